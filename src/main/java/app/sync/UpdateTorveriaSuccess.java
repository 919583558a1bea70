/*
 * invoke makes a fresh copy through create and runs invokeSuspend on it with Unit. The value
 * handed to invoke is discarded, and the status written belongs to the captured
 * LoadRelatedContinuation.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Success callback for the torveria step. It clears the error stored under the captured key.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateTorveria$2", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateTorveriaSuccess extends SuspendLambda implements Function2 {
    public final LoadRelatedContinuation syncUseCase;
    public final String key;

    public UpdateTorveriaSuccess(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateTorveriaSuccess> continuation) {
        // Arity 2 matches invoke's two arguments: the incoming value and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the captured owner and key carry over; the value passed in is not kept anywhere.
        return (Continuation<Unit>) (Continuation) new UpdateTorveriaSuccess(syncUseCase, key, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateTorveriaSuccess) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit passed from invoke never counts as a failure, so this throws only when a failed
        // result comes in through a resume.
        ResultKt.throwOnFailure(obj);
        // The same call shape the error handler uses, but with null in place of a throwable.
        syncUseCase.status.update(key, null);
        return Unit.INSTANCE;
    }
}
