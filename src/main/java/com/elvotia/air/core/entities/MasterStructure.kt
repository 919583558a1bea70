/*
 * Identifies a structure by id and version, usable with kotlinx serialization, Parcelable and Java
 * serialization.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MasterStructure(val structureId: Long, val structureVersion: Int) : Parcelable, java.io.Serializable
