/*
 * Suspend lambda that collects plan-data errors. Each Throwable it receives is logged through
 * Timber and added to the list given at construction. create hands that same list to every new
 * instance, so all failures gather in one shared list for the caller to inspect once the work is
 * done.
 */
package app.upload;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.UploadUseCase$uploadPlanData$2", f = "UploadUseCase.kt", l = {}, m = "invokeSuspend")
public final class PlanDataErrorCollector extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    public Object throwable;
    // Shared by reference with every copy and must accept add; a read-only list would make add
    // throw.
    public final List<Throwable> errors;

    public PlanDataErrorCollector(List<Throwable> list, Continuation<? super PlanDataErrorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.errors = list;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        PlanDataErrorCollector collector = new PlanDataErrorCollector(this.errors, (Continuation) p2);
        collector.throwable = p1;
        return (Continuation)collector;
    }

    // Creates a fresh instance that holds the throwable and runs it at once; it returns Unit
    // without suspending.
    public final Object invoke(Throwable p1, Continuation<? super Unit> p2) {
        return ((PlanDataErrorCollector) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable t = (Throwable)this.throwable;
        // The log call precedes the add, so a failure is still recorded in the log even if add
        // throws; repeated throwables are appended again.
        Timber.e(t);
        List it = this.errors;
        it.add(t);
        return Unit.INSTANCE;
    }
}
