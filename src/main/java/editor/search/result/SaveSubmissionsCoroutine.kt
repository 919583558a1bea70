/*
 * Saves selected submissions by matching them by id against the loaded list and marking those
 * copies synced. It then syncs their relations and waits for every file fetch job, and only then
 * reports the count to the callback on the main thread.
 */
package editor.search.result

import app.coroutines.awaitAllJobs
import app.submission.filter.SubmissionFilesUpdater
import app.submission2.SubmissionRelationSync
import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class SaveSubmissionsCoroutine(
    private val submissionList: List<Submission>,
    private val viewModel: SearchResultViewModel,
    private val callback: suspend (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val submissionIdList = submissionList.map { it.submissionId }
        // Ids in submissionList that are not in viewModel.submissions are dropped, so the reported
        // count can be smaller than the input list.
        val submissions = viewModel.submissions.filter { submissionIdList.contains(it.submission.submissionId) }
            .map { viewModel.copySubmissionAsSynced(it) }
        val syncedSubmissions = viewModel.get<SubmissionRelationSync>().syncRelations(submissions)
        val filesJobs = viewModel.get<SubmissionFilesUpdater>()
            .collectFileFetches(syncedSubmissions, null)
        awaitAllJobs(filesJobs)
        // The count comes from the matched list built before relation syncing, not from the sync
        // result.
        withContext(Dispatchers.Main, SaveSubmissionsCountCoroutine(callback, submissions))
    }
}
