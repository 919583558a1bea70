/*
 * Makes threads through the platform's default thread factory, after wrapping each task in c_2
 * with the argument 2.
 */
package app.concurrent2;

import I8.c_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
	public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
	public final String threadName;
	
	public NamedThreadFactory(String str) {
		threadName = str;
	}
	
	@Override
	public final Thread newThread(Runnable runnable) {
		c_2 wrappedRunnable = new c_2(2, runnable);
		Thread thread = defaultFactory.newThread(wrappedRunnable);
		// Every thread shares this one name, which replaces the numbered name the default factory
		// gave it.
		thread.setName(threadName);
		return thread;
	}
}
