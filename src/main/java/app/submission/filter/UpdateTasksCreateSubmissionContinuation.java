/*
 * Holds the state of the suspended completeTaskSubmission coroutine: the complete task, the
 * submission and an intermediate value. Resuming stores the result and calls the static
 * completeTaskSubmission, handing it the owning TaskSyncRepository as its first argument and this
 * object as the continuation.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.CompleteTask;
import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateTasksUseCase", f = "UpdateTasksUseCase.kt", l = {152, 170, 172}, m = "createOrUpdateNewSubmissionFromTask")
public final class UpdateTasksCreateSubmissionContinuation extends ContinuationImpl {
    public CompleteTask completeTask;
    public Object value;
    public Submission submission;
    // Passed as an explicit argument because completeTaskSubmission is static.
    public final TaskSyncRepository outer;
    public Object result;
    public int labelIndex;

    public UpdateTasksCreateSubmissionContinuation(TaskSyncRepository updateTasksUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateTasksUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return TaskSyncRepository.completeTaskSubmission(this.outer, null, null, null, this);
    }
}
