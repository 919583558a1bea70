package app.plan.coroutines;

import Jc.z_2;

import ab.B_2;
import ab.h_2;
import ab.m_2;

import android.net.Uri;

import bb.u_2;

import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.PlanFileData;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.plan.PlanActivity;

import coroutines.context.d_2;

import app.coroutine.a_2;

import gb.e;
import gb.i_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

@e(c = "com.elvotia.air.plan.PlanActivity$initData$1", f = "PlanActivity.kt", l = {}, m = "invokeSuspend")
public final class InitPlanDataCoroutine extends i_2 implements Function2 {
	public Object scope;
	public final PlanActivity activity;
	
	public InitPlanDataCoroutine(PlanActivity activity, d_2<? super InitPlanDataCoroutine> completion) {
		super(2, (d_2) completion);
		this.activity = activity;
	}
	
	@Override
	public final d_2<B_2> create(Object obj, d_2<?> continuation) {
		// Each run gets a fresh instance holding the scope, so runs never share the scope field.
		InitPlanDataCoroutine coroutine = new InitPlanDataCoroutine(activity, (d_2) continuation);
		coroutine.scope = obj;
		return (d_2<B_2>) (d_2) coroutine;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((InitPlanDataCoroutine) (Object) create((z_2) obj, (d_2) obj2)).invokeSuspend(B_2.a);
	}
	
	@Override
	public final Object invokeSuspend(Object obj) {
		a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
		m_2.b(obj);
		z_2 coroutineScope = (z_2) this.scope;
		int i = PlanActivity.stable;
		PlanActivity activity = this.activity;
		// Only a null plan list shows the no-plan view; a missing plan, file, uuid or thumbnail
		// leaves both views unchanged.
		List<PlanData> plans = ((SubmissionItemRelation) activity.submissionItem.getValue()).getPlans();
		if (plans != null) {
			PlanData data = u_2.H(plans);
			if (data != null) {
				PlanFileData blueprintFile = data.getBlueprintFile();
				if (blueprintFile != null) {
					String fileUuid = blueprintFile.getFileUuid();
					if (fileUuid != null) {
						FileResolverHolder fileResolverHolder = (FileResolverHolder) ((h_2) activity.fileResolverHolder).getValue();
						fileResolverHolder.getClass();
						Uri thumbnailUri = fileResolverHolder.fileResolver.getThumbnailUri(fileUuid);
						if (thumbnailUri != null) {
							activity.loadPlan(thumbnailUri);
						}
					}
				}
			}
		} else {
			// 0 is View.VISIBLE and 8 is View.GONE.
			activity.getBinding().noPlanView.setVisibility(0);
			activity.getBinding().planView.setVisibility(8);
		}
		return B_2.a;
	}
}
