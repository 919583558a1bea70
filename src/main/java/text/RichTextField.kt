package text

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.string.RichTextEditorActivity

/**
 * The rich (Markdown) text field: its text is edited in RichTextEditorActivity, which hands the
 * edited item back.
 */
class RichTextField(item: StructureField, editable: Boolean, context: Context) : TextField(item, editable, context) {

    override fun getLayoutRes(): Int = R.layout.view_field_string_rich

    /** Renders the Markdown the row shows. */
    val markdown = org.koin.core.context.GlobalContext.get().inject<serialization.TextFormatter>()

    /** Opens the rich text editor on the current item; nothing happens before the item exists. */
    fun openEditor() {
        val current = item ?: return
        val intent = Intent(context, RichTextEditorActivity::class.java)
            .putExtra("SUBMISSION_ITEM_KEY", current)
            .putExtra("STRUCTURE_FIELD_LABEL_KEY", structureField.label)
        actionHandler?.startForResult(intent, REQUEST_RICH_TEXT, null, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, extras: Bundle?) {
        if (requestCode != REQUEST_RICH_TEXT || resultCode != Activity.RESULT_OK || extras == null) return
        val edited = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable("SUBMISSION_ITEM_KEY", SubmissionItemString::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable("SUBMISSION_ITEM_KEY") as? SubmissionItemString
        }
        // Through the text state, as typed text goes: the row shows it and the item is saved.
        edited?.let { textState.set(it.value) }
    }

    companion object {
        const val REQUEST_RICH_TEXT = 6821
    }
}
