/*
 * After an upload returns, it hands the resulting submission to the organizer, then removes the
 * original submission's id from the pending set.
 */
package app.upload

import com.elvotia.air.core.entities.CompleteSubmission

class UploadSubmissionCleanup(
    private val useCase: SubmissionUploader,
    private val submission: CompleteSubmission
) {
    suspend operator fun invoke(result: CompleteSubmission) {
        useCase.organizer.processSubmissions(listOf(result))
        // The id removed belongs to the constructor's submission, not to result.
        useCase.cache.pendingSubmissionIds.remove(submission.submission.submissionId)
    }
}
