/*
 * Adds a whole-number step to a number submission item. It saves a copy of the item with the new
 * value through the repository's delegate, then refreshes that item's submission.
 */
package app.submission.number

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import timber.log.Timber

class SubmissionNumberIncrementer(val service: CachingSubmissionRepository) {
    suspend fun incrementNumber(number: SubmissionItemNumber, increment: Long) {
        // A missing or unparseable value counts as 0
        val incremented = (number.value?.stringValue?.toLongOrNull() ?: 0L) + increment
        // copy keeps the item's other fields. For example, "7" with increment -1 is stored as "6".
        val newItem = number.copy(value = SubmissionItemNumberValue(incremented.toString()))
        Timber.d("newItem = $newItem")
        service.delegate.saveSubmissionItem(newItem)
        // The refresh runs only after the save call returns.
        service.delegate.refreshSubmission(number.submissionId)
    }
}
