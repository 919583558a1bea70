/*
 * Builds the planning list items for the given submissions and filter through the fragment's list
 * builder, then hands them to the fragment's items live data on the main dispatcher.
 */
package app.calendar

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarPlanningFragment.updateBindableItems(submissions: List<Submission>, filter: SubmissionFilter) {
    // The items are built on the caller's coroutine context with the view model's relation config
    // and selection mode and the settings' editability; only the live data hand-off switches to
    // the main dispatcher.
    val items = listBuilder.loadItems(
        submissions,
        filter,
        null,
        relationConfig = viewModel.relationConfig,
        isEditable = settings.isContentEditable,
        selectionMode = viewModel.selectionMode,
        fragment = this@updateBindableItems,
        settings = settings,
        relationRepository = null,
        context = requireContext()
    )

    withContext<Unit>(Dispatchers.Main) {
        itemsLiveData.postValue(items)
    }
}
