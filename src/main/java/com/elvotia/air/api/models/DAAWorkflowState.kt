package com.elvotia.air.api.models

import com.elvotia.air.core.entities.WorkflowState
import kotlinx.serialization.Serializable

@Serializable
data class DAAWorkflowState(
    val id: String,
    val name: String,
    val color: String? = null,
    val end: Boolean? = null,
) {
    /**
     * The JSON id is stored as stateId; color and end stay null when absent from the payload.
     */
    fun toPersistence(workflowId: String): WorkflowState =
        WorkflowState(
            workflowId = workflowId,
            stateId = id,
            name = name,
            color = color,
            end = end,
        )
}
