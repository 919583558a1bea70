/*
 * Renders an editable duration cell. The first view opens a duration picker through the event
 * listener, and the second view shows the current value, formatted the same way as the read-only
 * cell. onCellUpdated wires the click and onContentUpdated refreshes the text, and both read the
 * holder's current content.
 */
package app.submissions.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.concurrent.TimeFormatter
import app.editor.databinding.ContainerPairBinding
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemDuration
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener
import org.koin.core.component.KoinComponent

class DurationEditCellViewHolder(
    private val binding: ContainerPairBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    val cellListener: TableCellsViewModel,
    private val actionListener: TableEventListener,
    viewModel: TableViewModel
) :
    CellViewHolder<SubmissionItemDuration>(
        binding.root,
        lifecycleOwner,
        cellListener,
        viewModel
    ),
    KoinComponent {

    override fun onCellUpdated() {
        // content is read when the click happens, so the picker gets whatever item is bound then
        // and starts at 0 for a null value. The trailing lambda clears the duration by passing
        // null to updateDuration.
        binding.firstView.setOnClickListener {
            actionListener.onDurationPickerRequested(
                (content.submissionItem as SubmissionItemDuration).value ?: 0L, DurationLambda(this)
            ) { cellListener.updateDuration(content, null) }
        }
    }

    override fun onContentUpdated() {
        val submissionItem = content.submissionItem as SubmissionItemDuration
        // A null structureField makes this cast throw, since null is not a DurationField.
        val fieldType = content.structureField?.typedField as StructureFieldType.DurationField
        updateBackground(binding.firstView, true)

        binding.secondView.run {
            (this as AppCompatTextView).text = submissionItem.value?.let {
                if (fieldType.format == "min:sec:micro") {
                    TimeFormatter.format(it.toLong())
                } else {
                    // Non-micro formats truncate to a multiple of 1000, matching the read-only
                    // cell.
                    TimeFormatter.format(it.toLong() / 1000 * 1000)
                }
            } ?: ""

            visibility = View.VISIBLE
        }
    }
}
