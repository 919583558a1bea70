/*
 * Failure callback for the app-user step. invoke makes a fresh copy through create, which stores
 * the error argument, and then runs invokeSuspend on that copy with Unit. invokeSuspend passes the
 * error and the captured user id to status.update. It then appends an APP_USER entry to the report
 * of the captured LoadRelatedContinuation and throws the same throwable back.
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

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateAppUsers$3", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateAppUsersErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;
    public final String userId;

    public UpdateAppUsersErrorHandler(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateAppUsersErrorHandler> continuation) {
        // Arity 2 matches the two arguments invoke takes: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateAppUsersErrorHandler updateAppUsersErrorHandler = new UpdateAppUsersErrorHandler(syncUseCase, userId, (Continuation) continuation);
        updateAppUsersErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) updateAppUsersErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // A new instance per call keeps one call's error out of another. An instance built only by
        // the constructor has error set to null.
        return ((UpdateAppUsersErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An error that is not a Throwable fails here with ClassCastException, before anything is
        // recorded.
        Throwable th = (Throwable) this.error;
        syncUseCase.status.update(userId, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("APP_USER", th));
        // The throw comes after both records are made. With a null error, the throw raises
        // NullPointerException instead.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
