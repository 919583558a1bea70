/*
 * Deserializes a custom app screen and converts it into a CustomAppScreen entity, converting each
 * page with the page type's own toPersistence.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.elvotia.air.core.entities.CustomAppScreen

@Serializable
data class DAACustomAppScreen(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    val name: String,
    val pages: List<DAACustomAppScreenPage>,
) {
    /**
     * createdAt and updatedAt are not passed on, and the owning app id comes from the caller.
     */
    fun toPersistence(customAppId: Long): CustomAppScreen {
        val persistenceObject = CustomAppScreen(
            customAppId = customAppId,
            name = this.name,
            pages = this.pages.map { pages ->
                pages.toPersistence()
            },
        )
        return persistenceObject
    }
}
