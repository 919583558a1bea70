/*
 * Saved resume state for AppUserRepository.getUserSnapshot: it keeps the last result and a label,
 * and when resumed it calls back into that method with itself.
 */
package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.structures.RoomAppUserLocalSource", f = "RoomAppUserLocalSource.kt", l = 34, m = "getAll")
public final class AppUserGetAllContinuation extends ContinuationImpl {
    public Object result;
    public final AppUserRepository owner;
    public int label;

    public AppUserGetAllContinuation(final AppUserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed state rather than a fresh caller's
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.getUserSnapshot(this);
    }
}
