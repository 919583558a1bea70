/*
 * Suspension frame for SubmissionTrigger.onSubmissionValidated. Across suspensions it keeps the
 * session id, timestamp, submission id and a saved use case reference, along with the last resume
 * value and the label.
 */
package app.submission2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SubmissionTrigger", f = "SubmissionTrigger.kt", l = {23, 31}, m = "invoke")
public final class CompleteSubmissionContinuation extends ContinuationImpl {
    public SubmissionTrigger savedUseCase;
    public Object result;
    public int label;
    public final SubmissionTrigger useCase;
    public String sessionId;
    public long timestamp;
    public String submissionId;

    public CompleteSubmissionContinuation(SubmissionTrigger useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Marking label with the sign bit records a resumption before onSubmissionValidated is
        // re-entered with this frame as its continuation.
        return this.useCase.onSubmissionValidated(0L, null, null, null, this);
    }
}
