/*
 * Decodes one page of submissions views; a missing total_count defaults to this page's view count,
 * and total_pages to 1.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewArray(
    @SerialName("submissions_views") val views: List<DAASubmissionsView>,
    @SerialName("next_page") val nextPage: Int? = null,
    @SerialName("total_count") val totalCount: Int = views.size,
    @SerialName("total_pages") val totalPages: Int = 1
)
