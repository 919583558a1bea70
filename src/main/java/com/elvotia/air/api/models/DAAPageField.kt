/*
 * Serializable page field whose nested page info and optional default view id, read from
 * default_view_id, are mapped onto the core PageField entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.PageField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAPageField(
    val name: String,
    val page: DAAPageInfo,
    @SerialName(value = "default_view_id")
    val defaultViewId: String? = null,
) {
    fun toPersistence(): PageField =
        PageField(
            name,
            page.toPersistence(),
            defaultViewId,
        )
}
