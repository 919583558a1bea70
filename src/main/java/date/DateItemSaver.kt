/*
 * Saves a date cell by copying the item with the new moment, where null clears it. It stores the
 * copy through the repository's delegate, then refreshes the submission the item belongs to.
 */
package date

import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemDate
import timber.log.Timber

class DateItemSaver(private val repository: CachingSubmissionRepository) {


	suspend fun saveItem(item: SubmissionItemDate, moment: ZonedMoment?) {
		val newItem = item.copy(value = moment)
		Timber.d("newItem = $newItem")
		repository.delegate.saveSubmissionItem(newItem)
		repository.delegate.refreshSubmission(item.submissionId)

	}


}
