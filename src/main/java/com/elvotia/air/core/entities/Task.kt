package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

/** A task assigned to a user. */
@Parcelize
@Serializable
@TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
/**
 * Parcelize matches type parcelers by exact type, so dueDate's nullable ZonedMoment needs its own
 * parceler beside the non-null one.
 */
@TypeParceler<ZonedMoment?, DAZonedDateTimeNullableParceler>()
/**
 * Date fields are converted twice, by DAZonedDateTimeSerializer for serialization and by the
 * class-level parcelers for parcels, so both must change together.
 */
data class Task(
    /** The identifier of this task. */
    val id: String,

    /** The ID of the user this task is assigned to. */
    val userId: Int,

    /** The time this task was created. */
    @Serializable(DAZonedDateTimeSerializer::class)
    val createdAt: ZonedMoment,

    /** The time this task was last modified. */
    @Serializable(DAZonedDateTimeSerializer::class)
    val updatedAt: ZonedMoment,

    /** The time when this task starts. */
    @Serializable(DAZonedDateTimeSerializer::class)
    val startDate: ZonedMoment,

    /** The time when this task is due, if any. */
    @Serializable(DAZonedDateTimeSerializer::class)
    val dueDate: ZonedMoment?,

    /** The duration of this task, if any. */
    val duration: Int?,

    /** The time status for this task (ongoing, late, not planned...). */
    val timeStatus: TimeStatus,

    /** The fill status for this task. */
    val fillStatus: FillStatus,
) : Parcelable
