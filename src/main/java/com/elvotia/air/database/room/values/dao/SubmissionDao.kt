/*
 * Gives Room access to the submissions table: single and bulk lookups by id, filtered lists and
 * counts, status reads and updates, and bulk deletes. Filtered queries take integer flags next to
 * their lists or values. One flag value makes its condition true for every row, so the paired list
 * or value is then ignored. Results come back as suspend values, plain lists, LiveData or Flow,
 * and Room re-runs the observable forms when the table changes. Id lists for deleting and loading
 * go through batchDelete and mapChunksCopy, which call the doDeleteByIds and doLoadBySubmissionIds
 * queries.
 */
package com.elvotia.air.database.room.values.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionCount
import com.elvotia.air.core.entities.SubmissionIdWithChannels
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.BaseDao
import database.io.batchDelete
import database.io.mapChunksCopy
import kotlinx.coroutines.flow.Flow
import app.moment.ZonedMoment

@Dao
abstract class SubmissionDao: BaseDao<Submission>() {

    /**
     * Matches an existing row by submissionId alone.
     */
    override suspend fun loadExisting(item: Submission): Submission? {
        return loadBy(item.submissionId)
    }

    @Query("SELECT * FROM ${Submission.TABLE_NAME} WHERE submissionId=:submissionId")
    abstract suspend fun loadBy(submissionId: String): Submission?

    @Query("SELECT * FROM ${Submission.TABLE_NAME} WHERE submissionId LIKE :likePattern")
    abstract suspend fun loadByIdLike(likePattern: String): List<Submission>

    /**
     * The caller builds the whole SQL. observedEntities tells Room which table to watch, since
     * Room cannot read the tables from a raw query.
     */
    @RawQuery(observedEntities = [Submission::class])
    abstract fun loadWithQuery(query: SupportSQLiteQuery): LiveData<List<Submission>>

    /**
     * Runs the same kind of raw query once and returns a plain list with no observation.
     */
    @RawQuery(observedEntities = [Submission::class])
    abstract fun loadWithSubmissionFilter(query: SupportSQLiteQuery): List<Submission>

    @RawQuery(observedEntities = [Submission::class])
    abstract fun loadWithSubmissionFilterAsFlow(query: SupportSQLiteQuery): Flow<List<Submission>>

    /**
     * Each bracket is switched off by its flag: assigneeOnly=0, allStructure=1, allStatuses=1 and
     * taskOnly=0 each make it true for every row. For example, allStatuses=0 with statuses ['NEW']
     * counts only NEW rows. assigneeOnly=1 with assigneeId 42 keeps rows where 42 matches
     * localAssignedTo used as the LIKE pattern.
     */
    @Query("""
        SELECT count(submissionId) FROM submissions s WHERE (:assigneeOnly = 0 OR :assigneeId like s.localAssignedTo)
        AND (:allStructure = 1 OR s.structureId IN (:structureIds))
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:taskOnly = 0 OR (s.status='IN_PROGRESS' OR s.status='NEW'))
    """)
    abstract fun countFiltered(
        structureIds: List<Long>,
        allStructure: Int,
        statuses: List<String>,
        allStatuses: Int,
        taskOnly: Int,
        assigneeId: Long,
        assigneeOnly: Int
    ): LiveData<Int>

    /**
     * Same as countFiltered, except that the last condition depends on showCompletedTasks, whose
     * polarity is reversed: 1 lifts the restriction and 0 keeps only IN_PROGRESS and NEW.
     */
    @Query("""
        SELECT count(submissionId) FROM submissions s WHERE (:assigneeOnly = 0 OR :assigneeId like s.localAssignedTo)
        AND (:allStructure = 1 OR s.structureId IN (:structureIds))
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:showCompletedTasks = 1 OR (s.status='IN_PROGRESS' OR s.status='NEW'))
    """)
    abstract fun countFilteredTasks(
        structureIds: List<Long>,
        allStructure: Int,
        statuses: List<String>,
        allStatuses: Int,
        assigneeId: Long,
        assigneeOnly: Int,
        showCompletedTasks: Int
    ): LiveData<Int>

    /**
     * Rows with a NULL structureVersion fail the != test and are not counted.
     */
    @Query("SELECT count(submissionId) FROM submissions s WHERE s.structureId =:structureId AND structureVersion !=:structureVersion")
    abstract fun countSubmissionsNotAtLastVersion(structureId: Long, structureVersion: Int): Int

    /**
     * The structure list has no bypass flag, so an empty structureIds yields no rows. With
     * allAssignees=0 a null assigneeId makes the LIKE test NULL, so no rows pass. The query text
     * is used as given, so the caller adds its own % wildcards, e.g. '%tax%'.
     */
    @Transaction
    @Query("""
        SELECT * FROM submissions s WHERE (:allAssignees = 1 OR :assigneeId like s.localAssignedTo)
        AND s.structureId IN (:structureIds)
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:noQuery = 1 OR title LIKE :query)
    """)
    abstract fun loadSubmissionsWithFullFilter(
        structureIds: List<Long>,
        statuses: List<String>,
        allStatuses: Int,
        query: String,
        noQuery: Int,
        allAssignees: Int,
        assigneeId: Long?
    ): LiveData<List<Submission>>

    /**
     * Adds the taskOnly restriction to the conditions of loadSubmissionsWithFullFilter and returns
     * a one-time list instead of LiveData.
     */
    @Query("""
        SELECT * FROM submissions s WHERE (:allAssignees = 1 OR :assigneeId like s.localAssignedTo)
        AND s.structureId IN (:structureIds)
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:noQuery = 1 OR title LIKE :query)
        AND (:taskOnly = 0 OR (s.status='IN_PROGRESS' OR s.status='NEW'))
    """)
    abstract fun loadSubmissionsWithFullFilterData(
            structureIds: List<Long>,
            statuses: List<String>,
            allStatuses: Int,
            query: String,
            noQuery: Int,
            taskOnly: Int,
            allAssignees: Int,
            assigneeId: Long?,
    ): List<Submission>

    /**
     * Returns the newest rows first by dateCreated. Unlike the full filter, there is no search or
     * assignee condition, and allStructure=1 drops the structure list.
     */
    @Query("""
        SELECT * FROM submissions s WHERE (:allStructure = 1 OR s.structureId IN (:structureIds))
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:taskOnly = 0 OR (s.status='IN_PROGRESS' OR s.status='NEW'))
        ORDER BY s.dateCreated DESC
    """)
    abstract fun loadSubmissionsWithFilter(
        structureIds: List<Long>,
        allStructure: Int,
        statuses: List<String>,
        allStatuses: Int,
        taskOnly: Int
    ): LiveData<List<Submission>>

    /**
     * Suspend variant that also applies a title search. For example, noQuery=0 with search
     * '%plan%' keeps titles containing plan, ignoring case for ASCII letters.
     */
    @Query("""
        SELECT * FROM submissions s WHERE (:allStructure = 1 OR s.structureId IN (:structureIds))
        AND (:allStatuses = 1 OR s.status IN (:statuses))
        AND (:noQuery = 1 OR s.title LIKE :search)
        AND (:taskOnly = 0 OR (s.status='IN_PROGRESS' OR s.status='NEW'))
    """)
    abstract suspend fun loadFilteredBy(
        structureIds: List<Long>,
        allStructure: Int,
        statuses: List<String>,
        allStatuses: Int,
        search: String,
        noQuery: Int,
        taskOnly: Int
    ): List<Submission>

    @Query("SELECT * FROM submissions WHERE status in (:status)")
    abstract suspend fun loadByStatuses(status: Array<SubmissionStatus>): List<Submission>

    @Query("SELECT * FROM submissions WHERE structureId in (:structureIds) AND structureVersion=-1")
    abstract suspend fun loadByStructure(structureIds: List<Long>): List<Submission>

    @Query("SELECT * FROM submissions WHERE status='IN_PROGRESS' OR status='NEW'")
    abstract suspend fun loadByTask(): List<Submission>

    /**
     * Rows need a serverId that is neither empty nor NULL, a localAssignedTo and no issuerId. Full
     * Submission rows come back, oldest localServerUpdatedAt first.
     */
    @Transaction
    @Query("""
        SELECT * FROM submissions
        WHERE serverId != '' AND localAssignedTo IS NOT NULL
        AND issuerId is null
        ORDER BY localServerUpdatedAt
    """)
    abstract suspend fun loadAllAssignedIds(): List<Submission>

    /**
     * Returns the stored dateServerUpdated only when it equals updatedAt. A non-null result means
     * the row exists and already carries that server time; null means no row or a different value.
     */
    @Query("SELECT dateServerUpdated FROM ${Submission.TABLE_NAME} where submissionId=:submissionId AND dateServerUpdated=:updatedAt")
    abstract suspend fun loadByServerUpdatedAt(submissionId: String, updatedAt: ZonedMoment): Long?

    @Query("SELECT * FROM submissions WHERE submissionId IN (:submissionIds)")
    abstract fun loadSubmissionsFlowWithIds(submissionIds: List<String>): Flow<List<Submission>>

    /**
     * Emits null while no row has that id.
     */
    @Query("SELECT * FROM submissions WHERE submissionId=:submissionId")
    abstract fun loadSubmissionFlow(submissionId: String): Flow<Submission?>

    /**
     * Not suspend, so it runs on the calling thread; every listed id gets the same status.
     */
    @Query("UPDATE submissions SET status=:status WHERE submissionId in (:submissionIds)")
    abstract fun updateStatuses(submissionIds: List<String>, status: SubmissionStatus)

    @Query("SELECT * FROM submissions WHERE structureId =:structureId AND structureVersion=:structureVersion")
    abstract fun loadSubmissionsFlowWithFullFilter(
        structureId: Long,
        structureVersion: Int
    ): Flow<List<Submission>>

    /**
     * Null when no row exists for the id.
     */
    @Query("SELECT status FROM submissions WHERE submissionId=:submissionId")
    abstract suspend fun loadStatusBySubmissionId(submissionId: String): SubmissionStatus?

    @Query("SELECT status FROM submissions WHERE submissionId=:submissionId")
    abstract fun loadStatusLiveData(submissionId: String): LiveData<SubmissionStatus?>

    @Query("SELECT status FROM submissions WHERE submissionId=:submissionId")
    abstract fun loadStatusColorLiveData(submissionId: String): LiveData<String?>

    /**
     * Hands the ids to batchDelete with doDeleteByIds as the delete to run.
     */
    suspend fun deleteByIds(submissionIds: List<String>) {
        submissionIds.batchDelete(::doDeleteByIds)
    }

    /**
     * Delegates to mapChunksCopy, which is given doLoadBySubmissionIds as the query for each list
     * it passes.
     */
    suspend fun loadBySubmissionIds(submissionIds: List<String>): List<Submission> {
        return submissionIds.mapChunksCopy(::doLoadBySubmissionIds)
    }

    @Query("DELETE FROM submissions WHERE submissionId in (:submissionIds)")
    abstract suspend fun doDeleteByIds(submissionIds: List<String>)

    /**
     * CASE yields 1 only when its test holds, and count skips the NULLs produced otherwise, so
     * each count is a conditional tally per structureId. Rows with a NULL isRead or status fall
     * outside both counts. For rows (isRead 0, COMPLETED), (1, NEW) and (0, DRAFT) in one
     * structure, unreadCount is 2 and pendingCount is 2.
     */
    @Query("""
        SELECT 
            count(CASE WHEN s.isRead!=1 THEN 1 END) as unreadCount, count(CASE WHEN s.status!='COMPLETED' THEN 1 END) as pendingCount, s.structureId as structureId
        FROM submissions s 
        GROUP BY s.structureId
    """)
    abstract suspend fun loadCounts(): List<SubmissionCount>

    /**
     * Leaves out DRAFT rows and rows with a NULL status, and reads only the id and channels
     * columns.
     */
    @Query("SELECT s.submissionId, s.channels FROM submissions s WHERE s.status !='DRAFT'")
    abstract fun loadBroadcastSubmissionIdWithChannels(): List<SubmissionIdWithChannels>

    @Transaction
    @Query("SELECT * FROM submissions WHERE submissionId IN (:submissionIds)")
    abstract suspend fun doLoadBySubmissionIds(submissionIds: List<String>): List<Submission>

    /**
     * Restricts the rows to the given ids, then applies the optional status set and title search
     * in the same way as the other filters.
     */
    @Query("""
        SELECT * FROM submissions WHERE (:allStatuses = 1 OR status IN (:statuses)) AND submissionId IN (:submissionIds)
        AND (:noQuery = 1 OR title LIKE :query)
    """)
    abstract fun ldLoadByIdsAndQuery(
        submissionIds: List<String>,
        statuses: List<String>,
        allStatuses: Int,
        query: String,
        noQuery: Int
    ): LiveData<List<Submission>>

    /**
     * Returns one row per matching relation row. A submission with several related fields appears
     * several times, and one with none is absent.
     */
    @Transaction
    @Query("""
        SELECT s.submissionId, i.fieldName
        FROM submissions s
        JOIN submission_item_relations i on s.submissionId=i.submissionId
        WHERE s.status IN ('NEW', 'PUBLISHED', 'DRAFT', 'PENDING', 'IN_PROGRESS') 
    """)
    abstract fun loadRelationsWithPlans(): LiveData<List<SubmissionItemRelation>>

    /**
     * channelId is used as a LIKE pattern against the stored channels text, so the caller decides
     * on wildcards.
     */
    @Query("SELECT submissionId FROM submissions WHERE channels like :channelId")
    abstract fun loadSubmissionIdsByChannelIds(channelId: String): List<String>

    /**
     * Descending order with LIMIT 1 gives the latest value. NULL sorts last, so NULL is returned
     * only when no row holds a value.
     */
    @Query("SELECT localReceiverServerUpdatedAt FROM submissions ORDER BY localReceiverServerUpdatedAt DESC LIMIT 1")
    abstract suspend fun loadLastAssignedServerUpdatedAt(): ZonedMoment?
}
