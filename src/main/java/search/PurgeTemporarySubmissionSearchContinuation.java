/*
 * Keeps the cleaner's cleanTemporarySearches call resumable. It saves an Iterable, its Iterator
 * and the current element across suspensions, so a walk over those items can continue after each
 * resume instead of restarting.
 */
package search;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.PurgeTemporarySubmissionSearchUseCase", f = "PurgeTemporarySubmissionSearchUseCase.kt", l = {12,
        16, 17, 20}, m = "invoke")
public final class PurgeTemporarySubmissionSearchContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public final TemporarySearchCleaner owner;
    public Iterable searchables;
    public Object first;

    public PurgeTemporarySubmissionSearchContinuation(TemporarySearchCleaner temporarySearchCleaner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = temporarySearchCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption; the label's low bits pick the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.cleanTemporarySearches(this);
    }
}
