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
     * An unrecognised "view" value falls through to the path default, same as a missing one:
     * calendar for my tasks, list otherwise.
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
    /**
     * A non-numeric id reads as null, so it neither filters nor counts as configuration.
     */
    val filteredStructureId: Long?
        get() = parameters[FILTERED_STRUCTURE_ID]?.toLongOrNull()

    /**
     * A my-tasks target with no parameters still counts here, because its default display is
     * calendar, not list.
     */
    val hasSpecificFilterConfiguration: Boolean
        get() = filterType != null || filteredStructureId != null || displayMode != DisplayOption.LIST

    /**
     * Key presence is enough; an empty view id still marks a view target.
     */
    val isViewTarget: Boolean
        get() = parameters.keys.contains(VIEW_ID)

    val viewId: String?
        get() = parameters[VIEW_ID]

    val isFilterTarget: Boolean
        get() = actionPath == AppTargetActionPath.MY_SUBMISSIONS.value || actionPath == AppTargetActionPath.MY_TASKS.value

    val isTaskView: Boolean
        get() = actionPath == AppTargetActionPath.MY_TASKS.value

    fun toSubmissionFilter(label: String, isTaskFilter: Boolean = false, view: SubmissionsView? = null): SubmissionFilter {
        // A saved view takes precedence; the label and target parameters are then ignored.
        return if (view != null) {
            SubmissionFilter(
                name = view.name,
                appUuid = uuid,
                structureIds = view.filters.map { it.structureId },
                assignedToUser = view.assignedToUser ?: false,
                viewId = view.id,
                isMyTasks = isTaskFilter,
                displayConfiguration = DisplayConfiguration(viewMode = view.viewMode)
            )
        } else {
            // Any filter value other than the assigned-to-user one leaves assignedToUser false.
            SubmissionFilter(
                name = label,
                appUuid = uuid,
                assignedToUser = parameters[FILTER_TYPE] == ASSIGNED_TO_USER_VALUE,
                structureIds = filteredStructureId?.run { listOf(this) } ?: emptyList(),
                isMyTasks = isTaskFilter,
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
