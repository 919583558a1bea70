/*
 * Serializable model of linked list IDs and structure IDs; either key absent from the JSON decodes
 * as an empty list.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAStructuresRequired(
    @SerialName("linked_list_ids") val linkedListIds: List<Long> = emptyList(),
    @SerialName("structure_ids") val structureIds: List<Long> = emptyList(),
)
