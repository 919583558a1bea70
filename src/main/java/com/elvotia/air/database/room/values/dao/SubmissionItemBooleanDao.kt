/*
 * Adds observable reads for boolean submission items to the base DAO: a LiveData lookup that
 * reuses the base query through a raw query, and a Flow lookup.
 */
package com.elvotia.air.database.room.values.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.SubmissionItemBoolean
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubmissionItemBooleanDao: BaseSubmissionItemDao<SubmissionItemBoolean>() {

    fun loadSubmissionItem(submissionId: String, systemName: String): LiveData<SubmissionItemBoolean?> {
        return doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
    }

    /**
     * observedEntities makes Room re-run the lookup whenever the boolean items table changes.
     */
    @RawQuery(observedEntities = [SubmissionItemBoolean::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemBoolean?>

    /**
     * For a single-object result, Room keeps the first row when several match.
     */
    @Query("SELECT DISTINCT * FROM submission_item_booleans WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract fun loadSubmissionItemBoolean(submissionId: String, fieldName: String): Flow<SubmissionItemBoolean?>
}
