/*
 * Holds one file attached to a named field of a submission, with optional file metadata, a
 * modified flag and a local update time.
 */
package com.elvotia.air.core.entities

import app.moment.ZonedMoment
import kotlinx.serialization.Serializable

/**
 * New instances default to modified = true, and localUpdatedAt takes the current moment at
 * construction; it is serialized through DAZonedDateTimeSerializer.
 */
@Serializable
data class SubmissionItemFileData(
    override var dbId:Long = 0,
    val submissionId: String,
    val fieldName: String,
    val fileUuid: String,
    val fileName: String? = null,
    val fileComment:String? = null,
    val fileSize: Long? = null,
    val fileType: String? = null,
    val fileExtension: String? = null,

    val modified: Boolean = true,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    var localUpdatedAt : ZonedMoment = ZonedMoment.now()
) : Model()
