/*
 * Failure callback that records the error only in the report: it captures no key and makes no
 * status update. invoke makes a fresh copy through create holding the error, and invokeSuspend
 * then appends a VERTICAL entry and rethrows the same throwable.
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

@DebugMetadata(c = "com.elvotia.air.domain.usecases.SyncUseCase$updateVM$2", f = "SyncUseCase.kt", l = {}, m = "invokeSuspend")
public final class VerticalErrorHandler extends SuspendLambda implements Function2 {
    public Object error;
    public final LoadRelatedContinuation syncUseCase;

    public VerticalErrorHandler(LoadRelatedContinuation syncUseCase, Continuation<? super VerticalErrorHandler> continuation) {
        // Arity 2 matches invoke's two arguments: the error and the continuation.
        super(2, (Continuation) continuation);
        this.syncUseCase = syncUseCase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VerticalErrorHandler verticalErrorHandler = new VerticalErrorHandler(syncUseCase, (Continuation) continuation);
        verticalErrorHandler.error = obj;
        return (Continuation<Unit>) (Continuation) verticalErrorHandler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Each call runs on its own copy, so repeated failures do not share the error field.
        return ((VerticalErrorHandler) (Object) create(error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An error that is not a Throwable fails here with ClassCastException, and no report entry
        // is added.
        Throwable th = (Throwable) this.error;
        syncUseCase.getReport().errors.add(new SyncReport.SyncError("VERTICAL", th));
        // With a null error, the report gets an entry holding null and this throw raises
        // NullPointerException.
        throw sneakyThrow(th);
    }

    // Rethrows the error unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
