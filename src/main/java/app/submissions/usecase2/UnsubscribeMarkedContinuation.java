package app.submissions.usecase2;

import java.util.Iterator;

@gb.e(c = "com.elvotia.air.domain.usecases.submissions.delete.UnsubscribeMarkedSubmissionUseCase", f = "UnsubscribeMarkedSubmissionUseCase.kt", l = 12, m = "execute")
public final class UnsubscribeMarkedContinuation extends gb.c_2 {

    public final DeleteAllFileUuidsUseCase useCase;
    public int labelState;
    public Iterator iterator;
    public DeleteAllFileUuidsUseCase savedUseCase;
    public Object savedResult;

    public UnsubscribeMarkedContinuation(final DeleteAllFileUuidsUseCase completion, final gb.c_2 continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        this.labelState |= Integer.MIN_VALUE;
        return useCase.deleteAll(this);
    }
}
