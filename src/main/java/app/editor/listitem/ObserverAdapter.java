/*
 * Wraps a CallbackDispatcher as an androidx Observer, forwarding each onChanged value to the
 * callback's invoke and exposing the callback as its function delegate.
 */
package app.editor.listitem;

import androidx.lifecycle.Observer;

import app.search.fields.CallbackDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final CallbackDispatcher callback;

    public ObserverAdapter(CallbackDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final Function1<?, ?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their callbacks are equal, and hashCode follows the
        // callback. A fresh wrapper around the same callback therefore counts as the same observer
        // in equality-based lookups. A null argument fails the instanceof tests and gives false.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
