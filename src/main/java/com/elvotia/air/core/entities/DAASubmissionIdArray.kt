/*
 * Wraps a list of submission ids under the JSON key submission_ids.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionIdArray(
    @SerialName("submission_ids")
    val submissionIds: List<DAASubmissionId>
)
