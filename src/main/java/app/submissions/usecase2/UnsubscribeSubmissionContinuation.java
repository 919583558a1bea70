package app.submissions.usecase2;

@gb.e(c = "com.elvotia.air.domain.usecases.submissions.delete.UnsubscribeSubmissionUseCase", f = "UnsubscribeSubmissionUseCase.kt", l = 14, m = "execute")
public final class UnsubscribeSubmissionContinuation extends gb.c_2 {

    public final DeleteSubmissionRemoteUseCase useCase;
    public DeleteSubmissionRemoteUseCase savedUseCase;
    public int labelState;
    public String submissionId;
    public Object savedResult;
    public UnsubscribeSubmissionContinuation(final DeleteSubmissionRemoteUseCase completion, final gb.c_2 continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        this.labelState |= Integer.MIN_VALUE;
        return useCase.unsubscribe(null, this);
    }
}
