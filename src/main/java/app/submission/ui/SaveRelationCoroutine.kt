/*
 * Suspending callable that saves the relation config's submission item and then refreshes the
 * submission named by that item's submissionId, in that order.
 */
package app.submission.ui

import kotlinx.coroutines.CoroutineScope

class SaveRelationCoroutine(private val viewModel: SubmissionRelationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submissionRepository.saveSubmissionItem(viewModel.relationConfig.submissionItem)
        viewModel.submissionRepository.refreshSubmission(viewModel.relationConfig.submissionItem.submissionId)
    }
}
