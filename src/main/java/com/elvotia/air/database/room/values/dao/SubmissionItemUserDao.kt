/*
 * Room queries for SubmissionItemUser rows addressed by submissionId and fieldName. A value can be
 * read either as a Flow from a fixed query or as LiveData from a raw query built in
 * loadSubmissionItem.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemUser
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemUserDao : BaseSubmissionItemDao<SubmissionItemUser>() {

    /**
     * Emits null for a missing row and updates whenever the SubmissionItemUser table changes.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionItemUser WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemUser(
        submissionId: String,
        fieldName: String,
    ): Flow<SubmissionItemUser?>

    /**
     * observedEntities names the table whose changes refresh the LiveData, since a raw query gives
     * Room no table to infer.
     */
    @RawQuery(observedEntities = [SubmissionItemUser::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemUser?>

    /**
     * The query comes from loadSubmissionItemQuery.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
