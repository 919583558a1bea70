/*
 * Failure callback for the push-key step. invoke makes a fresh copy through create, which stores
 * the error, and runs invokeSuspend on that copy with Unit. invokeSuspend passes the error and the
 * captured key to status.update. It then appends an entry with this step's tag to the report of
 * the captured LoadRelatedContinuation and rethrows the same throwable.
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

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateFirebaseKey$3", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateFirebaseKeyErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;
    public final String key;

    public UpdateFirebaseKeyErrorHandler(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateFirebaseKeyErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.key = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateFirebaseKeyErrorHandler updateFirebaseKeyErrorHandler = new UpdateFirebaseKeyErrorHandler(syncUseCase, key, (Continuation) continuation);
        updateFirebaseKeyErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) updateFirebaseKeyErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // A fresh instance per call keeps one call's error separate from another's. The
        // constructor alone leaves error null.
        return ((UpdateFirebaseKeyErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An error that is not a Throwable fails here with ClassCastException, before status or
        // report are touched.
        Throwable th = (Throwable) this.error;
        syncUseCase.status.update(key, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("UPDATE_FIREBASE_KEY", th));
        // The rethrow comes last, so both records exist before the failure propagates. A null
        // error makes this throw NullPointerException.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
