package com.elvotia.air.database.room.values.dao

import Mc.g_2
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemUser
import i1.e

@Dao
abstract class SubmissionItemUserDao : BaseSubmissionItemDao<SubmissionItemUser>() {

    @Transaction
    @Query("SELECT * FROM SubmissionItemUser WHERE submissionId = :submissionId AND fieldName = :fieldName")
    abstract fun loadSubmissionItemUser(
        submissionId: String,
        fieldName: String,
    ): g_2<SubmissionItemUser?>

    /**
     * observedEntities names SubmissionItemUser so the LiveData reruns the raw query whenever rows
     * in that table change.
     */
    @RawQuery(observedEntities = [SubmissionItemUser::class])
    internal abstract fun doLoadLiveData(query: e): LiveData<SubmissionItemUser?>

    fun loadSubmissionItem(
        submissionId: String,
        systemName: String,
    ) = doLoadLiveData(loadSubmissionItemQuery(submissionId, systemName))
}
