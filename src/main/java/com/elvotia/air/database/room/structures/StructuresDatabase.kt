/*
 * Declares the Room database that holds one user's custom apps, structures with their conditions
 * and fields, channels, users, workflows, lists, map layer items and automatisms, plus two views
 * over structures. Room's generated subclass supplies one DAO per entity. Generic code can reach
 * every table through allTables, and populateWith copies another instance into this one table by
 * table. The companion builds the database four ways: a per-user file with extra migrations, a
 * named file opened through a custom helper factory, or in memory for tests or demos.
 */
package com.elvotia.air.database.room.structures

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.Channel
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.core.entities.WorkflowTransition
import com.elvotia.air.core.entities.WorkflowTrigger
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.ElvotiaDatabase
import com.elvotia.air.database.room.maplayer.MapLayerItemDao
import com.elvotia.air.database.room.structures.dao.AppUserDao
import com.elvotia.air.database.room.structures.dao.AutomatismDao
import com.elvotia.air.database.room.structures.dao.ChannelDao
import com.elvotia.air.database.room.structures.dao.ListItemDao
import com.elvotia.air.database.room.structures.dao.ListRootDao
import com.elvotia.air.database.room.structures.dao.StructureConditionDao
import com.elvotia.air.database.room.structures.dao.StructureDao
import com.elvotia.air.database.room.structures.dao.StructureFieldDao
import com.elvotia.air.database.room.structures.dao.SubmissionsViewDao
import com.elvotia.air.database.room.structures.dao.WorkflowDao
import com.elvotia.air.database.room.structures.dao.WorkflowStateDao
import com.elvotia.air.database.room.structures.dao.WorkflowTransitionDao
import com.elvotia.air.database.room.structures.dao.WorkflowTriggerDao
import com.elvotia.air.database.room.users.dao.CustomAppDao
import sqlite.wrapper.FrameworkOpenHelperFactory
import com.elvotia.air.core.entities.StructureWithCondition
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.database.room.Converters
import kotlin.reflect.KClass

/**
 * Auto migrations cover only the listed steps. Every other step an older file needs, such as 9 to
 * 10, must come from the migrations added in createDb, or Room cannot open that file. The version
 * and steps are the ones StructuresDatabase_Impl runs.
 */
@Database(
    version = STRUCTURE_CURRENT_VERSION,
    entities = [
        CustomApp::class,
        Structure::class,
        SubmissionsView::class,
        StructureCondition::class,
        StructureField::class,
        Channel::class,
        AppUser::class,
        Workflow::class,
        WorkflowState::class,
        WorkflowTransition::class,
        WorkflowTrigger::class,
        ListRoot::class,
        ListItem::class,
        MapLayerItem::class,
        Automatism::class,
    ],
    views = [
        StructureWithCondition::class,
        StructureWithField::class,
    ],
    autoMigrations = [
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7, spec = StructuresDatabase.DeleteAutomatismMigration::class),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9, spec = StructuresDatabase.DeleteListsReadableAndSelectableMigration::class),
        AutoMigration(from = 10, to = 11, spec = StructuresDatabase.DeleteListsCreatedUpdatedMigration::class),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
    ],
)
/**
 * The converters in Converters apply to every entity, view and DAO of this database, so any column
 * type they map can be used in these tables.
 */
@TypeConverters(Converters::class)
abstract class StructuresDatabase : RoomDatabase(), ElvotiaDatabase {

    /**
     * Each abstract DAO property is implemented by Room's generated class. Most DAOs come from the
     * structures dao package, but customAppDao is from the users package and mapLayerDao from the
     * maplayer package.
     */
    abstract val customAppDao: CustomAppDao
    abstract val structureDao: StructureDao
    abstract val submissionsViewDao: SubmissionsViewDao
    abstract val structureConditionDao: StructureConditionDao
    abstract val structureFieldDao: StructureFieldDao
    abstract val channelDao: ChannelDao
    abstract val userDao: AppUserDao
    abstract val workflowDao: WorkflowDao
    abstract val workflowStateDao: WorkflowStateDao
    abstract val workflowTransitionDao: WorkflowTransitionDao
    abstract val workflowTriggerDao: WorkflowTriggerDao
    abstract val listRootDao: ListRootDao
    abstract val listItemDao: ListItemDao
    abstract val mapLayerDao: MapLayerItemDao
    abstract val automatismDao: AutomatismDao

    /**
     * A new map is built on each read. It has one entry per entity class, 15 in all, and none for
     * the two views, since views have no DAO here. A new entity must be added here, in the
     * entities list and in populateWith, or generic code will not see it.
     */
    override val allTables: Map<KClass<out Model>, BaseDao<*>> get() {
        return mapOf(
            CustomApp::class to customAppDao,
            Structure::class to structureDao,
            SubmissionsView::class to submissionsViewDao,
            StructureCondition::class to structureConditionDao,
            StructureField::class to structureFieldDao,
            Channel::class to channelDao,
            AppUser::class to userDao,
            Workflow::class to workflowDao,
            WorkflowState::class to workflowStateDao,
            WorkflowTransition::class to workflowTransitionDao,
            WorkflowTrigger::class to workflowTriggerDao,
            ListRoot::class to listRootDao,
            ListItem::class to listItemDao,
            MapLayerItem::class to mapLayerDao,
            Automatism::class to automatismDao,
        )
    }

    /**
     * Clears every table of this database first, so no rows of its own survive, then fills each
     * table from the matching DAO of sourceDatabase in the same order as the entities list.
     * Nothing here wraps the steps in one transaction, so a throw partway through leaves the
     * earlier tables copied and the later ones empty.
     */
    suspend fun populateWith(sourceDatabase: StructuresDatabase) {
        this.clearAllTables()

        this.customAppDao.populateWith(sourceDatabase.customAppDao)
        this.structureDao.populateWith(sourceDatabase.structureDao)
        this.submissionsViewDao.populateWith(sourceDatabase.submissionsViewDao)
        this.structureConditionDao.populateWith(sourceDatabase.structureConditionDao)
        this.structureFieldDao.populateWith(sourceDatabase.structureFieldDao)
        this.channelDao.populateWith(sourceDatabase.channelDao)
        this.userDao.populateWith(sourceDatabase.userDao)
        this.workflowDao.populateWith(sourceDatabase.workflowDao)
        this.workflowStateDao.populateWith(sourceDatabase.workflowStateDao)
        this.workflowTransitionDao.populateWith(sourceDatabase.workflowTransitionDao)
        this.workflowTriggerDao.populateWith(sourceDatabase.workflowTriggerDao)
        this.listRootDao.populateWith(sourceDatabase.listRootDao)
        this.listItemDao.populateWith(sourceDatabase.listItemDao)
        this.mapLayerDao.populateWith(sourceDatabase.mapLayerDao)
        this.automatismDao.populateWith(sourceDatabase.automatismDao)
    }

    companion object {
        /**
         * The file name is keyed by user, so each user gets a separate database. For example,
         * userId "42" gives "42_structures.db".
         */
        fun getDbName(userId: String) = "${userId}_structures.db"

        /**
         * Builds the on-disk database for one user. The spread operator passes the array from
         * structuresMigrations as varargs, and Room combines those migrations with the auto
         * migrations declared above. Room opens the file, and runs any migration, on first access
         * rather than here.
         */
        fun createDb(context: Context, userId: String): StructuresDatabase {
            return Room.databaseBuilder(
                context,
                StructuresDatabase::class.java,
                getDbName(userId),
            ).addMigrations(*structuresMigrations(context, userId)).build()
        }

        /**
         * Uses the caller's name as given rather than getDbName, and adds no manual migrations.
         */
        fun createFromResources(
            context: Context,
            name: String,
            alternateResourceFolder: String?,
        ): StructuresDatabase {
            // Room's default open helper is replaced by FrameworkOpenHelperFactory, which receives
            // alternateResourceFolder unchanged, including null.
            return Room.databaseBuilder(
                context,
                StructuresDatabase::class.java,
                name,
            ).openHelperFactory(
                FrameworkOpenHelperFactory(
                    alternateResourceFolder,
                ),
            ).build()
        }

        /**
         * Builds an in-memory database whose data is lost when it is closed.
         * allowMainThreadQueries lets tests call DAOs from the main thread without Room's
         * main-thread check throwing.
         */
        fun createDbForTest(context: Context): StructuresDatabase {
            return Room.inMemoryDatabaseBuilder(
                context,
                StructuresDatabase::class.java,
            ).allowMainThreadQueries().build()
        }

        /**
         * Also in memory, but without allowMainThreadQueries, so Room still rejects queries made
         * on the main thread.
         */
        fun createDbForDemo(context: Context): StructuresDatabase {
            return Room.inMemoryDatabaseBuilder(context, StructuresDatabase::class.java).build()
        }
    }

    /**
     * These three specs have empty bodies. They are named by the auto migrations from 8 to 9, 10
     * to 11 and 6 to 7, and Room creates an instance of a spec when it runs that step.
     */
    class DeleteListsReadableAndSelectableMigration : AutoMigrationSpec
    class DeleteListsCreatedUpdatedMigration : AutoMigrationSpec
    class DeleteAutomatismMigration : AutoMigrationSpec
}
