/*
 * Calls toggleSelection once for each id in list order, duplicates included.
 * DeleteSelectionCoroutine runs it on the main dispatcher.
 */
package editor.submissions.table

import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class DeleteSelectionRemover(
    private val viewModel: TableViewModel,
    private val selectedIds: ArrayList<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        selectedIds.forEach { submissionId ->
            viewModel.relationViewModel.toggleSelection(submissionId)
        }
    }

}
