/*
 * Deserializes a named screen layout and copies it field by field into a CustomAppScreenLayout
 * entity.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable
import com.elvotia.air.core.entities.CustomAppScreenLayout

@Serializable
data class DAACustomAppScreenLayout(
    val name: String,
    val active: Boolean,
    val hidden: Boolean,
    val layout: List<DAACustomAppScreenLayoutItem>,
) {
    fun toPersistence(): CustomAppScreenLayout {
        val persistenceObject = CustomAppScreenLayout(
            name = this.name,
            active = this.active,
            hidden = this.hidden,
            layout = this.layout.map { it.toPersistence() },
        )
        return persistenceObject
    }
}
