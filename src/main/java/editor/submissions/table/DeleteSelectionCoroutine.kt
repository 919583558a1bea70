/*
 * If the relation view model is active, calls toggleSelection for the selected ids on the main
 * dispatcher first. Then it builds submission pairs from the same ids and passes them to
 * syncRelations, whether or not that view was active.
 */
package editor.submissions.table

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class DeleteSelectionCoroutine(
    private val viewModel: TableViewModel,
    private val selectedIds: ArrayList<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.relationViewModel.active) {
            withContext(Dispatchers.Main, DeleteSelectionRemover(viewModel, selectedIds))
        }

        val columnWeights = viewModel.submissionPairBuilder.value.buildSubmissionPairs(selectedIds)

        viewModel.submissionRelationSync.value.syncRelations(columnWeights)
    }
}
