/*
 * Serializable workflow holding its id, start state name, states and transitions.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class Workflow(
    override var dbId: Long = 0L,
    var workflowId: String,
    var startState: String,
    var states: List<WorkflowState>,
    var transitions: List<WorkflowTransition>,
) : Model() {
    /**
     * Builds an empty workflow with zero dbId, blank strings and empty lists.
     */
    constructor() : this(0, "", "", emptyList(), emptyList())
}
