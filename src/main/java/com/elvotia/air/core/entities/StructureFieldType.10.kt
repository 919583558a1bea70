package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subclass fixes its own FieldType, so callers never pass one.
 */
@Serializable
sealed class StructureFieldType(private val fieldType: FieldType) : Parcelable {

    @Serializable
    @Parcelize
    data class PhoneField(
        val defaultValue: String? = null,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.phone)

    /**
     * relationFields has no default and must always be given.
     */
    @Serializable
    @Parcelize
    data class RelationElementField(
        val linkedField: String? = null,
        val relationFields: Map<String, String>
    ) : StructureFieldType(FieldType.relationItem)

}
