/*
 * Continuation for a suspending modifyUser call on SessionUserRepository. Alongside result and
 * label it carries repository, pendingValue and id, none of which are assigned here. invokeSuspend
 * saves the resumed value, sets the sign bit of label, and re-enters modifyUser with 0L, null and
 * this continuation, returning its result.
 */
package air.ui.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.users.RoomSessionUserLocalSource", f = "RoomSessionUserLocalSource.kt", l = {89, 91}, m = "update")
public final class UpdateContinuation extends ContinuationImpl {
    public SessionUserRepository repository;
    public Object pendingValue;
    public long id;
    public Object result;
    public int label;
    public final SessionUserRepository owner;

    public UpdateContinuation(SessionUserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sessionUserInfoMap) {
        this.result = sessionUserInfoMap;
        this.label |= Integer.MIN_VALUE;
        return this.owner.modifyUser(0L, null, this);
    }
}
