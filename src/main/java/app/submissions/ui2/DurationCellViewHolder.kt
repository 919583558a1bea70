/*
 * Shows a duration submission item as read-only text in a table cell, formatting the stored value
 * with TimeFormatter according to the field's duration format.
 */
package app.submissions.ui2

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.concurrent.TimeFormatter
import app.editor.databinding.TextItemBinding
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemDuration
import org.koin.core.component.KoinComponent

class DurationCellViewHolder(
    private val binding: TextItemBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    cellListener: TableCellsViewModel,
) : CellRoViewHolder<SubmissionItemDuration>(
    binding.root,
    lifecycleOwner,
    cellListener
),
    KoinComponent {

    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        // Both casts throw ClassCastException if the bound item or its field is not a duration
        // type.
        submissionItem as SubmissionItemDuration
        val fieldType = field.typedField as StructureFieldType.DurationField

        binding.textView.run {
            text = submissionItem.value?.let {
                if (fieldType.format == "min:sec:micro") {
                    TimeFormatter.format(it.toLong())
                } else {
                    // Any other format truncates the value to a multiple of 1000 before
                    // formatting, e.g. 12345 becomes 12000; a null value shows an empty string.
                    TimeFormatter.format(it.toLong() / 1000 * 1000)
                }
            } ?: ""

            visibility = View.VISIBLE
        }
    }
}
