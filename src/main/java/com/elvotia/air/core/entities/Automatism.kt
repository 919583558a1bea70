/*
 * Holds one automatism rule: what triggers it, the action it runs with that action's parameters,
 * an optional condition and structure link, an enabled flag and a priority.
 */
package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import com.elvotia.air.core.entities.torveria.LegacyTaskAutomatismAction

data class Automatism(
    override var dbId: Long = 0L,
    val actionId: String,
    val name: String?,
    val triggerType: AutomatismTriggerType,
    val triggerParams: Map<String, Any>? = mapOf(),
    val actionType: AutomatismActionType,
    val actionParams: Map<String, Any>? = mapOf(),
    val conditionId: String?,
    val structureId: Long?,
    val enabled: Boolean = true,
    val updatedAt: ZonedMoment,
    val priority: Int
) : Model() {

    @Throws(IllegalStateException::class)
    fun getAction(): LegacyTaskAutomatismAction? {
        // Only MODIFY_FIELD_FOR_TASKS is converted to a legacy task action, and null actionParams
        // then gives null. Any other action type throws IllegalStateException.
        return when (actionType) {
            AutomatismActionType.MODIFY_FIELD_FOR_TASKS -> actionParams?.let { LegacyTaskAutomatismAction.ModifyField.createModifyField(it) }
            else -> error("This is only used for MODIFY_FIELD_FOR_TASKS")
        }
    }

    companion object {
        const val FIELDS_PARAM: String = "fields"
    }
}
