/*
 * Picks the structure ids to select, either the one given id or, for -1, every minimal structure's
 * id, and publishes them on the main dispatcher.
 */
package app.editor.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initStructures (viewModel: SubmissionSearchViewModel, structureId: Long) {
    (if (structureId != -1L) listOf(structureId) else viewModel.searchRepository.getMinimalStructures(false).map { it.structureId }).let{ structures ->
        withContext(Dispatchers.Main){
            StructuresPublisher(viewModel, structures).publish()
        }
    }
}
