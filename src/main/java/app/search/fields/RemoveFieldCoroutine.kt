package app.search.fields

import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem

/**
 * Removes the item of a field and updates the display of the editor.
 */
internal class RemoveFieldCoroutine(
    private val field: SubmissionFieldEditor<*>,
    private val editor: SubmissionSearchFieldItem
) {
    suspend fun run() {
        val owner = field.owner
        // With no owner or no item, nothing is deleted, but visibility is still updated below.
        if (owner != null) {
            // pull out the existing item (if it exists) and call to remove it
            val item = owner.value
            if (item != null) {
                val editor = editor
                val service = editor.service
                service.record.repository
                    .deleteItems(listOf(item))
            }
        }

        // Runs whether or not an item was deleted.
        editor.updateVisibility(true)
    }
}
