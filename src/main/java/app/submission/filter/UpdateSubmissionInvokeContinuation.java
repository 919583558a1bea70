/*
 * Retains the state of SubmissionUpdater.update while it is suspended: the submission id, an
 * intermediate value and the use case. Resuming stores the result, marks the label and calls
 * update with this continuation.
 */
package app.submission.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateSubmissionUseCase", f = "UpdateSubmissionUseCase.kt", l = {16, 21, 22, 27, 28, 31}, m = "invoke")

public final class UpdateSubmissionInvokeContinuation extends ContinuationImpl {
    public Object result;
    public Object value;
    public SubmissionUpdater useCase;

    public String submissionId;

    public final SubmissionUpdater outer;
    public int labelIndex;

    public UpdateSubmissionInvokeContinuation(SubmissionUpdater updateSubmissionUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateSubmissionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks the coming call as a resume.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.update(null, this);
    }
}
