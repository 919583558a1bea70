/*
 * Failure callback for the structures step. invoke makes a fresh copy through create, which stores
 * the error, and runs invokeSuspend on it with Unit. invokeSuspend passes the error and the
 * captured key to status.update. It then appends a STRUCTURES entry to the report of the captured
 * LoadRelatedContinuation and rethrows the same throwable.
 */
package app.sync;

import app.concurrent.SyncReport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateStructures$2", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateStructuresErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;
    public final String key;

    public UpdateStructuresErrorHandler(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateStructuresErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateStructuresErrorHandler updateStructuresErrorHandler = new UpdateStructuresErrorHandler(syncUseCase, key, (Continuation) continuation);
        updateStructuresErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) updateStructuresErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // One instance per call keeps each failure's error field apart. An instance made only by
        // the constructor has error null.
        return ((UpdateStructuresErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // Status is updated before the report. If update throws, that exception escapes and no
        // STRUCTURES entry is added.
        syncUseCase.status.update(key, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("STRUCTURES", th));
        // Runs after both records are made. A null error makes the throw raise
        // NullPointerException.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
