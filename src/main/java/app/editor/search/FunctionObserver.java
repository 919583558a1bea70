/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each onChanged value
 * to the function's invoke. Equality and hashing go by the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package app.editor.search;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter matches when the delegates are equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? this.function.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
