/*
 * Keeps the resume state for SubmissionGroupCache.fillUserItemCache, meaning the result and the
 * label of the step to continue from. On resume, invokeSuspend records the result and re-enters
 * the method with this continuation.
 */
package app.submissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.group.GroupSubmissionsByItemValuesUseCase", f = "GroupSubmissionsByItemValuesUseCase.kt", l = 276, m = "fillUserItemCache")
public final class FillUserItemCacheContinuation extends ContinuationImpl {
    public SubmissionGroupCache useCase;
    public Object result;
    public int label;
    public final SubmissionGroupCache useCaseRef;

    public FillUserItemCacheContinuation(SubmissionGroupCache groupSubmissionsByItemValuesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCaseRef = groupSubmissionsByItemValuesUseCase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume, so the method picks up its saved state here and
        // does not read the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.useCaseRef.fillUserItemCache(null, this);
    }
}
