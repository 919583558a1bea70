/*
 * Holds the state of the suspended filterCompleteSubmissions coroutine of SubmissionFilterer: the
 * current complete submission and the iterator over the rest. Resuming saves the incoming value
 * and re-enters filterCompleteSubmissions with this continuation.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.CompleteSubmission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdatePrefillUseCase", f = "UpdatePrefillUseCase.kt", l = {31, 33, 34, 37, 39}, m = "execute")
public final class UpdatePrefillExecuteContinuation extends ContinuationImpl {
    public SubmissionFilterer useCase;
    public CompleteSubmission completeSubmission;
    public Iterator iterator;
    public final SubmissionFilterer outer;
    public Object result;
    public int labelIndex;

    public UpdatePrefillExecuteContinuation(SubmissionFilterer updatePrefillUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updatePrefillUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label distinguishes a resume from a first call.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.filterCompleteSubmissions(this);
    }
}
