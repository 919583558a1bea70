/*
 * Fills the view model's structure list with the minimal structures whose IDs are in ids, fetched
 * from the data source using forceRefresh, and copies the result into allStructures. An empty ids
 * list skips the fetch and publishes an empty list.
 */
package app.editor.picker

import com.elvotia.air.core.entities.MinimalStructure

class StructureLoader(
    private val viewModel: TelbeNexViewModel,
    private val ids: List<Long>,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        val liveResult = viewModel.mutableStructures
        if (ids.isEmpty()) {
            liveResult.value = emptyList()
            viewModel.allStructures = viewModel.mutableStructures.value ?: emptyList()
        } else {
            val structures: List<MinimalStructure> =
                viewModel.repository.dataSource.getMinimalStructures(forceRefresh)
            liveResult.value = structures.filter { ids.contains(it.structureId) }
            viewModel.allStructures = viewModel.mutableStructures.value ?: emptyList()
        }
    }
}
