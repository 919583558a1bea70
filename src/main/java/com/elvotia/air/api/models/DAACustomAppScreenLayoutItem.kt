/*
 * Serializable API model for a layout item's position and size, copied field for field into the
 * core persistence entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppScreenLayoutItem
import kotlinx.serialization.Serializable

@Serializable
data class DAACustomAppScreenLayoutItem(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) {
    fun toPersistence(): CustomAppScreenLayoutItem {
        return CustomAppScreenLayoutItem(x, y, width, height)
    }
}
