/*
 * Keeps a label and fields for a loadMe call between suspensions. On resume, it saves the incoming
 * value in result, flags the label and calls loadMe again, passing itself as the only argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase", f = "SyncUseCase.kt", l = {182, 183, 186}, m = "updateUserInfo")
public final class UpdateUserInfoContinuation extends ContinuationImpl {
    public final AppSynchronizer syncUseCase;
    public AppSynchronizer owner;
    public String key;
    public Object result;
    public int state;

    public UpdateUserInfoContinuation(AppSynchronizer syncUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the label so the suspend method knows it is being resumed.
        state |= Integer.MIN_VALUE;
        // A saved label of 2 becomes 0x80000002 here; the low bits still carry 2 and the sign bit
        // marks the resume.
        return syncUseCase.loadMe(this);
    }
}
