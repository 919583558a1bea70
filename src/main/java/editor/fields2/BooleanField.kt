/*
 * Edits a yes/no/unanswered submission item by holding the answer in a nullable Boolean and
 * mirroring it into two observable flags and a display string. Changes from outside arrive through
 * onItemChanged and taps arrive through toggle. Both paths end in updateViews, which refreshes the
 * observables and notifies the change listener.
 */
package editor.fields2

import android.content.Context
import androidx.databinding.ObservableField
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.editor.R
import app.editor.fields.SubmissionFieldEditor
import evaluator.AccessRightsValues
import ui.setValue

class BooleanField(
        item: StructureField,
        editable: Boolean,
        context: Context
) : SubmissionFieldEditor<SubmissionItemBoolean>(item, editable, context) {

    val yesLive: ObservableField<Boolean> = ObservableField()
    val noLive: ObservableField<Boolean> = ObservableField()
    val displayText: ObservableField<String> = ObservableField()

    /**
     * Null means unanswered, true sets the yes flag and false sets the no flag.
     */
    private var boolValue: Boolean? = null

    override fun getLayoutRes(): Int = R.layout.view_field_boolean

    init {
        yesLive.setValue(false)
        noLive.setValue(false)
    }

    override fun onItemChanged(item: SubmissionItemBoolean) {
        boolValue = item.value
        updateViews()
    }

    override fun applyState(state: AccessRightsValues?) {
        val previousEditable = editable.get()
        super.applyState(state)

        // The flags are pushed again only when editability flips, so bound views refresh without
        // running updateViews or notifying the listener.
        if (previousEditable != editable.get()) {
            yesLive.setValue(boolValue == true)
            noLive.setValue(boolValue == false)
        }

    }

    /**
     * When the field is not editable the value is kept, but the views are still refreshed.
     * Starting from true, toggle(true) gives null and toggle(false) switches straight to false.
     */
    fun toggle(checked: Boolean) {
        if (editable.get()) {
            // Tapping the already selected answer clears it
            boolValue = if (boolValue == checked) null else checked
            val currentItem = item
            if (currentItem != null) {
                updateItem(currentItem.copy(value = boolValue), false)
            }
        }
        updateViews()
    }

    private fun updateViews() {
        yesLive.setValue(boolValue == true)
        noLive.setValue(boolValue == false)

        // This reads the flags set just above, so a null value shows the no-data string.
        val displayString = when {
            yesLive.get() == true -> resources.getString(R.string.view_field_boolean_yes)
            noLive.get() == true -> resources.getString(R.string.view_field_boolean_no)
            else -> resources.getString(R.string.no_data_available)
        }
        displayText.setValue(displayString)
        changeListener?.onFieldChanged(this)
    }
}
