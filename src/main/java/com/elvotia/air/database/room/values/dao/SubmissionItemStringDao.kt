/*
 * Room queries for SubmissionItemString rows addressed by submissionId and fieldName. Each value
 * is available as a Flow from a fixed query or as LiveData from the raw query built in
 * loadSubmissionItem.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemString
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemStringDao : BaseSubmissionItemDao<SubmissionItemString>() {

    /**
     * Emits null when no row exists for the pair and re-emits on table changes.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionItemString WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemString(
        submissionId: String,
        fieldName: String,
    ): Flow<SubmissionItemString?>

    /**
     * observedEntities is required because Room cannot infer the watched table from a raw query.
     */
    @RawQuery(observedEntities = [SubmissionItemString::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemString?>

    /**
     * Builds the query with loadSubmissionItemQuery and passes it to doLoadLiveData.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
