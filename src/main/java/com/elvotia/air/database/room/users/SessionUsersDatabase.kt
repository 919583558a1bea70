/*
 * Room database of session users and verticals, with factories for a file on disk, an in-memory
 * database and a database opened through a custom helper. allTables exposes each entity's DAO by
 * class, and populateWith copies another instance's tables into this one.
 */
package com.elvotia.air.database.room.users

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.Vertical
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.Converters
import com.elvotia.air.database.room.ElvotiaDatabase
import com.elvotia.air.database.room.users.dao.SessionUserDao
import com.elvotia.air.database.room.users.dao.VerticalDao
import sqlite.wrapper.FrameworkOpenHelperFactory
import kotlin.reflect.KClass

@Database(
        entities = [
            SessionUser::class,
            Vertical::class
        ],
        version = SESSION_USERS_CURRENT_VERSION
)
@TypeConverters(Converters::class)
abstract class SessionUsersDatabase: RoomDatabase(), ElvotiaDatabase {
    companion object {
        const val SESSION_USERS_DB_NAME = "SessionUsers.db"

        fun createDb(context: Context): SessionUsersDatabase {
            // Opens the named database file and applies the migration chain, so an existing file
            // at an older schema version is upgraded to the current one.
            return Room.databaseBuilder(context, SessionUsersDatabase::class.java, SESSION_USERS_DB_NAME)
                .addMigrations(*sessionUsersMigrations)
                .build()
        }

        fun createDbForDemo(context: Context): SessionUsersDatabase {
            // The demo database lives only in memory and, unlike the test variant, keeps Room's
            // ban on main-thread queries.
            return Room.inMemoryDatabaseBuilder(context, SessionUsersDatabase::class.java).build()
        }

        fun createDbForTest(context: Context): SessionUsersDatabase {
            return Room.inMemoryDatabaseBuilder(context, SessionUsersDatabase::class.java).allowMainThreadQueries().build()
        }

        fun createFromResources(context: Context, name: String, alternateResourceFolder: String?): SessionUsersDatabase {
            // Opens the named database through FrameworkOpenHelperFactory, passing it the optional
            // alternate resource folder, and registers no migrations.
            return Room.databaseBuilder(context, SessionUsersDatabase::class.java, name)
                .openHelperFactory(FrameworkOpenHelperFactory(alternateResourceFolder))
                .build()
        }
    }
    abstract val sessionUserDao: SessionUserDao
    abstract val verticalDao: VerticalDao

    /**
     * A new map is built on every read, listing both entities with the DAO that owns each.
     */
    override val allTables: Map<KClass<out Model>, BaseDao<*>>
        get() = mapOf(
            SessionUser::class to sessionUserDao,
            Vertical::class to verticalDao
        )

    suspend fun populateWith(sourceDatabase : SessionUsersDatabase) {
        // Every table here is emptied first, so afterwards the data reflects only what the two DAO
        // calls bring in from the source.
        clearAllTables()
        sessionUserDao.populateWith(sourceDatabase.sessionUserDao)
        verticalDao.populateWith(sourceDatabase.verticalDao)
    }
}
