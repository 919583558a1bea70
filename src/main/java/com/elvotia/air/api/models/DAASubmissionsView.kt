/*
 * Holds one submissions view decoded from JSON with snake_case keys and turns it into the
 * SubmissionsView persistence entity through toPersistence, which hands the view options and each
 * filter to their own toPersistence.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.DeepSubmissionFilter
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.SubmissionsView
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAASubmissionsView(
    val id: String,
    val name: String,
    val icon: @Serializable(with = DAACustomAppMenuIconSerializer::class) DAACustomAppMenuIcon?,
    @SerialName("view_mode") val viewMode: String,
    @SerialName("view_options") val viewOptions: DAASubmissionsViewOptions?,
    @SerialName("assigned_to_user") val assignedToUser: Boolean? = null,
    val filters: List<DAASubmissionsViewFilter>? = null,
    val filter: DeepSubmissionFilter? = null
) {
    /**
     * The view mode is uppercased before DisplayOption.getOrDefault; null filters become an empty
     * list, while null options and assignedToUser stay null, and the icon splits into iconType and
     * iconValue, both null when the icon is absent.
     */
    fun toPersistence(): SubmissionsView {
        return SubmissionsView(
            id = this.id,
            name = this.name,
            viewMode = DisplayOption.getOrDefault(this.viewMode.uppercase()),
            options = this.viewOptions?.toPersistence(),
            assignedToUser = this.assignedToUser,
            filters = this.filters?.map { it.toPersistence() } ?: listOf(),
            filter = this.filter,
            iconType = this.icon?.type,
            iconValue = this.icon?.value
        )
    }
}
