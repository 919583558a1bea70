package app.bindings

import app.navigation.SubmissionListingParams
import app.submission.relation.RepositoryResult
import app.ui.showError
import app.ui.showFormattedError
import com.elvotia.air.editor.R

suspend fun doMassDuplicate(owner: SubmissionListFragment) {
    val relationViewModel = owner.relationViewModel
    val relationConfig = relationViewModel.getRelationConfig()
    // Rights are checked only with a relation config on an active relation; both missing rights
    // show the same error.
    if (relationConfig != null && relationViewModel.active) {
        if (!relationConfig.allowCreation) {
            owner.showError(R.string.fragment_editor_submission_duplicate_error_right)
            return
        }
        if (!relationConfig.allowContentEdition) {
            owner.showError(R.string.fragment_editor_submission_duplicate_error_right)
            return
        }
    }
    val statusList = owner.bulkViewModel.statusListState.value?.map { it.first }
    // Outside a relation listing, a null status list leaves the result null, which reaches the
    // empty else branch and does nothing.
    when (val result = if (owner.submissionViewModel.relationState is SubmissionListingParams.WithRelation) relationViewModel.loadRelatedSubmissions(statusList) else statusList?.let { owner.bulkViewModel.repository.validateForDuplicate(it, false) }) {
        is RepositoryResult.Success -> {
            if (owner.bulkViewModel.statusListState.value != null) {
                owner.adapter.notifyDataSetChanged()
            }
            // In a relation listing the selection is kept after duplicating.
            if (owner.submissionViewModel.relationState !is SubmissionListingParams.WithRelation) {
                owner.bulkViewModel.reset()
            }
            owner.submissionViewModel.filterLiveData.value = owner.filter
            owner.actionMode?.finish()
            // Duplicate ids are appended after the visible ones, e.g. [a, b] + [c] gives [a, b,
            // c]; nothing changes while the visible ids are null.
            if (relationViewModel.active && relationViewModel.isFromSeeMoreAction()) {
                val trackedSubmissions = result.submissionIds as List<String>
                val currentSubmissions = relationViewModel.visibleSubmissionIds.value
                if (currentSubmissions != null) {
                    val updatedIds = currentSubmissions + trackedSubmissions
                    relationViewModel.visibleSubmissionIds.value = updatedIds
                    owner.submissionViewModel.filterRelationItems(updatedIds)
                }
            }
        }
        is RepositoryResult.DuplicateError -> owner.showFormattedError(R.string.fragment_editor_submission_duplicate_error, result.items.size)
        is RepositoryResult.RelationError -> {
            // Statuses are resynced from the current selection before reporting how many items
            // failed the relation check.
            owner.bulkViewModel.syncStatuses(owner.bulkViewModel.collectStatusIds())
            owner.showFormattedError(R.string.fragment_editor_submission_duplicate_relation_error, result.items.size)
        }
        is RepositoryResult.NotInStartState -> owner.showFormattedError(R.string.fragment_editor_submission_duplicate_not_in_start_state_error, result.items.size)
        else -> {}
    }
}
