package com.elvotia.air.api.models

import com.elvotia.air.core.entities.WorkflowTransition
import kotlinx.serialization.Serializable

@Serializable
data class DAAWorkflowTransition(
    val id: String,
    val from: String,
    val to: String,
    val label: String? = null,
) {
    /**
     * from and to hold state ids, stored as from and to; label stays null when
     * omitted.
     */
    fun toPersistence(workflowId: String): WorkflowTransition =
        WorkflowTransition(
            workflowId = workflowId,
            transitionId = id,
            from = from,
            to = to,
            label = label,
        )
}
