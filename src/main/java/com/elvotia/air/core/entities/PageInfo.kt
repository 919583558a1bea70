/*
 * Locates an item by page index and position within that page; both values are required.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PageInfo(
    val pageIndex: Int,
    val position: Int,
) : Parcelable
