/*
 * Saves the filter last emitted through mutableFilter via the filter repository.
 */
package app.submissions.ui

class SaveFilterCoroutine(
    private val viewModel: SubmissionFilterViewModel,
) {
    suspend operator fun invoke() {
        val filter = viewModel.mutableFilter.value!!
        viewModel.filterRepository.repository.saveFilter(filter)
    }
}
