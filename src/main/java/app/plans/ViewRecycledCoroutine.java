/*
 * Cancels the plan-loading Job that PlansAdapter filed for a holder, running as a coroutine
 * launched from onViewRecycled. The Job is looked up in adapter.jobs at construction, on the
 * caller's thread. The coroutine body then only cancels it.
 */
package app.plans;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.plan.myplans.PlansAdapter$onViewRecycled$1", f = "PlansAdapter.kt", l = {}, m = "invokeSuspend")
public final class ViewRecycledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlansAdapter adapter;
    public final PlansAdapter.PlanViewHolder holder;
    private Job recycledJob;

    public ViewRecycledCoroutine(PlansAdapter adapter, PlansAdapter.PlanViewHolder holder, Continuation<? super ViewRecycledCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.holder = holder;
        // Null when the holder was never bound with a plan; in that case invokeSuspend does
        // nothing.
        this.recycledJob = (Job) adapter.jobs.get(holder);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ViewRecycledCoroutine coroutine = new ViewRecycledCoroutine(this.adapter, this.holder, (Continuation) continuation);
        // The copy keeps the Job captured by the original, not the one its own constructor just
        // read. A later change to jobs therefore does not change what gets cancelled.
        coroutine.recycledJob = this.recycledJob;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewRecycledCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result. Otherwise the body runs to
        // the end without suspending.
        ResultKt.throwOnFailure(obj);
        Job job = this.recycledJob;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
