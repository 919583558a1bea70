/*
 * Continuation for a suspending getSessionUser call on SessionUserRepository. invokeSuspend saves
 * the resumed value in result and sets the sign bit of label. It then re-enters getSessionUser
 * with 0L and this continuation and returns that call's result. The repository field, unlike
 * owner, is never assigned in this class.
 */
package air.ui.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.users.RoomSessionUserLocalSource", f = "RoomSessionUserLocalSource.kt", l = {147, 148}, m = "getSessionUser")
public final class GetSessionUserContinuation extends ContinuationImpl {
    public SessionUserRepository repository;
    public Object result;
    public int label;
    public final SessionUserRepository owner;

    public GetSessionUserContinuation(SessionUserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sessionUserInfoMap) {
        this.result = sessionUserInfoMap;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSessionUser(0L, this);
    }
}
