/*
 * Serializable API model of a structure settings title that converts to the core persistence
 * entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.StructureSettingsTitle
import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureSettingsTitle(
    val value: String,
    val fields: List<String>? = null,
) {
    /**
     * A null or absent fields list becomes an empty list, so the entity never receives null.
     */
    fun toPersistence() = StructureSettingsTitle(value, fields.orEmpty())
}
