/*
 * Keeps a label and fields for a loadLists call between suspensions. On resume, it saves the
 * incoming value in result, flags the label and calls loadLists again with null and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = 282, m = "updateLists")
public final class UpdateListsContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public String key;
    public Object result;
    public int state;

    public UpdateListsContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // Whatever loadLists returns, including the suspended marker, is handed back unchanged to
        // the code that resumed this object.
        return syncUseCase.loadLists(null, this);
    }
}
