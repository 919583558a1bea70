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
     * from and to hold state ids, stored as fromStateCode and toStateCode; label stays null when
     * omitted.
     */
    fun toPersistence(workflowId: String): WorkflowTransition =
        WorkflowTransition(
            workflowId = workflowId,
            transitionCode = id,
            fromStateCode = from,
            toStateCode = to,
            label = label,
        )
}
