/*
 * Preserves a suspended filterListField call of SubmissionFilterer, including the list item, a
 * timestamp, and a collection with its iterator. Keeping the iterator here lets a loop pick up at
 * the element where it suspended rather than restart. Resuming stores the result and calls
 * filterListField with this continuation.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.SubmissionItemList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdatePrefillUseCase", f = "UpdatePrefillUseCase.kt", l = {124}, m = "checkListField")
public final class UpdatePrefillCheckListFieldContinuation extends ContinuationImpl {
    public SubmissionFilterer useCase;
    public List items;
    public long timestamp;
    public SubmissionItemList submissionItemList;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public final SubmissionFilterer outer;
    public int labelIndex;

    public UpdatePrefillCheckListFieldContinuation(SubmissionFilterer updatePrefillUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updatePrefillUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee this is a resume, not a fresh call.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.filterListField(null, null, this);
    }
}
