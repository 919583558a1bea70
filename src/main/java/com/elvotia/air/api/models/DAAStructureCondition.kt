/*
 * Serializable condition that maps into a persistence entity, tagged with the structure id and
 * version passed in.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.StructureCondition
import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureCondition(
    val uuid: String? = null,
    val name: String? = null,
    val cdt: String? = null,
    val fields: List<String>? = null,
) {
    /**
     * Missing values become empty strings or an empty list, and cdt is stored as the expression.
     */
    fun toPersistence(structureId: Long, structureVersion: Int) = StructureCondition(
        structureId = structureId,
        structureVersion = structureVersion,
        uuid = this.uuid.orEmpty(),
        name = this.name.orEmpty(),
        expression = this.cdt.orEmpty(),
        fields = this.fields.orEmpty(),
    )
}
