/*
 * Success callback for the app-user step. invoke makes a fresh copy through create, which drops
 * the incoming value, and runs it with Unit. invokeSuspend then calls status.update with the
 * captured user id and a null error, and returns Unit.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateAppUsers$2", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateAppUsersSuccess extends SuspendLambda implements Function2 {
    public final LoadRelatedContinuation syncUseCase;
    public final String userId;

    public UpdateAppUsersSuccess(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateAppUsersSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the captured owner and user id carry over; the value passed in is not kept
        // anywhere.
        return (Continuation<Unit>) (Continuation) new UpdateAppUsersSuccess(syncUseCase, userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateAppUsersSuccess) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit passed from invoke is never a failure, so this throws only when a failed result
        // reaches invokeSuspend through a resume.
        ResultKt.throwOnFailure(obj);
        syncUseCase.status.update(userId, null);
        return Unit.INSTANCE;
    }
}
