/*
 * Serializable payload of structures and workflows; required has no default, so input must supply
 * it.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureArray(
    var structures: List<DAAStructure>? = null,
    val structure: List<DAAStructure>? = null,
    val workflows: List<DAAWorkflow>? = null,
    val required: DAAStructuresRequired,
)
