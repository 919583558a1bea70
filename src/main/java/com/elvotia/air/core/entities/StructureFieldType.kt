package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Base of all structure field types; each subtype carries the settings of its kind of field.
@Serializable
sealed class StructureFieldType(
    val fieldType: FieldType
) : Parcelable {

    /**
     * Always reports FieldType.boolean; defaultValue and prefillValue stay null when omitted.
     */
    @Parcelize
    @Serializable
    data class BooleanField(
        val defaultValue: Boolean? = null,
        val prefillValue: Boolean? = null,
    ) : StructureFieldType(FieldType.boolean)
}
