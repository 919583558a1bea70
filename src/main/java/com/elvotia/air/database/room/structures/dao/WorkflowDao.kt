/*
 * Loads a Workflow by its string workflowId, which is also the key loadExisting matches on.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class WorkflowDao : BaseDao<Workflow>() {

    override suspend fun loadExisting(item: Workflow): Workflow? {
        return loadBy(item.workflowId)
    }

    /**
     * The lookup runs inside a database transaction.
     */
    @Transaction
    @Query("SELECT * FROM Workflow WHERE workflowId = :workflowId")
    abstract suspend fun loadBy(workflowId: String): Workflow?

}
