/*
 * Suspension frame for SubmissionProcessor.createMissingItems. It keeps the submission across the
 * suspension, together with the last value delivered on resume and the resume label.
 */
package app.submission2;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SubmissionProcessor", f = "SubmissionProcessor.kt", l = 66, m = "completeItemsWithMissingValues")
public final class CompleteItemsWithMissingValuesContinuation extends ContinuationImpl {
    public CompleteSubmission submission;
    public Object result;
    public int label;
    public final SubmissionProcessor useCase;

    public CompleteItemsWithMissingValuesContinuation(SubmissionProcessor useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit on label flags a resumption, and this frame is passed as the continuation
        // so createMissingItems can continue from its label.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.createMissingItems(null, this);
    }
}
