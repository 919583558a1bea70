/*
 * Stores the paused state of the updater's updateItemOperator call, keeping the
 * SubmissionSearchItem being edited so the update can continue after a suspension.
 */
package search;

import com.elvotia.air.core.entities.SubmissionSearchItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.UpdateOperatorSearchUseCase", f = "SearchEditorUseCases.kt", l = 20, m = "invoke")
public final class UpdateOperatorSearchContinuation extends ContinuationImpl {
    public SubmissionSearchItem item;
    public int label;
    public Object result;
    public final SearchItemOperatorUpdater owner;

    public UpdateOperatorSearchContinuation(SearchItemOperatorUpdater searchItemOperatorUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.owner = searchItemOperatorUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, while the low bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateItemOperator(null, null, this);
    }
}
