/*
 * Two-argument callback that, given a clicked Submission, starts the activity from the intent that
 * createEditIntent builds for that submission's id, then returns Unit.
 */
package app.plan.coroutines;

import kotlin.Unit;

import app.navigation.NavigationIntentsKt;
import app.submission.ui.SubmissionPlanBindItem;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.plan.PlanActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ClickedSubmissionHandler implements Function2<Object, Object, Object> {
	public final PlanActivity activity;
	
	public ClickedSubmissionHandler(PlanActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Submission submission = (Submission) obj;
		SubmissionPlanBindItem marker = (SubmissionPlanBindItem) obj2;
		// A null submission throws here, before any intent is built or started.
		Intrinsics.checkNotNullParameter(submission, "clickedSubmission");
		// The other createEditIntent arguments are fixed, 6 and two false flags, and are the same
		// for every click.
		this.activity.startActivity(NavigationIntentsKt.createEditIntent(6, submission.getSubmissionId(), false, false));
		return Unit.INSTANCE;
	}
}
