/*
 * Holds a value and a field-name list; kotlinx deserialization rejects input lacking either.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StructureSettingsTitle(
    val value: String,
    val fields: List<String>
) : Parcelable
