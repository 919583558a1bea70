/*
 * Recomputes the formula fields of one submission bundle. evaluateFormulas selects the
 * formula-typed fields, and evaluateFieldFormula decides for each field whether it is recomputed.
 * evaluateFormula runs the expression through the RecordStore and wraps the result into the
 * matching submission item. The resulting items go to the editor loader in a coroutine on the
 * loader's own scope.
 */
package evaluator

import app.concurrent.SubmissionBundle
import app.editor.EditorSubmissionLoader
import app.editor.onFormulaUpdate
import app.submission.filter.SubmissionItemValues
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import kotlinx.coroutines.launch
import monitoring.PerfTrace
import serialization.RecordStore
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import tracing.NamedTrace
import tracing.TraceListener

class FormulaEvaluator(
    private val engine: RecordStore,
    private val formValues: SubmissionBundle,
    private val viewModel: EditorSubmissionLoader,
    private val submissionItemValues: SubmissionItemValues,
) {
    private val tracker: TraceListener by inject(TraceListener::class.java)

    suspend fun evaluateFormulas(updatedField: String?, trace: NamedTrace) {
        val fields = formValues.structureFields

        // Only formula-typed fields pass this filter, which is what lets the cast in
        // evaluateFieldFormula hold.
        val formulaFields = fields.filter { it.typedField is StructureFieldType.FormulaField }

        // Skipped or unmatched fields yield null and are dropped, so updates holds only recomputed
        // items.
        val updates = formulaFields.mapNotNull {
            evaluateFieldFormula(it, updatedField, trace).also {
                tracker.onStepError("EVALUATE: ${updatedField ?: "all"}", null)
            }
        }

        // launch returns at once, and onFormulaUpdate runs later on the loader's scope, even when
        // updates is empty.
        viewModel.scope.launch {
            viewModel.onFormulaUpdate(updates)
        }
    }

    suspend fun evaluateFormula(formulaField: StructureFieldType.FormulaField, structureField: StructureField): SubmissionItem? {
        val formula = formulaField.expression
        if (formula == null) {
            return null
        }

        tracker.onValueRecorded("EVALUATE: ${structureField.name ?: "all"}", "evaluateFormula.expression", formula)
        // The engine is called before the item lookup, so the expression is evaluated even when no
        // submission item exists under this name.
        val result = engine.evaluateFormula(formula, formValues, structureField.name, formulaField)
        val submissionItemToUpdate =
            formValues.submissionItems[structureField.name] ?: return null

        tracker.onValueRecorded("EVALUATE: ${structureField.name ?: "all"}", "submissionItemToUpdate", submissionItemToUpdate.fieldName)
        return submissionItemValues.withValue(submissionItemToUpdate, result)
    }

    suspend fun evaluateFieldFormula(
        field: StructureField,
        updatedField: String?,
        trace: PerfTrace,
    ): SubmissionItem? {
        tracker.onTraceEvent(trace, NamedTrace.TraceNames.buildEvaluateName(field.name))
        val formulaField = field.typedField as StructureFieldType.FormulaField
        tracker.onValueRecorded(NamedTrace.TraceNames.buildEvaluateName(updatedField), "formulaField", field.name)
        // Fields without autoRefresh are never recomputed here, whether on a full pass or after an
        // edit.
        if (!formulaField.autoRefresh) {
            tracker.onValueRecorded(NamedTrace.TraceNames.buildEvaluateName(field.name), "cancelByNotAutoRefresh", "true")
            tracker.onStepError(NamedTrace.TraceNames.buildEvaluateName(field.name), null)
            return null
        }

        // This check is used to prevent self-calls
        if (formulaField.fields.contains(field.name) && !formValues.enabled) {
            Timber.d("Cancelled formula evaluation as it calls itself (${field.name}).")
            tracker.onValueRecorded(NamedTrace.TraceNames.buildEvaluateName(field.name), "cancelBySelfCallPrevention", "true")
            tracker.onStepError(NamedTrace.TraceNames.buildEvaluateName(field.name), null)
            return null
        }

        val alreadyRecalculated = formValues.itemsForFormula[field.name]
        // With oneTimeCalculation, a stored value counts as already computed unless it is null, an
        // empty or "NaN" string, an empty list or a NaN double. For example, a stored 3.0 stops
        // recomputation, while "" or Double.NaN lets it run.
        if (formulaField.oneTimeCalculation == true && alreadyRecalculated != null &&
                !(alreadyRecalculated is String && (alreadyRecalculated.isEmpty() || alreadyRecalculated == "NaN")) &&
                !(alreadyRecalculated is List<*> && alreadyRecalculated.isEmpty()) &&
                !(alreadyRecalculated is Double && alreadyRecalculated.isNaN())
        ) {
            tracker.onValueRecorded(NamedTrace.TraceNames.buildEvaluateName(field.name), "cancelByOneTimeCalculation", "true")
            tracker.onStepError(NamedTrace.TraceNames.buildEvaluateName(field.name), null)
            return null
        }

        // We evaluate if all fields are evaluated or one of its dependencies has been modified
        if (updatedField == null || formulaField.fields.contains(updatedField)) {
            val item = evaluateFormula(formulaField, field)
            tracker.onStepError("EVALUATE: ${field.name ?: "all" }", null)
            return item
        } else {
            tracker.onValueRecorded(NamedTrace.TraceNames.buildEvaluateName(field.name), "cancelByNotAutoRefresh", "true")
            tracker.onStepError(NamedTrace.TraceNames.buildEvaluateName(field.name), null)
            return null
        }
    }

}
