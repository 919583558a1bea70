package com.elvotia.air.database.room.structures

import android.content.Context

import database.io.PreferenceStore

import androidx.room.migration.Migration

/**
 * Room database version number.
 *
 * ⚠️ DON'T FORGET TO BUMP THE DATABASE VERSION IF YOU CHANGE THE SCHEMA! ⚠️
 */
const val STRUCTURE_CURRENT_VERSION = 13

/**
 * Get the structure database migrations.
 *
 * When the database schema changes, migrations will allow balancing with existing schema to the corresponding one
 * for the current app version schema.
 *
 * @param context the current application context, required to handle the [PreferenceStore]
 * @param userId the current user id (required as well by the [PreferenceStore])
 *
 * @return the ordered array of the manual migrations
 */
fun structuresMigrations(context: Context, userId: String) =
    arrayOf(
        structureMigrationFrom1To2(context, userId),
        structureMigrationFrom2To3(context, userId),
        STRUCTURES_MIGRATION_3_4,
        STRUCTURES_MIGRATION_4_5,
        STRUCTURES_MIGRATION_9_10,
        STRUCTURES_MIGRATION_11_12,
    )

/**
 * Get the migration from structures version 1 to version 2.
 *
 * Added columns:
 * * usingSeparator, skipValidation, pages and fields in the Structure table.
 *
 * During this process, a full structure sync will be forced.
 *
 * @param context the current application context, required to handle the [PreferenceStore]
 * @param userId the current user id (required as well by the [PreferenceStore])
 *
 * @return the migration from structures version 1 to version 2
 */
fun structureMigrationFrom1To2(context: Context? = null, userId: String = "") =
    object : Migration(1, 2) {
        // Columns added with ALTER TABLE and NOT NULL need a DEFAULT, because SQLite will not add
        // a NOT NULL column without one to a table that may already hold rows. Existing structures
        // get usingSeparator 0, skipValidation 1, and empty pages and fields.
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Structure ADD COLUMN usingSeparator INTEGER NOT NULL DEFAULT 0;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN skipValidation INTEGER NOT NULL DEFAULT 1;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN pages TEXT NOT NULL DEFAULT '';")
            database.execSQL("ALTER TABLE Structure ADD COLUMN fields TEXT NOT NULL DEFAULT '';")

            // force sync of structures
            context?.also { PreferenceStore(context, userId).putValue(true, "STRUCTURES_FULL_SYNC") }
        }
    }

/**
 * Get the migration from structures version 2 to version 3.
 *
 * Added table Automatism, with a unique index on actionId.
 *
 * Added columns in the Structure table:
 * * startField, endField, nfc and delayLate.
 *
 * During this process, a full structure sync will be forced.
 *
 * @param context the current application context, required to handle the [PreferenceStore]
 * @param userId the current user id (required as well by the [PreferenceStore])
 *
 * @return the migration from structures version 2 to version 3
 */
fun structureMigrationFrom2To3(context: Context? = null, userId: String = "") =
    object : Migration(2, 3) {
        // With a null context, which is the default, only the schema changes and no
        // STRUCTURES_FULL_SYNC flag is written.
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            // IF NOT EXISTS avoids an error when an Automatism table is already present. That
            // table is then kept as it is, and its columns are not checked against this
            // definition.
            database.execSQL(
                """
                    CREATE TABLE IF NOT EXISTS Automatism (
                        dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                        actionId TEXT NOT NULL, 
                        name TEXT NOT NULL, 
                        triggerType TEXT NOT NULL, 
                        triggerParams TEXT NOT NULL,
                        actionType TEXT NOT NULL, 
                        actionParams TEXT NOT NULL,
                        conditionId TEXT, 
                        structureId INTEGER NOT NULL, 
                        structureVersion INTEGER NOT NULL, 
                        createdAt TEXT NOT NULL, 
                        updatedAt TEXT NOT NULL, 
                        priority INTEGER NOT NULL
                    )
                """.trimIndent(),
            )
            // The unique index rejects a second row with the same actionId. The name follows
            // Room's index_<table>_<columns> pattern, so the schema matches what Room expects.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Automatism_actionId ON Automatism (actionId)")
            // These columns are nullable, so they need no DEFAULT. Existing rows get NULL.
            database.execSQL("ALTER TABLE Structure ADD COLUMN startField TEXT;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN endField TEXT;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN delayLate INTEGER;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN nfc TEXT;")

            // force sync of structures
            context?.also { PreferenceStore(context, userId).putValue(true, "STRUCTURES_FULL_SYNC") }
        }
    }

/**
 * Get the migration from structures version 3 to version 4.
 *
 * Added columns:
 * * startFieldName and endFieldName in the Structure table.
 */
val STRUCTURES_MIGRATION_3_4 =
    object : Migration(3, 4) {
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            database.beginTransaction()

            database.execSQL("ALTER TABLE Structure ADD COLUMN startFieldName TEXT;")
            database.execSQL("ALTER TABLE Structure ADD COLUMN endFieldName TEXT;")

            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

/**
 * Get the migration from structures version 4 to version 5.
 *
 * Modified :
 * * Automatism table to set the null property on some params.
 */
val STRUCTURES_MIGRATION_4_5 =
    object : Migration(4, 5) {
        // SQLite cannot drop NOT NULL from a column, so the table is rebuilt to make triggerParams
        // and actionParams nullable. SELECT * copies by position, so AutomatismNew must list the
        // same 13 columns in the same order as Automatism.
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            database.beginTransaction()

            // 1- Create new table
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS AutomatismNew (
                            dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            actionId TEXT NOT NULL,
                            name TEXT NOT NULL,
                            triggerType TEXT NOT NULL,
                            triggerParams TEXT,
                            actionType TEXT NOT NULL,
                            actionParams TEXT,
                            conditionId TEXT,
                            structureId INTEGER NOT NULL,
                            structureVersion INTEGER NOT NULL,
                            createdAt TEXT NOT NULL,
                            updatedAt TEXT NOT NULL,
                            priority INTEGER NOT NULL
                        );
                """.trimIndent(),
            )
            // 2- Copy the data
            database.execSQL("INSERT INTO AutomatismNew SELECT * FROM Automatism;")
            // 3- Remove the old Table
            database.execSQL("DROP TABLE Automatism;")
            // 4- Rename NewTable to Table
            database.execSQL("ALTER TABLE AutomatismNew RENAME TO Automatism;")
            // Dropping Automatism also drops its indexes, so the unique actionId index is created
            // again on the renamed table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Automatism_actionId ON Automatism (actionId)")

            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

/**
 * Get the migration from structures version 9 to version 10.
 */
val STRUCTURES_MIGRATION_9_10 =
    object : Migration(9, 10) {
        // The (triggerType,structureId) index serves lookups on both columns. Through its leading
        // column it also serves lookups on triggerType alone.
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            database.beginTransaction()

            // add indexes
            // Auto : triggerType and structureId
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_Automatism_triggerType_structureId ON Automatism (triggerType,structureId)",
            )
            // List Item : rootId and parentId
            database.execSQL("CREATE INDEX IF NOT EXISTS index_ListItem_rootId ON ListItem (rootId)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_ListItem_parentId ON ListItem (parentId)")
            // StructureCondition : structureId and structureVersion
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_StructureCondition_structureId_structureVersion ON StructureCondition (structureId,structureVersion)",
            )

            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }

/**
 * Get the migration from structures version 11 to version 12.
 *
 * Recreates the Automatism table with nullable name and structureId and an enabled column.
 */
val STRUCTURES_MIGRATION_11_12 =
    object : Migration(11, 12) {
        // The table is rebuilt so that name and structureId can be NULL and enabled is added,
        // while createdAt and structureVersion are left out. SELECT * copies by position, so the
        // version 11 table must have these twelve columns in this order. A copied enabled value
        // replaces the DEFAULT 1.
        override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
            database.beginTransaction()
            // 1- Create new table
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS AutomatismTmp (
                            dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                            actionId TEXT NOT NULL,
                            name TEXT NULL,
                            triggerType TEXT NOT NULL,
                            triggerParams TEXT,
                            actionType TEXT NOT NULL,
                            actionParams TEXT,
                            conditionId TEXT,
                            structureId INTEGER NULL,
                            enabled INTEGER NOT NULL DEFAULT 1,
                            updatedAt TEXT NOT NULL,
                            priority INTEGER NOT NULL
                        );
            """.trimIndent(),
            )
            // 2- Copy the data
            database.execSQL("INSERT INTO AutomatismTmp SELECT * FROM Automatism;")
            // 3- Remove the old Table
            database.execSQL("DROP TABLE Automatism;")
            // 4- Rename NewTable to Table
            database.execSQL("ALTER TABLE AutomatismTmp RENAME TO Automatism;")
            // DROP TABLE removed both indexes, so each one is created again on the renamed table.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Automatism_actionId ON Automatism (actionId)")
            database.execSQL(
                "CREATE INDEX IF NOT EXISTS index_Automatism_triggerType_structureId ON Automatism (triggerType,structureId)",
            )

            database.setTransactionSuccessful()
            database.endTransaction()
        }
    }
