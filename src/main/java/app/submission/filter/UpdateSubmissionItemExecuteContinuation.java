/*
 * Saves a suspended fetchSubmission call of SubmissionItemFetcher: the item id and an intermediate
 * value. When resumed it records the incoming result, flags the label and re-enters
 * fetchSubmission with itself.
 */
package app.submission.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateSubmissionItemUseCase", f = "UpdateSubmissionItemUseCase.kt", l = {23, 26, 29}, m = "execute")

public final class UpdateSubmissionItemExecuteContinuation extends ContinuationImpl {
    public Object result;
    public Object value;

    public String itemId;

    public final SubmissionItemFetcher outer;
    // The resume point of fetchSubmission; each resume adds the sign bit.
    public int labelIndex;

    public UpdateSubmissionItemExecuteContinuation(SubmissionItemFetcher updateSubmissionItemUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateSubmissionItemUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.fetchSubmission(null, this);
    }
}
