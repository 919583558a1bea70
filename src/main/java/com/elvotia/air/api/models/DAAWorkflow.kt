/*
 * Deserializes a workflow payload and converts it into a persistence Workflow, stamping the
 * workflow id onto every state and transition.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Workflow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAWorkflow(
    val id: String,
    @SerialName("start_state")
    val startState: String,
    val states: List<DAAWorkflowState>,
    val transitions: List<DAAWorkflowTransition>? = null,
) {
    /**
     * A missing transitions list becomes an empty list, so Workflow never receives null
     * transitions.
     */
    fun toPersistence(): Workflow =
        Workflow(
            workflowId = id,
            startState = startState,
            states = states.map { it.toPersistence(workflowId = id) },
            transitions = transitions?.map { it.toPersistence(workflowId = id) }.orEmpty(),
        )
}
