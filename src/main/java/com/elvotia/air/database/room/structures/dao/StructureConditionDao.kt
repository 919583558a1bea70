/*
 * Loads a StructureCondition by conditionId and structureVersion.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class StructureConditionDao : BaseDao<StructureCondition>() {

    /**
     * loadExisting passes the item's uuid as conditionId along with its structureVersion, so each
     * version is looked up as its own row.
     */
    @Query("SELECT * FROM StructureCondition WHERE conditionId = :uuid AND structureVersion = :version")
    abstract suspend fun loadBy(uuid: String, version: Int): StructureCondition?

    override suspend fun loadExisting(item: StructureCondition): StructureCondition? {
        return loadBy(item.uuid, item.structureVersion)
    }
}
