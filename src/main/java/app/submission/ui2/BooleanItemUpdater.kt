/*
 * Sets a boolean submission item to a new value and saves it through the repository's delegate. It
 * then refreshes the submission that owns the item.
 */
package app.submission.ui2

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemBoolean
import timber.log.Timber

class BooleanItemUpdater(
    private val repositories: CachingSubmissionRepository,

) {

    suspend fun updateItemValue(item: SubmissionItemBoolean, newValue: Boolean?){

        // Selecting the value that is already set clears it
        val newItem = item.copy(value=if (item.value == newValue) null else newValue)
        Timber.d("newItem = $newItem")
        // The item is saved first, so the refresh runs after the new value is stored.
        repositories.delegate.saveSubmissionItem(newItem)
        repositories.delegate.refreshSubmission(item.submissionId)

    }

}
