/*
 * Builds unsaved OwnerPetRelation rows (id 0) from an owner id and a pet id.
 */
package com.elvotia.air.database.room.testdatabase

import androidx.room.Dao

@Dao
abstract class PetRelationDao : RelationDao<OwnerPetRelation>() {
    override fun createRelation(parentId: Long, itemId: Long): OwnerPetRelation =
        OwnerPetRelation(ownerId = parentId, petId = itemId)
}
