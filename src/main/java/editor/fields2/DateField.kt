/*
 * Edits a date or date-time submission item that may be bounded by the values of two other date
 * fields in the same submission. The constructor builds an input hint from the current moment.
 * When a begin-field guid and boundary field names are present, it loads minDate and maxDate on IO
 * coroutines and runs validateBounds after each load. onItemChanged, called from outside and from
 * applyState, may fill in the current moment, then updates the display text and runs checkValid
 * against the loaded bounds. setDateValue trims values to the start of the day for date-only
 * fields.
 */
package editor.fields2

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemDate
import repository.SubmissionRepository
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.editor.R
import app.editor.fields.SubmissionFieldEditor
import evaluator.AccessRightsValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import app.moment.ZonedMoment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.setFlag
import ui.setValue

class DateField(
    context: Context,
    item: StructureField,
    beginFieldGuid: String?,
    editable: Boolean
) : SubmissionFieldEditor<SubmissionItemDate>(item, editable, context), KoinComponent {

    override fun getLayoutRes(): Int = R.layout.view_field_date
    val dateText: ObservableField<String> = ObservableField()
    val hasValue: ObservableBoolean = ObservableBoolean(false)

    val hintText: ObservableField<String> = ObservableField()
    /**
     * The cast throws if the structure field is not a date field.
     */
    val dateField: StructureFieldType.DateField = item.typedField as StructureFieldType.DateField
    val dateTime: Boolean = dateField.isDateTime
    val useCurrentDate = dateField.useCurrentDate ?: false

    /**
     * These are written from IO coroutines and read by checkValid and validateBounds; null means
     * there is no bound on that side.
     */
    var minDate: ZonedMoment? = null
    var maxDate: ZonedMoment? = null

    /**
     * Cleared by validateBounds when the loaded lower bound lies after the upper bound.
     */
    val boundsValid = ObservableBoolean(true)

    private val submissionItemRepository: SubmissionRepository by inject()

    init {
        val now = ZonedMoment.now()
        val pattern = if (dateTime) {
            "d MMMM yyyy HH:mm"
        } else {
            "d MMMM yyyy"
        }
        // The hint shows the current moment in the same pattern that updateDisplayText uses for
        // values.
        val hintDateFormat = now.format(pattern, null)
        hintText.set(context.getString(R.string.field_hint_date, hintDateFormat))
        if (beginFieldGuid != null) {
            val boundaryFieldBegin = dateField.boundaryFieldBegin
            if (!boundaryFieldBegin.isNullOrBlank()) {
                // Lower bound comes from another date field of the same submission
                lifecycleScope.launch(Dispatchers.IO) {
                    // The as? cast leaves the bound null when no item is found or the item found
                    // is not a date item.
                    minDate = (submissionItemRepository.findItem(beginFieldGuid, boundaryFieldBegin, FieldType.date) as? SubmissionItemDate)?.value
                    validateBounds()
                }
            }
        }
        if (beginFieldGuid != null) {
            val boundaryFieldEnd = dateField.boundaryFieldEnd
            if (!boundaryFieldEnd.isNullOrBlank()) {
                // Upper bound comes from another date field of the same submission
                lifecycleScope.launch(Dispatchers.IO) {
                    maxDate = (submissionItemRepository.findItem(beginFieldGuid, boundaryFieldEnd, FieldType.date) as? SubmissionItemDate)?.value
                    validateBounds()
                }
            }
        }
    }


    override fun checkValid(updateError: Boolean): Boolean {
        // A missing item or an empty value always counts as valid.
        val currentDate = item?.value ?: return true
        // Both bounds are inclusive. A value at the same instant as minDate passes, and with only
        // maxDate set, afterMin defaults to true.
        if (minDate != null || maxDate != null) {
            val afterMin = minDate?.let { field ->
                currentDate.isAfter(field) || currentDate.isSameInstant(field)
            } ?: true
            val beforeMax = maxDate?.let { field ->
                currentDate.isBefore(field) || currentDate.isSameInstant(field)
            } ?: true

            if (afterMin && beforeMax) {
                // This clears every error of this field, not only the out-of-bounds one.
                errors.clear()
            } else {
                SubmissionFieldEditor.addError(this, R.string.date_field_out_of_bounds)
            }
            updateErrorText()
            return afterMin && beforeMax
        }
        return true
    }

    override fun applyState(state: AccessRightsValues?) {
        // Both values are captured before super.applyState. A change of active, or the first time
        // a state is applied, then makes onItemChanged refill or redisplay the value.
        val previousActivity = active
        val stateApplied = this.state != null
        super.applyState(state)

        if (previousActivity != active || !stateApplied) {
            item?.let { onItemChanged(it) }
        }
    }

    fun setDateValue(value: ZonedMoment?, fromCurrentDate: Boolean, animated: Boolean) {
        // Date-only fields drop the time part, while date-time fields keep the value unchanged.
        val convertedValue: ZonedMoment? =
            if (dateTime) value
            else value?.startOfDay()

        // Only the current-date path writes to the item; calls that pass an existing item value
        // only refresh hasValue.
        if (fromCurrentDate) {
            updateDisplayText(convertedValue)
            item?.let { updateItem(it.copy(value = convertedValue), animated) }
        }
        hasValue.set(convertedValue != null)
    }

    override fun onItemChanged(item: SubmissionItemDate) {
        var filledCurrentDate = false
        // Auto-fill needs useCurrentDate, an active field, an empty value and an already applied
        // state. The moment is built from the system clock in the device's default time zone.
        if (useCurrentDate && active) {
            if (item.value == null && state != null) {
                val timeZone = TimeZone.currentSystemDefault()
                val now = Clock.System.now()
                setDateValue(ZonedMoment(now, timeZone, timeZone.offsetAt(now)), true, true)
                filledCurrentDate = true
            }
        }
        item.value?.let { setDateValue(it, false, true) }
        // After auto-fill, setDateValue has already set the text. The item.value passed in is
        // still null, so displaying it here would blank the text.
        if (!filledCurrentDate) updateDisplayText(item.value)
        checkValid(false)
        changeListener?.onFieldChanged(this)
    }

    private fun updateDisplayText(value: ZonedMoment?) {
        val dateField = structureField.typedField as? StructureFieldType.DateField
        dateField?.let {
            if (it.isDateTime)
                dateText.setValue(value?.format("d MMMM yyyy HH:mm", null))
            else
                dateText.setValue(value?.format("d MMMM yyyy", null))
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Checks only that the two loaded bounds agree with each other; the item value itself is
         * checked in checkValid. For example, min 10 May with max 2 May adds invalid_bound, while
         * a null on either side passes and clears all errors.
         */
        fun DateField.validateBounds() {
            val minDate = minDate
            val maxDate = maxDate

            val validDateRange = when {
                minDate != null && maxDate != null && maxDate.isBefore(minDate) -> {
                    SubmissionFieldEditor.addError(this, R.string.invalid_bound)
                    false
                }
                maxDate != null && minDate != null && minDate.isAfter(maxDate) -> {
                    SubmissionFieldEditor.addError(this, R.string.invalid_bound)
                    false
                }
                else -> {
                    errors.clear()
                    true
                }
            }
            boundsValid.setFlag(validDateRange)
            updateErrorText()
        }
    }
}
