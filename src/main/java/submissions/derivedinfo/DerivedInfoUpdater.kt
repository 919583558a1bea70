package submissions.derivedinfo

import app.structure.CachingSubmissionRepository
import app.submission.derived.DerivedInfoBuilder
import app.sync.SyncProgressListener
import com.elvotia.air.core.entities.CompleteSubmission

/** The sync's last computation: the derived info (title, colour, image, search index) of the fetched submissions. */
class DerivedInfoUpdater(
    private val repository: CachingSubmissionRepository,
    private val derivedInfoBuilder: DerivedInfoBuilder
) {
    /** Builds the derived info of each submission that needs it and stores those submissions. */
    suspend fun updateDerivedInfo(submissions: List<CompleteSubmission>, listener: SyncProgressListener) {
        repository.saveSubmissions(submissions.mapNotNull { derivedInfoBuilder.attachDerivedInfo(it) })
    }
}
