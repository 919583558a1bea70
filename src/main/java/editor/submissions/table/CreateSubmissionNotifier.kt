/*
 * Runs on the main dispatcher: puts the submission's id, mapped to 1, into the relation view
 * model's selection and then invokes the callback.
 */
package editor.submissions.table

import com.elvotia.air.core.entities.CompleteSubmission
import kotlinx.coroutines.CoroutineScope

class CreateSubmissionNotifier(
    private val viewModel: TableViewModel,
    private val submission: CompleteSubmission,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.relationViewModel.selectSubmission(
            mapOf(submission.submission.submissionId to 1),
        )
        callback()
    }

}
