package submissions.derivedinfo

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource
import repository.SubmissionRepository

/** The selected submissions with their source, which decides how each can be deleted or duplicated. */
class SubmissionPairBuilder(private val submissionRepository: SubmissionRepository) {

    /** The stored submissions with these ids, each paired with its source; unknown ids are left out. */
    suspend fun buildSubmissionPairs(submissionIds: List<String>): List<Pair<Submission, SubmissionSource>> =
        submissionRepository.fetchSubmissions(submissionIds).map { it to (it.source ?: SubmissionSource.LOCAL) }
}
