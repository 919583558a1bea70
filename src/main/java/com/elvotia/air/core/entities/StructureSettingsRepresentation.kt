/*
 * Holds an optional value and field list; both default to null, so deserialized input may omit
 * either.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StructureSettingsRepresentation(
    val value: String? = null,
    val fields: List<String>? = null
) : Parcelable
