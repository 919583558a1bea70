/*
 * Two-argument callback for a deleted Submission. It reads the view model's current PlanEvent and,
 * when one exists, launches SubmissionDeleteCoroutine in the activity's lifecycle scope, so this
 * call returns before that work runs.
 */
package app.plan.coroutines;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import app.submission.ui.SubmissionPlanBindItem;
import app.plan.soldebex.PlanEvent;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.plan.PlanActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedSubmissionHandler implements Function2<Object, Object, Object> {
	public final PlanActivity planActivity;
	
	public DeletedSubmissionHandler(PlanActivity planActivity) {
		this.planActivity = planActivity;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Submission submission = (Submission) obj;
		SubmissionPlanBindItem marker = (SubmissionPlanBindItem) obj2;
		Intrinsics.checkNotNullParameter(submission, "deletedSubmission");
		
		PlanActivity planActivity = this.planActivity;
		PlanEvent planEvent = planActivity.getViewModel().getPlanEvent().getValue();
		// With no current PlanEvent, nothing is launched, retried or queued.
		if (planEvent != null) {
			// The lifecycle scope cancels the coroutine once the activity is destroyed. The empty
			// context keeps the scope's own dispatcher.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(planActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmissionDeleteCoroutine(planActivity, submission, planEvent, null));
		}
		return Unit.INSTANCE;
	}
}
