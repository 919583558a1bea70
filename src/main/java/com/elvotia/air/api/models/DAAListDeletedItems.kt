/*
 * Decodes deleted item ids from JSON; the key is required, and repeated ids collapse into one Set
 * entry.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAListDeletedItems(
    @SerialName("deleted_items")
    val deletedItems: Set<Long>
)
