/*
 * Holds a structure's optional representation value and field-name list, and copies both unchanged
 * into the core StructureSettingsRepresentation entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.StructureSettingsRepresentation
import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureSettingsRepresentation(
    val value: String? = null,

    val fields: List<String>? = null,
) {
    fun toPersistence(): StructureSettingsRepresentation {
        return StructureSettingsRepresentation(
            value = value,
            fields = fields,
        )
    }
}
