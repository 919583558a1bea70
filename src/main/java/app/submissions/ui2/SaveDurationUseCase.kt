/*
 * Saves a copy of a duration item with a new, possibly null value, then refreshes its parent
 * submission through the repository's delegate, in that order.
 */
package app.submissions.ui2

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemDuration
import timber.log.Timber

class SaveDurationUseCase(private val repository: CachingSubmissionRepository) {

    suspend fun saveDuration(item: SubmissionItemDuration, value: Long?) {
        val newItem = item.copy(value = value)
        Timber.d("newItem = $newItem")

        repository.delegate.saveSubmissionItem(newItem)
        repository.delegate.refreshSubmission(item.submissionId)
    }
}
