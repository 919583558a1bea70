/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each changed value to it.
 */
package app.plan.coroutines;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
	public final Function1 observer;
	
	public ObserverWrapper(Function1 function) {
		observer = function;
	}
	
	@Override
	public final Function<?> getFunctionDelegate() {
		return observer;
	}
	
	/**
	 * Equality and hash follow the wrapped function. Two wrappers of the same function, or any
	 * FunctionAdapter observer that delegates to it, compare equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
			return false;
		}
		
		return observer.equals(((FunctionAdapter) obj).getFunctionDelegate());
	}
	
	@Override
	public final int hashCode() {
		return observer.hashCode();
	}
	
	@Override
	public final void onChanged(Object obj) {
		observer.invoke(obj);
	}
}
