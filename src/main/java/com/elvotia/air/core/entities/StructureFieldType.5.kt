package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class StructureFieldType : Parcelable {

    /**
     * Every field has a default, so missing keys still decode; only richText defaults to false,
     * not null.
     */
    @Serializable
    @Parcelize
    data class FormulaParameters(val listRootId: Long? = null, val userGroupFilter: Long? = null,
        val relationStructureIds: List<Long>? = null, val format: String? = null, val display: String? = null,
        val richText: Boolean? = false,
    ) : Parcelable
}
