/*
 * Holds a page's optional title, its required position and a validation flag that defaults to
 * false.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Page(
    val title: String? = null,
    val position: Int,
    val isValidation: Boolean = false,
) : Parcelable
