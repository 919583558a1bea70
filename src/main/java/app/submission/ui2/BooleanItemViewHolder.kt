/*
 * Shows a boolean submission cell as two checkable options, where the second means true and the
 * first means false. Clicks go to cellListener.updateBoolean along with the cell's content.
 * onContentUpdated sets the checked state and background from the item's value and validity.
 */
package app.submission.ui2

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.CheckableOptionsBinding
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemBoolean
import editor.submissions.table.TableViewModel
import org.koin.core.component.KoinComponent

class BooleanItemViewHolder(
        private val binding: CheckableOptionsBinding,
        lifecycleOwner: LifecycleCoroutineScope,
        private val cellListener: TableCellsViewModel,
        viewModel: TableViewModel
) :
        CellViewHolder<SubmissionItemBoolean>(
                binding.root,
                lifecycleOwner,
                cellListener,
                viewModel
        ),
        KoinComponent{

    override fun onCellUpdated() {
        // The listeners read content when the click happens, so they act on whatever content the
        // holder has at that moment.
        binding.secondOption.setOnClickListener {
                cellListener.updateBoolean(content, true)
        }
        binding.firstOption.setOnClickListener {
                cellListener.updateBoolean(content, false)
        }
    }

    override fun onContentUpdated() {

        // Both casts throw if the content holds another item type or a non-StructureField field.
        val item = content.submissionItem as SubmissionItemBoolean
        val field = content.structureField as StructureField


        // A null value leaves both options unchecked; true checks only the second option and false
        // checks only the first.
        binding.secondOption.isChecked = (item.value == true)
        binding.secondOption.visibility = View.VISIBLE


        binding.firstOption.isChecked = (item.value == false)
        binding.firstOption.visibility = View.VISIBLE

        // The background is set from whether the item is valid for its field.
        updateBackground(binding.innerLayout, item.isValid(field))

    }

}
