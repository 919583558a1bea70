/*
 * Keeps the suspended state of ListSyncer.invoke and re-enters syncLists when the coroutine
 * resumes. Across suspensions it holds the sync report, the coroutine scope, the progress
 * listener, the lists being synced and a second reference to the syncer.
 */
package app.lists;

import kotlinx.coroutines.CoroutineScope;
import app.concurrent.SyncReport;
import app.sync.SyncProgressListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * Continuation of ListSyncer.invoke.
 */

@DebugMetadata(f = "ListSyncer.kt", l = {41, 47, 67}, m = "invoke", c = "com.elvotia.air.domain.usecases.structure.lists.ListSyncer")
public final class ListUpdateContinuation extends ContinuationImpl {
    public int labelState;
    public final ListSyncer useCase;
    public SyncReport collector;
    public CoroutineScope scope;
    public SyncProgressListener listModel;
    public List lists;
    public Object input;
    public ListSyncer useCaseRef;

    public ListUpdateContinuation(ListSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // All three arguments are null, so syncLists must read the report, scope and listener back
        // from these fields.
        return useCase.syncLists(null, null, null, this);
    }
}
