package app.search.fields

import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem

/**
 * Updates the display of the editor for a field.
 */
internal class AddFieldCoroutine(
    private val editor: SubmissionSearchFieldItem
) {
    /**
     * Nothing is saved or deleted here; only the editor's display is refreshed.
     */
    suspend fun run() {
        val editor = editor
        editor.updateFields(
            true,
            isActive = true
        )
    }
}
