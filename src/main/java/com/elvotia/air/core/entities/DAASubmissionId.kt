/*
 * Holds one submission id and an optional updated-since value, bound to JSON keys id and
 * updated_since.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionId(
    @SerialName("id")
    val submissionId: String,
    @SerialName("updated_since")
    val updatedSince: Long?
)
