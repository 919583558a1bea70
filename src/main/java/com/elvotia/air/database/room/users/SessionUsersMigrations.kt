/*
 * Holds the schema version of the session users database and the migrations that bring files from
 * version 1 up to it, each step only adding columns.
 */
package com.elvotia.air.database.room.users

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This value must match the target of the last migration in the list, or Room cannot find a path
 * for older files.
 */
const val SESSION_USERS_CURRENT_VERSION = 5

val SESSION_USERS_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE SessionUser ADD COLUMN server TEXT DEFAULT NULL;")
    }
}

val SESSION_USERS_MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only allows a NOT NULL column to be added when it has a non-null default, so
        // existing rows get an empty JSON array.
        database.execSQL("ALTER TABLE SessionUser ADD COLUMN traces TEXT NOT NULL DEFAULT '[]';")
    }
}

val SESSION_USERS_MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get an empty JSON object so the new column meets its NOT NULL rule.
        database.execSQL("ALTER TABLE SessionUser ADD COLUMN syncSettings TEXT NOT NULL DEFAULT '{}';")
    }
}

val SESSION_USERS_MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The three period columns are nullable with no value, so rows from version 4 keep null in
        // each.
        database.execSQL("ALTER TABLE Vertical \nADD COLUMN futureSyncPeriod INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE Vertical \nADD COLUMN unfinishedPastSyncPeriod INTEGER DEFAULT NULL;")
        database.execSQL("ALTER TABLE Vertical \nADD COLUMN finishedPastSyncPeriod INTEGER DEFAULT NULL;")
    }
}

/**
 * Room chains these steps, so a file at version 2 runs 2→3, 3→4 and 4→5 in turn.
 */
val sessionUsersMigrations: Array<Migration> = arrayOf(
    SESSION_USERS_MIGRATION_1_2,
    SESSION_USERS_MIGRATION_2_3,
    SESSION_USERS_MIGRATION_3_4,
    SESSION_USERS_MIGRATION_4_5
)
