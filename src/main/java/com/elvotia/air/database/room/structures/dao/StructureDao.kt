/*
 * Reads and updates versioned Structure rows keyed by structureId and version, along with their
 * StructureCondition definitions. Most list queries keep only the newest version of each
 * structureId through a correlated MAX(version) subquery. The two loadMaxVersionAndFirstLevel
 * queries instead compare against the highest version in the whole table. First level is marked by
 * parentStructureId 0 in some queries and -1 in others. The batch enable and disable methods pass
 * id lists through batchUpdate.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import database.io.batchUpdate
import com.elvotia.air.core.entities.MinimalStructure
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureWithCondition
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.database.room.BaseDao
import app.moment.ZonedMoment
import app.data.repository.StructureRepository

@Dao
abstract class StructureDao : BaseDao<Structure>() {

    /**
     * A structure row is identified by structureId and version together.
     */
    override suspend fun loadExisting(item: Structure): Structure? {
        return loadBy(item.structureId, item.version)
    }

    @Query("SELECT * FROM Structure WHERE structureId = :structureId AND version = :version")
    abstract suspend fun loadBy(structureId: Long, version: Int): Structure?

    @Transaction
    @Query("SELECT * FROM Structure WHERE structureId = :structureId AND version = :version")
    abstract suspend fun loadWithFields(structureId: Long, version: Int): List<StructureWithField>?

    @Transaction
    @Query("SELECT * FROM Structure WHERE structureId = :structureId AND version = :version")
    abstract suspend fun loadWithConditions(structureId: Long, version: Int): List<StructureWithCondition>?

    /**
     * Load the newest version of each structureId. Load only first level (i.e. structures with no parent) when argument is set to 1\n
     * Already create a structure with fields for directly being used by ui display.
     *
     * @param firstLevelOnly return only structures without parent. When 0, return all latest version of structures.
     */
    @Transaction
    @Query(
        """
        SELECT LS.* FROM Structure LS
        WHERE version = (SELECT MAX(version) FROM Structure WHERE structureId = LS.structureId) AND (:firstLevelOnly = 0 Or LS.parentStructureId = 0)
        GROUP BY LS.structureId
        ORDER BY LS.name ASC, LS.description ASC
        """
    )
    /**
     * firstLevelOnly 0 turns the parent test off, and any other value keeps only rows with
     * parentStructureId 0. For a structureId stored at versions 1, 2 and 3, only the version 3 row
     * passes, and GROUP BY leaves one row per structureId.
     */
    abstract suspend fun loadLastVersionWithFields(firstLevelOnly: Int): List<MinimalStructure>


    @Query("""
        SELECT LS.*
        FROM Structure LS
        WHERE version = (SELECT MAX(version) FROM Structure WHERE structureId = LS.structureId)
        GROUP BY LS.structureId
        ORDER BY LS.name ASC, LS.description ASC
        """)
    abstract suspend fun loadLastVersionStructures(): List<Structure>


    @Query("""
        SELECT * 
        FROM Structure LS
        WHERE structureId = :structureId
        AND version = (SELECT MAX(version) FROM Structure WHERE structureId = LS.structureId)
        GROUP BY structureId
        ORDER BY version DESC
        LIMIT 1
        """)
    /**
     * Returns null when the structureId has no rows.
     */
    abstract suspend fun loadLastVersionStructure(structureId: Long): Structure?

    @Query("""
        SELECT MarketplaceModelVersion
        FROM Structure
        ORDER BY MarketplaceModelVersion DESC
        LIMIT 1
        """)
    abstract suspend fun loadLastUpdateTime(): ZonedMoment


    @Query("""
        SELECT * FROM Structure
        WHERE version = (SELECT MAX(version) FROM Structure)
        AND parentStructureId = 0
        ORDER BY name ASC, description ASC, isDefault DESC
        """)
    /**
     * MAX(version) is taken over the whole table here. With A stored at versions 1 and 2 and B
     * only at 1, only A's version 2 row is returned. On equal name and description, isDefault rows
     * come first.
     */
    abstract suspend fun loadMaxVersionAndFirstLevelStructure(): List<Structure>

    @Query("""
        SELECT structureId FROM Structure
        WHERE version = (SELECT MAX(version) FROM Structure)
        AND parentStructureId = 0
        """)
    /**
     * Applies the same filter as loadMaxVersionAndFirstLevelStructure and returns only the ids.
     */
    abstract suspend fun loadMaxVersionAndFirstLevelStructureId(): List<Long>

    @Query("""
        SELECT StructureCondition.definition AS definition
        FROM Structure
        INNER JOIN StructureCondition ON Structure.conditionId = StructureCondition.conditionId AND Structure.version = StructureCondition.structureVersion
        WHERE Structure.structureId = :structureId AND Structure.version = :version
    """)
    /**
     * Joins on both conditionId and version, so a condition stored for another version of the same
     * structure is not returned.
     */
    abstract suspend fun loadRawTypedFields(structureId: Long, version: Int): List<StructureRepository.RawTypedField>

    /**
     * Every StructureCondition row whose structureId equals dbId gets the new definition.
     */
    @Query("UPDATE StructureCondition SET definition = :typedField WHERE structureId = :dbId")
    abstract suspend fun updateRawTypedField(dbId: Long, typedField: String)

    /**
     * Calls disableStructures with each list that batchUpdate passes to the block. There is no
     * version filter, so every stored version of each id becomes DISABLED.
     */
    suspend fun batchDisableStructures(structureIds: List<String>) {
        structureIds.batchUpdate {
            disableStructures(it)
        }
    }

    @Query("UPDATE Structure SET status = 'DISABLED' WHERE structureId IN (:structureIds)")
    abstract suspend fun disableStructures(structureIds: List<String>)

    suspend fun batchEnableStructures(structureIds: List<String>) {
        structureIds.batchUpdate {
            enableStructures(it)
        }
    }
    @Query("UPDATE Structure SET status = 'AVAILABLE' WHERE structureId IN (:structureIds)")
    abstract suspend fun enableStructures(structureIds: List<String>)

    /**
     * Here first level means parentStructureId -1. Every version is returned, and PRIVATE rows are
     * excluded.
     */
    @Query("SELECT * FROM Structure WHERE parentStructureId = -1 AND status!='PRIVATE' ORDER BY name ASC, description ASC")
    abstract suspend fun loadAllFirstLevel(): List<Structure>

    @Query("""
        SELECT structureId
        FROM Structure
        WHERE status <> 'PRIVATE'
        AND :firstLevelOnly IN (0, (parentStructureId = -1 AND linkAttribute = 0))
        GROUP BY structureId
        HAVING MAX(version)
    """)
    /**
     * When false (0), the IN test always holds. When true (1), it holds only if the bracketed
     * comparison yields 1, meaning parentStructureId is -1 and linkAttribute is 0. Grouping
     * returns each structureId once.
     */
    abstract suspend fun loadStructureIds(firstLevelOnly: Boolean): List<Long>

    @Query("""
        SELECT structureId
        FROM Structure
        WHERE status <> 'PRIVATE'
        GROUP BY structureId
        HAVING MAX(version)
    """)
    abstract suspend fun loadMaxVersionStructureId(): List<Long>

    @Query("""
        DELETE FROM StructureCondition
        WHERE structureId IN (SELECT DISTINCT(conditionId) FROM structure WHERE parentStructureId != -1 AND parentStructureId != 0)
    """)
    /**
     * Removes StructureCondition rows whose structureId appears among the conditionId values of
     * structures whose parentStructureId is neither -1 nor 0. Returns the number of rows deleted.
     */
    abstract suspend fun deleteLegacyStructureConditions(): Int
}
