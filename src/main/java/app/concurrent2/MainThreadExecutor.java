/*
 * Runs tasks by passing each one to post() on the e built from the constructor's Looper, never
 * inline.
 */
package app.concurrent2;

import D5.e;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
	public final e handler;
	
	public MainThreadExecutor(Looper looper) {
		handler = new e(looper);
	}
	
	@Override
	public final void execute(Runnable runnable) {
		e handler = this.handler;
		handler.post(runnable);
	}
}
