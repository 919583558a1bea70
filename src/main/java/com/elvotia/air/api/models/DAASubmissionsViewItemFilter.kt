/*
 * Holds one field-level filter produced by a custom JSON deserializer and copies its four fields
 * unchanged into the persistence entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.SubmissionsViewItemFilter
import com.elvotia.air.core.entities.SubmissionsViewItemOperator
import kotlinx.serialization.Serializable

/**
 * Values are an untyped list, so decoding runs through the hand-written serializer rather than
 * generated code.
 */
@Serializable(with = DAASubmissionsViewItemFilterSerializer::class)
data class DAASubmissionsViewItemFilter(
    val name: String,
    val type: FieldType,
    val operator: SubmissionsViewItemOperator,
    val values: List<Any>,
) {
    fun toPersistence(): SubmissionsViewItemFilter =
        SubmissionsViewItemFilter(name = this.name, type = this.type, operator = this.operator, values = this.values)
}
