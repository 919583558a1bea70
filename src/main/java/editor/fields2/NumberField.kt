/*
 * Edits a numeric item through a text field. Formatting, parsing and range checks are handed to
 * helpers driven by the structure's number settings. A long press on a step button starts a repeat
 * loop on a main-thread handler that adds a step to the text on each tick and speeds up after the
 * first few ticks. The pressed view gets a touch listener that is built from this field and that
 * view.
 */
package editor.fields2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.elvotia.air.core.entities.NumberOutOfRange
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.checkRange
import com.elvotia.air.core.entities.copyToSubmissionItemNumber
import com.elvotia.air.core.entities.numberToString
import com.elvotia.air.editor.R
import app.editor.fields.TextBackedFieldEditor
import ui.getValue
import ui.setValue

class NumberField(
    item: StructureField,
    editable: Boolean,
    context: Context
) : TextBackedFieldEditor<SubmissionItemNumber>(item, editable, context) {

    override fun getLayoutRes(): Int = R.layout.view_field_number

    val numberField: StructureFieldType.NumberField = item.typedField as StructureFieldType.NumberField
    /**
     * The formats are compared as exact strings, so only these literal format values set the
     * flags.
     */
    val integerFormat = numberField.format == "0"
    val percentFormat = numberField.format == "percent"
    val hasScanner: Boolean = numberField.barcodeScan || numberField.textRecognition
    val supportsBarcode: Boolean = numberField.barcodeScan

    internal var repeating = false
    /**
     * These are read by DelayedRepeater, and the loop stops at the first tick that finds repeating
     * false.
     */
    internal var repeatCount = 0L

    internal val handler = Handler(Looper.getMainLooper())

    override fun checkValid(showError: Boolean): Boolean {
        val currentValue = item ?: return true
        // Each failing bound stores its limit as the argument of the error message, keyed by the
        // message resource. An in-range value returns true without touching errors.
        when (val errorRange = currentValue.checkRange(structureField)) {
            NumberOutOfRange.BELOW -> {
                errors[R.string.field_number_invalid_min] = errorRange.limit.toString()
                return false
            }
            NumberOutOfRange.OVER -> {
                errors[R.string.field_number_invalid_max] = errorRange.limit.toString()
                return false
            }
            null -> return true
        }
    }

    override fun formatItem(item: SubmissionItemNumber) = item.numberToString(numberField)

    override fun parseItem(value: String?): SubmissionItemNumber? {
        val currentItem = item
        return currentItem?.copyToSubmissionItemNumber(value, numberField)
    }

    fun addToValue(diff: Long) {
        // Non-numeric text counts as zero, and null or empty text yields just diff. For example,
        // text 7 with diff -1 gives 6, and text abc with diff 1 gives 1.
        val value = textState.getValue()?.let {
            (try {
                it.toLong()
            } catch (e: NumberFormatException) {
                0L
            }) + diff
        } ?: diff
        textState.setValue(value.toString())
    }

    @SuppressLint("ClickableViewAccessibility")
    fun startRepeat(diff: Long, view: View) {
        // This replaces any existing touch listener on the view, and the first tick runs after 1
        // ms.
        view.setOnTouchListener(RepeatTouchListener(this, view))
        repeating = true
        handler.postDelayed(DelayedRepeater(diff), 1L)
    }

    private inner class DelayedRepeater(private val diff: Long) : Runnable {
        override fun run() {
            if (repeating) {
                addToValue(diff)
                repeatCount++
                // long press repeat - speed up after the first steps
                val interval = if (repeatCount < 5) {
                    400L
                } else {
                    100L
                }
                // Each tick posts a new runnable, so the loop runs until repeating is false when a
                // tick starts.
                handler.postDelayed(DelayedRepeater(diff), interval)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {

    }
}
