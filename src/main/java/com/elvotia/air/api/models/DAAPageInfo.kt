/*
 * Holds a page index and position decoded from JSON and converts them into the core PageInfo
 * entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.PageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAPageInfo(
    @SerialName("page_index") val pageIndex: Int,
    val position: Int
) {
    fun toPersistence() = PageInfo(pageIndex, position)
}
