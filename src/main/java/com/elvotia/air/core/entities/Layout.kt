/*
 * A serializable and parcelable layout holding pages and page fields.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Layout(
    val skipValidation : Boolean = true,
    val pages : List<Page>,
    val fields : List<PageField>
) : Parcelable {


    /**
     * Requires at least one page and one field; skipValidation plays no part in this check.
     */
    fun isValid() : Boolean {
        return pages.isNotEmpty() && fields.isNotEmpty()
    }
}
