package app.lists;

import Jc.z_2;
import app.concurrent.SyncReport;
import app.sync.SyncProgressListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

/**
 * Continuation of ListUpdateUseCase.invoke.
 */

@DebugMetadata(f = "ListUpdateUseCase.kt", l = {41, 47, 67}, m = "invoke", c = "com.elvotia.air.domain.usecases.structure.lists.ListUpdateUseCase")
public final class ListUpdateContinuation extends ContinuationImpl {
    // The lower bits store the resume point, and the top bit is set on resume.
    public int labelState;
    public final ListUpdateUseCase useCase;
    public SyncReport collector;
    public z_2 scope;
    public SyncProgressListener listModel;
    public List lists;
    public Object input;
    public ListUpdateUseCase useCaseRef;

    public ListUpdateContinuation(ListUpdateUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value and calls invoke again with null for every argument. Only the
        // sign bit changes, so the resume point is kept.
        input = obj;
        // flag the state machine as resumed
        labelState |= 0x80000000;
        return useCase.invoke(null, null, null, this);
    }
}
