/*
 * Writes a cell edit back by copying the cell's submission item with the new value, saving the
 * copy and then refreshing the submission that owns it.
 */
package editor.submissions.table

import app.cells.CellContent
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemString
import kotlinx.coroutines.CoroutineScope

class UpdateContentCoroutine(
    private val request: CellContent,
    private val newValue: String?,
    private val viewModel: TableViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only string and number items are handled; any other type throws IllegalStateException
        // from error before anything is saved. A null newValue clears the value of either type;
        // for a number item, "42" becomes SubmissionItemNumberValue(stringValue = "42").
        val item: SubmissionItem = when (val item = request.submissionItem) {
            is SubmissionItemString -> item.copy(
                value = newValue,
            )
            is SubmissionItemNumber -> item.copy(
                value = newValue?.let { stringValue -> SubmissionItemNumberValue(stringValue = stringValue) },
            )
            else -> error("Item ${request.submissionItem} is of unknown type.")
        }
        viewModel.submissionRepository.saveSubmissionItem(
            item = item,
        )
        // The id comes from the original item; copy leaves submissionId unchanged, so it matches
        // the item that was just saved.
        viewModel.submissionRepository.refreshSubmission(
            submissionId = request.submissionItem.submissionId,
        )
    }
}
