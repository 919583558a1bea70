package app.submissions.ui

import com.elvotia.air.core.entities.SubmissionFilter

class InitFilterCoroutine(
    private val viewModel: SubmissionFilterViewModel,
    private val filter: SubmissionFilter,
) {
    suspend operator fun invoke() {
        // Structures are set before the filter; currentFilter is set before its LiveData.
        viewModel.mutableStructures.value =
            viewModel.fetchVisibleStructures(filter.structureVisible)
        viewModel.currentFilter = filter
        viewModel.mutableFilter.value = filter
    }
}
