/*
 * Serializable record of one workflow transition between the from and to strings, with an optional
 * label.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class WorkflowTransition(
    override var dbId: Long = 0,

    val workflowId: String,
    val transitionId: String,

    val from: String,
    val to: String,

    val label: String? = null
) : Model()
