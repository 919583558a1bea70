/*
 * Keeps a label and fields for a loadResources call between suspensions. On resume, it saves the
 * incoming value in result, flags the label and calls loadResources again with five null arguments
 * and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = 412, m = "updateResources")
public final class UpdateResourcesContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public String key;
    public Object result;
    public int state;

    public UpdateResourcesContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        // super keeps the caller's continuation, which supplies the coroutine context and is
        // resumed when loadResources finally completes.
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        return syncUseCase.loadResources(null, null, null, null, null, this);
    }
}
