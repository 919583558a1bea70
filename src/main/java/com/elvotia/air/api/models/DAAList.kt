/*
 * Decodes one list node from the API's snake_case JSON and sorts it into persistence entities: a
 * node with a root id becomes a ListItem, one without becomes a ListRoot. Callers supply both
 * collecting lists, so a batch splits in one pass.
 */
package com.elvotia.air.api.models

import app.moment.atUtc
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields have defaults, so missing keys still decode; id and both timestamps are
 * required.
 */
@Serializable
data class DAAList(
    val id: Long,
    @SerialName("root_id") val rootId: Long? = null,
    @SerialName("parent_id") val parentId: Long? = null,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("updated_at") val updatedAt: Long,
    @SerialName("deleted_at") val deletedAt: Long? = null,
    val name: String? = null,
    @SerialName("has_image") val hasImage: Boolean? = null,
    val level: Int = 0,
    val position: Int = 0,
    @SerialName("external_id") val externalId: String? = null,
    val url: String? = null,
    @SerialName("functionnal_status_color") val functionalStatusColor: String? = null,
) {
    /**
     * Each call appends exactly one entity to one of the two lists.
     */
    fun addToPersistence(rootList: MutableList<ListRoot>, itemsList: MutableList<ListItem>) {
        // Only rootId decides item versus root; level and parentId play no part.
        if (rootId != null) {
            // A null name becomes "", a null hasImage becomes false, and a missing parentId is
            // stored as -1.
            itemsList.add(ListItem(
                listId = id,
                deletedAt = deletedAt?.atUtc(),
                name = name ?: "",
                rootId = rootId,
                parentId = parentId ?: -1,
                level = level,
                hasImage = hasImage ?: false,
                position = position,
                url = url,
                externalId = externalId,
                functionalStatusColor = functionalStatusColor
            ))
        } else {
            // Roots keep only the id, the name and the three timestamps.
            rootList.add(ListRoot(
                listId = id,
                createdAt = createdAt.atUtc(),
                updatedAt = updatedAt.atUtc(),
                deletedAt = deletedAt?.atUtc(),
                name = name ?: "",
            ))
        }
    }
}
