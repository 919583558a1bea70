package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subtype passes a fixed FieldType constant to this constructor, so fieldType always follows
 * from the subclass and cannot disagree with it.
 */
@Serializable
sealed class StructureFieldType(
    val fieldType: FieldType
) : Parcelable {
    // region Types

    @Parcelize
    @Serializable
    data class RelationField(
        val add: Boolean,
        val edit: Boolean,
        val grid: Boolean,
        val select: Boolean,
        val multiple: Boolean,
        val countable: Boolean,
        val structureIds: List<Long>,
        val positioningSupport: Boolean,
        val scan: List<String>,
        val actionId: String? = null,
    ) : StructureFieldType(FieldType.relation)

    @Parcelize
    @Serializable
    data class SeparatorField(
        val skipValidation: Boolean,
    ) : StructureFieldType(FieldType.separator)

    // endregion
}
