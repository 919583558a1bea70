/*
 * One-argument suspend lambda with no suspension points, as its empty line list shows. invoke
 * builds a fresh instance bound to the given continuation, runs its body with Unit and returns
 * bb.w_2.i. The body only rethrows a failed incoming result.
 */
package app.torveria.continuations;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "UpdateTorveriaUseCase.kt", l = {}, m = "invokeSuspend", c = "com.elvotia.air.domain.usecases.torveria.UpdateTorveriaUseCase$execute$3")
public final class UpdateTorveriaInvokeContinuation extends SuspendLambda implements Function1 {

    @Override
    public final Continuation<Unit> create(Continuation<?> uVar) {
        // create makes a new instance on every call, so no state carries over between invocations;
        // the arity of 1 matches Function1.
        return (Continuation) new UpdateTorveriaInvokeContinuation(1, (Continuation) uVar);
    }

    @Override
    public final Object invoke(Object obj) {
        ((UpdateTorveriaInvokeContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return bb.w_2.i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception held in a failed Result; any other value falls
        // through to the fixed return.
        ResultKt.throwOnFailure(obj);
        return bb.w_2.i;
    }

    public UpdateTorveriaInvokeContinuation(int i, Continuation uVar) {
        super(i, uVar);
    }
}
