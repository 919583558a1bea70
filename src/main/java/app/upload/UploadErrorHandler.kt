/*
 * On an upload failure, it drops the submission from the pending set, logs the error under
 * API_ERROR, and marks the complete submission as failed with the optional sync report.
 */
package app.upload

import app.concurrent.SyncReport
import com.elvotia.air.core.entities.CompleteSubmission

class UploadErrorHandler(
    private val useCase: SubmissionUploader,
    private val submission: CompleteSubmission,
    private val completeSubmission: CompleteSubmission,
    private val syncReport: SyncReport?
) {
    suspend operator fun invoke(error: Throwable) {
        // The pending id comes from submission, while the failure is recorded on
        // completeSubmission.
        useCase.cache.pendingSubmissionIds.remove(submission.submission.submissionId)
        useCase.logSink.log("API_ERROR", error.toString(), null)
        useCase.markSubmissionError(error, completeSubmission, syncReport)
    }
}
