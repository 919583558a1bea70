/*
 * Holds a workflow trigger as decoded from JSON and turns it into a WorkflowTrigger entity,
 * stamped with the structure id and version that the caller passes in.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.WorkflowTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, type and transition_id must be present in the JSON; color, icon, label and condition_id
 * default to null when absent.
 */
@Serializable
data class DAAWorkflowTrigger(
    val id: String,
    val type: String,
    @SerialName("transition_id")
    val transitionId: String,
    val color: String? = null,
    val icon: String? = null,
    val label: String? = null,
    @SerialName("condition_id")
    val conditionId: String? = null,
) {
    /**
     * The server id is stored as triggerId.
     */
    fun toPersistence(structureId: Long, structureVersion: Int) = WorkflowTrigger(
        structureId = structureId,
        structureVersion = structureVersion,
        triggerId = id,
        type = type,
        transitionId = transitionId,
        color = color,
        icon = icon,
        label = label,
        conditionId = conditionId,
    )
}
