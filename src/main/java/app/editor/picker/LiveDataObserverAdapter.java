/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer, and passes
 * each value from onChanged straight to that function. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package app.editor.picker;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object counts as equal only if it is both an Observer and a FunctionAdapter and its
        // delegate equals this function; any other object compares unequal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? this.function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
