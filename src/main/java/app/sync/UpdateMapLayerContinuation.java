/*
 * Keeps a label and fields for a loadMapLayer call between suspensions. On resume, it saves the
 * incoming value in result, flags the label and calls loadMapLayer again, passing itself as the
 * only argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = 253, m = "updateMapLayer")
public final class UpdateMapLayerContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public String key;
    public Object result;
    public int state;

    public UpdateMapLayerContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // A saved label of 0 becomes 0x80000000 here, so even the first label is told apart from a
        // fresh call.
        return syncUseCase.loadMapLayer(this);
    }
}
