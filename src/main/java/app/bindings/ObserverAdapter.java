/*
 * Adapts a Function1 to a LiveData Observer, so that each changed value is passed to the function.
 * Equality and hash code come from the wrapped function, so two adapters built around equal
 * functions are equal.
 */
package app.bindings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 listener;

    public ObserverAdapter(Function1 function1) {
        this.listener = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only ObserverAdapter instances.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return this.listener.equals(
                    ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
