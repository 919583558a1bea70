/*
 * Drives condition and formula evaluation for one submission in the editor. evaluateAll builds the
 * value bundle from the submission, then creates and runs the condition evaluator and the formula
 * evaluator over that bundle. updateItem later writes a single edited item into the same bundle
 * and reruns only what depends on it. The bundle and both evaluators are lateinit, so evaluateAll
 * must finish before updateItem or the condition lookups are used. Each step is reported to the
 * trace listener by name, between an onTraceEvent call and an onStepError call.
 */
package evaluator

import app.concurrent.EvaluationHost
import app.concurrent.SubmissionBundle
import app.editor.EditorSubmissionLoader
import app.structure.StructureRepository
import app.submission.filter.SubmissionItemValues
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import editor.EditorFieldMediator
import org.koin.java.KoinJavaComponent.inject
import serialization.RecordStore
import timber.log.Timber
import tracing.FormulaTraces
import tracing.TraceListener

class SubmissionEvaluator(
    private val engine: RecordStore,
    private val submissionMapper: SubmissionMapper,
    private val structureRepository: StructureRepository,
    private val submission: Submission,
    private val accessRightsListener: EditorFieldMediator,
    private val triggerVisibleListener: EditorFieldMediator,
    private val viewModel: EditorSubmissionLoader
) : EvaluationHost {
    /**
     * Replaced on every evaluateAll; updateItem passes this same instance to setItem.
     */
    lateinit var values: SubmissionBundle
    lateinit var conditionEvaluator: ConditionEvaluator
    lateinit var formulaEvaluator: FormulaEvaluator

    private val tracker: TraceListener by inject(TraceListener::class.java)

    override fun getConditionValues(): Map<String, Boolean> {
        return conditionEvaluator.conditionResults
    }

    override fun isConditionMet(fieldName: String): Boolean {
        // A field with no recorded result counts as not met.
        return conditionEvaluator.conditionResults[fieldName] ?: false
    }

    suspend fun evaluateAll() {
        val trace = FormulaTraces.FORMULAS_COMPUTATION
        // Each entry point calls onTraceCancelled on its trace first and onTraceStarted on every
        // return path.
        tracker.onTraceCancelled(trace)
        tracker.onTraceEvent(trace, "CREATE_VALUES")
        values = submissionMapper.buildSubmissionMap(submission)
        tracker.onValueRecorded("CREATE_VALUES", "valuesSubmissionId", values.submission.submissionId)
        tracker.onValueRecorded("CREATE_VALUES", "valuesItemsForFormula", values.itemsForFormula.toString())
        tracker.onValueRecorded("CREATE_VALUES", "parentsSubmissionValues", values.parents.toString())
        tracker.onValueRecorded("CREATE_VALUES", "childrenSubmissionValues", values.children.toString())
        tracker.onValueRecorded("CREATE_VALUES", "hasSameNamesInRelations", values.enabled.toString())
        tracker.onStepError("CREATE_VALUES", null)
        tracker.onTraceEvent(trace, "INIT_CONDITION_EVALUATOR")
        // loadConditions must see the new bundle, so values is assigned first, and conditions are
        // then evaluated before any formula.
        loadConditions(values)
        tracker.onStepError("INIT_CONDITION_EVALUATOR", null)
        tracker.onTraceEvent(trace, "EVALUATE_ALL_CONDITIONS")
        conditionEvaluator.evaluateAll()
        tracker.onStepError("EVALUATE_ALL_CONDITIONS", null)
        tracker.onTraceEvent(trace, "INIT_FORMULA_EVALUATOR")
        // A fresh FormulaEvaluator bound to the new bundle is built each time, so an older
        // evaluator is not reused.
        formulaEvaluator = FormulaEvaluator(engine, values, viewModel, SubmissionItemValues())
        tracker.onStepError("INIT_FORMULA_EVALUATOR", null)
        tracker.onTraceEvent(trace, "EVALUATE_ALL_FORMULAS")
        // A null field name makes every autoRefresh formula eligible.
        formulaEvaluator.evaluateFormulas(null, trace)
        tracker.onStepError("EVALUATE_ALL_FORMULAS", null)
        tracker.onTraceStarted(trace)
    }

    suspend fun evaluateFormula(formulaField: StructureFieldType.FormulaField, structureField: StructureField): SubmissionItem? {
        val trace = FormulaTraces.FORMULA_COMPUTATION
        tracker.onTraceCancelled(trace)
        tracker.onTraceEvent(trace, "EVALUATE: ${structureField.name ?: "all" }")
        // Unlike updateItem, this entry point tolerates being called before evaluateAll and
        // returns null instead.
        if (!this::formulaEvaluator.isInitialized) {
            Timber.d("FormulaEvaluator called before init")
            tracker.onTraceStarted(trace)
            return null
        }

        val result = formulaEvaluator.evaluateFormula(formulaField, structureField)
        tracker.onTraceStarted(trace)
        return result
    }

    suspend fun loadConditions(formValues: SubmissionBundle) {
        val structure = formValues.structure
        val conditionList = structureRepository.getStructureConditionList(structure.structureId, structure.version)
        tracker.onCountRecorded("conditionsSize", conditionList.size)
        // Triggers are fetched only when both the structure's workflowId and the submission's
        // currentState are set; otherwise an empty trigger list is passed on.
        val triggerList = if (structure.workflowId != null && submission.currentState != null) {
            structureRepository.getStructureTriggerList(
                structure.structureId,
                structure.version,
                structure.workflowId!!,
                submission.currentState!!
            )
        } else {
            listOf()
        }
        tracker.onCountRecorded("triggersSize", triggerList.size)

        conditionEvaluator = ConditionEvaluator(
            engine,
            conditionList,
            formValues,
            accessRightsListener,
            triggerList,
            triggerVisibleListener,
        )
    }

    suspend fun updateItem(item: SubmissionItem, isManualEdit: Boolean) {
        val trace = FormulaTraces.FORMULA_COMPUTATION
        tracker.onTraceCancelled(trace)
        tracker.onTraceEvent(trace, "UPDATE_ITEM")
        // setItem reports whether the bundle changed; when it did not, no formula or condition is
        // recomputed.
        val updated = submissionMapper.setItem(values, item, isManualEdit)
        tracker.onStepError("UPDATE_ITEM", null)
        if (!updated) {
            tracker.onTraceStarted(trace)
            return
        }

        tracker.onTraceEvent(trace, "EVALUATE_ALL_FORMULAS")
        // Passing the edited field name limits recomputation to formulas that list it as a
        // dependency, and conditions are then rechecked for the same field.
        formulaEvaluator.evaluateFormulas(item.fieldName, trace)
        tracker.onStepError("EVALUATE_ALL_FORMULAS", null)
        tracker.onTraceEvent(trace, "UPDATE_ACCESS_RIGHTS")
        conditionEvaluator.evaluateFieldChange(item.fieldName)
        tracker.onStepError("UPDATE_ACCESS_RIGHTS", null)
        tracker.onTraceStarted(trace)
    }
}
