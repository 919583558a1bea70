/*
 * Removes the given annotation from the submission through the view model, then rebuilds the menu
 * for that annotation.
 */
package app.plan.coroutines

import app.plan.soldebex.PlanEvent
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.plan.PlanActivity

suspend fun PlanActivity.deleteSubmission(submission: Submission, annotation: PlanEvent) {
    // Delete annotation now.
    viewModel.removeAnnotationFromItem(submission.submissionId, annotation.annotationId)
    createAnnotationMenu(annotation)
}
