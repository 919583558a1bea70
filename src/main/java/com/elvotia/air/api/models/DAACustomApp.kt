/*
 * Decodes a custom app response with paging totals and server time, then builds the stored
 * CustomApp from its app data.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import com.elvotia.air.core.entities.CustomApp

@Serializable
data class DAACustomApp(
    @SerialName("app")
    val data: DAACustomAppData,
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("total_pages")
    val totalPages: Int,
    @SerialName("server_time")
    val serverTime: Long,
    @SerialName("required")
    val required: DAACustomAppRequired? = null
) {
    fun toPersistence(): CustomApp {
        // Without a required block the files UUID passed is null.
        return data.toPersistence(required?.filesUuid)
    }
}
