/*
 * Holds the paused state of buildSubmission on SubmissionCreator so the call can continue after a
 * suspension. The spilled fields keep local values alive between steps, and label records where to
 * continue. On resume, invokeSuspend stores the delivered value in result and calls
 * buildSubmission again with this object as its continuation.
 */
package app.submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.create.CreateSubmissionUseCase", f = "CreateSubmissionUseCase.kt", l = {59, 65}, m = "createDraftSubmission")
public final class CreateDraftSubmissionContinuation extends ContinuationImpl {
    public Comparable spilledComparable;
    public Comparable spilledComparable2;
    public long spilledLong;
    public long spilledLong2;
    public long spilledLong3;
    public int spilledInt;
    public Object spilledObject;
    public Object spilledObject2;
    public String spilledString;
    public int label;
    public Object result;
    public final SubmissionCreator useCase;

    public CreateDraftSubmissionContinuation(SubmissionCreator submissionCreator, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = submissionCreator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits, which hold the resume point,
        // unchanged; for example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.buildSubmission(null, this);
    }
}
