/*
 * Room queries for SubmissionItemLocation rows addressed by submissionId and fieldName. They are
 * exposed in two forms: a Flow from a fixed query, and a LiveData from a raw query that
 * loadSubmissionItem builds.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemLocation
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemLocationDao : BaseSubmissionItemDao<SubmissionItemLocation>() {

    /**
     * Emits null while no row exists for the pair and re-emits on changes to the table.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionItemLocation WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemLocation(
        submissionId: String,
        fieldName: String,
    ): Flow<SubmissionItemLocation?>

    /**
     * observedEntities tells Room which table to watch, because a raw query cannot be parsed for
     * the tables it uses.
     */
    @RawQuery(observedEntities = [SubmissionItemLocation::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemLocation?>

    /**
     * Pairs loadSubmissionItemQuery with doLoadLiveData so that callers never build the raw query
     * themselves.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
