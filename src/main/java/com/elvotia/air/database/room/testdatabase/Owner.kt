package com.elvotia.air.database.room.testdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "owner")
data class Owner(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0L,

    @ColumnInfo
    val name: String,

    @ColumnInfo
    var code: Int? = null
) : DatabaseModel() {
    override var dbId: Long
        get() = id
        set(value) {
            id = value
        }

    override fun toString(): String = "Owner -> id=$id, name=$name, code=$code"
}
