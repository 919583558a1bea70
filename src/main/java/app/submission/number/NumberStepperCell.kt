package app.submission.number

import app.cells.CellIcons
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
import androidx.lifecycle.v_2
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.isBounded
import com.elvotia.air.core.entities.isInteger
import com.elvotia.air.core.entities.isPercent

class NumberStepperCell(val binding: ContentBinding,
                        owner: v_2,
                        val cellListener: TableCellsViewModel,
                        val actionListener: TableEventListener,
                        tableConfigViewModel: TableViewModel)
    : CellViewHolder<SubmissionItemNumber>(binding.root, owner, cellListener, tableConfigViewModel) {
    override fun onContentUpdated() {
        val number = content.submissionItem as SubmissionItemNumber
        val field = content.field as StructureField
        val structureField = field.typedField as StructureFieldType.NumberField
        val string = number.value?.stringValue ?: ""
        (binding.badge as AppCompatTextView).let {
            it.text = string
            it.visibility = View.VISIBLE
        }
        updateBackground(binding.container as ConstraintLayout, number.isValid(field))
        // Shown only for percent fields with a non-blank value
        binding.title.visibility = if (structureField.isPercent && string.isNotBlank())
            View.VISIBLE
        else
            View.GONE
        // Blank or non-integer text such as "2.5" yields null; the button checks below treat null
        // as inside the bounds.
        val valInt = try { string.toInt() } catch (nfe: NumberFormatException) { null }
        // Minus button: only for bounded integer fields, hidden once the value is not above the minimum
        (binding.secondary as ImageButton).visibility = if (structureField.isInteger && structureField.isBounded) {
            val min = structureField.min
            // A null value counts as above the minimum, so minus stays available. With min 0, a
            // value of 0 hides minus and 1 shows it. INVISIBLE keeps the layout slot, while GONE
            // frees it for unbounded fields.
            if (min != null && (valInt?.compareTo(min.toInt()) ?: 1) > 0) View.VISIBLE else View.INVISIBLE
        } else
            View.GONE
        // Plus button: only for bounded integer fields, hidden once the value is not below the maximum
        (binding.icon as ImageButton).visibility = if (structureField.isInteger && structureField.isBounded) {
            val max = structureField.max
            // A null max always hides plus. A null value counts as below the maximum, so with max
            // 10, a value of 9 shows plus and 10 hides it.
            if (max == null || (valInt?.compareTo(max.toInt()) ?: -1) >= 0) View.INVISIBLE else View.VISIBLE
        } else
            View.GONE
    }

    override fun onCellUpdated() {
        (binding.secondary as ImageButton).let {
            it.setImageDrawable(CellIcons.buildIconButton(it, "faw_minus"))
            // adapterPosition is read at click time, so a recycled holder acts on its current row.
            it.setOnClickListener { actionListener.onNumberDown(content.field, content.cellData[adapterPosition]) }
        }
        (binding.icon as ImageButton).let {
            it.setImageDrawable(CellIcons.buildIconButton(it, "faw_plus"))
            it.setOnClickListener { actionListener.onNumberUp(content.field, content.cellData[adapterPosition]) }
        }
        (binding.primary as LinearLayout).setOnClickListener {
            actionListener.onNumberEdit(content.field, content.cellData[adapterPosition])
        }
    }

    override fun unbind() {
        super.unbind()
        (binding.container as ConstraintLayout).setBackgroundResource(0)
    }
}
