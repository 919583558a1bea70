package app.submission.local

import androidx.lifecycle.LiveData
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CompleteSubmissionItem
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Model
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.SubmissionCount
import com.elvotia.air.core.entities.SubmissionIdWithChannels
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.values.dao.BaseSubmissionItemDao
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

    override suspend fun saveSubmission(submission: Submission) {
        database.getSubmissionDao().insertOrUpdate(submission)
    }

    override suspend fun getSubmission(submissionId: String): Submission? =
        database.getSubmissionDao().loadBy(submissionId)

    override suspend fun refreshSubmission(submissionId: String) {
        val dao = database.getSubmissionDao()
        val submission = dao.loadBy(submissionId) ?: return
        val edited = submission.status == SubmissionStatus.SYNCHRONIZED || submission.status == SubmissionStatus.REMOTE
        dao.update(submission.copy(updatedAt = ZonedMoment.now(), status = if (edited) SubmissionStatus.UPDATED else submission.status))
    }

    override suspend fun loadCompleteSubmission(submissionId: String): CompleteSubmission? =
        database.getSubmissionDao().loadBy(submissionId)?.let { completeSubmissions(listOf(it)).first() }

    override suspend fun loadCompleteSubmissions(submissionIds: List<String>): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadBySubmissionIds(submissionIds))

    override suspend fun findCompleteSubmissionsLike(keyPattern: String): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadByIdLike(keyPattern))

    override suspend fun getCompleteSubmissions(submissions: List<Submission>): List<CompleteSubmission> = completeSubmissions(submissions)

    /** Each submission with the items of every value table, file items with their file data. */
    suspend fun completeSubmissions(submissions: List<Submission>): List<CompleteSubmission> {
        val itemDaos = database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>()
        return submissions.map { submission ->
            CompleteSubmission(submission, itemDaos.flatMap { it.loadBy(submission.submissionId) }.map { item ->
                CompleteSubmissionItem(item, if (item is SubmissionItemFile) getFileData(item) else null)
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun itemDao(type: FieldType): BaseSubmissionItemDao<SubmissionItem> = when (type) {
        FieldType.string, FieldType.email, FieldType.phone -> database.getSubmissionItemStringDao()
        FieldType.number -> database.getSubmissionItemNumberDao()
        FieldType.boolean -> database.getSubmissionItemBooleanDao()
        FieldType.date -> database.getSubmissionItemDateDao()
        FieldType.duration -> database.getSubmissionItemDurationDao()
        FieldType.location -> database.getSubmissionItemLocationDao()
        FieldType.image, FieldType.signature, FieldType.file -> database.getSubmissionItemFileDao()
        FieldType.user -> database.getSubmissionItemUserDao()
        FieldType.list, FieldType.listItem -> database.getSubmissionItemListDao()
        FieldType.relation, FieldType.relationItem -> database.getSubmissionItemRelationDao()
        else -> throw IllegalArgumentException("No stored item for fields of type $type")
    } as BaseSubmissionItemDao<SubmissionItem>

    override suspend fun findItem(submissionId: String, fieldName: String, type: FieldType): SubmissionItem? =
        itemDao(type).loadBy(submissionId, fieldName)

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveSubmissionItem(item: SubmissionItem) {
        (database.allTables.getValue(item::class) as BaseDao<Model>).insertOrUpdate(item)
    }

    override suspend fun saveSubmissions(submissions: List<Submission>) = database.getSubmissionDao().insertOrUpdate(submissions)

    override suspend fun deleteSubmission(submission: Submission) = database.getSubmissionDao().delete(submission)

    override suspend fun getSubmissionItems(submissionId: String): List<SubmissionItem> =
        database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>().flatMap { it.loadBy(submissionId) }

    override suspend fun getFileData(item: SubmissionItemFile): List<SubmissionItemFileData> =
        database.getSubmissionItemFileDataDao().loadByFileUuidList(item.submissionId, item.fieldName)

    override suspend fun fetchSubmissions(submissionIds: List<String>): List<Submission> =
        database.getSubmissionDao().loadBySubmissionIds(submissionIds)

    override suspend fun loadSubmissionItems(submissionId: String, fields: List<StructureField>): List<SubmissionItem> =
        database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>().flatMap { it.loadSubmissionItems(submissionId, fields.map { f -> f.name }) }

    override suspend fun deleteFileData(fileData: SubmissionItemFileData) = database.getSubmissionItemFileDataDao().delete(fileData)

    override suspend fun updateSubmissionItemFile(fileData: SubmissionItemFileData, oldFileUuid: String) {
        val fileDataDao = database.getSubmissionItemFileDataDao()
        val stored = fileDataDao.loadBy(oldFileUuid, fileData.submissionId, fileData.fieldName)
        if (stored != null) fileDataDao.update(fileData.copy(dbId = stored.dbId)) else fileDataDao.insert(fileData)
    }

    override suspend fun getAllCompleteSubmissions(): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadByStatuses(arrayOf(SubmissionStatus.SENDING)))

    override suspend fun getTaskSubmissions(): List<Submission> = database.getSubmissionDao().loadByTask()

    override suspend fun getFileDataByUuid(fileUuid: String): List<String> = database.getSubmissionItemFileDataDao().loadByFileUuid(fileUuid)

    override suspend fun saveLocation(submissionId: String, latitude: Double, longitude: Double): Submission? {
        val submission = database.getSubmissionDao().loadBy(submissionId) ?: return null
        return database.getSubmissionDao().insertOrUpdate(submission.copy(latitude = latitude, longitude = longitude))
    }

    override suspend fun getSubmissionItemLists(submissions: List<Submission>, field: StructureField): List<SubmissionItemList> =
        database.getSubmissionItemListDao().loadBy(submissions.map { it.submissionId }).filter { it.fieldName == field.name }

    override suspend fun getChildren(submissionId: String): Map<String, List<Submission>> =
        database.getRelationIndexDao().loadChildrenIds(submissionId).groupBy { it.fieldName }
            .mapValues { (_, links) -> fetchSubmissions(links.map { it.childId }) }

    override suspend fun getParents(submissionId: String): Map<String, List<Submission>> =
        database.getRelationIndexDao().loadAllParentIds(submissionId).groupBy { it.fieldName }
            .mapValues { (_, links) -> fetchSubmissions(links.map { it.submissionId }) }

    override suspend fun getSubmissionCounts(): List<SubmissionCount> = database.getSubmissionDao().loadCounts()

    override fun getItemLiveData(submissionId: String, fieldName: String, type: FieldType): LiveData<out SubmissionItem?> =
        when (type) {
            FieldType.string, FieldType.email, FieldType.phone -> database.getSubmissionItemStringDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.number -> database.getSubmissionItemNumberDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.boolean -> database.getSubmissionItemBooleanDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.date -> database.getSubmissionItemDateDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.duration -> database.getSubmissionItemDurationDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.location -> database.getSubmissionItemLocationDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.image, FieldType.signature, FieldType.file -> database.getSubmissionItemFileDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.user -> database.getSubmissionItemUserDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.list, FieldType.listItem -> database.getSubmissionItemListDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.relation, FieldType.relationItem -> database.getSubmissionItemRelationDao().loadSubmissionItem(submissionId, fieldName)
            else -> throw IllegalArgumentException("No stored item for fields of type $type")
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
