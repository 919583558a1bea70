/*
 * Refreshes one submission when the caching repository allows a fetch. It decodes the submission's
 * structure version, then syncs its relations, then waits for its file downloads. A failure along
 * that path marks the update as failed, while a refused fetch leaves the submission untouched.
 */
package app.submission.filter

import app.coroutines.awaitAllOrNull
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission2.SubmissionRelationSync
import timber.log.Timber

/**
 * Updates the given submission, its structure, its relations and its resources.
 */
class SubmissionUpdater(
    private val gateway: CachingSubmissionRepository,
    private val structures: StructureRepository,
    private val notifier: SubmissionRelationSync,
    private val taskMapper: SubmissionFilesUpdater,
) {

    suspend fun update(submissionId: String) {
        if(!gateway.shouldFetch(submissionId)) {
            Timber.d("Submission set to update is not updatable at the moment. Abort!")
            return
        }

        gateway.getCompleteSubmission(submissionId)?.let {
            structures.decodeSample(
                it.submission.structureId,
                it.submission.structureVersion
            )
            notifier.syncRelations(listOf(it))
            // The update is complete once every resource has been loaded
            if (awaitAllOrNull(taskMapper.collectFileFetches(listOf(it), null)) != null) {
                return
            }
        }

        gateway.delegate.markUpdateFailed(submissionId)
    }

}
