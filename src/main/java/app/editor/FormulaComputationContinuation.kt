/*
 * Evaluates a formula field through the evaluator and saves the resulting item locally; nothing is
 * saved when evaluation yields null.
 */
package app.editor

import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType

suspend fun EditorSubmissionLoader.onComputeFormula(
    formula: StructureFieldType.FormulaField,
    field: StructureField
) {
    val item = getEvaluator().evaluateFormula(formula, field)
    if (item != null) {
        localStore.saveSubmissionItem(item)
    }
}
