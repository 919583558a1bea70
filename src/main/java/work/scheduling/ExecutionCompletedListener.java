/*
 * Reacts to a finished work execution by handing a follow-up task to the task executor. The task
 * is built from the schedulers, the work spec id, the configuration and the work database, which
 * the listener only holds as references given to its constructor.
 */
package work.scheduling;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class ExecutionCompletedListener implements ExecutionListener {

    public final H1.a_2 taskExecutor;
    public final List<Scheduler> schedulers;
    public final androidx.work.a_2 configuration;
    public final WorkDatabase workDatabase;

    public ExecutionCompletedListener(@NonNull H1.a_2 taskExecutor,
                                      @NonNull List<Scheduler> schedulers,
                                      @NonNull androidx.work.a_2 configuration,
                                      @NonNull WorkDatabase workDatabase) {
        this.taskExecutor = taskExecutor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(@NonNull E1.n_2 workSpecId, boolean needsReschedule) {
        // Run the follow-up work on the task executor
        WorkDatabase workDatabase = this.workDatabase;
        List<Scheduler> schedulers = this.schedulers;
        androidx.work.a_2 configuration = this.configuration;
        // A new task is made per call, carrying this completion's work spec id along with the
        // shared schedulers, configuration and database.
        io.sentry.android.replay.n_2 runnable =
                new io.sentry.android.replay.n_2(schedulers, workSpecId, configuration, workDatabase, 1);
        ((F1.u_2) taskExecutor).execute(runnable);
    }
}
