/*
 * Writes a fixed list of structure ids into the view model's selected structure ids when publish
 * is called.
 */
package app.editor.search

class StructuresPublisher( val viewModel: SubmissionSearchViewModel, val structures: List<Long>){
    suspend fun publish() {
        viewModel.selectedStructureIds.value = structures
    }
}
