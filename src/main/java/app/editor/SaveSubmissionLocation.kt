/*
 * Stores a location fix as the coordinates of the submission that a LocationTracker is editing. It
 * then points the tracker's configuration at the saved submission, and LocationFixCallback
 * launches one save per fix in the tracker's viewModelScope.
 */
package app.editor

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.elvotia.air.core.entities.Submission
import timber.log.Timber

class SaveSubmissionLocation(
    private val viewModel: LocationTracker,
    private val location: Location
) {

    suspend fun execute() {
        val submission: Submission = viewModel.configuration.submission

        // Exact double equality: a fix at the stored coordinates writes nothing, and any change,
        // however small, is saved.
        if (location.latitude == submission.latitude && location.longitude == submission.longitude) {
            return
        }

        Timber.d("Save submission location to (${location.latitude}, ${location.longitude})")
        submission.run {
            // When saveLocation returns null, the configuration keeps its previous submission.
            val saved = viewModel.repository.delegate.saveLocation(
                this.submissionId, location.latitude, location.longitude
            ) ?: return
            viewModel.configuration.submission = saved
        }
    }
}

/**
 * Used by LocationTracker: a location fix is saved on the
 * submission being edited.
 */
class LocationFixCallback(val target: Any?) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
                val location = o as Location
                val tracker = target as LocationTracker
                // Fixes that arrive while the tracker has no configuration are dropped.
                if (tracker.configuration != null) {
                    tracker.viewModelScope.launch { SaveSubmissionLocation(tracker, location).execute() }
                }
                return Unit
    }
}
