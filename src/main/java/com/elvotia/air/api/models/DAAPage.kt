/*
 * Serializable page with title and position, mapped field by field onto the core Page entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Page
import kotlinx.serialization.Serializable

@Serializable
data class DAAPage(
    val title: String,
    val position: Int,
) {
    fun toPersistence(): Page =
        Page(
            title,
            position,
        )
}
