/*
 * Coroutine lambda of two arguments that records a failure from fetching missing list items in a
 * shared SyncReport, tagged MISSING_LIST_ITEMS. The template instance holds only the collector.
 * Each invoke creates a fresh instance holding the thrown error and runs it straight away, so
 * separate failures never overwrite each other's error. If the collector is null, nothing is
 * recorded.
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

@DebugMetadata(f = "GetMissingListItemsUseCase.kt", l = {}, m = "invokeSuspend", c = "com.elvotia.air.domain.usecases.structure.lists.GetMissingListItemsUseCase$getMissingItems$2")
public final class GetMissingItemsErrorContinuation extends SuspendLambda implements Function2 {

    public final SyncReport collector;
    public Object error;

    public GetMissingItemsErrorContinuation(SyncReport collector, Continuation<? super GetMissingItemsErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps the error out of the shared template, whose collector is
        // copied across.
        final GetMissingItemsErrorContinuation continuation2 = new GetMissingItemsErrorContinuation(collector, (Continuation) continuation);
        continuation2.error = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        // The first argument must be a Throwable, or this cast throws before the error reaches the
        // report.
        return ((GetMissingItemsErrorContinuation) (Object) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown here instead of being recorded.
        ResultKt.throwOnFailure(obj);
        final Throwable th = (Throwable) error;
        if (collector != null) {
            collector.errors.add(new SyncReport.SyncError("MISSING_LIST_ITEMS", th));
        }
        return Unit.INSTANCE;
    }
}
