package app.plan.coroutines;

import Jc.f_2;

import ab.B_2;

import app.plan.marker.SubmissionMarker;
import app.plan.soldebex.PlanEvent;
import app.util.CommonUtils;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.plan.PlanActivity;

import kotlin.jvm.functions.Function2;

import ob.k;

/**
 * Reacts to a submission deleted from the plan by launching its deletion with the current plan
 * event.
 */
public final class DeletedSubmissionHandler implements Function2 {
	public final PlanActivity planActivity;
	
	public DeletedSubmissionHandler(PlanActivity planActivity) {
		this.planActivity = planActivity;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Submission submission = (Submission) obj;
		SubmissionMarker marker = (SubmissionMarker) obj2;
		int i = PlanActivity.stable;
		k.f(submission, "deletedSubmission");
		
		PlanActivity planActivity = this.planActivity;
		PlanEvent planEvent = (PlanEvent) planActivity.getPlanViewModel().planEvent.d();
		// While no plan event is set, nothing is launched and the deletion is dropped silently.
		if (planEvent != null) {
			f_2.b(CommonUtils.getViewModelScope(planActivity), null, new SubmissionDeleteCoroutine(planActivity, submission, planEvent, null), 3);
		}
		return B_2.a;
	}
}
