/*
 * Names a field and places it on a page through PageInfo; defaultViewId stays null unless given.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PageField(
    val name: String,
    val page: PageInfo,
    val defaultViewId: String? = null,
) : Parcelable
