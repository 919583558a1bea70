/*
 * Numeric structure id plus an optional color, null when JSON omits it.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureFieldStructureId(
    val structureId: Long,
    val color: String? = null
)
