/*
 * Keeps a label and fields for a loadUsers call between suspensions. When resumed, it stores the
 * incoming value in result, flags the label and calls loadUsers again, passing itself as the only
 * argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {341, 342, 345}, m = "updateAppUsers")
public final class UpdateAppUsersContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public String userId;
    public Object result;
    public int state;

    public UpdateAppUsersContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        // super keeps the caller's continuation, which supplies the coroutine context and is
        // resumed once the whole call finishes.
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // A saved label of 2 becomes 0x80000002 here, so the sign bit marks the resume while the
        // low bits still carry 2.
        return syncUseCase.loadUsers(this);
    }
}
