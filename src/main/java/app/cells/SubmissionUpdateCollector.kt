/*
 * Watches one submission and passes each changed, non-null value to the title binder on the main
 * thread. The flow is taken from the listener's entryCache by submission id. On first use it is
 * created from the repository's observeSubmission and stored, so later collectors for the same id
 * reuse it.
 */
package app.cells

import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class SubmissionUpdateCollector(
    private val holder: CellTitleViewHolder,
    private val submission: Submission,
    private val updater: CellTitleBinder
) {
    suspend fun collect() {
        val submissionId = submission.submissionId

        holder.listener.entryCache[submissionId]
            .let {
                it ?: holder.listener.repository.observeSubmission(submissionId)
                    .also { flow -> holder.listener.entryCache[submissionId] = flow }
            }
            .distinctUntilChanged()
            .collect(SubmissionCollector(updater))
    }

    private class SubmissionCollector<T>(
        private val updater: CellTitleBinder
    ) : kotlinx.coroutines.flow.FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            // The value is cast to Submission. A null value still switches to the main thread but
            // does nothing there.
            val submission = value as Submission?
            withContext(Dispatchers.Main)
            {
                if (submission != null) updater.invoke(submission)
            }
        }
    }
}
