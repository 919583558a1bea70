/*
 * Fetches broadcast submissions page by page since the stored last sync time, deletes local copies
 * of those without channels, syncs relations for the rest and returns them. Each page goes through
 * onNext, which splits, deletes, adds to list and reports progress; the error handler only records
 * the failure.
 */
package app.submission.filter

import app.auth2.AuthPreferences
import app.concurrent.SyncReport
import app.submission2.SubmissionRelationSync
import app.submissions.usecase2.DeleteAllFileUuidsUseCase
import app.submissions.usecase2.UseCaseHolder
import app.sync.SyncProgressListener
import app.sync.SyncStage
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission

class UpdateBroadcastSubmissionsUseCase(
    private val database: AuthPreferences,
    private val remoteSource: SubmissionRemoteSource,
    private val useCaseHolder: UseCaseHolder,
    private val localSource: SubmissionRelationSync,
    private val syncer: DeleteAllFileUuidsUseCase
) {
    suspend fun execute(
        listener: SyncProgressListener?,
        report: SyncReport
    ): List<CompleteSubmission> {
        syncer.deleteAll()
        // Counts every received submission, deleted ones included, so progress runs against the
        // remote total.
        var count = 0
        listener?.reportProgress(SyncStage.SUBMISSIONS_BROADCAST, 0, 0)
        val list = mutableListOf<CompleteSubmission>()
        val since = database.lastSyncTime
        val onNext: suspend (List<CompleteSubmission>, Int) -> Unit = { submissions, total ->
            val empty = mutableListOf<CompleteSubmission>()
            val notEmpty = mutableListOf<CompleteSubmission>()
            submissions.forEach { sub ->
                sub.submission.channels?.isNotEmpty().let {
                    // A null channel list gives null here, so null and empty channel lists are
                    // both deleted.
                    if (it != null) {
                        if (it) notEmpty.add(sub) else empty.add(sub)
                    } else empty.add(sub)
                }
            }
            // Delete those without channels
            useCaseHolder.delegate.deleteSubmissions(empty.map { it.submission.submissionId })
            // Update those with channels
            list += localSource.syncRelations(notEmpty)
            count += submissions.size
            listener?.reportProgress(
                SyncStage.SUBMISSIONS_BROADCAST,
                count,
                total
            )
        }

        // The error handler does not throw, so after a failure execute still returns what was
        // collected.
        remoteSource.getBroadcastSubmissions(
            since,
            onNext,
            // A failure is recorded as BROADCAST_SUBMISSION.
            { error -> report.errors.add(SyncReport.SyncError("BROADCAST_SUBMISSION", error.exception)) }
        )
        // A submission repeated across pages keeps its first occurrence: ids 1, 2, 1 become 1, 2.
        return list.distinctBy { it.submission.submissionId }
    }
}
