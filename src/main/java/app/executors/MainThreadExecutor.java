/*
 * Runs tasks on the Android main thread by posting them through the main-looper Handler of its
 * owning AppExecutorsImpl.
 */
package app.executors;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final AppExecutorsImpl appExecutors;

    public MainThreadExecutor(AppExecutorsImpl appExecutors) {
        this.appExecutors = appExecutors;
    }

    // Posts the task to the main looper.
    @Override
    public final void execute(Runnable task) {
        appExecutors.mainHandler.post(task);
    }
}
