/*
 * Keeps the suspended state of ListSyncer.updateLists and re-enters processLists when the
 * coroutine resumes. Between suspensions it carries the sync report, scope, progress listener,
 * lists and an earlier result, so processing picks up at the recorded step.
 */
package app.lists;

import kotlinx.coroutines.CoroutineScope;
import app.concurrent.SyncReport;
import app.sync.SyncProgressListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * Continuation of ListSyncer.updateLists.
 */

@DebugMetadata(f = "ListSyncer.kt", l = {80, 86, 105}, m = "updateLists", c = "com.elvotia.air.domain.usecases.structure.lists.ListSyncer")
public final class UpdateListsContinuation extends ContinuationImpl {
    public int labelState;
    public final ListSyncer useCase;
    public SyncReport collector;
    public CoroutineScope scope;
    public SyncProgressListener listModel;
    public List lists;
    public Object firstResult;
    public Object input;

    public UpdateListsContinuation(ListSyncer useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        // Five null arguments: every input processLists needs on resume has to come from this
        // frame.
        return useCase.processLists(null, null, null, null, null, this);
    }
}
