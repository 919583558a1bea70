/*
 * Decodes title-column settings from JSON, where the key prevent_opening maps to preventOpening,
 * and copies both values into the core entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewOptionsTitleColumn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because both properties have defaults, a JSON object without either key still decodes, giving
 * weight 1 and preventOpening false.
 */
@Serializable
data class DAASubmissionsViewOptionsTitleColumn(
    val weight: Int = 1,
    @SerialName("prevent_opening")
    val preventOpening: Boolean = false
) {
    fun toPersistence(): SubmissionsViewOptionsTitleColumn = SubmissionsViewOptionsTitleColumn(
        weight = weight,
        preventOpening = preventOpening
    )
}
