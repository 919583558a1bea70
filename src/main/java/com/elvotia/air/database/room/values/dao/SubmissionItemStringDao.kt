package com.elvotia.air.database.room.values.dao

import Mc.g_2
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemString
import i1.e

@Dao
abstract class SubmissionItemStringDao : BaseSubmissionItemDao<SubmissionItemString>() {

    @Transaction
    @Query("SELECT * FROM SubmissionItemString WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemString(
        submissionId: String,
        fieldName: String,
    ): g_2<SubmissionItemString?>

    /**
     * Room cannot infer the table from a raw query, so observedEntities lists SubmissionItemString
     * to make the LiveData refresh on its changes.
     */
    @RawQuery(observedEntities = [SubmissionItemString::class])
    internal abstract fun doLoadLiveData(query: e): LiveData<SubmissionItemString?>

    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
