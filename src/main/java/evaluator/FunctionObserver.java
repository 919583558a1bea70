/*
 * Lets a Kotlin one-argument function act as an androidx Observer, passing each onChanged value
 * straight to it. Equality and hashing go by the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package evaluator;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;

// Adapts a Kotlin function to a lifecycle Observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // Only objects that are both Observer and FunctionAdapter can match, so a plain Observer
        // never equals this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
