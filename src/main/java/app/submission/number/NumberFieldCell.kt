/*
 * A read-only table cell that shows a number submission item as text. onItemLoaded casts the item
 * and field to their number types, puts the stored string value into the message view, and shows
 * the children view only for percent fields that have a non-blank value.
 */
package app.submission.number

import app.cells.TableCellsViewModel
import app.cells.CellRoViewHolder
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.isPercent
import app.editor.databinding.SwitchableBinding

class NumberFieldCell(val binding: SwitchableBinding,
                      owner: LifecycleCoroutineScope,
                      cellListener: TableCellsViewModel)
    : CellRoViewHolder<SubmissionItemNumber>(binding.container as ConstraintLayout, owner, cellListener) {
    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        // Both casts throw ClassCastException if this holder is bound to an item or field that is
        // not a number.
        val number = submissionItem as SubmissionItemNumber
        val structureField = field.typedField as StructureFieldType.NumberField
        // A null value becomes an empty string, so the text is cleared and the percent view is
        // hidden.
        val string = number.value?.stringValue ?: ""
        (binding.message as AppCompatTextView).text = string
        (binding.children as AppCompatTextView).visibility = if (structureField.isPercent && string.isNotBlank()) View.VISIBLE else View.GONE
    }
}
