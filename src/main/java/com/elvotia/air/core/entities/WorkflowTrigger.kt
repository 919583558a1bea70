/*
 * Serializable workflow trigger record tied to a structure id and version, with a transitionId
 * matching the field WorkflowTransition carries, plus optional color, icon, label and conditionId.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class WorkflowTrigger(
    override var dbId: Long = 0,

    val structureId: Long,
    val structureVersion: Int,

    val triggerId: String,
    val type: String,

    val transitionId: String,

    // optionnel
    val color: String? = null,
    val icon: String? = null,
    val label: String? = null,
    val conditionId: String? = null
) : Model()
