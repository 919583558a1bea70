/*
 * Continuation for a suspending migratePasscode call on SessionUserRepository. invokeSuspend saves
 * the resumed value in result and sets the sign bit of label while keeping its low bits. It then
 * re-enters migratePasscode with two nulls and this continuation and returns its result. The
 * sessionUser field is never assigned in this class.
 */
package air.ui.actions;

import com.elvotia.air.core.entities.SessionUser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.database.local.users.RoomSessionUserLocalSource", f = "RoomSessionUserLocalSource.kt", l = {162}, m = "migratePasscode")
public final class RemoveNoPasscodeContinuation extends ContinuationImpl {
    public SessionUser sessionUser;
    public Object result;
    public int label;
    public final SessionUserRepository owner;

    public RemoveNoPasscodeContinuation(SessionUserRepository sessionUserRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionUserRepository;
    }

    @Override
    public final Object invokeSuspend(Object sessionUserInfoMap) {
        this.result = sessionUserInfoMap;
        this.label |= Integer.MIN_VALUE;
        return this.owner.migratePasscode(null, null, this);
    }
}
