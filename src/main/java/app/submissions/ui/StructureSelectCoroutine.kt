/*
 * Loads and publishes the structures for the given ids, then records those ids as the filter's
 * visible structures.
 */
package app.submissions.ui

class StructureSelectCoroutine(
    private val viewModel: SubmissionFilterViewModel,
    private val structureIds: List<Long>,
) {
    suspend operator fun invoke() {
        viewModel.mutableStructures.value = viewModel.fetchVisibleStructures(structureIds)
        viewModel.updateFilter(viewModel.currentFilter.copy(structureVisible = structureIds))
    }
}
