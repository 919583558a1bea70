/*
 * Declares the Room database over the event table at schema version 1 and exposes its insert DAO,
 * which createDb builds under the dbName file.
 */
package com.elvotia.air.database.room.events

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ElvotiaAirEvent::class],
          version = 1)
abstract class ElvotiaAirEventsDatabase : RoomDatabase() {
    abstract val eventDao: ElvotiaAirEventDAO

    companion object {
        val dbName: String get() = "EventLogger.db"

        /**
         * Each call builds a new database instance, and nothing here caches it.
         */
        fun createDb(context: Context): ElvotiaAirEventsDatabase =
            Room.databaseBuilder(
                context,
                ElvotiaAirEventsDatabase::class.java,
                dbName)
                .build()
    }
}
