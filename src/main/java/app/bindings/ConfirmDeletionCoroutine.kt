/*
 * Asks for confirmation before the bulk-selected submissions are passed to doMassDelete. Only
 * LOCAL, SUBSCRIPTION and RESEARCH sources may be deleted, while BROADCAST, ASSIGNATION and TASK
 * are refused. With one selected submission, a refused source shows its own error. With several,
 * the refused ones are counted into the dialog text and only the deletable ones are passed on.
 */
package app.bindings

import app.ui.showAlertDialog
import app.ui.FragmentKt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.editor.R

suspend fun confirmDeletion(owner: SubmissionListFragment) {
    val statuses = owner.bulkViewModel.collectStatusIds()
    // The single-item path needs a size of exactly 1, so an empty selection goes to the else
    // branch, partitions to nothing and shows the nothing-to-delete error.
    if (statuses.size == 1) {
        when (statuses.first().second) {
            SubmissionSource.LOCAL, SubmissionSource.SUBSCRIPTION, SubmissionSource.RESEARCH -> {
                owner.requireContext().showAlertDialog(title = R.string.dialog_submissions_delete_title, message = owner.resources.getQuantityString(R.plurals.dialog_submissions_delete_message, 1, 1, ""), onPositiveClick = { owner.lifecycleScope.launch { doMassDelete(owner, statuses) } })
            }
            SubmissionSource.BROADCAST -> FragmentKt.showError(R.string.error_cannot_delete_broadcast, owner)
            SubmissionSource.ASSIGNATION -> FragmentKt.showError(R.string.error_cannot_delete_assignation, owner)
            SubmissionSource.TASK -> FragmentKt.showError(R.string.error_cannot_delete_task, owner)
        }
    } else {
        val (toDelete, toError) = statuses.partition { (_, source) ->
            when (source) {
                SubmissionSource.LOCAL, SubmissionSource.SUBSCRIPTION, SubmissionSource.RESEARCH -> true
                else -> false
            }
        }
        if (toDelete.isEmpty()) {
            FragmentKt.showError(R.string.error_nothing_to_delete, owner)
        } else {
            // Example: 3 deletable and 2 refused give the plural text for 2, which becomes the
            // extra format argument of the plural message for 3; with none refused it is an empty
            // string.
            val errorMessage = if (toError.isEmpty()) "" else owner.resources.getQuantityString(R.plurals.dialog_submissions_delete_message_with_error, toError.size, toError.size)
            val message = owner.resources.getQuantityString(R.plurals.dialog_submissions_delete_message, toDelete.size, toDelete.size, errorMessage) + " "
            owner.requireContext().showAlertDialog(title = R.string.dialog_submissions_delete_title, message = message, onPositiveClick = { owner.lifecycleScope.launch { doMassDelete(owner, toDelete) } })
        }
    }
}
