package app.submission.filter

import app.concurrent.SyncReport
import app.moment.epochZero
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import app.submission2.SubmissionRelationSync
import app.submissions.usecase2.DeleteAllFileUuidsUseCase
import app.sync.SyncProgressListener
import app.sync.SyncStage
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CompleteSubmission
import repository.SubmissionRepository

class UpdateAssignedSubmissionsUseCase(
    private val repository: SubmissionRepository,
    private val remoteSource: SubmissionRemoteSource,
    private val localSource: SubmissionRelationSync,
    private val syncStore: DeleteAllFileUuidsUseCase,
    private val submissionFilter: SubmissionFilesUpdater
) {

    suspend fun execute(
        listener: SyncProgressListener?,
        report: SyncReport,
        isLight: Boolean
    ): List<CompleteSubmission> {
        syncStore.deleteAll()
        var count = 0
        listener?.reportProgress(SyncStage.SUBMISSIONS_ASSIGNED, 0, 0)
        val list = mutableListOf<CompleteSubmission>()
        // Null when no current moment is stored; otherwise one hour past it.
        val since = repository.getLastAssignedUpdate()?.plusHours(1)
        val onNext: suspend (List<CompleteSubmission>, Int) -> Unit = { submissions, total ->
            list += localSource.syncRelations(submissions)
            count += submissions.size
            listener?.reportProgress(
                SyncStage.SUBMISSIONS_ASSIGNED,
                count,
                total
            )
        }
        // With no stored moment, every assigned submission is asked for (since epoch zero). A
        // failure is recorded as ASSIGNED_SUBMISSION, then rethrown.
        remoteSource.getAssignedSubmissions(
            since ?: epochZero(),
            onNext,
            { error ->
                report.errors.add(SyncReport.SyncError("ASSIGNED_SUBMISSION", error.exception))
                throw error.exception
            }
        )
        // Runs only after every page is collected, because any local submission missing from list
        // loses its assignee; an empty list clears every local submission.
        // Only a full fetch (no stored moment) shows which submissions are no longer assigned.
        if (since == null) saveChanges(list)
        if (isLight) {
            // Only light syncs wait for the collected file fetches before returning.
            val fileFetches = submissionFilter.collectFileFetches(list, null)
            @Suppress("UNCHECKED_CAST")
            (fileFetches as List<Deferred<*>>).awaitAll()
        }
        // Pages may repeat a submission; the first copy per submissionId is kept, although
        // saveChanges saw every copy.
        return list.distinctBy { it.submission.submissionId }
    }

    // Local submissions that are no longer assigned remotely get the field cleared and are saved back.
    suspend fun saveChanges(list: MutableList<CompleteSubmission>) {
        val remoteIds = list.map { it.submission.submissionId }
        val existing = repository.getAllSubmissions()
        val delete = existing.filter { it.submissionId !in remoteIds }
        repository.saveSubmissions(delete.map { it.copy(assigneeId = null) })
    }

}
