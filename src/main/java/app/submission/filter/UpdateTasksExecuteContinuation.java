/*
 * Preserves the suspended syncTasks coroutine of TaskSyncRepository: the submissions, start and
 * end times, a serializable value and the use case. Resuming records the result, flags the label
 * and re-enters syncTasks with itself.
 */
package app.submission.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateTasksUseCase", f = "UpdateTasksUseCase.kt", l = {46, 49, 65, 71, 90}, m = "execute")
public final class UpdateTasksExecuteContinuation extends ContinuationImpl {
    public Object completeSubmissions;
    public Serializable serializable;
    // Kept here so a time taken before a suspension is still available after it.
    public long startTime;
    public Object useCase;
    public long endTime;
    public Object result;
    public Object value;
    public final TaskSyncRepository outer;
    public int labelIndex;

    public UpdateTasksExecuteContinuation(TaskSyncRepository updateTasksUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateTasksUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.syncTasks(null, null, this);
    }
}
