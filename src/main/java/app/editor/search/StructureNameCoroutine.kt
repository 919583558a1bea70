/*
 * Emits a structure's name to the given collector, and emits nothing when the structure or its
 * name is missing.
 */
package app.editor.search

suspend fun getStructureName( viewModel: SubmissionSearchViewModel,  structureId: Long,  scope: kotlinx.coroutines.flow.FlowCollector<String?>){
    viewModel.run{ searchRepository.structureRepository.getStructure( structureId )?.name?.let { scope.emit(it) } }
}
