/*
 * Shows the value of a read-only table cell: once the cell's item loads, its text, formatted for
 * its field, is written into the binding's view, which is then made visible.
 */
package app.holders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.LinearBinding
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem

/** Read-only table cell of a string or e-mail field: shows the stored text. */
class CellStringHolder(
    private val binding: LinearBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    cellListener: TableCellsViewModel
) : CellRoViewHolder<SubmissionItem>(binding.root, lifecycleOwner, cellListener) {

    override fun onItemLoaded(content: SubmissionItem, field: StructureField) {
        // The binding's dividerView must be a TextView; any other view type makes this cast throw
        // ClassCastException.
        val valueView = binding.dividerView as TextView
        valueView.text = content.toFormattedString(field)
        valueView.visibility = View.VISIBLE
    }
}
