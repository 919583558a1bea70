/*
 * Room DAO for Owner rows; during upserts an owner with the same name counts as the existing
 * equivalent.
 */
package com.elvotia.air.database.room.testdatabase

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class OwnerDao : DatabaseBaseDao<Owner>() {

    @Query(value = "SELECT * FROM owner WHERE owner.name = :name")
    abstract suspend fun loadByName(name: String): Owner?

    override suspend fun loadExisting(item: Owner): Owner? {
        return loadByName(item.name)
    }
}
