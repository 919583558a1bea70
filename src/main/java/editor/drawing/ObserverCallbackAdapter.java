/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, handing each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around equal functions count as the same observer.
 */
package editor.drawing;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverCallbackAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverCallbackAdapter(final Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, even one of
        // another class; hashCode uses the same function, which keeps the two consistent.
        return o instanceof Observer && o instanceof FunctionAdapter
                && this.function.equals(((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
