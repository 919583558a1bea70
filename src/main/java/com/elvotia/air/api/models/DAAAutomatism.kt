/*
 * Holds one automatism as received from the API and turns it into the core Automatism entity.
 * Decoding goes through DAAAutomatismSerializer rather than generated code. toPersistence maps the
 * trigger and action strings onto enum constants, fills missing parameter maps and converts the
 * timestamp.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismTriggerType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.moment.atUtc

@Serializable(with = DAAAutomatismSerializer::class)
data class DAAAutomatism(
    val id: String,
    val name: String? = null,
    val trigger: String,
    @SerialName("trigger_params") val triggerParams: Map<String, Any>? = null,
    val action: String,
    @SerialName("action_params") val actionParams: Map<String, Any>? = null,
    @SerialName("condition_id") val conditionId: String? = null,
    @SerialName("structure_id") val structureId: Long?,
    val enabled: Boolean,
    @SerialName("updated_at") val updatedAt: Long,
    val priority: Int
) {
    /**
     * Trigger and action each match an enum constant by its id or by its constant name, so either
     * form works; first throws NoSuchElementException when neither matches.
     */
    fun toPersistence(): Automatism {
        return Automatism(
            actionId = id,
            name = name,
            triggerType = AutomatismTriggerType.values().first { it.id == trigger || it.name == trigger },
            triggerParams = this.triggerParams ?: emptyMap(),
            actionType = AutomatismActionType.values().first { it.id == action || it.name == action },
            actionParams = this.actionParams ?: emptyMap(),
            conditionId = conditionId,
            structureId = structureId,
            enabled = enabled,
            updatedAt = updatedAt.atUtc(),
            priority = priority
        )
    }
}
