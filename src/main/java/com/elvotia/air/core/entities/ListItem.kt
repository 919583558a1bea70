/*
 * Holds one serializable list entry with its tree placement (root, parent, level), sort position,
 * optional deletion time, and optional link and image references.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable
import app.moment.ZonedMoment

@Serializable
data class ListItem(
    override var dbId: Long = 0,
    val listId: Long,
    @Serializable(DAZonedDateTimeSerializer::class) val deletedAt: ZonedMoment? = null,
    val name: String,
    val rootId: Long,
    val parentId: Long,
    val level: Int,
    val hasImage: Boolean,
    val position: Int,
    val url: String? = null,
    val externalId: String? = null,
    val functionalStatusColor: String? = null,
    val imageUuid: String? = null,
) : Model() {
    /**
     * Blank or whitespace-only URLs count as absent, so an item whose url is "  " returns false.
     */
    fun hasUrl(): Boolean = !url.isNullOrBlank()
}
