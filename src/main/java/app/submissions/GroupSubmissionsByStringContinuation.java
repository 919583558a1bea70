/*
 * Carries the resume state for SubmissionGroupCache.groupByStringField, namely the submissions
 * list, the result and the label of the next step. On resume, invokeSuspend saves the result and
 * calls back into the method with this continuation.
 */
package app.submissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.group.GroupSubmissionsByItemValuesUseCase", f = "GroupSubmissionsByItemValuesUseCase.kt", l = 162, m = "groupByStringField")
public final class GroupSubmissionsByStringContinuation extends ContinuationImpl {
    public SubmissionGroupCache useCase;
    public List submissions;
    public Object result;
    public int label;
    public final SubmissionGroupCache useCaseRef;

    public GroupSubmissionsByStringContinuation(SubmissionGroupCache groupSubmissionsByItemValuesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCaseRef = groupSubmissionsByItemValuesUseCase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells the method that this is a resume, so the saved fields stand
        // in for the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.useCaseRef.groupByStringField(null, this);
    }
}
