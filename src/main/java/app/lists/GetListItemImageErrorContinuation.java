/*
 * Coroutine lambda of two arguments that records a failure from the list-item image lookup in a
 * shared SyncReport. A template instance holds only the collector. Each invoke builds a fresh
 * instance through create, carrying the thrown error, and runs it at once, so failures that arrive
 * together never share the error field. When the collector is null, the error is dropped without a
 * trace.
 */
package app.lists;

import app.concurrent.SyncReport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "GetListItemImageUseCase.kt", l = {}, m = "invokeSuspend", c = "com.elvotia.air.domain.usecases.structure.lists.GetListItemImageUseCase$execute$5")
public final class GetListItemImageErrorContinuation extends SuspendLambda implements Function2 {
    public final SyncReport collector;
    public Object error;

    public GetListItemImageErrorContinuation(SyncReport collector, Continuation<? super GetListItemImageErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Continuation<Unit> create(Object error, Continuation<?> continuation) {
        // Copies only the collector and puts the error into the new instance, so this template
        // stays unchanged for the next failure.
        GetListItemImageErrorContinuation continuation2 = new GetListItemImageErrorContinuation(this.collector, (Continuation) continuation);
        continuation2.error = error;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object throwable, Object continuation) {
        // A first argument that is not a Throwable fails this cast before anything is recorded.
        return ((GetListItemImageErrorContinuation) (Object) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so an error is recorded only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        Throwable throwable = (Throwable) error;
        if (collector != null) {
            collector.errors.add(new SyncReport.SyncError("LIST_RESOURCES", throwable));
        }
        return Unit.INSTANCE;
    }
}
