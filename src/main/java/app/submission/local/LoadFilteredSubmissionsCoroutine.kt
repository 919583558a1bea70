package app.submission.local

import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for local filtered submissions; emits an empty list.
 */
class LoadFilteredSubmissionsCoroutine {
    /**
     * Always emits one empty list, then returns, which ends the flow.
     */
    suspend fun collect(collector: FlowCollector<List<Submission>>) {
        collector.emit(emptyList())
    }
}
