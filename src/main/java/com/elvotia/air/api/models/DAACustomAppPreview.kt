/*
 * Maps a server summary of a custom app to a CustomApp entity, converting both Long timestamps
 * with atUtc.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomApp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.moment.atUtc

@Serializable
class DAACustomAppPreview(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    val id: Long,
    val name: String,
    val logo: String? = null,
) {
    /**
     * The server's id is stored as serverId. The logo stays null when the JSON omits it, because
     * the field defaults to null.
     */
    fun toPersistence(): CustomApp =
        CustomApp(
            serverId = id,
            updatedAt = updatedAt.atUtc(),
            createdAt = createdAt.atUtc(),
            name = name,
            logo = logo,
        )
}
