/*
 * Models a navigation target: an action path plus string parameters, identified by a uuid,
 * parcelable and serializable. Computed properties read the known parameter keys to classify the
 * target and to derive its display mode and filters. toSubmissionFilter turns the target, or a
 * supplied SubmissionsView, into a SubmissionFilter tagged with this target's uuid.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppTarget(
    val actionPath: String,
    val parameters: Map<String, String>,
    val uuid: String
) : Parcelable {
    val hasParameters: Boolean
        get() = parameters.isNotEmpty()

    // Serialized with the target, but rebuilt from the parameters when read from a parcel
    @IgnoredOnParcel
    private val viewMode: String? = parameters[VIEW_TYPE]
    /**
     * The view parameter maps to one of five options, and an unrecognised value falls through
     * exactly as a missing one does: "grid" on "/my_tasks" yields CALENDAR, and on any other path
     * yields LIST.
     */
    val displayMode: DisplayOption
        get() = viewMode?.let {
            when (viewMode) {
                "list" -> DisplayOption.LIST
                "image" -> DisplayOption.PICTURE
                "calendar" -> DisplayOption.CALENDAR
                "table" -> DisplayOption.TABLE
                "map" -> DisplayOption.MAP
                else -> null
            }
        } ?: when (actionPath) {
            AppTargetActionPath.MY_TASKS.value -> DisplayOption.CALENDAR
            else -> DisplayOption.LIST
        }

    val filterType: String?
        get() = parameters[FILTER_TYPE]
    val filteredStructureId: Long?
        get() = parameters[FILTERED_STRUCTURE_ID]?.toLongOrNull()

    /**
     * A non-numeric id_structure parses to null and so does not count, and a target whose derived
     * display mode is LIST needs a filter or a structure id to qualify.
     */
    val hasSpecificFilterConfiguration: Boolean
        get() = filterType != null || filteredStructureId != null || displayMode != DisplayOption.LIST

    val isViewTarget: Boolean
        get() = parameters.keys.contains(VIEW_ID)

    val viewId: String?
        get() = parameters[VIEW_ID]

    val isFilterTarget: Boolean
        get() = actionPath == AppTargetActionPath.MY_SUBMISSIONS.value || actionPath == AppTargetActionPath.MY_TASKS.value

    val isTaskView: Boolean
        get() = actionPath == AppTargetActionPath.MY_TASKS.value

    fun toSubmissionFilter(viewName: String, isTask: Boolean = false, submissionsView: SubmissionsView? = null): SubmissionFilter {
        // A supplied view wins outright: the target's parameters are ignored and a null
        // assignedToUser becomes false.
        return if (submissionsView != null) {
            SubmissionFilter(
                name = submissionsView.name,
                appTargetId = uuid,
                structureVisible = submissionsView.filters.map { it.structureId },
                assignedOnly = submissionsView.assignedToUser ?: false,
                viewId = submissionsView.id,
                isTaskFilter = isTask,
                displayConfiguration = DisplayConfiguration(displayOption = submissionsView.viewMode)
            )
        } else {
            // assignedOnly holds only when the filter parameter equals "assignedToUser" exactly,
            // and the structure list holds at most one id.
            SubmissionFilter(
                name = viewName,
                appTargetId = uuid,
                assignedOnly = parameters[FILTER_TYPE] == ASSIGNED_TO_USER_VALUE,
                structureVisible = filteredStructureId?.run { listOf(this) } ?: emptyList(),
                isTaskFilter = isTask,
                displayConfiguration = DisplayConfiguration(displayMode)
            )
        }
    }

    companion object {
        const val FILTER_TYPE = "filter"
        const val FILTERED_STRUCTURE_ID = "id_structure"
        const val VIEW_ID = "view_id"
        const val VIEW_TYPE = "view"
        const val ASSIGNED_TO_USER_VALUE = "assignedToUser"
    }
}
