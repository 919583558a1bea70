/*
 * Suspend lambda of one argument whose body only rethrows a failure result and otherwise returns
 * w_2.i.
 */
package app.user.sync;

import ab.ResultKt;
import ab.Unit;

import bb.w_2;

import coroutines.context.Continuation;

import app.coroutine.CoroutineSingletons;

import gb.DebugMetadata;
import gb.SuspendLambda;

import nb.Function1;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.user.UpdateAppUserUseCase$execute$3", f = "UpdateAppUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class ExecuteSuspendLambda extends SuspendLambda implements Function1 {

    // This constructor always throws a NullPointerException through throw null, so instances come
    // only from the two-argument constructor.
    public ExecuteSuspendLambda() {
        super(0);
        throw null;
    }

    public ExecuteSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each call builds a fresh instance with arity 1, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new ExecuteSuspendLambda(1, continuation);
    }

    // Runs the body at once through a fresh instance with Unit, drops its result and returns
    // w_2.i.
    @Override
    public final Object invoke(Object obj) {
        ((ExecuteSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return w_2.i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception when obj is a failure result.
        ResultKt.throwOnFailure(obj);
        return w_2.i;
    }
}
