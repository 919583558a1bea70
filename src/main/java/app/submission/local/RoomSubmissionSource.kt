package app.submission.local

import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.SubmissionIdWithChannels
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

// Local room data source for submissions
class RoomSubmissionSource(val database: ValuesDatabase) : repository.SubmissionRepository {

    override suspend fun getSubmissionsWithChannels(): List<SubmissionIdWithChannels> =
        database.getSubmissionDao().loadBroadcastSubmissionIdWithChannels()

    override suspend fun deleteBroadcastSubmissions(submissionIds: List<String>) =
        database.getSubmissionDao().deleteByIds(submissionIds)

    override suspend fun getNumbers(): List<SubmissionItemNumber> = database.getSubmissionItemNumberDao().loadNaNValues()

    override suspend fun getRelations(): List<SubmissionItemRelation> = database.getSubmissionItemRelationDao().loadAll()

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveItems(items: List<SubmissionItem>) {
        items.groupBy { it::class }.forEach { (type, sameType) ->
            (database.allTables.getValue(type) as BaseDao<Model>).insertOrUpdate(sameType)
        }
    }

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
