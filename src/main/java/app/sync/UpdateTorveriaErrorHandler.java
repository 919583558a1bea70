/*
 * invoke makes a fresh copy through create, which stores the error argument, and runs
 * invokeSuspend on that copy with Unit. The status and report it writes come from the captured
 * LoadRelatedContinuation, and the captured key picks the status entry.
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

/**
 * Failure callback for the torveria step. It stores the error under the key, adds an
 * TORVERIA entry to the report, then rethrows.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateTorveria$3", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateTorveriaErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;
    public final String key;

    public UpdateTorveriaErrorHandler(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateTorveriaErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateTorveriaErrorHandler updateTorveriaErrorHandler = new UpdateTorveriaErrorHandler(syncUseCase, key, (Continuation) continuation);
        updateTorveriaErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) updateTorveriaErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // A new instance per call keeps one call's error out of another. The constructor alone
        // leaves error null.
        return ((UpdateTorveriaErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit from invoke is never a failure, so this throws only when a failed result
        // arrives through a resume.
        ResultKt.throwOnFailure(obj);
        // An error that is not a Throwable fails here with ClassCastException, before anything is
        // recorded.
        Throwable th = (Throwable) this.error;
        syncUseCase.status.update(key, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("TORVERIA", th));
        // The throw comes after status and report are written. A null error makes this throw
        // NullPointerException.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
