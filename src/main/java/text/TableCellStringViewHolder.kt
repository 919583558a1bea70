package text

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem
import databinding.CellItemStringBinding
import editor.submissions.table.TableEventListener
import editor.submissions.table.TableViewModel

/**
 * Editable table cell of a string or e-mail field. A tap hands the cell to the table, which edits
 * its text in the action bar.
 */
class TableCellStringViewHolder(
    private val binding: CellItemStringBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    cellListener: TableCellsViewModel,
    private val actionListener: TableEventListener,
    viewModel: TableViewModel
) : CellViewHolder<SubmissionItem>(binding.root, lifecycleOwner, cellListener, viewModel) {

    override fun onContentUpdated() {
        val item = content.submissionItem ?: return
        val field = content.structureField as StructureField
        binding.cellText.text = item.toFormattedString(field)
        binding.cellText.visibility = View.VISIBLE
        updateBackground(binding.root, item.isValid(field))
    }

    override fun onCellUpdated() {
        binding.root.setOnClickListener { actionListener.onCellMenuRequested(content, it, this) }
    }
}
