/*
 * Deserializes a custom app screen page from API JSON with snake_case keys, then maps it and its
 * nested widget and layout models into the core persistence entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppScreenLayout
import com.elvotia.air.core.entities.CustomAppScreenPage
import com.elvotia.air.core.entities.CustomAppScreenWidget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppScreenPage(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("system_name")
    val systemName: String,
    val title: Map<String, String>,
    @SerialName("side_menu")
    val sideMenu: Boolean,
    val widgets: List<DAACustomAppScreenWidget>,
    val layout: DAACustomAppScreenLayout
) {
    /**
     * createdAt and updatedAt are not passed on to the entity; widgets keep their list order, each
     * converted through its own toPersistence.
     */
    fun toPersistence(): CustomAppScreenPage {
        return CustomAppScreenPage(
            systemName,
            title,
            sideMenu,
            widgets.map { it.toPersistence() },
            layout.toPersistence()
        )
    }
}
