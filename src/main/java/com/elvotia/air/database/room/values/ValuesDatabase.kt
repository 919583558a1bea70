/*
 * Defines the Room database that stores submissions for one user, along with their typed item
 * values, filters, lists, relation indexes, file data and search rows. The companion factories
 * open it in four ways: a per-user file upgraded through the manual migrations, an in-memory
 * instance for demos, an in-memory instance for tests, and a named file opened through
 * FrameworkOpenHelperFactory. allTables gives code working through ElvotiaDatabase one DAO per
 * entity, keyed by entity class. populateWith turns this database into a copy of another
 * ValuesDatabase, one table at a time. The entity list, allTables, populateWith and the abstract
 * getters are written out by hand, so an entity missing from any of them is left out of that path.
 */
package com.elvotia.air.database.room.values

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.RelationIndex
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.Converters
import com.elvotia.air.database.room.ElvotiaDatabase
import com.elvotia.air.database.room.values.dao.RelationIndexDao
import com.elvotia.air.database.room.values.dao.SubmissionDao
import com.elvotia.air.database.room.values.dao.SubmissionFilterDao
import com.elvotia.air.database.room.values.dao.SubmissionItemBooleanDao
import com.elvotia.air.database.room.values.dao.SubmissionItemDateDao
import com.elvotia.air.database.room.values.dao.SubmissionItemDurationDao
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDao
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDataDao
import com.elvotia.air.database.room.values.dao.SubmissionItemListDao
import com.elvotia.air.database.room.values.dao.SubmissionItemLocationDao
import com.elvotia.air.database.room.values.dao.SubmissionItemNumberDao
import com.elvotia.air.database.room.values.dao.SubmissionItemRelationDao
import com.elvotia.air.database.room.values.dao.SubmissionItemStringDao
import com.elvotia.air.database.room.values.dao.SubmissionItemUserDao
import com.elvotia.air.database.room.values.dao.SubmissionSearchDao
import com.elvotia.air.database.room.values.dao.SubmissionSearchItemDao
import sqlite.wrapper.FrameworkOpenHelperFactory
import kotlin.reflect.KClass

/**
 * Room builds the schema from these sixteen entities; changing any of them changes the schema, so
 * VALUES_CURRENT_VERSION and a matching entry in valuesMigrations are needed for files opened by
 * createDb.
 */
@Database(
    entities = [
        Submission::class,
        SubmissionItemString::class,
        SubmissionItemNumber::class,
        SubmissionItemBoolean::class,
        SubmissionItemDate::class,
        SubmissionItemDuration::class,
        SubmissionItemLocation::class,
        SubmissionItemUser::class,
        SubmissionItemRelation::class,
        SubmissionItemFile::class,
        SubmissionFilter::class,
        SubmissionItemList::class,
        RelationIndex::class,
        SubmissionSearch::class,
        SubmissionSearchItem::class,
        SubmissionItemFileData::class
    ],
    version = VALUES_CURRENT_VERSION,
)
/**
 * Converters apply to every entity and DAO here, covering column types that Room cannot store
 * directly.
 */
@TypeConverters(Converters::class)
abstract class ValuesDatabase : RoomDatabase(), ElvotiaDatabase {

    companion object {

        /**
         * Each user gets a separate file, for example user id "abc" gives "abc_values.db"; only
         * createDb uses this name, while createFromResources takes its name as given.
         */
        fun getDbName(userId: String) = "${userId}_values.db"

        fun createDb(context: Context, userId: String) : ValuesDatabase {
            // No destructive fallback is set, so a file whose stored version has no route through
            // valuesMigrations fails when Room first opens it instead of being wiped.
            val dbBuilder = Room.databaseBuilder(context, ValuesDatabase::class.java, getDbName(userId))
            // Room chains the manual migrations into one path up to VALUES_CURRENT_VERSION.
            dbBuilder.addMigrations(*valuesMigrations)
            // build does not touch the file yet; Room creates or migrates it on the first query or
            // transaction.
            return dbBuilder.build()
        }

        fun createDbForDemo(context: Context) : ValuesDatabase {
            // The in-memory database starts empty at the current version on every call and is lost
            // once closed, so it needs no migrations. Room's default check still rejects queries
            // on the main thread.
            val dbBuilder = Room.inMemoryDatabaseBuilder(context, ValuesDatabase::class.java)
            return dbBuilder.build()
        }

        fun createDbForTest(context: Context) : ValuesDatabase {
            val dbBuilder = Room.inMemoryDatabaseBuilder(context, ValuesDatabase::class.java)
            // This is the only difference from the demo builder; it lets tests call DAOs directly
            // on the calling thread.
            dbBuilder.allowMainThreadQueries()
            return dbBuilder.build()
        }

        /**
         * No valuesMigrations here, so only a file at VALUES_CURRENT_VERSION opens.
         */
        fun createFromResources(context: Context, name: String, alternateResourcesFolder: String?) : ValuesDatabase {
            val dbBuilder = Room.databaseBuilder(context, ValuesDatabase::class.java, name)
            // Room's default open helper is replaced by FrameworkOpenHelperFactory, which is
            // passed alternateResourcesFolder even when it is null.
            dbBuilder.openHelperFactory(FrameworkOpenHelperFactory(alternateResourcesFolder))
            return dbBuilder.build()
        }

    }

    override val allTables : Map<KClass<out Model>, BaseDao<*>> get() = mapOf(
        Submission::class to getSubmissionDao(),
        SubmissionItemString::class to getSubmissionItemStringDao(),
        SubmissionItemNumber::class to getSubmissionItemNumberDao(),
        SubmissionItemBoolean::class to getSubmissionItemBooleanDao(),
        SubmissionItemDate::class to getSubmissionItemDateDao(),
        SubmissionItemDuration::class to getSubmissionItemDurationDao(),
        SubmissionItemLocation::class to getSubmissionItemLocationDao(),
        SubmissionItemFile::class to getSubmissionItemFileDao(),
        SubmissionItemUser::class to getSubmissionItemUserDao(),
        SubmissionItemFileData::class to getSubmissionItemFileDataDao(),
        SubmissionItemList::class to getSubmissionItemListDao(),
        SubmissionItemRelation::class to getSubmissionItemRelationDao(),
        SubmissionFilter::class to getSubmissionFilterDao(),
        RelationIndex::class to getRelationIndexDao(),
        SubmissionSearch::class to getSubmissionSearchDao(),
        SubmissionSearchItem::class to getSubmissionSearchItemDao(),
    )

    /**
     * Wipes every table first, so the result is a copy of the source rather than a merge.
     */
    suspend fun populateWith(sourceDatabase: ValuesDatabase) {

        // Clearing runs as its own step before any copy, so rows that exist only in this database
        // are gone even if a later copy fails.
        clearAllTables()

        // Each call copies one table from the source DAO into the matching DAO here. The calls are
        // separate, so one that throws leaves the tables before it filled and the tables after it
        // empty. Submissions are copied first, followed by the item tables.
        getSubmissionDao().populateWith(sourceDatabase.getSubmissionDao())
        getSubmissionItemStringDao().populateWith(sourceDatabase.getSubmissionItemStringDao())
        getSubmissionItemNumberDao().populateWith(sourceDatabase.getSubmissionItemNumberDao())
        getSubmissionItemBooleanDao().populateWith(sourceDatabase.getSubmissionItemBooleanDao())
        getSubmissionItemDateDao().populateWith(sourceDatabase.getSubmissionItemDateDao())
        getSubmissionItemDurationDao().populateWith(sourceDatabase.getSubmissionItemDurationDao())
        getSubmissionItemLocationDao().populateWith(sourceDatabase.getSubmissionItemLocationDao())
        getSubmissionItemFileDao().populateWith(sourceDatabase.getSubmissionItemFileDao())
        getSubmissionItemUserDao().populateWith(sourceDatabase.getSubmissionItemUserDao())
        getSubmissionItemFileDataDao().populateWith(sourceDatabase.getSubmissionItemFileDataDao())
        getSubmissionFilterDao().populateWith(sourceDatabase.getSubmissionFilterDao())

        // These five tables are copied last, after all the submission and item tables above.
        getSubmissionItemListDao().populateWith(sourceDatabase.getSubmissionItemListDao())
        getSubmissionItemRelationDao().populateWith(sourceDatabase.getSubmissionItemRelationDao())
        getRelationIndexDao().populateWith(sourceDatabase.getRelationIndexDao())
        getSubmissionSearchDao().populateWith(sourceDatabase.getSubmissionSearchDao())
        getSubmissionSearchItemDao().populateWith(sourceDatabase.getSubmissionSearchItemDao())

    }

    /**
     * Room's generated subclass implements these getters; each returns the DAO for one entity, and
     * both allTables and populateWith reach the tables only through them.
     */
    abstract fun getSubmissionDao(): SubmissionDao
    abstract fun getSubmissionItemStringDao(): SubmissionItemStringDao
    abstract fun getSubmissionItemNumberDao(): SubmissionItemNumberDao
    abstract fun getSubmissionItemBooleanDao(): SubmissionItemBooleanDao
    abstract fun getSubmissionItemDurationDao(): SubmissionItemDurationDao
    abstract fun getSubmissionItemDateDao(): SubmissionItemDateDao
    abstract fun getSubmissionItemLocationDao(): SubmissionItemLocationDao
    abstract fun getSubmissionItemFileDao(): SubmissionItemFileDao
    abstract fun getSubmissionItemUserDao(): SubmissionItemUserDao
    abstract fun getSubmissionItemRelationDao(): SubmissionItemRelationDao
    abstract fun getSubmissionItemListDao(): SubmissionItemListDao
    abstract fun getSubmissionFilterDao(): SubmissionFilterDao
    abstract fun getSubmissionItemFileDataDao(): SubmissionItemFileDataDao
    abstract fun getRelationIndexDao(): RelationIndexDao
    abstract fun getSubmissionSearchDao(): SubmissionSearchDao
    abstract fun getSubmissionSearchItemDao(): SubmissionSearchItemDao

}
