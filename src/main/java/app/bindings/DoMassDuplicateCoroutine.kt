/*
 * Duplicates the bulk-selected submissions, either through the relation view model when the
 * listing carries a relation or through the repository's batch copy otherwise. If a relation view
 * is active, its config must allow both creation and content edition, or an error is shown and
 * nothing is copied. The result type picks the outcome: success refreshes the adapter, filter and
 * action mode, and each other listed result kind shows a count error.
 */
package app.bindings

import app.navigation.SubmissionListingParams
import app.submission.relation.RepositoryResult
import app.ui.FragmentKt
import com.elvotia.air.editor.R

suspend fun doMassDuplicate(owner: SubmissionListFragment) {
    val relationViewModel = owner.relationViewModel
    val relationConfig = if (relationViewModel.active) relationViewModel.relationConfig else null
    if (relationConfig != null && relationViewModel.active) {
        if (!relationConfig.allowCreation) {
            FragmentKt.showError(R.string.fragment_editor_submission_duplicate_error_right, owner)
            return
        }
        if (!relationConfig.allowContentEdition) {
            FragmentKt.showError(R.string.fragment_editor_submission_duplicate_error_right, owner)
            return
        }
    }
    // Only the submission half of each status pair is sent. In the non-relation branch a null
    // status list yields a null result, which matches no case and falls to the empty else.
    val statusList = owner.bulkViewModel.statusListState.value?.map { it.first }
    when (val result = if (owner.submissionViewModel.listingParams is SubmissionListingParams.WithRelation) relationViewModel.loadRelatedSubmissions(statusList) else statusList?.let { owner.bulkViewModel.repository.copySubmissionBatch(it, false) }) {
        is RepositoryResult.Success -> {
            if (owner.bulkViewModel.statusListState.value != null) {
                owner.adapter.notifyDataSetChanged()
            }
            // For relation listings the bulk selection is kept after a successful duplication.
            if (owner.submissionViewModel.listingParams !is SubmissionListingParams.WithRelation) {
                owner.bulkViewModel.reset()
            }
            owner.submissionViewModel.filterLiveData.value = owner.filter
            owner.actionMode?.finish()
            // From a see-more action, the new ids are appended to the visible ones, e.g. visible
            // [a, b] plus copied [c] become [a, b, c], and the list is filtered to them.
            if (relationViewModel.active && relationViewModel.isFromSeeMoreAction) {
                val trackedSubmissions = result.items
                val currentSubmissions = relationViewModel.visibleSubmissionIds.value
                if (currentSubmissions != null) {
                    val updatedIds = currentSubmissions + trackedSubmissions
                    relationViewModel.visibleSubmissionIds.value = updatedIds
                    owner.submissionViewModel.filterRelationItems(updatedIds)
                }
            }
        }
        is RepositoryResult.Ids -> FragmentKt.showCountError(R.string.fragment_editor_submission_duplicate_error, result.items.size, owner)
        is RepositoryResult.Failure -> {
            owner.bulkViewModel.syncStatuses(owner.bulkViewModel.collectStatusIds())
            FragmentKt.showCountError(R.string.fragment_editor_submission_duplicate_relation_error, result.items.size, owner)
        }
        is RepositoryResult.Stale -> FragmentKt.showCountError(R.string.fragment_editor_submission_duplicate_not_in_start_state_error, result.items.size, owner)
        else -> {}
    }
}
