/*
 * Starts work in this process as soon as it is allowed. schedule sorts each enqueued spec into one
 * of three paths: a delayed run through DelayedWorkTracker, an immediate start, or a
 * constraint-tracking job. onConstraintsChanged later starts or stops the tracked work.
 * StartStopTokens records what is running: each start adds a token, an execution timeout and a
 * Processor start, and each stop or completion removes the token and its timeout. constraintJobs
 * and runAttempts are guarded by lock, and the main-process check and listener registration happen
 * lazily on the first schedule or cancelWork call.
 */
package work.scheduling2;

import app.constraints.ConstraintControllers;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintState;
import app.constraints.WorkConstraintsTrackerKt;

import app.executors.AppExecutors;

import app.koin.modules.ConstraintJob;
import app.koin.modules.Job;

import app.work.Element;
import app.work.Logger;

import androidx.work.Configuration;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import tokens.StartStopTokens;

import camera.flash.quirks.TableSelectionHost;

import trackers.ConstraintTrackers;

import delay.DelayedWorkRunnable;

import model.NetworkState;
import model.WorkSpecId;

import process.ProcessChecker;

import helpers.Closer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import work.scheduling.ExecutionListener;
import work.scheduling.ExecutionRegistrar;
import work.scheduling.Processor;
import work.scheduling.Scheduler;
import work.scheduling.WorkSpecHolder;

public final class GreedyScheduler implements Scheduler, ConstraintListener, ExecutionListener {
    public final Context context;
    public final Configuration configuration;
    public final ConstraintControllers constraintsTracker;
    /**
     * Cached result of the main-process check; null until the first schedule or cancelWork call.
     */
    public Boolean isMainProcess;
    /**
     * Set once this scheduler has registered itself for execution callbacks.
     */
    public boolean areListenersRegistered;
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * One constraint-tracking job per work id, so an id is tracked at most once; entries are
     * removed by stopTracking.
     */
    public final HashMap constraintJobs;
    public final Object lock;
    public final ExecutionRegistrar schedulerRegistrar;
    public final StartStopTokens startStopTokens;
    public final AppExecutors taskExecutor;
    /**
     * RunAttempt per work id, used to space out restarts. It is kept across reschedules and
     * cleared when work finishes without needing one.
     */
    public final HashMap runAttempts;
    public final ExecutionTimeouts timeouts;
    public final Processor processor;
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("GreedyScheduler");
    }

    public GreedyScheduler(Context context, Configuration configuration, ConstraintTrackers trackers, ExecutionRegistrar schedulerRegistrar, Processor processor, AppExecutors taskExecutor) {
        this.context = context;
        TableSelectionHost runnableScheduler = configuration.runnableScheduler;
        io.sentry.android.replay.util.c_2 clock = configuration.clock;
        this.delayedWorkTracker = new DelayedWorkTracker(this, runnableScheduler, clock);
        this.timeouts = new ExecutionTimeouts(runnableScheduler, processor);
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = new ConstraintControllers(trackers);
        this.configuration = configuration;
        this.schedulerRegistrar = schedulerRegistrar;
        this.processor = processor;
        this.startStopTokens = new StartStopTokens(2);
        this.runAttempts = new HashMap();
        this.constraintJobs = new HashMap();
        this.lock = new Object();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void cancelWork(String str) {
        // Non-main processes ignore cancellations, so only the main process touches tokens and
        // delayed runnables.
        if (this.isMainProcess == null) {
            this.isMainProcess = Boolean.valueOf(ProcessChecker.isDefaultProcess(this.context, this.configuration));
        }
        if (!this.isMainProcess.booleanValue()) {
            Logger.getInstance().info(TAG, "Ignoring schedule request in non-main process");
            return;
        }
        if (!this.areListenersRegistered) {
            this.schedulerRegistrar.register(this);
            this.areListenersRegistered = true;
        }
        Logger.getInstance().debug(TAG, "Cancelling work ID " + str);
        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
        // Cancelling removes the pending delayed runnable first. It then stops every running token
        // for the id, cancelling each token's timeout.
        if (delayedWorkTracker != null) {
            Runnable runnable = (Runnable) delayedWorkTracker.runnables.remove(str);
            if (runnable != null) {
                delayedWorkTracker.runnableScheduler.cancel(runnable);
            }
        }
        for (WorkSpecHolder token : this.startStopTokens.removeAll(str)) {
            this.timeouts.cancel(token);
            this.processor.stopWork(token);
        }
    }

    @Override
    public final void onExecuted(WorkSpecId id, boolean needsReschedule) {
        // Completion clears the token and its timeout, and ends constraint tracking even when the
        // work will be rescheduled.
        WorkSpecHolder remove = this.startStopTokens.remove(id);
        if (remove != null) {
            this.timeouts.cancel(remove);
        }
        stopTracking(id);
        // On reschedule the RunAttempt is kept, so its recorded start time and attempt count still
        // feed calculateNextRunTime.
        if (!needsReschedule) {
            synchronized (this.lock) {
                runAttempts.remove(id);
            }
        }
    }

    @Override
    public final void schedule(NetworkState... workSpecs) {
        if (this.isMainProcess == null) {
            this.isMainProcess = Boolean.valueOf(ProcessChecker.isDefaultProcess(this.context, this.configuration));
        }
        boolean booleanValue = this.isMainProcess.booleanValue();
        String tag = TAG;
        if (!booleanValue) {
            Logger.getInstance().info(tag, "Ignoring schedule request in a secondary process");
            return;
        }
        if (!this.areListenersRegistered) {
            this.schedulerRegistrar.register(this);
            this.areListenersRegistered = true;
        }
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        for (NetworkState workSpec : workSpecs) {
            WorkSpecId id = Closer.workSpecId(workSpec);
            // Specs that already hold a token are running and are skipped.
            if (!this.startStopTokens.contains(id)) {
                long calculateNextRunTime = calculateNextRunTime(workSpec);
                // The earliest run time is the later of the spec's own scheduled time and the
                // spacing computed from past attempts.
                long max = Math.max(workSpec.getScheduledRunTime(), calculateNextRunTime);
                // getClass() here only makes a null clock throw; the time itself comes from
                // System.currentTimeMillis.
                this.configuration.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Only ENQUEUED specs are acted on; specs in any other state are skipped without
                // logging.
                if (workSpec.state == Element.State.ENQUEUED) {
                    if (max > currentTimeMillis) {
                        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
                        if (delayedWorkTracker != null) {
                            HashMap hashMap = delayedWorkTracker.runnables;
                            // Any earlier runnable for the same id is cancelled before the new one
                            // is stored, so a spec has at most one pending delayed run.
                            Runnable runnable = (Runnable) hashMap.remove(workSpec.id);
                            TableSelectionHost tableSelectionHost = delayedWorkTracker.runnableScheduler;
                            if (runnable != null) {
                                tableSelectionHost.cancel(runnable);
                            }
                            DelayedWorkRunnable delayedWorkRunnable = new DelayedWorkRunnable(delayedWorkTracker, 2, workSpec);
                            hashMap.put(workSpec.id, delayedWorkRunnable);
                            delayedWorkTracker.clock.getClass();
                            // The delay is the remaining gap to the run time; for example, a run
                            // time of now plus 5000 ms gives a 5000 ms delay.
                            tableSelectionHost.schedule(delayedWorkRunnable, max - System.currentTimeMillis());
                        }
                    } else if (!workSpec.hasConstraints()) {
                        if (!this.startStopTokens.contains(Closer.workSpecId(workSpec))) {
                            Logger.getInstance().debug(tag, "Starting work for " + workSpec.id);
                            StartStopTokens startStopTokens = this.startStopTokens;
                            startStopTokens.getClass();
                            WorkSpecHolder token = startStopTokens.tokenFor(Closer.workSpecId(workSpec));
                            this.timeouts.schedule(token);
                            this.processor.startWork(token);
                        }
                    } else if (Build.VERSION.SDK_INT >= 23 && workSpec.constraints.requiresDeviceIdle) {
                        Logger.getInstance().debug(tag, "Ignoring " + workSpec + ". Requires device idle.");
                    } else if (Build.VERSION.SDK_INT < 24 || !workSpec.constraints.hasContentUriTriggers()) {
                        hashSet.add(workSpec);
                        hashSet2.add(workSpec.id);
                    } else {
                        Logger.getInstance().debug(tag, "Ignoring " + workSpec + ". Requires ContentUri triggers.");
                    }
                }
            }
        }
        // Tracking jobs start under the lock after the loop and skip ids already tracked, so
        // repeated schedule calls do not create duplicate jobs.
        synchronized (this.lock) {
            if (!hashSet.isEmpty()) {
                String join = TextUtils.join(",", hashSet2);
                Logger.getInstance().debug(tag, "Starting tracking for " + join);
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    NetworkState workSpec = (NetworkState) it.next();
                    WorkSpecId id = Closer.workSpecId(workSpec);
                    if (!constraintJobs.containsKey(id)) {
                        ConstraintJob trackConstraints = WorkConstraintsTrackerKt.trackConstraints(this.constraintsTracker, workSpec, this.taskExecutor.getDispatcher(), this);
                        constraintJobs.put(id, trackConstraints);
                    }
                }
            }
        }
    }

    @Override
    public final void onConstraintsChanged(NetworkState workSpec, ConstraintState state) {
        String tag;
        WorkSpecId id = Closer.workSpecId(workSpec);
        // Met constraints start the work unless a token already exists. Any other state is cast to
        // ConstraintsNotMet, and its reason is passed to stopWorkWithReason.
        boolean z = state instanceof ConstraintState.ConstraintsMet;
        Processor processor = this.processor;
        ExecutionTimeouts executionTimeouts = this.timeouts;
        tag = TAG;
        StartStopTokens startStopTokens = this.startStopTokens;
        if (z) {
            if (!startStopTokens.contains(id)) {
                Logger.getInstance().debug(tag, "Constraints met: Scheduling work ID " + id);
                WorkSpecHolder token = startStopTokens.tokenFor(id);
                executionTimeouts.schedule(token);
                processor.startWork(token);
                return;
            }
            return;
        }
        Logger.getInstance().debug(tag, "Constraints not met: Cancelling work ID " + id);
        // Work is stopped only if a token was removed, so a second not-met report for the same id
        // does nothing.
        WorkSpecHolder remove = startStopTokens.remove(id);
        if (remove != null) {
            executionTimeouts.cancel(remove);
            processor.stopWorkWithReason(remove, ((ConstraintState.ConstraintsNotMet) state).reason);
        }
    }

    /**
     * The job is taken out under the lock but cancelled outside it.
     */
    public final void stopTracking(WorkSpecId id) {
        Job job;
        synchronized (this.lock) {
            job = (Job) constraintJobs.remove(id);
        }
        if (job != null) {
            Logger.getInstance().debug(TAG, "Stopping tracking for " + id);
            job.cancel(null);
        }
    }

    /**
     * The first time an id is seen, its attempt count and the current time are recorded. Each
     * attempt beyond five more than that recorded count then adds 30 seconds to the recorded start
     * time.
     */
    public final long calculateNextRunTime(NetworkState workSpec) {
        long max;
        synchronized (this.lock) {
            WorkSpecId id = Closer.workSpecId(workSpec);
            RunAttempt runAttempt = (RunAttempt) runAttempts.get(id);
            if (runAttempt == null) {
                int i = workSpec.runAttemptCount;
                this.configuration.clock.getClass();
                runAttempt = new RunAttempt(i, System.currentTimeMillis());
                runAttempts.put(id, runAttempt);
            }
            // Example: an id first seen with runAttemptCount 2 at time T, later seen with
            // runAttemptCount 9, gives max(9-2-5, 0) = 2, so T + 60,000 ms; with a count of 7 or
            // fewer the result stays T.
            max = (Math.max((workSpec.runAttemptCount - runAttempt.runCount) - 5, 0) * 30000L) + runAttempt.startTimeMillis;
        }
        return max;
    }

    /**
     * Snapshot of an id's attempt count and the time it was first recorded.
     */
    public static final class RunAttempt {
        public final int runCount;
        public final long startTimeMillis;

        public RunAttempt(int runCount, long startTimeMillis) {
            this.runCount = runCount;
            this.startTimeMillis = startTimeMillis;
        }
    }
}
