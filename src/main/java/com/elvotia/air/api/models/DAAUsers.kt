/*
 * Serializable page of users with counts and server time, mapping snake_case JSON keys onto
 * camelCase fields.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAUsers(
    val users: List<DAAUser>,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("total_pages")
    val totalPages: Int,
    @SerialName("next_page")
    val nextPage: Int? = null,
    @SerialName("server_time")
    val serverTime: Long
)
