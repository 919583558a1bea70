package com.elvotia.air.database.room.values.dao

import Mc.g_2
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemLocation
import i1.e

@Dao
abstract class SubmissionItemLocationDao : BaseSubmissionItemDao<SubmissionItemLocation>() {

    @Transaction
    @Query("SELECT * FROM SubmissionItemLocation WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemLocation(
        submissionId: String,
        fieldName: String,
    ): g_2<SubmissionItemLocation?>

    /**
     * Room cannot tell which table a raw query reads, so observedEntities names
     * SubmissionItemLocation to make the LiveData refresh on its changes.
     */
    @RawQuery(observedEntities = [SubmissionItemLocation::class])
    internal abstract fun doLoadLiveData(query: e): LiveData<SubmissionItemLocation?>

    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
