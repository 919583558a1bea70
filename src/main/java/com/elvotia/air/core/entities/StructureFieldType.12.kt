package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subtype passes its own fixed FieldType, so unparceling rebuilds the type from the subclass
 * alone.
 */
@Serializable
sealed class StructureFieldType(
    private val fieldType: FieldType
) : Parcelable {

    @Serializable
    @Parcelize
    data class SignatureField(
        val filename: String,
        val prefillValue: String? = null
    ) : StructureFieldType(FieldType.signature)

    @Serializable
    @Parcelize
    data class StaticTextField(
        val content: String?,
        val richText: Boolean
    ) : StructureFieldType(FieldType.statictext)

}
