/*
 * Keeps the suspended state of ListItemSyncer's missing-item fetch, namely the sync report and the
 * latest resume value, and re-enters fetchMissing when the coroutine resumes.
 */
package app.lists;

import app.concurrent.SyncReport;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of ListItemSyncer.getMissingItems.
 */

@DebugMetadata(f = "ListItemSyncer.kt", l = {31, 32}, m = "getMissingItems", c = "com.elvotia.air.domain.usecases.structure.lists.ListItemSyncer")
public final class GetMissingItemsContinuation extends ContinuationImpl {
    public int labelState;
    public final ListItemSyncer useCase;
    public SyncReport collector;
    public Object input;

    public GetMissingItemsContinuation(ListItemSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // With every argument null, fetchMissing must take its inputs from this frame.
        return useCase.fetchMissing(null, null, this);
    }
}
