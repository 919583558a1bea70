package editor.submissions.table

import com.elvotia.air.core.entities.ListItem
import app.editor.listitem.InlineListFieldItem
import java.util.ArrayList

// Shared callback; kind 2 (an inline list row checked or unchecked) is the only one still built.
class InlineListCheckCallback(
    private val receiver: Any,
    private val kind: Int,
    private val argument: Any,
) : (Any?) -> Unit {

    /**
     * param and argument are cast according to kind; a mismatched type throws ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            2 -> {
                val data = param as Boolean
                val editorListItemView = receiver as InlineListFieldItem
                val listItem = argument as ListItem
                // Editable items keep several ids: add on check, remove on uncheck. Otherwise only
                // one id can be selected.
                val selectedItemIds: List<Long> = if (editorListItemView.isMultipleSelection) {
                    // Multiple selection.
                    (editorListItemView.itemList?.value?.toMutableList() ?: ArrayList()).apply {
                        if (data) add(listItem.listId) else remove(listItem.listId)
                    }
                } else {
                    // Single selection.
                    if (data) {
                        // The other rows are unchecked when the field rebinds its rows from the new value.
                        listOf(listItem.listId)
                    } else {
                        // Unchecking in single mode clears the whole selection.
                        emptyList()
                    }
                }

                // Nothing is stored when the field has no item yet.
                editorListItemView.itemList?.copy(value = selectedItemIds)?.let { updatedItem ->
                    editorListItemView.applyList(updatedItem, true)
                }
            }
        }
    }
}
