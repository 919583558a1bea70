package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

/**
 * Both Parcelable and kotlinx-serializable, so every ZonedMoment field needs its own serializer
 * and parceler; the nullable deletedAt must use the nullable parceler variant.
 */
@Parcelize
@Serializable
data class Structure(
    override var dbId: Long = 0,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
    val createdAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
    val updatedAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment?, DAZonedDateTimeNullableParceler>()
    val deletedAt: ZonedMoment? = null,
    val structureId: Long,
    val version: Int,
    val name: String,
    val usingSeparator: Boolean,
    val layout: Layout,
    val settings: StructureSettings,
    val enabled: Boolean = true,
    val workflowId: String? = null

) : Model(), Parcelable
