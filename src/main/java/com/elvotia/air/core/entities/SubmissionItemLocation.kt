package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A location value: coordinates and the address label in [value]. */
@Parcelize
@Serializable
data class SubmissionItemLocation(
    override var dbId: Long = 0L,
    override val submissionId: String,
    override val fieldName: String,
    val version: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val value: String? = null,
) : SubmissionItem(), Parcelable
