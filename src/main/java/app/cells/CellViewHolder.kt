/*
 * Base for editable cell holders. bind stores the cell content and selection state, then runs
 * CellContentUpdater on an IO coroutine. When that reports evaluated content, the holder stores it
 * and calls onContentUpdated, then onCellUpdated. The background drawable depends on selection, on
 * validity and on whether this cell matches the view model's current cell. unbind clears the
 * background and cancels the pending binding job.
 */
package app.cells

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.editor.groups.SubmissionGroup
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import editor.submissions.table.TableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Regroupe les méthodes commune aux viewholders dont la cellule est éditable
 */
abstract class CellViewHolder<T : SubmissionItem>(
    private val view: View,
    private val scope: LifecycleCoroutineScope,
    private val cellListener: CellValueProvider,
    private val viewModel: TableViewModel
) : RecyclerView.ViewHolder(view) {
    var cellJob: Job? = null
    /**
     * Placeholder with an empty submission, so content is never null before the first bind.
     */
    var content: CellContent = CellContent(
        0,
        Submission(
            createdAt = ZonedMoment.now(),
            updatedAt = ZonedMoment.now(),
            submissionId = "",
            structureVersion = 0, userId = 0,
            structureId = 0L
        ),
        null,
        null
    )
    var selected = false

    open fun bind(content: CellContent, group: SubmissionGroup) {
        this.content = content
        val submissionId = content.submission.submissionId
        // Selection is keyed by submission id, so every cell of a selected submission reads as
        // selected.
        selected = group.selection.contains(submissionId)

        cellJob = launchBinding(cellListener, content) { conditionalContent ->
            this.content = conditionalContent
            // content is replaced before these callbacks so they read the evaluated
            // content.
            onContentUpdated()
            onCellUpdated()
        }
    }

    abstract fun onCellUpdated()

    abstract fun onContentUpdated()

    fun updateBackground(backgroundView: View, isValid: Boolean) {
        // Order sets priority. Selection beats errors, and errors beat the blue border. For
        // example, a selected invalid cell still gets the selection background.
        val res = when {
            selected -> R.drawable.cell_selection_background
            !isValid -> R.drawable.cell_error_unselected_red
            // Matching both dbId and fieldName picks out the one cell that the view model
            // currently holds.
            content.submissionItem?.dbId == viewModel.cellContent?.submissionItem?.dbId
                    && content.submissionItem?.fieldName == viewModel.cellContent?.submissionItem?.fieldName -> R.drawable.cell_selection_blue_border

            else -> 0
        }

        // Resource 0 removes any background, which is the case for an unselected, valid,
        // non-current cell.
        backgroundView.setBackgroundResource(res)
    }

    fun refreshBackground() {
        val field = content.structureField
        // With no field or no item, the cell counts as valid and gets no error background.
        val isValid = field?.let { content.submissionItem?.isValid(it) } ?: true
        updateBackground(view, isValid)
    }

    open fun unbind() {
        view.setBackgroundResource(0)
        cellJob?.cancel()
    }

    fun launchBinding(
        cellListener: CellValueProvider,
        content: CellContent,
        onContentLoaded: suspend (CellContent) -> Unit
    ): Job {
        // Same precondition as in bind: structureField must be a non-null StructureField, or the
        // cast throws.
        val field = content.structureField as StructureField
        return scope.launch(Dispatchers.IO) { CellContentUpdater(cellListener, content, field, onContentLoaded).updateCellContent() }
    }
}
