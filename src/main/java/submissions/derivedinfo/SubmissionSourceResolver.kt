package submissions.derivedinfo

import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSource

/** Where a submission comes from, as stored with it; a submission with no stored source is local. */
class SubmissionSourceResolver {
    fun resolveSource(submission: Submission): SubmissionSource = submission.source ?: SubmissionSource.LOCAL
}
