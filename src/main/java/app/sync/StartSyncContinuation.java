/*
 * Keeps a label and fields for a runSync call so that call can continue after it suspends. On
 * resume, invokeSuspend puts the incoming value in session, not in a field named result. It then
 * flags the label and calls runSync again with this object as its continuation. Apart from
 * syncUseCase, session and state, no field is written inside this class.
 */
package app.sync;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {96, 97, 98, 101, 105, 108, 109, 113, 117, 122, 127, 131, 134, 146, 149, 153}, m = "startSync")
public final class StartSyncContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public List items;
    public Object session;
    public SyncProgressListener listener;
    public Object first;
    public List pending;
    public int state;
    public Object stepResult;

    public StartSyncContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.session = obj;
        // Flag the label so the suspend method knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // A saved label of 5 becomes 0x80000005 after the OR above, so the low bits still hold 5.
        // Whatever runSync returns, including the suspended marker, is returned unchanged.
        return syncUseCase.runSync(null, null, this);
    }
}
