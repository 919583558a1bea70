/*
 * Holds the state for delaying work until its run time: a map from work id to the pending
 * runnable, plus the runnable scheduler and clock. GreedyScheduler reads and updates these fields
 * directly when it schedules or cancels delayed work.
 */
package work.scheduling2;

import app.work.Logger;

import camera.flash.quirks.TableSelectionHost;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final GreedyScheduler scheduler;
    public final HashMap runnables;
    public final TableSelectionHost runnableScheduler;
    public final io.sentry.android.replay.util.c_2 clock;
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(GreedyScheduler scheduler, TableSelectionHost runnableScheduler, io.sentry.android.replay.util.c_2 clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap();
    }
}
