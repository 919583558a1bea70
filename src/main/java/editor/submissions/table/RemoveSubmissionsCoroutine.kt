/*
 * Passes the current relation to the table view model's AttachRelationsContinuation on the IO
 * dispatcher, then updates grid spans and resets the listing view model in the caller's context.
 */
package editor.submissions.table

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveSubmissionsCoroutine(private val fragment: TableFragment) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val relation = fragment.relationViewModel.relation.value

            fragment.tableViewModel.AttachRelationsContinuation(relation)
        }

        fragment.updateGridSpans()
        fragment.listingViewModel.reset()
    }
}
