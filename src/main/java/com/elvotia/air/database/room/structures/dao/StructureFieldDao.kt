/*
 * Looks up StructureField rows by structure id, version and field name, and finds which structures
 * have searchable or prefillable fields. The id queries also include every structureId listed in
 * StructureConditionalFiller, whatever its fields. UNION removes ids that appear in both sources.
 */
package com.elvotia.air.database.room.structures.dao

import androidx.room.Dao
import androidx.room.Query
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.database.room.BaseDao

@Dao
abstract class StructureFieldDao : BaseDao<StructureField>() {

    /**
     * A field is identified by structureId, structureVersion and name together.
     */
    override suspend fun loadExisting(item: StructureField): StructureField? {
        return loadBy(item.structureId, item.structureVersion, item.name)
    }

    @Query("SELECT * FROM StructureField WHERE structureId = :structureId AND structureVersion = :structureVersion AND name = :name")
    abstract suspend fun loadBy(structureId: Long, structureVersion: Int, name: String): StructureField?

    @Query("SELECT * FROM StructureField WHERE structureId = :structureId AND structureVersion = :version AND name = :name LIMIT 1")
    abstract suspend fun loadFieldBy(structureId: Long, version: Int, name: String): StructureField?


    @Query("SELECT * FROM StructureField WHERE structureId = :structureId AND structureVersion = :version AND name in (:names)")
    abstract suspend fun loadFieldBy(structureId: Long, version: Int, names: List<String>): List<StructureField>

    @Query("""
        SELECT DISTINCT structureId FROM StructureField WHERE isSearchable
	    UNION
        SELECT DISTINCT structureId FROM StructureConditionalFiller
    """)
    /**
     * All versions are checked, so a structure whose searchable field exists only in an older
     * version is still listed.
     */
    abstract suspend fun loadStructureIdsWithSearchableFields(): List<Long>

    /**
     * Unlike the id query, this one does not consider StructureConditionalFiller rows.
     */
    @Query("SELECT * FROM StructureField WHERE structureId = :structureId AND structureVersion = :structureVersion AND isSearchable")
    abstract suspend fun loadSearchableStructureFields(structureId: Long, structureVersion: Int): List<StructureField>

    @Query("""
        SELECT DISTINCT structureId FROM StructureField WHERE isPrefillable
        UNION
        SELECT DISTINCT structureId FROM StructureConditionalFiller
    """)
    abstract suspend fun loadStructureIdsWithPrefillableFields(): List<Long>

    /**
     * Same as the searchable query, using isPrefillable instead and likewise ignoring
     * StructureConditionalFiller.
     */
    @Query("SELECT * FROM StructureField WHERE structureId = :structureId AND structureVersion = :structureVersion AND isPrefillable")
    abstract suspend fun loadPrefillableStructureFields(structureId: Long, structureVersion: Int): List<StructureField>
}
