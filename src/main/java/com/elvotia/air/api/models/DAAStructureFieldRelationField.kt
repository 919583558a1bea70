/*
 * Pairs a field name with a structure id that JSON may send as a string or a number.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAStructureFieldRelationField(
    val field: String,
    @Serializable(with = DAAStructureFieldRelationFieldStringIdSerializer::class)
    val structureId: String
)
