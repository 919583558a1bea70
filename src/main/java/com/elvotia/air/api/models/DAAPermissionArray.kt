package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decodes one page of permissions with its paging totals and server time; only nextPage may be
 * absent, and then it is null.
 */
@Serializable
data class DAAPermissionArray(
    val permissions: List<DAAPermission>,
    @SerialName("next_page") val nextPage: Int? = null,
    @SerialName("total_count") val totalCount: Int,
    @SerialName("total_pages") val totalPages: Int,
    @SerialName("server_time") val serverTime: Long,
)
