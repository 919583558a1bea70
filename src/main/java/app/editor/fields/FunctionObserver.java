/*
 * Adapts a CallbackDispatcher to a LiveData Observer by forwarding each changed value to the
 * dispatcher's invoke.
 */
package app.editor.fields;

import androidx.lifecycle.Observer;

import app.search.fields.CallbackDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final CallbackDispatcher callback;

    public FunctionObserver(CallbackDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final Function1<?, ?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap equal dispatchers, and hashCode uses the
        // dispatcher's hash. A fresh adapter around the same dispatcher therefore compares equal
        // to one already registered.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                && callback.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
