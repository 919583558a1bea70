/*
 * Gives duration items the same two observable lookups as the other item DAOs: LiveData through a
 * raw query built by the base class, and a Flow.
 */
package com.elvotia.air.database.room.values.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.SubmissionItemDuration
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubmissionItemDurationDao: BaseSubmissionItemDao<SubmissionItemDuration>() {

    fun loadSubmissionItem(submissionId: String, systemName: String): LiveData<SubmissionItemDuration?> {
        return doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
    }

    /**
     * Through observedEntities, Room re-runs the raw query whenever the durations table is
     * written.
     */
    @RawQuery(observedEntities = [SubmissionItemDuration::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemDuration?>

    /**
     * Room maps this to one object, keeping the first row on duplicates and emitting null on none.
     */
    @Query("SELECT DISTINCT * FROM submission_item_durations WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract fun loadSubmissionItemDuration(submissionId: String, fieldName: String): Flow<SubmissionItemDuration?>
}
