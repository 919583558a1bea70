/*
 * Suspension state for a coroutine inside DeleteAllFileUuidsUseCase.deleteAll. It keeps an
 * iterator, so the loop can resume where it stopped, and re-enters deleteAll with this object on
 * resume.
 */
package app.submissions.usecase2;

import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.delete.UnsubscribeMarkedSubmissionUseCase", f = "UnsubscribeMarkedSubmissionUseCase.kt", l = 12, m = "execute")
public final class UnsubscribeMarkedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DeleteAllFileUuidsUseCase useCase;
    public int labelState;
    /**
     * Holds the loop position between suspensions.
     */
    public Iterator iterator;
    public DeleteAllFileUuidsUseCase savedUseCase;
    public Object savedResult;

    public UnsubscribeMarkedContinuation(final DeleteAllFileUuidsUseCase completion, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        // The sign bit of labelState marks a resumption before deleteAll is called again.
        this.labelState |= Integer.MIN_VALUE;
        return useCase.deleteAll(this);
    }
}
