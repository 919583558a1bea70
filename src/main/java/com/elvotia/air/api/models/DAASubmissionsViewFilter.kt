/*
 * Describes a submissions-view filter as it arrives in JSON with snake_case keys, and turns it
 * into the core persistence entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewFilter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsViewFilter(
    @SerialName("structure_id") val structureId: Long,
    @SerialName("item_filters") val itemFilters: List<DAASubmissionsViewItemFilter>?,
    @SerialName("metadata_filters") val metadataFilters: List<DAASubmissionsViewMetadataFilter>?,
) {
    /**
     * A missing list (null) becomes an empty list, so the entity always receives non-null lists;
     * each element is converted by its own toPersistence.
     */
    fun toPersistence(): SubmissionsViewFilter = SubmissionsViewFilter(
        structureId = this.structureId,
        itemFilters = this.itemFilters?.map { it.toPersistence() }.orEmpty(),
        metadataFilters = this.metadataFilters?.map { it.toPersistence() }.orEmpty(),
    )
}
