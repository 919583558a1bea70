package app.submission.ui

import kotlinx.coroutines.CoroutineScope

class SaveRelationCoroutine(private val viewModel: SubmissionRelationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The item is saved before the refresh, so the refresh runs after the item is stored.
        viewModel.itemFetcher.saveSubmissionItem(viewModel.relationConfig.submissionItem)
        viewModel.itemFetcher.refreshSubmission(viewModel.relationConfig.submissionItem.submissionId)
    }
}
