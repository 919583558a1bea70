/*
 * Decides field access rights and visible workflow triggers for a submission from boolean
 * conditions evaluated by a RecordStore. Lookup maps built at construction link each field to the
 * conditions that read it, and each condition to the fields whose rights cite it. evaluateAll and
 * the first evaluateFieldChange run every condition. Later field changes re-run only the
 * conditions that read the changed field. Each evaluation pass wraps the condition checks between
 * saveValues and clear, then applies rights and triggers on the Main dispatcher from the shared
 * conditionResults map.
 */
package evaluator

import app.concurrent.SubmissionBundle
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.WorkflowTriggerItem
import com.elvotia.air.core.entities.AccessRightsItem
import com.elvotia.air.core.entities.AccessRightsItemCondition
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.AccessRightsItemGeneric
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.WorkflowTrigger
import editor.EditorFieldMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import serialization.RecordStore
import timber.log.Timber

class ConditionEvaluator(
    private val engine: RecordStore,
    structureConditions: List<StructureCondition>,
    private val values: SubmissionBundle,
    private val accessRightsListener: EditorFieldMediator,
    private val triggers: List<WorkflowTrigger>,
    private val triggerListener: EditorFieldMediator?,
) {
    /**
     * If two conditions share a uuid, the later one wins. Iteration keeps list order, so
     * conditions are evaluated in the order they were given.
     */
    private val conditionsByUuid: LinkedHashMap<String, StructureCondition> = structureConditions.associateBy { it.uuid } as LinkedHashMap<String, StructureCondition>
    // Field name -> conditions whose expression reads that field
    private val conditionsByField: LinkedHashMap<String, List<StructureCondition>> = values.structureFields.associate { field ->
        field.name to structureConditions.filter { condition -> field.name in condition.fields }
    } as LinkedHashMap<String, List<StructureCondition>>
    // Condition uuid -> fields whose access rights depend on that condition
    private val fieldsByCondition: LinkedHashMap<String, List<StructureField>> = structureConditions.associate { condition ->
        condition.uuid to values.structureFields.filter { field ->
            field.accessRights.allRights.any {
                // A generic rights item throws here, so construction fails for any field still
                // holding one.
                when (it) {
                    is AccessRightsItemConstant -> false
                    is AccessRightsItemCondition -> condition.uuid in it.ids
                    else -> throw IllegalStateException("Cannot handle AccessRightsItem of type ${it::class.java}") }
            } }
    } as LinkedHashMap<String, List<StructureField>>
    /**
     * Filled only by evaluateCondition; it is read by the trigger filter and by
     * resolveAccessRightItem.
     */
    val conditionResults: LinkedHashMap<String, Boolean> = linkedMapOf()

    /**
     * With no conditions, the engine is skipped but rights and triggers are still applied, using
     * constants and defaults.
     */
    suspend fun evaluateAll() {
        if(conditionsByUuid.isNotEmpty()) {
            engine.saveValues(values)
            conditionsByUuid.values.forEach { evaluateCondition(it) }
            engine.clear()
        }
        withContext(Dispatchers.Main) {
            // Every field's rights are set before the triggers, so triggers read current rights.
            updateAccessRights()
            updateTriggers()
        }
    }

    private fun updateTriggers() {
            // setTriggers is called only when triggers exist and the listener is non-null. Its
            // field lookup with ?. skips the call when there is no active field.
            if (triggers.isNotEmpty()) {
                triggerListener?.apply {
                    // Triggers without a condition are always shown; unevaluated conditions hide them
                    activeField?.setTriggers(triggers.filter {
                        val conditionId = it.conditionId
                        if(conditionId == null)
                            return@filter true
                        return@filter conditionResults[conditionId] ?: false
                    }.map { it.run { WorkflowTriggerItem(triggerId, color, label, icon) } })
                }
            }
    }

    suspend fun evaluateCondition(condition: StructureCondition): Boolean {
        // Stores the result under the condition's uuid so later rights and trigger updates can
        // read it. The store must already hold the saved values.
        return engine.exists(condition.expression, values, condition.name).also { conditionResults[condition.uuid] = it }
    }
    // Conditions that have not been evaluated yet fall back to constantDefaultValue
    private fun resolveAccessRightItem(item: AccessRightsItem, constantDefaultValue: Boolean): Boolean {
        // An unknown id uses constantDefaultValue. For example, ids [a, b] with a true and b
        // unevaluated and a default of true gives true. Empty ids give true.
        return when(item) {
            is AccessRightsItemConstant -> item.value
            is AccessRightsItemCondition -> item.ids.all { conditionResults[it] ?: constantDefaultValue }
            is AccessRightsItemGeneric -> throw IllegalStateException("$item should not be a generic Access Rights at this point")
        }
    }
    suspend fun evaluateFieldChange(fieldName: String) {
        // An empty map means no full pass has run yet, so every condition is evaluated and all
        // fields are updated. With no conditions, every change takes this branch.
        if(conditionResults.isEmpty()) {
            engine.saveValues(values)
            conditionsByUuid.values.forEach { evaluateCondition(it) }
            engine.clear()
            withContext(Dispatchers.Main) {
                updateAccessRights()
                updateTriggers()
            }
        }
        else {

            val affectedFields = mutableSetOf<String>()
            engine.saveValues(values)

            // This is null when no field has this name. In that case, only triggers are refreshed.
            val conditionsToImpact = conditionsByField[fieldName]
            conditionsToImpact?.forEach {
                evaluateCondition(it)
                val fieldsToImpact = fieldsByCondition[it.uuid]
                affectedFields += fieldsToImpact?.map { field -> field.name } ?: emptyList()
            }

            engine.clear()

            withContext(Dispatchers.Main) {
                updateAccessRights(affectedFields)
                updateTriggers()
            }
        }
    }
    private fun updateAccessRights(affectedFields: Set<String>) {
        for (fieldName in affectedFields) {
            // Only the first field with a matching name is updated.
            val fieldToEdit = values.structureFields.firstOrNull { it.name == fieldName }
            fieldToEdit?.let { updateAccessRights(it) }
        }
    }
    private fun updateAccessRights() {
        for (field in values.structureFields)
            updateAccessRights(field)
    }
    private fun updateAccessRights(field: StructureField) {
        val accessRights = field.accessRights
        val isVisible = resolveAccessRightItem(accessRights.visible, constantDefaultValue = true)
        val isEditable = resolveAccessRightItem(accessRights.editable, constantDefaultValue = true)
        val isRequired = resolveAccessRightItem(accessRights.required, constantDefaultValue = false)
        // Editable and required depend on visibility. For example, visible false gives false,
        // false, false. Visible, editable and required all true gives true, true, true.
        val finalValues = AccessRightsValues(isVisible, isVisible && isEditable, isVisible && isEditable && isRequired)
        Timber.d("AccessRights updated : ${field.name} -> $finalValues")
        (accessRightsListener.structureFieldItems[field.name] as SubmissionFieldEditor<*>?)?.applyState(finalValues)
    }
}
