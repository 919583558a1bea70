/*
 * Handles one chunk of tasks during a sync. Each task is completed into a submission through the
 * repository, the results pass through the sync preferences, and they are appended to the shared
 * list. The list, counter, lookup map and error report belong to the caller and accumulate across
 * chunks.
 */
package app.submission.filter

import app.concurrent.SyncReport
import app.sync.SyncProgressListener
import app.sync.SyncStage
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CompleteTask
import kotlin.jvm.internal.Ref

class TaskSubmissionCollector(
    private val tasks: ArrayList<CompleteSubmission>,
    private val repository: TaskSyncRepository,
    private val counter: Ref.IntRef,
    private val progress: SyncProgressListener?,
    private val lookup: LinkedHashMap<String, CompleteSubmission>,
    private val errors: SyncReport
) {

    suspend fun collect(chunk: List<CompleteTask>, total: Int) {
        val fetched = mutableListOf<CompleteSubmission>()

        chunk.forEach { task ->
            repository.completeTaskSubmission(
                task = task,
                lookup = lookup,
                errors = errors
            )?.let {
                fetched += it
            }
        }

        val submissions = repository.syncPreferences
            .sync(fetched)
        tasks.addAll(submissions)
        // The counter grows by the fetched count, not by the size of the synced result, and is
        // reported against total.
        counter.element += fetched.size
        progress?.reportProgress(
            stage = SyncStage.SUBMISSIONS_TASK,
            countedItems = counter.element,
            totalItems = total
        )
    }

}
