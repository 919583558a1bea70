/*
 * Holds one submission record, with its identifiers, timestamps, structure reference, location,
 * assignee, subscribers, status and derived info, so it can be serialized with kotlinx and passed
 * through an Android Parcel. A dbId of 0 marks a record not yet stored locally.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

/**
 * Each ZonedMoment field needs both a serializer and a parceler; nullable timestamps use the
 * nullable parceler.
 */
@Serializable
@Parcelize
data class Submission(
    override var dbId: Long = 0L,
    @Serializable(with = DAZonedDateTimeSerializer::class) val createdAt: @WriteWith<DAZonedDateTimeParceler> ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class) val updatedAt: @WriteWith<DAZonedDateTimeParceler> ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class) val deletedAt: @WriteWith<DAZonedDateTimeNullableParceler> ZonedMoment? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class) val serverCreatedAt: @WriteWith<DAZonedDateTimeNullableParceler> ZonedMoment? = null,
    @Serializable(with = DAZonedDateTimeSerializer::class) val serverUpdatedAt: @WriteWith<DAZonedDateTimeNullableParceler> ZonedMoment? = null,
    val submissionId: String,
    val submissionNumber: Long? = null,
    val numberInStructure: Long? = null,
    val structureId: Long,
    val structureVersion: Int,
    val channels: List<String>? = null,
    val userId: Long,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val assigneeId: Long? = null,
    val subscribers: List<Long> = emptyList(),
    val status: SubmissionStatus = SubmissionStatus.DRAFT,
    val currentState: String? = null,
    val triggerId: String? = null,
    val task: Task? = null,
    var derivedInfo: SubmissionDerivedInfo? = null,
    var errorMessage: String? = null,
    val source: SubmissionSource? = SubmissionSource.LOCAL
) : Model(), Parcelable {

    /**
     * True when derivedInfo or its infoLastUpdate is null, or infoLastUpdate is before updatedAt;
     * e.g. info at 10:00 and update at 10:05 gives true.
     */
    fun shouldUpdateDerivedInfo() = derivedInfo?.infoLastUpdate?.let { it.isBefore(this.updatedAt) } ?: true

    /**
     * A submission without serverUpdatedAt always counts as earlier.
     */
    fun isBefore(submission: Submission) = serverUpdatedAt?.isBefore(submission.serverUpdatedAt) ?: true

    /**
     * Any nonzero dbId, negative included, counts as saved.
     */
    fun isLocallySaved() = dbId != 0L

    companion object {
        /** Table of the values database that holds submissions (the entity's simple name). */
        const val TABLE_NAME = "Submission"
    }
}
