/*
 * Adapts a ResultHandler into an androidx.lifecycle Observer: each value given to onChanged goes
 * straight to the handler's invoke, and equals and hashCode are taken from the handler, so two
 * wrappers around equal handlers count as the same observer.
 */
package editor.submissions.table;

import androidx.lifecycle.Observer;

import app.ui.callbacks.ResultHandler;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final ResultHandler function;

    public ObserverFunctionWrapper(ResultHandler function) {
        this.function = function;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal. It is compared
        // through its own function delegate.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        } else {
            // Equality is asked of this wrapper's handler, with the other adapter's delegate as
            // the argument, so the result follows ResultHandler's own equals.
            return function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
