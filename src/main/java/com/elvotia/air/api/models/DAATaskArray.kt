package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Array of entities returned by paged requests
 */
@Serializable
data class DAATaskArray(
    val tasks: List<DAATask>,
    @SerialName("total_count")
    val totalCount: Int = 0,
    @SerialName("total_pages")
    val totalPages: Int = 0,
    @SerialName("next_page")
    val nextPage: Int? = null,
    @SerialName("server_time")
    val serverTime: Long = 0
)
