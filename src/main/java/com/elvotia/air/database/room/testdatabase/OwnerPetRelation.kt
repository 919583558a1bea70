package com.elvotia.air.database.room.testdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "owner_pet_relation")
class OwnerPetRelation(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0L,

    ownerId: Long = 0L,

    petId: Long = 0L
) : RelationModel(ownerId, petId) {
    /**
     * dbId aliases _id. ownerId and petId are plain constructor arguments passed to RelationModel.
     */
    override var dbId: Long
        get() = id
        set(value) {
            id = value
        }
}
