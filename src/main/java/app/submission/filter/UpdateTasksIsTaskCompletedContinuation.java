/*
 * Keeps the state of the suspended hasEndDateValue call of TaskSyncRepository, namely the complete
 * submission under check.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateTasksUseCase", f = "UpdateTasksUseCase.kt", l = {185}, m = "isTaskCompleted")
public final class UpdateTasksIsTaskCompletedContinuation extends ContinuationImpl {
    public CompleteSubmission completeSubmission;
    public Object value;
    public final TaskSyncRepository outer;
    public int labelIndex;

    public UpdateTasksIsTaskCompletedContinuation(TaskSyncRepository updateTasksUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateTasksUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This class has no result field, so the resume value is stored in value before
        // hasEndDateValue is re-entered.
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.hasEndDateValue(null, this);
    }
}
