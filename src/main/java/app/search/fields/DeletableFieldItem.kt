package app.search.fields

import android.content.Context
import app.editor.databinding.BindableItem
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.editor.R

/**
 * A value editor of a search field with a delete button (TagListBindingImpl): the editor is shown
 * in the row, and the button runs [onDelete] with the value's key and its editor.
 */
class DeletableFieldItem(
    val editor: SubmissionFieldEditor<*>,
    val key: String,
    val onDelete: (String, SubmissionFieldEditor<*>) -> Unit,
    context: Context
) : BindableItem(context) {

    override fun getLayoutRes(): Int = R.layout.view_search_deletable_field

    fun getExtraData() = onDelete

    fun getVersion() = key

    fun getFieldItem() = editor

    fun getItems(): List<BindableItem> = listOf(editor)
}
