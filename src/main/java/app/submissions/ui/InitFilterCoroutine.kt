package app.submissions.ui

import com.elvotia.air.core.entities.SubmissionFilter

class InitFilterCoroutine(
    private val viewModel: SubmissionFilterViewModel,
    private val filter: SubmissionFilter,
) {
    suspend operator fun invoke() {
        // currentFilter is set first (an option tapped while the structures load changes it);
        // the structures are set before the filter's LiveData.
        viewModel.currentFilter = filter
        viewModel.mutableStructures.value =
            viewModel.fetchVisibleStructures(filter.structureVisible)
        viewModel.mutableFilter.value = viewModel.currentFilter
    }
}
