/*
 * Shows a plan on the PlanActivity. It takes the first plan of the current submission item,
 * follows it to its blueprint file's uuid, gets that file's thumbnail Uri from the file resolver
 * and passes it to loadPlan. A missing plans list shows the no-plan and plan views instead. The
 * body never suspends.
 */
package app.plan.coroutines;

import android.net.Uri;
import android.view.View;

import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.PlanFileData;
import com.elvotia.air.plan.PlanActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elvotia.air.plan.PlanActivity$initData$1", f = "PlanActivity.kt", l = {}, m = "invokeSuspend")
public final class InitPlanDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object scope;
	public final PlanActivity activity;
	
	public InitPlanDataCoroutine(PlanActivity activity, Continuation<? super InitPlanDataCoroutine> completion) {
		super(2, (Continuation) completion);
		this.activity = activity;
	}
	
	// Each launch gets a fresh instance holding the activity and the receiver scope, so launches
	// share no state.
	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		InitPlanDataCoroutine coroutine = new InitPlanDataCoroutine(activity, (Continuation) continuation);
		coroutine.scope = obj;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((InitPlanDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the value this resumed with is a failed Result.
		ResultKt.throwOnFailure(obj);
		PlanActivity activity = this.activity;
		List<PlanData> plans = activity.getSubmissionItem().getValue().getPlans();
		if (plans != null) {
			// An empty but non-null plans list gives null here and falls through, so no view
			// changes at all.
			PlanData data = CollectionsKt.firstOrNull(plans);
			if (data != null) {
				PlanFileData blueprintFile = data.getBlueprintFile();
				if (blueprintFile != null) {
					String fileUuid = blueprintFile.getFileUuid();
					if (fileUuid != null) {
						FileResolverHolder fileResolverHolder = activity.getFileResolverHolder().getValue();
						// Throws NullPointerException if the holder is null, before the resolver
						// is used.
						fileResolverHolder.getClass();
						Uri thumbnailUri = fileResolverHolder.fileResolver.getThumbnailUri(fileUuid);
						// A null Uri leaves the screen unchanged, and loadPlan is not called.
						if (thumbnailUri != null) {
							activity.loadPlan(thumbnailUri);
						}
					}
				}
			}
		} else {
			// Without a plan, the plans list (put in plan_view by PlanActivity's start)
			// offers the plans of other relations, a file and a picture; the one picked opens through PlansViewModel.uriLiveData.
			activity.getBinding().noPlanView.setVisibility(View.VISIBLE);
			activity.getBinding().planView.setVisibility(View.VISIBLE);
		}
		return Unit.INSTANCE;
	}
}
