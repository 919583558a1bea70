/*
 * An editable number cell with minus and plus buttons and a menu area. onContentUpdated rebuilds
 * the view from the current content: the value text, a validity background, the percent view and
 * the visibility of each button. onCellUpdated sets the button icons and click listeners. The step
 * buttons launch decrementNumber or incrementNumber on the IO dispatcher in the view model's scope
 * and change no views themselves. unbind clears the background that onContentUpdated sets.
 */
package app.submission.number

import app.cells.CellIcons
import app.cells.decrementNumber
import app.cells.incrementNumber
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.ContentBinding
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.isBounded
import com.elvotia.air.core.entities.isInteger
import com.elvotia.air.core.entities.isPercent

class NumberStepperCell(val binding: ContentBinding,
                        owner: LifecycleCoroutineScope,
                        val cellListener: TableCellsViewModel,
                        val actionListener: TableEventListener,
                        tableConfigViewModel: TableViewModel)
    : CellViewHolder<SubmissionItemNumber>(binding.root, owner, cellListener, tableConfigViewModel) {
    override fun onContentUpdated() {
        val number = content.submissionItem as SubmissionItemNumber
        val field = content.structureField as StructureField
        val structureField = field.typedField as StructureFieldType.NumberField
        val string = number.value?.stringValue ?: ""
        (binding.badge as AppCompatTextView).let {
            it.text = string
            it.visibility = View.VISIBLE
        }
        // The background depends on number.isValid(field), and unbind resets it to no resource.
        updateBackground(binding.container as ConstraintLayout, number.isValid(field))
        // Shown only for percent fields with a non-blank value
        binding.title.visibility = if (structureField.isPercent && string.isNotBlank())
            View.VISIBLE
        else
            View.GONE
        // Blank text, decimals such as "2.5" and values outside the Int range all give null here.
        val valInt = try { string.toInt() } catch (nfe: NumberFormatException) { null }
        // Minus button: only for bounded integer fields, hidden once the value is not above the minimum
        (binding.secondary as ImageButton).visibility = if (structureField.isInteger && structureField.isBounded) {
            val min = structureField.min
            // With min 0: "3" compares as positive and shows the button, and "0" hides it. A null
            // valInt falls back to 1 and shows it. INVISIBLE keeps the button's space in the
            // layout, unlike GONE.
            if (min != null && (valInt?.compareTo(min.toInt()) ?: 1) > 0) View.VISIBLE else View.INVISIBLE
        } else
            View.GONE
        // Plus button: only for bounded integer fields, hidden once the value is not below the maximum
        (binding.icon as ImageButton).visibility = if (structureField.isInteger && structureField.isBounded) {
            val max = structureField.max
            // With max 10: "9" shows the button and "10" hides it. A null valInt falls back to -1
            // and shows it, and a null max always hides it.
            if (max == null || (valInt?.compareTo(max.toInt()) ?: -1) >= 0) View.INVISIBLE else View.VISIBLE
        } else
            View.GONE
    }

    override fun onCellUpdated() {
        (binding.secondary as ImageButton).let {
            it.setImageDrawable(CellIcons.buildIconButton(it, "faw_minus"))
            // content is read at click time, so a recycled holder acts on its current cell.
            it.setOnClickListener {
                // The local copy fixes the content the coroutine uses, even if the holder is
                // rebound before the coroutine runs.
                val content = content
                cellListener.viewModelScope.launch(Dispatchers.IO) { decrementNumber(content) }
            }
        }
        (binding.icon as ImageButton).let {
            it.setImageDrawable(CellIcons.buildIconButton(it, "faw_plus"))
            it.setOnClickListener {
                val content = content
                cellListener.viewModelScope.launch(Dispatchers.IO) { incrementNumber(content) }
            }
        }
        (binding.primary as LinearLayout).setOnClickListener {
            // The listener expects a CellViewHolder<SubmissionItem>. Because generics are erased,
            // this cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            actionListener.onCellMenuRequested(content, it, this as CellViewHolder<SubmissionItem>)
        }
    }

    override fun unbind() {
        // Runs the base unbind, then removes the background set through updateBackground.
        super.unbind()
        (binding.container as ConstraintLayout).setBackgroundResource(0)
    }
}
