package com.elvotia.air.login;

import androidx.lifecycle.Observer;

import app.submission.local.ActionHandler;

import nb.l_2;

import ob.g_2;

/**
 * Wraps an ActionHandler as an Observer. Equality follows the wrapped action.
 */
public final class ObserverFunctionWrapper implements Observer, g_2 {
    public final ActionHandler action;

    public ObserverFunctionWrapper(ActionHandler action) {
        this.action = action;
    }

    @Override
    public final l_2 a() {
        return action;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and g_2 can be equal.
        if (!(other instanceof Observer) || !(other instanceof g_2)) {
            return false;
        }
        // Two wrappers around the same action are equal, so removing one can remove an observer
        // registered through another.
        return this.action.equals(((g_2) other).a());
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
