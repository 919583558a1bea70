/*
 * Preserves the matcher's hasMatchingItems call across suspension points, keeping the search id
 * and one intermediate value so the check can continue after each resume.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.IsSearchEmptyUseCase", f = "IsSearchEmptyUseCase.kt", l = {15, 16}, m = "invoke")
public final class IsSearchEmptyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubmissionSearchMatcher owner;
    public String searchId;
    public Object value;

    public IsSearchEmptyContinuation(SubmissionSearchMatcher submissionSearchMatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = submissionSearchMatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed via the sign bit before re-entering hasMatchingItems.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasMatchingItems(null, this);
    }
}
