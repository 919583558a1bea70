/*
 * Builds one shared set of executors: a Handler bound to the Android main looper, and a background
 * executor wrapping the supplied ExecutorService. The dispatcher is derived from that background
 * executor by L6.b_2.c. Plain execute calls go to the background side.
 */
package app.executors;

import F1.u_2;

import Jc.X_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class AppExecutorsImpl implements AppExecutors {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initialisers run in order, so mainHandler already exists when this line passes the
     * half-built object; MainThreadExecutor only stores the reference and reads the handler later,
     * in execute.
     */
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);
    public final u_2 backgroundExecutor;
    public final X_2 dispatcher;

    public AppExecutorsImpl(ExecutorService executorService) {
        // The dispatcher is built on the same executor that runs background tasks.
        final u_2 executor = new u_2(executorService);
        this.backgroundExecutor = executor;
        this.dispatcher = L6.b_2.c(executor);
    }

    @Override
    public final X_2 getDispatcher() {
        return dispatcher;
    }

    @Override
    public final MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public final u_2 getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public final void execute(Runnable task) {
        // Tasks handed straight to this object never reach the main thread; callers need
        // getMainExecutor for that.
        backgroundExecutor.execute(task);
    }
}
