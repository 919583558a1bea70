/*
 * Resolves the listing filter, falling back to one built from the params, and loads the matching
 * view when the filter names one. It then publishes the filter on the main thread.
 */
package app.submission.ui

import app.submissions.ui.SubmissionFilterResolver
import app.navigation.SubmissionListingParams
import com.elvotia.air.core.entities.SubmissionFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get

suspend fun SubmissionListingViewModel.initSubmissionListing(
    filter: SubmissionFilter?,
    params: SubmissionListingParams,
    onFilterSelected: (SubmissionFilter) -> Unit
) {
    // Falls back to the default filter for these params when none was given
    val resolvedFilter = filter ?: get<SubmissionFilterResolver>().buildSubmissionFilter(params)
    val viewId = resolvedFilter.viewId
    // A filter without a viewId clears submissionsView instead of keeping an earlier one.
    submissionsView = if (viewId == null) {
        null
    } else {
        viewsRepository.getViewById(viewId)
    }
    // LiveData.value may only be set on the main thread, and the filter is published before the
    // callback runs.
    withContext(Dispatchers.Main) {
        filterLiveData.value = resolvedFilter
        onFilterSelected(resolvedFilter)
    }
}
