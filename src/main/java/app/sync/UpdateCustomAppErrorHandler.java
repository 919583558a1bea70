/*
 * Failure callback for the custom-app step. invoke makes a fresh copy through create, which stores
 * the error, and runs invokeSuspend on it with Unit. invokeSuspend hands the error and the
 * captured custom app id to status.update. It then appends a CUSTOM_APP entry to the report of the
 * captured LoadRelatedContinuation and throws the same throwable back to the caller.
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

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateCustomApp$customApp$1", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateCustomAppErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;
    public final String customAppId;

    public UpdateCustomAppErrorHandler(LoadRelatedContinuation syncUseCase, String str, Continuation<? super UpdateCustomAppErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
        this.customAppId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UpdateCustomAppErrorHandler updateCustomAppErrorHandler = new UpdateCustomAppErrorHandler(syncUseCase, customAppId, (Continuation) continuation);
        updateCustomAppErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) updateCustomAppErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Each call runs on its own copy, so concurrent or repeated failures never share the error
        // field.
        return ((UpdateCustomAppErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // Status is updated before the report entry is added. If update throws, that exception
        // escapes instead and no CUSTOM_APP entry is added.
        syncUseCase.status.update(customAppId, th);
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("CUSTOM_APP", th));
        // With a null error, the cast above passes but this throw raises NullPointerException.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
