/*
 * A suspending one-argument lambda that never suspends: each run returns a
 * structure-and-channels-and-permissions object built entirely from empty lists. invoke creates a
 * fresh instance bound to the caller's continuation and runs its body at once.
 */
package app.structure2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.EmptyList;

import com.elvotia.air.core.entities.StructureAndChannelsAndPermissions;
import com.elvotia.air.core.entities.StructureResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.structure.UpdateStructureUseCase$execute$3", f = "UpdateStructureUseCase.kt", l = {}, m = "invokeSuspend")
public final class StructureResponseLambda extends SuspendLambda implements Function1<Object, Object> {
    public StructureResponseLambda() {
        super(0);
        throw null;
    }

    public StructureResponseLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each call builds a new instance with arity 1 bound to the given continuation, so
        // separate calls share no state.
        return (Continuation<Unit>) (Continuation) new StructureResponseLambda(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is the caller's continuation, and the body is started with Unit as its
        // input.
        return ((StructureResponseLambda) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown before anything is built.
        ResultKt.throwOnFailure(obj);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every part is the shared EmptyList instance, so the returned value carries no
        // structures, channels or permissions.
        return new StructureAndChannelsAndPermissions(new StructureResponse(emptyList, emptyList), emptyList, emptyList);
    }
}
