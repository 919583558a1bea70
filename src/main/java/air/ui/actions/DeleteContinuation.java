/*
 * Continuation for a suspending deleteSessionUser call on SessionUserRepository. invokeSuspend
 * saves the resumed value in result and sets the sign bit of label. It then re-enters
 * deleteSessionUser with id 0 and this continuation and returns that call's result. The repository
 * field, unlike owner, is never assigned in this class.
 */
package air.ui.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.users.RoomSessionUserLocalSource", f = "RoomSessionUserLocalSource.kt", l = {78, 79}, m = "delete")
public final class DeleteContinuation extends ContinuationImpl {
    public SessionUserRepository repository;
    public Object result;
    public int label;
    public final SessionUserRepository owner;

    public DeleteContinuation(SessionUserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sessionUserInfoMap) {
        this.result = sessionUserInfoMap;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteSessionUser(0L, this);
    }
}
