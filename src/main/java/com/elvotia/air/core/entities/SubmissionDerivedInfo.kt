/*
 * Holds display data derived for a submission, passed between Android components as a Parcelable
 * and encoded with kotlinx.serialization, using custom serializers for the Uri and the timestamp.
 */
package com.elvotia.air.core.entities

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

/**
 * calendarValues is the only field without a default, so every construction must supply it;
 * infoLastUpdate defaults to ZonedMoment.now().
 */
@Parcelize
@Serializable
data class SubmissionDerivedInfo(
    val title: String? = null,
    val representation: String? = null,
    val functionalStatusColor: String? = null,
    @Serializable(with = UriSerializer::class)
    val imageUri: Uri? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
    val infoLastUpdate: ZonedMoment = ZonedMoment.now(),
    val valuesIndex: String? = null,
    val calendarValues: CalendarValues?
) : Parcelable
