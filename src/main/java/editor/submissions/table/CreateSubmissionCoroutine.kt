/*
 * Finds the submission related to the first structure field's id through the given relation
 * config, downloads its resources, loads the complete submission, then switches to the main
 * dispatcher to select it and run the template callback. If either lookup returns null, the
 * coroutine ends with no selection and no callback.
 */
package editor.submissions.table

import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateSubmissionCoroutine(
    private val viewModel: TableViewModel,
    private val relationConfig: RelationConfig,
    private val submissionTemplate: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IndexOutOfBoundsException if structureFields is empty.
        val mainItemId = viewModel.structureFields[0].id

        val submission: Submission = viewModel.loadRelatedSubmission(
            foreignValue = mainItemId,
            relationConfig = relationConfig,
        ) ?: return
        viewModel.resourceRepository.downloadResource(submission.submissionId, false)
        val submissionComplete: CompleteSubmission = viewModel.submissionRepository.getCompleteSubmission(
            submissionId = submission.submissionId,
        ) ?: return
        // The notifier is itself a suspend (CoroutineScope) -> Unit, so it serves as the block
        // that withContext runs on Main.
        withContext(
            Dispatchers.Main,
            CreateSubmissionNotifier(
                viewModel = viewModel,
                submission = submissionComplete,
                callback = submissionTemplate,
            ),
        )
    }

}
