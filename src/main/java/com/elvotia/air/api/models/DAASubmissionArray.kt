/*
 * Serializable page of submissions with paging metadata; when absent from the JSON, total_count
 * decodes as 0 and next_page, total_pages and server_time stay null.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionArray(
    val submissions: List<DAASubmission>,
    @SerialName("total_count") val totalCount: Int = 0,
    @SerialName("next_page") val nextPage: Int? = null,
    @SerialName("total_pages") val totalPages: Int? = null,
    @SerialName("server_time") val serverTime: Long? = null,
)
