/*
 * Polls the source every 500 ms for the ids linked to one submission's relation field and loads
 * those submissions on the IO dispatcher. It emits them sorted by updatedAt whenever the result
 * changes. The loop never exits by itself, so it runs until the collecting coroutine is cancelled.
 */
package app.submission.local

import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current submissions linked to a relation field and keeps
 * refreshing them while the flow is collected.
 *
 */
class SubmissionsOnRelationCoroutine(
    private val source: RoomSubmissionSource,
    private val submissionId: String,
    private val fieldName: String,
) {
    suspend fun collect(collector: FlowCollector<List<Submission>>) {
        var lastSubmissions: List<String> = emptyList()
        var lastIds: List<Submission> = emptyList()
        // This makes the first pass emit even when nothing is linked, since an empty result equals
        // the empty initial snapshots.
        var forceEmit = true

        var relationIds =
            withContext(Dispatchers.IO) {
                source.loadRelationSubmissionIds(submissionId, fieldName)
            }
        var submissions =
            withContext(Dispatchers.IO) {
                source.fetchSubmissions(relationIds)
            }

        while (true) {
            // The comparison uses the unsorted lists, while the collector receives a sorted copy.
            if (forceEmit || relationIds != lastSubmissions || submissions != lastIds) {
                collector.emit(submissions.sortedBy { it.updatedAt })
                lastSubmissions = relationIds
                lastIds = submissions
                forceEmit = false
            }

            delay(500)

            relationIds =
                withContext(Dispatchers.IO) {
                    source.loadRelationSubmissionIds(submissionId, fieldName)
                }
            submissions =
                withContext(Dispatchers.IO) {
                    source.fetchSubmissions(relationIds)
                }
        }
    }
}
