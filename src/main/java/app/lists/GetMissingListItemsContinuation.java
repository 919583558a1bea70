/*
 * Keeps the suspended state of ListItemSyncer.execute and re-enters syncAll when the coroutine
 * resumes. Across its suspensions it holds the collection of missing items, a second reference to
 * the syncer and two intermediate results.
 */
package app.lists;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;

/**
 * Continuation of ListItemSyncer.execute.
 */

@DebugMetadata(f = "ListItemSyncer.kt", l = {17, 18, 22, 23}, m = "execute", c = "com.elvotia.air.domain.usecases.structure.lists.ListItemSyncer")
public final class GetMissingListItemsContinuation extends ContinuationImpl {
    public int labelState;
    public final ListItemSyncer useCase;
    public Collection missingItems;
    public Object input;
    public ListItemSyncer useCaseRef;
    public Object secondResult;
    public Object firstResult;

    public GetMissingListItemsContinuation(ListItemSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // Passing null with this frame tells syncAll to resume from the saved fields, not from
        // fresh input.
        return useCase.syncAll(null, this);
    }
}
