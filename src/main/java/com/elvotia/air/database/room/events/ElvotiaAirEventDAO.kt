/*
 * Room access interface whose single insert writes one event row.
 */
package com.elvotia.air.database.room.events

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface ElvotiaAirEventDAO {
    @Insert
    fun insert(event: ElvotiaAirEvent)
}
