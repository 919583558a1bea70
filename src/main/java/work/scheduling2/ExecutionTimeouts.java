/*
 * Puts a time limit on running work. Each start token gets a runnable scheduled 90 minutes ahead
 * on the runnable scheduler, and cancel removes and unschedules it. The token-to-runnable map is
 * guarded by lock, while the calls to the scheduler happen outside it.
 */
package work.scheduling2;

import camera.flash.quirks.TableSelectionHost;

import app.runner.DispatchTask;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import runtime.Intrinsics;

import work.scheduling.Processor;
import work.scheduling.WorkSpecHolder;

public final class ExecutionTimeouts {
    public final Processor processor;
    public final TableSelectionHost runnableScheduler;
    public final long timeoutMillis;
    public final LinkedHashMap tokenRunnables;
    public final Object lock;

    public ExecutionTimeouts(TableSelectionHost tableSelectionHost, Processor processor) {
        Intrinsics.checkNotNullParameter(tableSelectionHost, "runnableScheduler");
        // Fixed limit: 90 minutes is 5,400,000 ms.
        long millis = TimeUnit.MINUTES.toMillis(90L);
        this.runnableScheduler = tableSelectionHost;
        this.processor = processor;
        this.timeoutMillis = millis;
        this.lock = new Object();
        this.tokenRunnables = new LinkedHashMap();
    }

    public final void cancel(WorkSpecHolder workSpecHolder) {
        Runnable runnable;
        Intrinsics.checkNotNullParameter(workSpecHolder, "token");
        synchronized (this.lock) {
            // Removing under the lock means only one caller receives the runnable, so it is
            // unscheduled at most once for each schedule.
            runnable = (Runnable) this.tokenRunnables.remove(workSpecHolder);
        }
        if (runnable != null) {
            this.runnableScheduler.cancel(runnable);
        }
    }

    public final void schedule(WorkSpecHolder workSpecHolder) {
        DispatchTask dispatchTask = new DispatchTask(this, 12, workSpecHolder);
        synchronized (this.lock) {
            this.tokenRunnables.put(workSpecHolder, dispatchTask);
        }
        this.runnableScheduler.schedule(dispatchTask, this.timeoutMillis);
    }
}
