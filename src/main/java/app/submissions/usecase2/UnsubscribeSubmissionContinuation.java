/*
 * Suspension state for a coroutine inside DeleteSubmissionRemoteUseCase.unsubscribe. It keeps the
 * submission id and last result across suspension points and re-enters unsubscribe with this
 * object when resumed.
 */
package app.submissions.usecase2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.delete.UnsubscribeSubmissionUseCase", f = "UnsubscribeSubmissionUseCase.kt", l = 14, m = "execute")
public final class UnsubscribeSubmissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeleteSubmissionRemoteUseCase useCase;
    public DeleteSubmissionRemoteUseCase savedUseCase;
    public int labelState;
    public String submissionId;
    public Object savedResult;
    public UnsubscribeSubmissionContinuation(final DeleteSubmissionRemoteUseCase completion, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        // The sign bit of labelState marks a resumption.
        this.labelState |= Integer.MIN_VALUE;
        // The null argument stands in for values held in this object's fields.
        return useCase.unsubscribe(null, this);
    }
}
