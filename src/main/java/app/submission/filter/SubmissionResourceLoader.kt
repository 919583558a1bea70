/*
 * Holds the arguments for one resource download and runs it through the updater's repository,
 * logging any failure.
 */
package app.submission.filter

import app.concurrent.SyncReport
import app.structure.FileCategory
import timber.log.Timber

class SubmissionResourceLoader(
    private val useCase: SubmissionFilesUpdater,
    private val submissionId: String,
    private val resourceName: String,
    private val resource: FileCategory,
    private val replace: Boolean,
    private val errors: SyncReport?
) {

    /**
     * Loads this resource, logging and reporting any failure.
     */
    suspend fun load() = useCase.repository.downloadResource(
        submissionId = submissionId,
        resourceName = resourceName,
        resource = resource,
        replace = replace
    ).onError {
        Timber.e(it)
        // With a null report the failure is only logged; otherwise it is also added under the
        // SUBMISSION_RESOURCES tag.
        errors?.errors?.add(
            SyncReport.SyncError(
                tag = "SUBMISSION_RESOURCES",
                throwable = it
            )
        )
    }
}
