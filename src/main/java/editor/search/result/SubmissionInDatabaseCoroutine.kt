/*
 * Tells whether the view model's data source holds a submission with this id, treating a null
 * lookup result as absent.
 */
package editor.search.result

import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.CoroutineScope

class SubmissionInDatabaseCoroutine(
    private val viewModel: SearchResultViewModel,
    private val submission: Submission
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.dataSource.getSubmission(submission.submissionId) != null
    }
}
