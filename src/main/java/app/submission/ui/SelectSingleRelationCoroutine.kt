/*
 * Suspending callable that makes one submission the only selection, publishes the visible ids,
 * saves the relation item and reports whether the relation is single-valued.
 */
package app.submission.ui

import kotlinx.coroutines.CoroutineScope

internal class SelectSingleRelationCoroutine(
    private val viewModel: SubmissionRelationViewModel,
    private val submissionId: String,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedSubmissionIds.postValue(listOf(submissionId))
        viewModel.publishSelection(viewModel.visibleSubmissionIds.value)
        viewModel.submissionRepository.saveSubmissionItem(viewModel.relationConfig.submissionItem)
        // True when the relation is not multiple; for example, isMultiple false passes true.
        callback(!viewModel.relationConfig.isMultiple)
    }
}
