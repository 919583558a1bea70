/*
 * Edits a text-backed email item. parseItem copies the typed text into the item and updates the
 * emailValidity flag. checkValid tests the current text again and records an error when it fails.
 */
package editor.fields2

import android.content.Context
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.R
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.TextBackedFieldEditor
import ui.getValue
import ui.setFlag
import util.toValue

class EmailField(item: StructureField, editable: Boolean, context: Context) :
        TextBackedFieldEditor<SubmissionItemString>(item, editable, context) {

    override fun getLayoutRes(): Int = R.layout.view_field_email

    val emailValidity = ObservableBoolean(true)

    override fun formatItem(item: SubmissionItemString): String {
        return item.value ?: ""
    }

    override fun parseItem(value: String?): SubmissionItemString? {
        emailValidity.setFlag(value.isValidEmail())
        // A null item yields null, so nothing is stored.
        return item?.copy(value = value?.toValue())
    }

    /**
     * Read-only fields always pass. Null or empty text also passes, and any other text must match
     * the platform email pattern.
     */
    private fun String?.isValidEmail(): Boolean =
        if (!editable.get()) {
            true
        } else {
            this.isNullOrEmpty()|| Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }

    override fun checkValid(updateError: Boolean): Boolean {
        if (!textState.getValue().isValidEmail()) {
            SubmissionFieldEditor.addError(this, R.string.field_email_invalid)
            return false
        }
        return true
    }
}
