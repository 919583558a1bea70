/*
 * Holds one page of app previews from the API along with the paging totals and the server's time.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomApps(
    val apps: List<DAACustomAppPreview>,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("total_pages")
    val totalPages: Int,
    @SerialName("server_time")
    val serverTime: Long
)
