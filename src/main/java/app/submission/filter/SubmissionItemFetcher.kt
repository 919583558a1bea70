package app.submission.filter

import app.structure.CachingSubmissionRepository
import app.submission.derived.DerivedInfoBuilder
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem

/**
 * [fetchSubmission] stores the given [SubmissionItem] and returns its submission, as rebuilt by the
 * [DerivedInfoBuilder] when it gives one, otherwise as read back from the repository.
 */
class SubmissionItemFetcher(
    private val gateway: CachingSubmissionRepository,
    private val store: DerivedInfoBuilder,
) {
    suspend fun fetchSubmission(item: SubmissionItem): Submission? {
        val id = item.submissionId

        // First, store the item
        gateway.delegate.saveSubmissionItem(item)
        // Then read its submission back
        val submission = gateway.delegate.getSubmission(id)

        // The derived submission wins when the builder returns one; otherwise the repository copy
        // is returned, and that copy may itself be null.
        // An edited item changes no submission date: the title and representation are built again from it.
        val derivedSubmission = store.refreshDerivedInfo(id, force = true) ?: submission

        return derivedSubmission
    }
}
