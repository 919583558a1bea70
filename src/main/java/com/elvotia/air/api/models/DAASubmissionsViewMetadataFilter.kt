/*
 * Holds one metadata filter produced by a custom JSON deserializer and copies its three fields
 * unchanged into the persistence entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewMetadataFilter
import com.elvotia.air.core.entities.SubmissionsViewMetadataFilterType
import com.elvotia.air.core.entities.SubmissionsViewMetadataOperator
import kotlinx.serialization.Serializable

/**
 * Values are an untyped list, so decoding runs through the hand-written serializer instead of
 * generated code.
 */
@Serializable(with = DAASubmissionsViewMetadataFilterSerializer::class)
data class DAASubmissionsViewMetadataFilter(
    val name: SubmissionsViewMetadataFilterType,
    val operator: SubmissionsViewMetadataOperator,
    val values: List<Any>,
) {
    fun toPersistence(): SubmissionsViewMetadataFilter =
        SubmissionsViewMetadataFilter(name = this.name, operator = this.operator, values = this.values)
}
