package app.plan.coroutines;

import androidx.lifecycle.Observer;

import nb.l_2;

import ob.g_2;

public final class ObserverWrapper implements Observer, g_2 {
	public final l_2 observer;
	
	public ObserverWrapper(l_2 function) {
		observer = function;
	}
	
	@Override
	public final l_2 a() {
		return observer;
	}
	
	@Override
	public final boolean equals(Object obj) {
		// Equality and hash follow the wrapped function, so two wrappers around one function count
		// as the same observer.
		if (!(obj instanceof Observer) || !(obj instanceof g_2)) {
			return false;
		}
		
		return observer.equals(((g_2) obj).a());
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
