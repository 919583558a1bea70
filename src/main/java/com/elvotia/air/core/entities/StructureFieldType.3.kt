package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subtype fixes its FieldType here; Parcelize writes only the subtype's own constructor
 * properties.
 */
@Serializable
sealed class StructureFieldType(private val fieldType: FieldType) : Parcelable {

    @Parcelize
    @Serializable
    data class EmailField(
        val defaultValue: String? = null,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.email)

    @Parcelize
    @Serializable
    data class FileField(
        val filename: String
    ) : StructureFieldType(FieldType.file)
}
