/*
 * Room data access for SubmissionItemFileData rows, where a row is matched by the combination of
 * fileUuid, submissionId and fieldName. loadExisting finds the stored row for an incoming item
 * through loadBy. updateExisting depends on that match to carry the stored dbId and localUpdatedAt
 * into each write.
 */
package com.elvotia.air.database.room.values.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class SubmissionItemFileDataDao : BaseDao<SubmissionItemFileData>() {

    /**
     * Returns one submissionId per matching row with no DISTINCT, so a file used by two fields of
     * the same submission gives that id twice.
     */
    @Query("SELECT submissionId FROM SubmissionItemFileData WHERE fileUuid=:fileUuid")
    abstract suspend fun loadByFileUuid(fileUuid: String): List<String>

    /**
     * Returns null when no row matches all three columns.
     */
    @Query("SELECT * FROM SubmissionItemFileData WHERE fileUuid=:fileUuid AND submissionId=:submissionId AND fieldName=:fieldName")
    abstract suspend fun loadBy(
        fileUuid: String,
        submissionId: String,
        fieldName: String,
    ): SubmissionItemFileData?

    @Transaction
    @Query("SELECT * FROM SubmissionItemFileData WHERE submissionId=:submissionId AND fieldName=:fieldName")
    abstract suspend fun loadByFileUuidList(
        submissionId: String,
        fieldName: String,
    ): List<SubmissionItemFileData>

    /**
     * Writes the item as given, without first reading the stored row as updateExisting does.
     */
    suspend fun updateFileData(item: SubmissionItemFileData) {
        update(item = item)
    }

    override suspend fun loadExisting(item: SubmissionItemFileData): SubmissionItemFileData? =
        loadBy(fileUuid = item.fileUuid, submissionId = item.submissionId, fieldName = item.fieldName)

    // Updates each item in place, keeping the stored row id and local update time.
    suspend fun updateExisting(items: List<SubmissionItemFileData>) {
        // Each item has its own lookup and write with no transaction around them, so items before
        // a missing one are already written when the error is thrown.
        items.forEach {
            val existingItem = loadExisting(it)
            if (existingItem == null) {
                error("A ${this::class.java.simpleName} item must exist")
            }
            // For example, a stored dbId of 7 replaces an incoming dbId of 0, and every other
            // field comes from the incoming item.
            update(it.copy(dbId = existingItem.dbId, localUpdatedAt = existingItem.localUpdatedAt))
        }
    }
}
