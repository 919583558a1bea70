/*
 * Room access for SubmissionItemRelation rows, which link submissions through two columns:
 * par_values holds a referenced submission id and parents holds a node. Lookups go by owning
 * submission, by the referenced id, or by parent node. One field is also exposed as LiveData
 * through a raw query.
 */
package com.elvotia.air.database.room.values.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import com.elvotia.air.core.entities.SubmissionItemRelation
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class SubmissionItemRelationDao : BaseSubmissionItemDao<SubmissionItemRelation>() {

    @Update
    abstract suspend fun updateParentRelation(parent: SubmissionItemRelation)

    /**
     * Returns null when the submission has no relation for that field.
     */
    @Query("SELECT * FROM SubmissionItemRelation WHERE submissionId=:submissionId AND  fieldName=:fieldName")
    abstract suspend fun getRelationByFieldName(
        submissionId: String,
        fieldName: String,
    ): SubmissionItemRelation?

    @Query("SELECT * FROM SubmissionItemRelation WHERE submissionId=:submissionId")
    abstract suspend fun getRelations(submissionId: String): List<SubmissionItemRelation>

    /**
     * This is an exact equality test, so it finds only rows whose par_values holds just the given
     * id.
     */
    @Query("SELECT * FROM SubmissionItemRelation WHERE par_values=:deletedSubmissionId")
    abstract suspend fun getRelationsParentValues(deletedSubmissionId: String): List<SubmissionItemRelation>

    /**
     * Filters on exact equality with the parents column.
     */
    @Query("SELECT * FROM SubmissionItemRelation WHERE parents=:node")
    abstract suspend fun loadParentsItemRelations(node: String): List<SubmissionItemRelation>

    /**
     * Uses the same filter as loadParentsItemRelations but returns only the submission ids of
     * those rows.
     */
    @Query("SELECT submissionId FROM SubmissionItemRelation WHERE parents=:node")
    abstract suspend fun loadParentsIds(node: String): List<String>

    @RawQuery(observedEntities = [SubmissionItemRelation::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemRelation?>

    /**
     * The LiveData refreshes on every SubmissionItemRelation change because of the
     * observedEntities declared on doLoadLiveData.
     */
    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
