/*
 * Adapts an ActionHandler to a LiveData Observer: each change is passed to the handler's invoke.
 * Equality and hash code follow the wrapped handler, so two wrappers around the same handler count
 * as one observer.
 */
package com.elvotia.air.login;

import androidx.lifecycle.Observer;

import app.submission.local.ActionHandler;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final ActionHandler action;

    public ObserverFunctionWrapper(ActionHandler action) {
        this.action = action;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate is
        // what gets compared.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return this.action.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.action.invoke(obj);
    }
}
