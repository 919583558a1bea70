/*
 * Room queries for SubmissionItemNumber rows. It can find rows with no stored number, stream one
 * field's value as a Flow, or expose it as LiveData through a raw query.
 */
package com.elvotia.air.database.room.values.dao

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemNumber
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemNumberDao : BaseSubmissionItemDao<SubmissionItemNumber>() {

    /**
     * Matches only rows whose par_values column is SQL NULL, and returns an empty list when every
     * row has a value.
     */
    @Query("SELECT * FROM SubmissionItemNumber WHERE par_values is null")
    abstract suspend fun loadNaNValues(): List<SubmissionItemNumber>

    /**
     * Emits null for a missing row and emits again whenever the SubmissionItemNumber table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM SubmissionItemNumber WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemNumber(
        submissionId: String,
        fieldName: String,
    ): Flow<SubmissionItemNumber?>

    @RawQuery(observedEntities = [SubmissionItemNumber::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemNumber?>

    /**
     * The raw query from loadSubmissionItemQuery runs through doLoadLiveData, which is refreshed
     * on any SubmissionItemNumber change.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
