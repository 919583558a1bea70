/*
 * Runs after a confirmed bulk deletion: it syncs the given statuses and, when the relation view is
 * active, drops their ids from the visible ids. It then ends action mode, re-sets the filter to
 * reload the list and clears the bulk selection.
 */
package app.bindings

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource

suspend fun doMassDelete(owner: SubmissionListFragment, submissions: List<Pair<Submission, SubmissionSource>>) {
    owner.bulkViewModel.syncStatuses(submissions)
    val relationViewModel = owner.relationViewModel
    if (relationViewModel.active) {
        val value = relationViewModel.visibleSubmissionIds.value
        // Ids that belong to deleted submissions are dropped
        val ids = value?.filterNot { id -> id in submissions.map { it.first.submissionId } }
        owner.relationViewModel.visibleSubmissionIds.value = ids
    }
    owner.actionMode?.finish()
    owner.submissionViewModel.filterLiveData.value = owner.filter
    owner.bulkViewModel.reset()
    owner.submissionViewModel.stopProgress()
}
