/*
 * Maps one menu entry from server JSON to a CustomAppMenu row for a given custom app. The
 * snake_case timestamp keys bind to camelCase fields, and an icon sent as an empty array decodes
 * as an icon whose type and value are null.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppMenu
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppMenu(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    val target: String,
    val index: Int,
    val label: Map<String, String>,
    @Serializable(with = DAACustomAppMenuIconSerializer::class)
    val icon: DAACustomAppMenuIcon?,
) {
    /**
     * Neither timestamp is carried over. A null icon leaves both icon columns null.
     */
    fun toPersistence(customAppId: Long): CustomAppMenu =
        CustomAppMenu(
            customAppId = customAppId,
            target = target.toAppTarget(),
            index = index,
            label = label,
            menuIconType = icon?.type,
            menuIconValue = icon?.value,
        )
}
