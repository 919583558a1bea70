package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType(
    val fieldType: FieldType,
) : Parcelable {

    /**
     * Parcelize writes only the four constructor values; fieldType is always restored as
     * FieldType.user.
     */
    @Serializable
    @Parcelize
    data class UserField(
        val format: String,
        val multiple: Boolean,
        val groupFilter: Long? = null,
        val prefillValue: String? = null,
    ) : StructureFieldType(FieldType.user)

}
