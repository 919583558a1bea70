/*
 * Prepares the view model for one submission. It looks up the structure field named by the
 * relation in the submission's structure version, stores it on the view model, and logs the
 * current plan's files. It raises an error if that field is missing.
 */
package app.plan.soldebex

import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionItemRelation
import timber.log.Timber

internal class PlanInitCoroutine(
    private val completeSubmission: CompleteSubmission,
    private val viewModel: SoldeBexViewModel,
    private val relation: SubmissionItemRelation
) {
    suspend fun run() {
        completeSubmission.submission.run {
            val structureField = viewModel.structureRepository
                .findFieldByName(structureId, structureVersion, relation.fieldName)
                ?: error("Field with name ${relation.fieldName} should exists in database.")
            viewModel.structureField = structureField
            Timber.d("Init PlansViewModel with field ${relation.fieldName} in submission $submissionId")
        }

        // currentPlan must already be assigned before run is called, because reading an unset
        // lateinit property throws.
        viewModel.run {
            val blueprintFile = currentPlan.blueprintFile
            val annotationsFile = currentPlan.annotationsFile
            Timber.d("Current plan files are $blueprintFile and $annotationsFile")
        }
    }
}
