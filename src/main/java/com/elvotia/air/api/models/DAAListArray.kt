/*
 * Decodes one page of lists from JSON, with paging totals, the next page number and the server
 * time.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any missing key still decodes, and nextPage stays null when
 * absent.
 */
@Serializable
data class DAAListArray (
    val lists: List<DAAList> = emptyList(),
    @SerialName("total_count")
    val totalCount: Int = 0,
    @SerialName("total_pages")
    val totalPages: Int = 0,
    @SerialName("next_page")
    val nextPage: Int? = null,
    @SerialName("server_time")
    val serverTime: Long = 0L
)
