/*
 * Room DAO for Pet rows; during upserts a pet with the same shortName, found through
 * loadByVmShort, counts as the existing equivalent.
 */
package com.elvotia.air.database.room.testdatabase

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class PetDao : DatabaseBaseDao<Pet>() {

    @Query(value = "SELECT * FROM pet WHERE pet.shortName = :shortName")
    abstract suspend fun loadByVmShort(shortName: String): Pet?

    override suspend fun loadExisting(item: Pet): Pet? {
        return loadByVmShort(item.shortName)
    }
}
