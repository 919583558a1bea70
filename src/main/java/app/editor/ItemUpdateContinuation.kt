/*
 * Passes an item changed in the database to the evaluator, marked as not a manual edit.
 */
package app.editor

import com.elvotia.air.core.entities.SubmissionItem

suspend fun EditorSubmissionLoader.onItemUpdatedInDatabase(updatedItem: SubmissionItem) {
    getEvaluator().updateItem(updatedItem, isManualEdit = false)
}
