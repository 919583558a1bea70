/*
 * Wraps one page of automatisms; when the count fields are absent, the page counts as the only
 * page and totals its own size.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAAutomatismArray(
    @SerialName("torveria") val views: List<DAAAutomatism>,
    @SerialName("next_page") val nextPage: Int? = null,
    @SerialName("total_count") val totalCount: Int = views.size,
    @SerialName("total_pages") val totalPages: Int = 1
)
