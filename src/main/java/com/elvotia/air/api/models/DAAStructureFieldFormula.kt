/*
 * Serializable formula text with field names; both properties must be present when decoding.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureFieldFormula(
    val value: String,
    val fields: List<String>,
)
