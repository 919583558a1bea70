package com.elvotia.air.database.room.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.moment.ZonedMoment

/**
 * Class representing an event stored in local database
 */
@Entity(tableName = "elvotiaAir_event_table")
data class ElvotiaAirEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "value")
    val value: String,

    /**
     * Stores the date time of the event
     */
    @ColumnInfo(name = "createdAt")
    val createdAt: ZonedMoment = ZonedMoment.now()
)
