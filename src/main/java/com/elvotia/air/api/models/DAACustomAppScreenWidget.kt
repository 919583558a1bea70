/*
 * Holds one screen widget decoded from JSON, with custom serializers for the label map and the
 * icon. toPersistence turns it into a CustomAppScreenWidget entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppScreenWidget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppScreenWidget(
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    val type: String,
    val index: Int,
    @Serializable(with = MapStringStringSerializer::class)
    val label: Map<String, String>,
    val color: String? = null,
    val target: String,
    @Serializable(with = DAACustomAppMenuIconSerializer::class)
    val icon: DAACustomAppMenuIcon,
    val background: String = ""
) {
    /**
     * Drops createdAt and updatedAt, converts target with toAppTarget, and splits the icon into
     * separate type and value fields.
     */
    fun toPersistence() = CustomAppScreenWidget(
        type = type,
        index = index,
        label = label,
        color = color,
        target = target.toAppTarget(),
        menuIconType = icon.type,
        menuIconValue = icon.value,
        background = background
    )
}
