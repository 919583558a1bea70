/*
 * Adds LiveData and Flow lookups by submissionId and fieldName for file items on top of
 * BaseSubmissionItemDao's loaders.
 */
package com.elvotia.air.database.room.values.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elvotia.air.core.entities.SubmissionItemFile
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SubmissionItemFileDao: BaseSubmissionItemDao<SubmissionItemFile>() {

    fun loadSubmissionItem(submissionId: String, systemName: String): LiveData<SubmissionItemFile?> {
        return doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
    }

    /**
     * Room watches the files table named in observedEntities and re-runs this raw query on each
     * change.
     */
    @RawQuery(observedEntities = [SubmissionItemFile::class])
    internal abstract fun doLoadLiveData(query: SupportSQLiteQuery): LiveData<SubmissionItemFile?>

    /**
     * Emits null while the pair has no row; with several rows only the first is used.
     */
    @Query("SELECT DISTINCT * FROM submission_item_files WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract fun loadSubmissionItemFile(submissionId: String, fieldName: String): Flow<SubmissionItemFile?>
}
