/*
 * Stores and reads submissions and their typed item rows in the Room values database, implementing
 * the submission repository over its DAOs. An item reaches its DAO in one of two ways: by its
 * runtime class through database.allTables, or by its FieldType through itemDao, getItemLiveData
 * and observeItem; layout field types in UNSTORED have no table and read as null. Complete
 * submissions are built by querying every item DAO for each submission and attaching file data to
 * file items, and file item flows pass through SubmissionItemFlow, which swaps each emitted item's
 * value for the uuids held in the file data table. Status changes (UPDATED, SENDING, ERROR) are
 * written as copies of the freshly loaded row, and relation edits also go through the relation
 * index DAO. Searches run either as SQL built by the query builders or in memory through matches
 * and compare.
 */
package app.submission.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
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
import androidx.sqlite.db.SimpleSQLiteQuery
import com.elvotia.air.core.entities.DeepSubmissionFilter
import com.elvotia.air.core.entities.SubmissionFilter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import repository.SubmissionTree
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.elvotia.air.core.entities.SearchItemRequest
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.SearchRequest

// Local room data source for submissions
class RoomSubmissionSource(val database: ValuesDatabase) : repository.SubmissionRepository, KoinComponent {

    /** Turns a view's filters into SQL; resolved from Koin on first use of a view. */
    private val viewQueryBuilder: SubmissionQueryBuilder by inject()

    /**
     * Ids with their channels, as selected by the DAO's broadcast query;
     * deleteBroadcastSubmissions below removes rows by the same kind of id.
     */
    override suspend fun getSubmissionsWithChannels(): List<SubmissionIdWithChannels> =
        database.getSubmissionDao().loadBroadcastSubmissionIdWithChannels()

    override suspend fun deleteBroadcastSubmissions(submissionIds: List<String>) =
        database.getSubmissionDao().deleteByIds(submissionIds)

    override suspend fun getNaNNumbers(): List<SubmissionItemNumber> = database.getSubmissionItemNumberDao().loadNaNValues()

    override suspend fun getRelations(): List<SubmissionItemRelation> = database.getSubmissionItemRelationDao().loadAll()

    /**
     * The cast to BaseDao<Model> is unchecked; the DAO is right only because allTables is keyed by
     * the item class.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveItems(items: List<SubmissionItem>) {
        // Items are grouped by runtime class so each group goes in one insertOrUpdate call to that
        // class's DAO; for example, two string items and one number item make two calls. getValue
        // throws NoSuchElementException for a class that has no table.
        items.groupBy { it::class }.forEach { (type, sameType) ->
            (database.allTables.getValue(type) as BaseDao<Model>).insertOrUpdate(sameType)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteItems(items: List<SubmissionItem>) {
        // Same grouping as saveItems, with one delete call per item class.
        items.groupBy { it::class }.forEach { (type, sameType) ->
            (database.allTables.getValue(type) as BaseDao<Model>).delete(sameType)
        }
    }

    override suspend fun saveSubmission(submission: Submission): Submission =
        database.getSubmissionDao().insertOrUpdate(submission)

    override suspend fun getSubmission(submissionId: String): Submission? =
        database.getSubmissionDao().loadBy(submissionId)

    /**
     * Marks a submission as touched locally; a missing id returns without any write.
     */
    override suspend fun refreshSubmission(submissionId: String) {
        val dao = database.getSubmissionDao()
        val submission = dao.loadBy(submissionId) ?: return
        // Only SYNCHRONIZED or REMOTE rows become UPDATED, so a local change is flagged for
        // upload; any other status (for example SENDING or ERROR) is kept, and updatedAt moves to
        // now in every case.
        val edited = submission.status == SubmissionStatus.SYNCHRONIZED || submission.status == SubmissionStatus.REMOTE
        dao.update(submission.copy(updatedAt = ZonedMoment.now(), status = if (edited) SubmissionStatus.UPDATED else submission.status))
    }

    /**
     * The single row is wrapped in a list to reuse completeSubmissions; first() finds exactly one
     * element because completeSubmissions maps each input submission to one result.
     */
    override suspend fun loadCompleteSubmission(submissionId: String): CompleteSubmission? =
        database.getSubmissionDao().loadBy(submissionId)?.let { completeSubmissions(listOf(it)).first() }

    override suspend fun loadCompleteSubmissions(submissionIds: List<String>): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadBySubmissionIds(submissionIds))

    /**
     * keyPattern reaches the DAO unchanged, so any wildcard has to be in it already.
     */
    override suspend fun findCompleteSubmissionsLike(keyPattern: String): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadByIdLike(keyPattern))

    override suspend fun getCompleteSubmissions(submissions: List<Submission>): List<CompleteSubmission> = completeSubmissions(submissions)

    /** Each submission with the items of every value table, file items with their file data. */
    suspend fun completeSubmissions(submissions: List<Submission>): List<CompleteSubmission> {
        // The item DAOs are the tables in allTables that are BaseSubmissionItemDao, which leaves
        // the submission table and file data table out; the list is built once per call.
        val itemDaos = database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>()
        // Each submission queries every item DAO: N submissions and D item tables make N×D
        // queries, plus one file data query per file item. Results keep the order of the input
        // list.
        return submissions.map { submission ->
            CompleteSubmission(submission, itemDaos.flatMap { it.loadBy(submission.submissionId) }.map { item ->
                CompleteSubmissionItem(item, if (item is SubmissionItemFile) getFileData(item) else null)
            })
        }
    }

    /**
     * Maps a field type to the DAO of the table holding its items; several types share one table
     * (string, email and phone all use the string table).
     */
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

    /**
     * UNSTORED types give null without touching the database; any other type with no table throws
     * from itemDao.
     */
    override suspend fun findItem(submissionId: String, fieldName: String, type: FieldType): SubmissionItem? =
        if (type in UNSTORED) null else itemDao(type).loadBy(submissionId, fieldName)

    /**
     * One item goes to the DAO registered for its runtime class; a class missing from allTables
     * throws NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveSubmissionItem(item: SubmissionItem) {
        (database.allTables.getValue(item::class) as BaseDao<Model>).insertOrUpdate(item)
    }

    override suspend fun saveSubmissions(submissions: List<Submission>) = database.getSubmissionDao().insertOrUpdate(submissions)

    override suspend fun deleteSubmission(submission: Submission) = database.getSubmissionDao().delete(submission)

    /**
     * Every item table's rows for the id in one flat list; unlike completeSubmissions, file items
     * come without their file data.
     */
    override suspend fun getSubmissionItems(submissionId: String): List<SubmissionItem> =
        database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>().flatMap { it.loadBy(submissionId) }

    /**
     * File data rows are found by the item's submission id and field name; the item's own value
     * plays no part.
     */
    override suspend fun getFileData(item: SubmissionItemFile): List<SubmissionItemFileData> =
        database.getSubmissionItemFileDataDao().loadByFileUuidList(item.submissionId, item.fieldName)

    override suspend fun fetchSubmissions(submissionIds: List<String>): List<Submission> =
        database.getSubmissionDao().loadBySubmissionIds(submissionIds)

    /**
     * Only the field names are passed, and each item DAO is asked for them, so each name is
     * answered by whichever table holds that field.
     */
    override suspend fun loadSubmissionItems(submissionId: String, fields: List<StructureField>): List<SubmissionItem> =
        database.allTables.values.filterIsInstance<BaseSubmissionItemDao<*>>().flatMap { it.loadSubmissionItems(submissionId, fields.map { f -> f.name }) }

    override suspend fun deleteFileData(fileData: SubmissionItemFileData) = database.getSubmissionItemFileDataDao().delete(fileData)

    /**
     * Replaces the file data row that held oldFileUuid, or adds a new row when none exists.
     */
    override suspend fun updateSubmissionItemFile(fileData: SubmissionItemFileData, oldFileUuid: String) {
        val fileDataDao = database.getSubmissionItemFileDataDao()
        // The lookup is limited to the same submission and field, so an equal uuid under another
        // field is not touched.
        val stored = fileDataDao.loadBy(oldFileUuid, fileData.submissionId, fileData.fieldName)
        // Copying the stored dbId makes update overwrite that row in place; for example, replacing
        // photo uuid A with B rewrites A's row to hold B instead of adding a second row.
        if (stored != null) fileDataDao.update(fileData.copy(dbId = stored.dbId)) else fileDataDao.insert(fileData)
    }

    /**
     * The SENDING submissions are the ones completeSubmission marked, returned with all their
     * items and file data.
     */
    override suspend fun getCompleteSubmissionsToSend(): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadByStatuses(arrayOf(SubmissionStatus.SENDING)))

    override suspend fun getTaskSubmissions(): List<Submission> = database.getSubmissionDao().loadByTask()

    override suspend fun getFileDataByUuid(fileUuid: String): List<String> = database.getSubmissionItemFileDataDao().loadByFileUuid(fileUuid)

    /**
     * Returns null for a missing id, otherwise the row as saved with the new coordinates; status
     * and updatedAt are left as they were.
     */
    override suspend fun saveLocation(submissionId: String, latitude: Double, longitude: Double): Submission? {
        val submission = database.getSubmissionDao().loadBy(submissionId) ?: return null
        return database.getSubmissionDao().insertOrUpdate(submission.copy(latitude = latitude, longitude = longitude))
    }

    /**
     * The list items of all the given submissions come from one query and are then narrowed to the
     * field in memory.
     */
    override suspend fun getSubmissionItemLists(submissions: List<Submission>, field: StructureField): List<SubmissionItemList> =
        database.getSubmissionItemListDao().loadBy(submissions.map { it.submissionId }).filter { it.fieldName == field.name }

    /**
     * Index links from this submission are grouped by relation field name, then each group's child
     * ids are fetched as submissions, one fetch per field.
     */
    override suspend fun getChildren(submissionId: String): Map<String, List<Submission>> =
        database.getRelationIndexDao().loadChildrenIds(submissionId).groupBy { it.fieldName }
            .mapValues { (_, links) -> fetchSubmissions(links.map { it.childId }) }

    /**
     * As getChildren in the other direction: each link's submissionId is the parent's id, and keys
     * are the parents' relation field names.
     */
    override suspend fun getParents(submissionId: String): Map<String, List<Submission>> =
        database.getRelationIndexDao().loadAllParentIds(submissionId).groupBy { it.fieldName }
            .mapValues { (_, links) -> fetchSubmissions(links.map { it.submissionId }) }

    override suspend fun getSubmissionCounts(): List<SubmissionCount> = database.getSubmissionDao().loadCounts()

    override fun observeSubmission(submissionId: String) = database.getSubmissionDao().loadSubmissionFlow(submissionId)

    override fun loadStatusLiveData(submissionId: String) = database.getSubmissionDao().loadStatusLiveData(submissionId)

    /**
     * Same type-to-table mapping as itemDao, but file types go through observeItem so the item
     * carries its uuids; UNSTORED types get a LiveData holding null and other unmapped types
     * throw.
     */
    override fun getItemLiveData(submissionId: String, fieldName: String, type: FieldType): LiveData<out SubmissionItem?> =
        when (type) {
            FieldType.string, FieldType.email, FieldType.phone -> database.getSubmissionItemStringDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.number -> database.getSubmissionItemNumberDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.boolean -> database.getSubmissionItemBooleanDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.date -> database.getSubmissionItemDateDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.duration -> database.getSubmissionItemDurationDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.location -> database.getSubmissionItemLocationDao().loadSubmissionItem(submissionId, fieldName)
            // As observeItem: the file item carries the uuids of its stored files (the row shows them).
            FieldType.image, FieldType.signature, FieldType.file -> observeItem(submissionId, fieldName, type).asLiveData(kotlinx.coroutines.Dispatchers.IO)
            FieldType.user -> database.getSubmissionItemUserDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.list, FieldType.listItem -> database.getSubmissionItemListDao().loadSubmissionItem(submissionId, fieldName)
            FieldType.relation, FieldType.relationItem -> database.getSubmissionItemRelationDao().loadSubmissionItem(submissionId, fieldName)
            in UNSTORED -> MutableLiveData(null)
            else -> throw IllegalArgumentException("No stored item for fields of type $type")
        }

    /**
     * Typed flow queries per table; file types are wrapped in SubmissionItemFlow, while relation
     * types, UNSTORED types and any unmapped type fall to getItemLiveData, so UNSTORED gives null
     * and unknown types throw when this is called.
     */
    override fun observeItem(submissionId: String, fieldName: String, type: FieldType): Flow<SubmissionItem?> =
        when (type) {
            FieldType.string, FieldType.email, FieldType.phone -> database.getSubmissionItemStringDao().loadSubmissionItemString(submissionId, fieldName)
            FieldType.number -> database.getSubmissionItemNumberDao().loadSubmissionItemNumber(submissionId, fieldName)
            FieldType.boolean -> database.getSubmissionItemBooleanDao().loadSubmissionItemBoolean(submissionId, fieldName)
            FieldType.date -> database.getSubmissionItemDateDao().loadSubmissionItemDate(submissionId, fieldName)
            FieldType.duration -> database.getSubmissionItemDurationDao().loadSubmissionItemDuration(submissionId, fieldName)
            FieldType.location -> database.getSubmissionItemLocationDao().loadSubmissionItemLocation(submissionId, fieldName)
            // The wrapper re-reads file data on each emission of the file item.
            FieldType.image, FieldType.signature, FieldType.file ->
                SubmissionItemFlow(database.getSubmissionItemFileDao().loadSubmissionItemFile(submissionId, fieldName), this)
            FieldType.user -> database.getSubmissionItemUserDao().loadSubmissionItemUser(submissionId, fieldName)
            FieldType.list, FieldType.listItem -> database.getSubmissionItemListDao().loadSubmissionItemList(submissionId, fieldName)
            // The relation DAO has no flow query: its LiveData is observed as a flow.
            else -> getItemLiveData(submissionId, fieldName, type).asFlow()
        }

    override suspend fun saveFileData(fileData: List<SubmissionItemFileData>) =
        database.getSubmissionItemFileDataDao().insertOrUpdate(fileData)

    /**
     * Marks the submission SENDING with updatedAt taken from timePoint (epoch milliseconds) in the
     * system time zone; returns null when the row is missing.
     */
    override suspend fun completeSubmission(timePoint: Long, submissionId: String, relationStructureId: String?, nextState: String?): Submission? {
        val submission = database.getSubmissionDao().loadBy(submissionId) ?: return null
        // A nextState of null keeps the current workflow state.
        val updatedAt = ZonedMoment.Factory.ofInstant(Instant.fromEpochMilliseconds(timePoint), TimeZone.currentSystemDefault())
        return database.getSubmissionDao().insertOrUpdate(submission.copy(
            updatedAt = updatedAt, status = SubmissionStatus.SENDING, currentState = nextState ?: submission.currentState,
            // The editor's validation hands on the workflow trigger it was sent with: the upload names it (trigger_id).
            // A structure without a workflow is sent with the empty trigger of its Save button: no trigger.
            triggerId = if (relationStructureId == "") null else relationStructureId ?: submission.triggerId))
    }

    /**
     * Uses the current time and no new state; a missing row throws IllegalStateException here
     * instead of returning null.
     */
    override suspend fun synchronizeSubmission(submissionId: String, relationStructureId: String?): Submission =
        completeSubmission(System.currentTimeMillis(), submissionId, relationStructureId, null)
            ?: throw IllegalStateException("Submission $submissionId should exist to be synchronized")

    /**
     * Only the status changes to ERROR; updatedAt is kept, and a missing id is ignored.
     */
    override suspend fun markUpdateFailed(submissionId: String) {
        val submission = database.getSubmissionDao().loadBy(submissionId) ?: return
        database.getSubmissionDao().insertOrUpdate(submission.copy(status = SubmissionStatus.ERROR))
    }

    /**
     * The first id held by the field's list item; null when there is no item, its value is null or
     * its value is empty.
     */
    override suspend fun getListItemId(fieldName: String, submissionId: String): Long? =
        (findItem(submissionId, fieldName, FieldType.list) as? SubmissionItemList)?.value?.firstOrNull()

    /**
     * A cold flow: each collection starts its own SubmissionsOnRelationCoroutine, which emits into
     * that collector.
     */
    override fun observeRelation(submissionId: String, fieldName: String): Flow<List<Submission>> =
        kotlinx.coroutines.flow.flow { SubmissionsOnRelationCoroutine(this@RoomSubmissionSource, submissionId, fieldName).collect(this) }

    override suspend fun getAllSubmissions(): List<Submission> = database.getSubmissionDao().loadAll()

    /**
     * Turns a Boolean into 1 or 0 for the DAO's integer parameters; in the queries below, each
     * visible list is followed by the flag of its emptiness.
     */
    private fun flag(on: Boolean) = if (on) 1 else 0

    /**
     * An empty structureVisible or statusVisible is sent with flag 1; assignedOnly becomes the
     * last flag, next to userId.
     */
    override fun countFilteredSubmissions(filter: SubmissionFilter, userId: Long): LiveData<Int> =
        database.getSubmissionDao().countFiltered(filter.structureVisible, flag(filter.structureVisible.isEmpty()),
            filter.statusVisible.map { it.name }, flag(filter.statusVisible.isEmpty()), 0, userId, flag(filter.assignedOnly))

    override suspend fun countMissingSubmissions(structure: com.elvotia.air.core.entities.Structure): Int =
        database.getSubmissionDao().countSubmissionsNotAtLastVersion(structure.structureId, structure.version)

    /**
     * As countFilteredSubmissions, with showCompletedTasks added as the last flag.
     */
    override fun countTaskSubmissions(targetFilter: SubmissionFilter, userId: Long): LiveData<Int> =
        database.getSubmissionDao().countFilteredTasks(targetFilter.structureVisible, flag(targetFilter.structureVisible.isEmpty()),
            targetFilter.statusVisible.map { it.name }, flag(targetFilter.statusVisible.isEmpty()), userId,
            flag(targetFilter.assignedOnly), flag(targetFilter.showCompletedTasks))

    override suspend fun getLastAssignedUpdate(): ZonedMoment? = database.getSubmissionDao().loadLastAssignedServerUpdatedAt()

    /**
     * Ids from every list item, with a null value counted as no ids and duplicates removed.
     */
    override suspend fun getListItemIds(): List<Long> =
        database.getSubmissionItemListDao().getAllSubmissionItemList().flatMap { it.value ?: emptyList() }.distinct()

    /**
     * Any exception while building the SQL returns null, which callers can tell apart from a
     * filter that matched nothing (an empty list).
     */
    override suspend fun findSubmissions(filter: DeepSubmissionFilter): List<Submission>? {
        val (sql, args) = try {
            SubmissionFilterQueryBuilder.buildQuery(filter)
        } catch (e: Exception) {
            return null
        }
        // The args are bound to the query's placeholders rather than spliced into the SQL text.
        return database.getSubmissionDao().loadWithSubmissionFilter(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    /** The rows go, and every relation index row where they are parent or child. */
    override suspend fun deleteSubmissions(submissionIds: List<String>) = DeleteSubmissionsCoroutine(this, submissionIds)()

    /** The ids of the submissions this one links to in the relation field (relation index). */
    suspend fun loadRelationSubmissionIds(submissionId: String, fieldName: String): List<String> =
        database.getRelationIndexDao().loadChildren(submissionId, fieldName).map { it.childId }

    /**
     * True when any parent found in the relation index is among the given submissions, compared by
     * id through a set.
     */
    override suspend fun hasParentInList(submission: Submission, submissions: Collection<Submission>): Boolean {
        val ids = submissions.map { it.submissionId }.toSet()
        return database.getRelationIndexDao().loadAllParentIds(submission.submissionId).any { it.submissionId in ids }
    }

    /**
     * Walks the relation index breadth first from the submission, mapping each visited submission
     * to its fetched children; LinkedHashMap keeps the visit order.
     */
    override suspend fun getSubmissionTree(submission: Submission): SubmissionTree {
        val children = LinkedHashMap<Submission, List<Submission>>()
        val pending = ArrayDeque(listOf(submission))
        while (pending.isNotEmpty()) {
            val current = pending.removeFirst()
            // A submission already visited (by id) is skipped, so cycles and shared children end
            // the walk. For example, with A→B and B→A: A maps to [B], B maps to [A], and A is then
            // skipped.
            if (children.keys.any { it.submissionId == current.submissionId }) continue
            // distinct drops a child linked twice from the same submission before it is fetched.
            val linked = fetchSubmissions(database.getRelationIndexDao().loadAllChildrenIds(current.submissionId).distinct())
            children[current] = linked
            pending.addAll(linked)
        }
        return SubmissionTree(submission, children)
    }

    /** Read from the relation items that still hold the ids, so it also answers after the submissions were deleted. */
    override suspend fun getParentIds(submissionIds: List<String>): List<String> =
        submissionIds.flatMap { database.getSubmissionItemRelationDao().loadParentsIds("%\"$it\"%") }.distinct()

    /**
     * Prunes the submission's relation items of links to submissions that no longer exist, then
     * marks the submission touched.
     */
    override suspend fun updateParent(submissionId: String) {
        val relationDao = database.getSubmissionItemRelationDao()
        val indexDao = database.getRelationIndexDao()
        relationDao.loadBy(submissionId).forEach { item ->
            val existing = fetchSubmissions(item.value.map { it.submissionId }).map { it.submissionId }.toSet()
            // For example, links [X, Y] with Y deleted: the index row for Y is removed and the
            // item is saved holding [X].
            item.value.filter { it.submissionId !in existing }
                .forEach { indexDao.deleteIndex(submissionId, it.submissionId, item.fieldName) }
            relationDao.insertOrUpdate(item.copy(value = item.value.filter { it.submissionId in existing }))
        }
        // refreshSubmission bumps updatedAt and may turn the status to UPDATED.
        refreshSubmission(submissionId)
    }

    /**
     * Loads the structure's submissions, keeps those in the requested workflow state when one is
     * given, completes them, then keeps those where every item request matches its field's item. A
     * field without an item is matched as null, and with no item requests every remaining
     * submission passes, since all on an empty collection is true.
     */
    override suspend fun findSubmissions(request: SearchRequest): List<CompleteSubmission> =
        completeSubmissions(database.getSubmissionDao().loadByStructure(listOf(request.structureId))
            .filter { request.workFlowStateId == null || it.currentState == request.workFlowStateId }
            // The criteria ("SEARCH_") and prefill ("PREFILL_") submissions are not results, nor a task's (the listing leaves them out).
            .filterNot { it.submissionId.startsWith("SEARCH_") || it.submissionId.startsWith("PREFILL_") || it.task != null })
            .filter { complete ->
                request.itemRequests.all { (fieldName, itemRequest) ->
                    matches(complete.submissionItems.firstOrNull { it.item.fieldName == fieldName }?.item, itemRequest)
                }
            }

    /** Numbers compare as numbers, dates and durations by their order, anything else as text (ignoring case). */
    private fun compare(value: Any?, criterion: Any?): Int? {
        // A null on either side means no ordering; each operator in matches supplies its own
        // default for that case.
        if (value == null || criterion == null) return null
        // Both sides are parsed from their text, so "10" against "9" compares as 10 > 9 rather
        // than as text, where "10" sorts first.
        val valueNumber = value.toString().toDoubleOrNull()
        val criterionNumber = criterion.toString().toDoubleOrNull()
        if (valueNumber != null && criterionNumber != null) return valueNumber.compareTo(criterionNumber)
        // Otherwise, if either side is a String, both compare as text ignoring case.
        if (value is String || criterion is String) return value.toString().compareTo(criterion.toString(), ignoreCase = true)
        @Suppress("UNCHECKED_CAST")
        if (value is Comparable<*> && value::class == criterion::class) return (value as Comparable<Any>).compareTo(criterion)
        // Anything else falls back to case-insensitive text.
        return value.toString().compareTo(criterion.toString(), ignoreCase = true)
    }

    /** Whether the stored item (null when the submission has none) meets the search item request. */
    private fun matches(item: SubmissionItem?, request: SearchItemRequest): Boolean {
        // Empty covers a missing item as well as an item whose value is null or empty.
        val empty = item == null || item.isNullOrEmptyValue()
        val value = item?.getRawValue()
        // Single-operand operators use the first criterion; RANGE uses the first two and IN uses
        // them all.
        val criteria = request.items.map { it.getRawValue() }
        val first = criteria.firstOrNull()
        val text = value?.toString().orEmpty()
        return when (request.operator) {
            SearchOperator.IS_NULL -> empty
            SearchOperator.IS_NOT_NULL -> !empty
            // Only a raw value that is Boolean true passes; text or numbers do not.
            SearchOperator.IS_TRUE -> value == true
            SearchOperator.IS_FALSE -> value == false
            SearchOperator.EQUALS -> !empty && compare(value, first) == 0
            // The negative text and equality operators accept empty items, while the positive ones
            // reject them.
            SearchOperator.NOT_EQUALS -> empty || compare(value, first) != 0
            SearchOperator.CONTAINS -> !empty && text.contains(first.toString(), ignoreCase = true)
            SearchOperator.NOT_CONTAINS -> empty || !text.contains(first.toString(), ignoreCase = true)
            SearchOperator.START_WITH -> !empty && text.startsWith(first.toString(), ignoreCase = true)
            SearchOperator.END_WITH -> !empty && text.endsWith(first.toString(), ignoreCase = true)
            // When compare gives null, the defaults make every ordering test fail: for example,
            // value 5 against a null criterion gives 0, and 0 > 0 is false.
            SearchOperator.GREATER -> (compare(value, first) ?: 0) > 0 && !empty
            SearchOperator.GREATER_EQ -> (compare(value, first) ?: -1) >= 0 && !empty
            SearchOperator.LESS -> (compare(value, first) ?: 0) < 0 && !empty
            SearchOperator.LESS_EQ -> (compare(value, first) ?: 1) <= 0 && !empty
            // Both bounds are inclusive: with criteria [10, 20], a value of 20 compares as 0 on
            // the upper bound and passes. A missing bound gives null, so its default fails the
            // test.
            SearchOperator.RANGE -> !empty && (compare(value, criteria.getOrNull(0)) ?: -1) >= 0 &&
                (compare(value, criteria.getOrNull(1)) ?: 1) <= 0
            // A single value is wrapped into a list and list criteria are flattened; a match needs
            // any held element equal to any wanted one. Equality is used rather than compare, so
            // the text "5" and the number 5 differ, and an empty item holds nothing and fails.
            SearchOperator.IN -> {
                val held = (value as? List<*>) ?: listOfNotNull(value)
                val wanted = criteria.flatMap { (it as? List<*>) ?: listOf(it) }
                held.any { it in wanted }
            }
        }
    }

    /**
     * The items are saved first, then UpdateRelationsCoroutine is run on them with the relation
     * index DAO.
     */
    override suspend fun updateRelations(relations: List<SubmissionItemRelation>) {
        saveItems(relations)
        UpdateRelationsCoroutine(relations, database.getRelationIndexDao())()
    }

    /**
     * A null search becomes the pattern "%%"; the flag passed next to it tells the query whether a
     * search applies.
     */
    private fun searchPattern(search: String?) = "%${search.orEmpty()}%"

    override fun loadSelectedSubmissions(submissionIds: List<String>, filter: SubmissionFilter, search: String?): LiveData<List<Submission>> =
        database.getSubmissionDao().ldLoadByIdsAndQuery(submissionIds, filter.statusVisible.map { it.name },
            flag(filter.statusVisible.isEmpty()), searchPattern(search), flag(search.isNullOrEmpty()))

    /**
     * The SQL and its positional args come from the view query builder and are bound as
     * parameters.
     */
    override suspend fun loadViewSubmissions(filter: SubmissionFilter, search: String?): LiveData<List<Submission>>? {
        val (sql, args) = viewQueryBuilder.buildQuery(filter, search)
        return database.getSubmissionDao().loadWithQuery(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    /**
     * The filter's own structures take precedence; structureIds is used only when the filter lists
     * none. The assigned flag is 1 when assignedOnly is off or there is no user.
     */
    override fun loadSubmissionLiveDataForStructures(filter: SubmissionFilter, structureIds: List<Long>, search: String?, userId: Long?): LiveData<List<Submission>> =
        database.getSubmissionDao().loadSubmissionsWithFullFilter(filter.structureVisible.ifEmpty { structureIds },
            filter.statusVisible.map { it.name }, flag(filter.statusVisible.isEmpty()), searchPattern(search),
            flag(search.isNullOrEmpty()), flag(!filter.assignedOnly || userId == null), userId)

    /**
     * Same builder as loadViewSubmissions with no search, observed as a flow.
     */
    override suspend fun resolveViewRelation(filter: SubmissionFilter): Flow<List<Submission>> {
        val (sql, args) = viewQueryBuilder.buildQuery(filter, null)
        return database.getSubmissionDao().loadWithSubmissionFilterAsFlow(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }

    override fun observeStructureSubmissions(structureId: Long, structureVersion: Int): Flow<List<Submission>> =
        database.getSubmissionDao().loadSubmissionsFlowWithFullFilter(structureId, structureVersion)

    override suspend fun findRelationItem(submissionId: String, field: StructureField): SubmissionItem? =
        findItem(submissionId, field.name, FieldType.relation)

    /**
     * Re-runs UpdateRelationsCoroutine on the stored relation items without saving them again.
     */
    override suspend fun clearRelationCache(submissionId: String) =
        UpdateRelationsCoroutine(database.getSubmissionItemRelationDao().loadBy(submissionId), database.getRelationIndexDao())()

    override fun loadRelationsWithPlans(): LiveData<List<SubmissionItemRelation>> = database.getSubmissionDao().loadRelationsWithPlans()

    // Flow used to map SubmissionItemFile to SubmissionItemFile on collect
    class SubmissionItemFlow(
        private val upstream: Flow<SubmissionItemFile?>,
        private val source: RoomSubmissionSource
    ) : Flow<SubmissionItemFile?> {

        // Each collection collects upstream through a new collector, so the uuid lookup runs in
        // the collecting coroutine once per emission.
        override suspend fun collect(collector: FlowCollector<SubmissionItemFile?>) {
            upstream.collect(SubmissionItemFlowCollector(collector, source))
        }
    }

    /**
     * Emits a non-null file item as a copy whose value is the uuid list from the file data table;
     * null is passed on unchanged.
     */
    private class SubmissionItemFlowCollector(
        private val downstream: FlowCollector<SubmissionItemFile?>,
        private val source: RoomSubmissionSource,
    ) : FlowCollector<SubmissionItemFile?> {

        override suspend fun emit(value: SubmissionItemFile?) {
            if (value != null) {
                // The lookup suspends until it returns, before the value is emitted.
                downstream.emit(value.copy(value = FileUuidListLoader(source, value).load()))
            } else {
                downstream.emit(null)
            }
        }
    }

    /**
     * findItem and getItemLiveData check UNSTORED before mapping a type to a table.
     */
    private companion object {
        /** Field types that show the structure's own content (static text, title, logo, separator) and store no item. */
        val UNSTORED = setOf(FieldType.label, FieldType.statictext, FieldType.logo, FieldType.separator)
    }
}
