/*
 * Shows one plan's blueprint in its card as a suspend lambda: invokeSuspend gets a provider Uri
 * for the blueprint file's uuid through the adapter's view model, then hands the image update to
 * the card's view. create builds a fresh instance with the same adapter, plan and holder, and
 * invoke runs it.
 */
package app.plans;

import android.net.Uri;

import com.elvotia.air.core.entities.PlanData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the plan's blueprint in its card: the file is looked up in the plans file store off the
 * main thread and set on the card's image on the main thread.
 */
public final class BindPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlansAdapter adapter;
    public final PlanData plan;
    public final PlansAdapter.PlanViewHolder holder;

    public BindPlanCoroutine(PlansAdapter adapter, PlanData plan, PlansAdapter.PlanViewHolder holder, Continuation<? super BindPlanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.plan = plan;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BindPlanCoroutine(this.adapter, this.plan, this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindPlanCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The lookup runs on whatever thread runs this coroutine; only the image update below is
        // moved to the view's thread.
        final Uri uri = this.adapter.viewModel.fileResolverHolder.fileResolver.getProviderUri(this.plan.getBlueprintFile().getFileUuid());
        final PlansAdapter.PlanViewHolder viewHolder = this.holder;
        // View.post queues setImageURI on the UI thread, where view changes must happen; the
        // holder is copied to a local so the posted lambda reads no field of this coroutine.
        viewHolder.image.post(() -> viewHolder.image.setImageURI(uri));
        return Unit.INSTANCE;
    }
}
