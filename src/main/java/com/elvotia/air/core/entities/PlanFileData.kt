/*
 * Describes one stored plan file by its id and an optional update time. updated_at is read through
 * a custom serializer, and the time is written to a Parcel by a nullable-aware parceler.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.moment.ZonedMoment

@Parcelize
@TypeParceler<ZonedMoment?, DAZonedDateTimeNullableParceler>()
/**
 * The defaults let JSON without modified or updated_at still decode, to true and null.
 */
@Serializable
data class PlanFileData(
    @SerialName("id")
    val fileUuid: String,
    @Suppress("unused")
    val modified: Boolean = true,
    @SerialName("updated_at")
    @Serializable(with = DAZonedDateTimeSerializer::class)
    val updatedAt: ZonedMoment? = null
): Parcelable, java.io.Serializable
