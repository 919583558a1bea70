package app.submission.local

import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

// Local room data source for submissions
class RoomSubmissionSource(val database: ValuesDatabase) {

    // Flow used to map SubmissionItemFile to SubmissionItemFile on collect
    class SubmissionItemFlow(
        private val upstream: Flow<SubmissionItemFile?>,
        private val source: RoomSubmissionSource
    ) : Flow<SubmissionItemFile?> {

        override suspend fun collect(collector: FlowCollector<SubmissionItemFile?>) {
            // Nothing is read until collected; every upstream value passes through the wrapping
            // collector.
            upstream.collect(SubmissionItemFlowCollector(collector, source))
        }
    }

    private class SubmissionItemFlowCollector(
        private val downstream: FlowCollector<SubmissionItemFile?>,
        private val source: RoomSubmissionSource,
    ) : FlowCollector<SubmissionItemFile?> {

        /**
         * Null passes through unchanged; other values go downstream as copies whose fileUuids are
         * replaced by the rows found for their submission and field.
         */
        override suspend fun emit(value: SubmissionItemFile?) {
            if (value != null) {
                // runBlocking holds the collecting thread until the lookup returns, before the
                // value is emitted.
                downstream.emit(value.copy(value = runBlocking { FileUuidListLoader(source, value).load() }))
            } else {
                downstream.emit(null)
            }
        }
    }
}
