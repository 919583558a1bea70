/*
 * Pairs a start field name with an end field name; serializable and Android-parcelable.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StructureSettingsCalendar(
    val startFieldName: String,
    val endFieldName: String
) : Parcelable
