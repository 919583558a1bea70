package com.elvotia.air.database.room.testdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pet")
data class Pet(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0L,

    @ColumnInfo
    val shortName: String,

    @ColumnInfo
    var completeName: String? = null
) : DatabaseModel() {
    override var dbId: Long
        get() = id
        set(value) {
            id = value
        }
}
