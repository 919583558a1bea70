/*
 * Saves a picked location into a submission item: it copies the item with the new coordinates and
 * address, stores the copy, then refreshes the item's submission.
 */
package app.editor.location

import app.editor.location2.LocationFieldData
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemLocation
import timber.log.Timber

class ItemLocationUpdater(val repository: CachingSubmissionRepository) {

    suspend fun updateLocation(item: SubmissionItemLocation, fieldData: LocationFieldData?) {
        // When fieldData is null, latitude, longitude and value all become null, which clears the
        // stored location.
        val newItem = item.copy(
            latitude = fieldData?.latitude,
            longitude = fieldData?.longitude,
            value = fieldData?.address
        )

        Timber.d("newItem = $newItem")
        repository.delegate.saveSubmissionItem(newItem)
        this.repository.delegate.refreshSubmission(item.submissionId)
    }
}
