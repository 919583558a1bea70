/*
 * Continuation for a suspending saveSessionUser call on SessionUserRepository. When the coroutine
 * resumes, invokeSuspend stores the incoming value in result, flags label, and calls
 * saveSessionUser again with null and this continuation, then returns whatever that call returns.
 */
package air.ui.actions;

import com.elvotia.air.core.entities.SessionUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.users.RoomSessionUserLocalSource", f = "RoomSessionUserLocalSource.kt", l = {32}, m = "create")
public final class CreateContinuation extends ContinuationImpl {
    public SessionUser sessionUser;
    public SessionUser otherSessionUser;
    public Object result;
    public int label;
    public final SessionUserRepository owner;

    public CreateContinuation(SessionUserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sessionUserInfoMap) {
        this.result = sessionUserInfoMap;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSessionUser(null, this);
    }
}
