/*
 * Room queries over SubmissionItemList rows, each addressed by submissionId plus fieldName, which
 * some methods call systemName. Results come in three forms: one-shot lists, Flow streams, and a
 * LiveData built from a raw query. getSubmissionsOnRelation follows a list's par_values column
 * into the Submission table.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemList
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemListDao : BaseSubmissionItemDao<SubmissionItemList>() {

    /**
     * The subquery turns the par_values of one list field into Submission ids, and par_values
     * entries that match no submissionId add nothing. The Flow re-emits when either table changes.
     */
    @Transaction
    @Query("SELECT * FROM Submission WHERE submissionId IN (SELECT par_values FROM SubmissionItemList WHERE submissionId = :submissionId AND fieldName = :fieldName)")
    abstract fun getSubmissionsOnRelation(submissionId: String, fieldName: String): Flow<List<Submission>>

    /**
     * Unlike the matching Flows in the other item DAOs, the element type here is non-null.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionItemList WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemList(submissionId: String, fieldName: String): Flow<SubmissionItemList>

    @Query("SELECT * FROM SubmissionItemList")
    abstract suspend fun getAllSubmissionItemList(): List<SubmissionItemList>

    /**
     * This method is not suspend, so it runs on the calling thread. Room binds one argument per
     * id, and an empty submissionIds list matches no rows.
     */
    @Query("SELECT * FROM SubmissionItemList WHERE fieldName =:fieldName AND submissionId IN (:submissionIds)")
    abstract fun getSubmissionItemLists(
        submissionIds: List<String>,
        fieldName: String,
    ): List<SubmissionItemList>

    /**
     * The parameters come in the order systemName then submissionId, and the result is null when
     * nothing matches.
     */
    @Query("SELECT * FROM SubmissionItemList WHERE fieldName =:systemName AND submissionId=:submissionId")
    abstract suspend fun getSubmissionItemList(
        systemName: String,
        submissionId: String,
    ): SubmissionItemList?

    @RawQuery(observedEntities = [SubmissionItemList::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemList?>

    /**
     * The query comes from loadSubmissionItemQuery. Because doLoadLiveData observes
     * SubmissionItemList, the LiveData refreshes whenever that table changes.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
