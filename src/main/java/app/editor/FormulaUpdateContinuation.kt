/*
 * Saves the items produced by a formula update to the local store in one call.
 */
package app.editor

import com.elvotia.air.core.entities.SubmissionItem

suspend fun EditorSubmissionLoader.onFormulaUpdate(updatedItems: List<SubmissionItem>) {
    localStore.saveItems(updatedItems)
}
