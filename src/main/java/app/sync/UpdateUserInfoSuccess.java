/*
 * Success callback for the user-info step. invoke casts the incoming value to SessionUser, makes a
 * fresh copy through create and runs it with Unit. invokeSuspend then calls status.update with the
 * captured key and a null error, and returns Unit.
 */
package app.sync;

import com.elvotia.air.core.entities.SessionUser;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateUserInfo$2", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserInfoSuccess extends SuspendLambda implements Function2 {
    public final LoadRelatedContinuation syncUseCase;
    public final String key;

    public UpdateUserInfoSuccess(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateUserInfoSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The SessionUser given to create is not kept; only the owner and key carry over.
        return (Continuation<Unit>) (Continuation) new UpdateUserInfoSuccess(syncUseCase, key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-null value that is not a SessionUser fails here with ClassCastException; null
        // passes the cast.
        return ((UpdateUserInfoSuccess) (Object) create((SessionUser) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit from invoke never counts as a failure, so this throws only for a failed result
        // delivered by a resume.
        ResultKt.throwOnFailure(obj);
        syncUseCase.status.update(key, null);
        return Unit.INSTANCE;
    }
}
