/*
 * Re-runs the evaluator on one item, flagged as a manual edit.
 */
package app.editor

import com.elvotia.air.core.entities.SubmissionItem

suspend fun EditorSubmissionLoader.forceFieldEvaluation(item: SubmissionItem) {
    getEvaluator().updateItem(item, isManualEdit = true)
}
