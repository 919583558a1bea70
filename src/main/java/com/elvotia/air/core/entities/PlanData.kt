/*
 * Holds one plan entry that pairs an annotations file with a blueprint file under a name. It maps
 * JSON keys to fields and can be passed between Android components.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * index has no SerialName and no default, so the JSON must carry an index key or decoding fails.
 */
@Parcelize
@Serializable
data class PlanData(
    @SerialName("annotations_file")
    val annotationsFile: PlanFileData,
    @SerialName( "blueprint_file")
    val blueprintFile: PlanFileData,
    @SerialName( "name")
    val fileName: String,
    val index: Int
): Parcelable, java.io.Serializable
