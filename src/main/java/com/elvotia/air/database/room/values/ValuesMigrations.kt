/*
 * Upgrades the values database schema one version at a time, from 1 up to VALUES_CURRENT_VERSION,
 * using Room Migration objects gathered in order in valuesMigrations. Room runs the steps in
 * sequence when it opens an older database, so each step works on the schema the previous one left
 * behind. Small steps add columns with ALTER TABLE. Steps that change column constraints rebuild
 * the table: they create a copy named with a New suffix, copy the rows across, drop the old table,
 * rename the copy and recreate its indexes. The 5-to-6 step first calls
 * deleteSubmissionItemDuplicates, so unique indexes on submissionId and fieldName can be built
 * over existing data.
 */
package com.elvotia.air.database.room.values

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elvotia.air.core.entities.SubmissionItem
import serialization.LogSink
import app.moment.ZonedMoment
import org.koin.java.KoinJavaComponent

/**
 * Must equal the end version of the last entry in valuesMigrations, which is 15 from the 14-to-15
 * step.
 */
const val VALUES_CURRENT_VERSION = 15

/**
 * The column is nullable and has no default, so rows that already exist get NULL here.
 */
val VALUES_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Submission ADD COLUMN numberInStructure INTEGER;")
    }
}

val VALUES_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite only accepts a NOT NULL column in ALTER TABLE if it has a default, so every
        // existing filter gets 0.
        db.execSQL("ALTER TABLE SubmissionFilter ADD COLUMN selectedOnly INTEGER NOT NULL DEFAULT 0;")
    }
}

val VALUES_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Submission ADD COLUMN task TEXT;")
        db.execSQL("ALTER TABLE SubmissionFilter ADD COLUMN displayType TEXT;")
        // Existing filters get the text '{}' because the column is NOT NULL; displayType, added
        // just above, stays NULL.
        db.execSQL("ALTER TABLE SubmissionFilter ADD COLUMN displayConfiguration TEXT NOT NULL DEFAULT '{}';")
    }
}

val VALUES_MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE SubmissionItemRelation ADD COLUMN plans TEXT;")
    }
}

val VALUES_MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The logger is fetched from the Koin container when the migration runs; Koin throws if no
        // LogSink definition is registered.
        val logger: LogSink = KoinJavaComponent.get(LogSink::class.java)
        // Duplicates must be gone first, because CREATE UNIQUE INDEX fails while any two rows
        // share a submissionId and fieldName pair.
        deleteSubmissionItemDuplicates(db, logger)

        // IF NOT EXISTS makes this a no-op for any table that already has an index with this name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemString_submissionId_fieldName ON SubmissionItemString(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemNumber_submissionId_fieldName ON SubmissionItemNumber(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemBoolean_submissionId_fieldName ON SubmissionItemBoolean(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemDate_submissionId_fieldName ON SubmissionItemDate(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemDuration_submissionId_fieldName ON SubmissionItemDuration(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemLocation_submissionId_fieldName ON SubmissionItemLocation(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemFile_submissionId_fieldName ON SubmissionItemFile(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemUser_submissionId_fieldName ON SubmissionItemUser(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemList_submissionId_fieldName ON SubmissionItemList(submissionId, fieldName);")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemRelation_submissionId_fieldName ON SubmissionItemRelation(submissionId, fieldName);")
    }
}

/**
 * For each sealed subclass of SubmissionItem, uses the class simple name as the table name, finds
 * every row whose submissionId and fieldName pair occurs more than once, keeps one row per pair
 * and deletes the others, logging each deleted value. For example, rows with dbId 3, 7 and 9 for
 * the same pair return in that order, so 3 stays and 7 and 9 are deleted. A subclass without a
 * simple name is skipped.
 */
fun deleteSubmissionItemDuplicates(db: SupportSQLiteDatabase, eventLogger: LogSink) {
    SubmissionItem::class.sealedSubclasses.forEach { itemClass ->
        val table = itemClass.simpleName ?: return@forEach
        // The inner query yields only pairs with a count above 1, so rows with unique pairs never
        // reach the loop. Ordering by dbId within each pair puts the lowest dbId first. Every
        // table named here must have dbId, value, submissionId and fieldName columns.
        val query = """
                    SELECT
                        submissionItem1.dbId, submissionItem1.value, submissionItem1.submissionId, submissionItem1.fieldName
                    FROM
                        ??? submissionItem1
                    JOIN
                        (SELECT
                            submissionId, fieldName, COUNT(*)
                         FROM
                            ???
                         GROUP BY
                            submissionId, fieldName
                         HAVING
                            count(*) > 1) submissionItem2
                     ON
                        submissionItem1.submissionId = submissionItem2.submissionId
                     AND
                        submissionItem1.fieldName = submissionItem2.fieldName
                     ORDER BY
                        submissionItem1.submissionId, submissionItem1.fieldName, submissionItem1.dbId;""".replace("???", table).trimIndent()

        val cursor = db.query(query)
        // The first returned row of each submissionId and fieldName pair is kept, every following
        // row of that pair is deleted.
        if (cursor.moveToFirst() && (if (cursor.isNull(0)) null else cursor.getLong(0)) != null) {
            // The guard above skips an empty result and a first row with a NULL dbId. Because the
            // first row was read before the loop, the first row of the first pair is never
            // deleted.
            var keptKey = cursor.getString(2) to cursor.getString(3)
            while (cursor.moveToNext()) {
                val key = cursor.getString(2) to cursor.getString(3)
                // A changed key means this row is the first row of the next pair, so it becomes
                // the kept row and is skipped.
                if (key != keptKey) {
                    keptKey = key
                    continue
                }
                val dbId = if (cursor.isNull(0)) null else cursor.getLong(0)
                val value = if (cursor.isNull(1)) null else cursor.getString(1)

                if (dbId != null) {
                    // The filter uses the numeric dbId, and a value is logged only when exactly
                    // one row was removed.
                    val deleteCount = db.delete(table, "dbId = $dbId", null)
                    if (deleteCount == 1) {
                        eventLogger.log("DATA_RECOVERY", "Delete value $value", ZonedMoment.now())
                    }
                }
            }
        }
        cursor.close()
    }
}

val VALUES_MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing submissions get NULL for source.
        db.execSQL("ALTER TABLE Submission ADD COLUMN source TEXT DEFAULT NULL;")
    }
}

val VALUES_MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Both columns are nullable, so existing rows get NULL for start and end values.
        db.execSQL("ALTER TABLE Submission ADD COLUMN startFieldValue TEXT;")
        db.execSQL("ALTER TABLE Submission ADD COLUMN endFieldValue TEXT;")
    }
}

val VALUES_MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The changes are committed only when setTransactionSuccessful is called before
        // endTransaction.
        db.beginTransaction()
        // SQLite cannot add NOT NULL to an existing column, so the filter table is rebuilt with
        // appTargetId NOT NULL and a new isTaskFilter column.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionFilterNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                name TEXT NOT NULL, 
                appTargetId TEXT NOT NULL, 
                faIcon TEXT, 
                statusVisible TEXT NOT NULL, 
                structureVisible TEXT NOT NULL, 
                assignedOnly INTEGER NOT NULL, 
                selectedOnly INTEGER NOT NULL, 
                viewType TEXT, 
                displayConfiguration TEXT NOT NULL,
                isTaskFilter INTEGER DEFAULT 0 NOT NULL
            );""".trimIndent())
        // The copy is by position, so the SELECT list must follow the column order of the new
        // table. A NULL appTargetId becomes a random integer, stored as text by the column's
        // affinity, so the NOT NULL constraint holds and the unique index below can be built.
        // Every copied row gets isTaskFilter 0.
        db.execSQL("""INSERT INTO SubmissionFilterNew
                SELECT dbId, name, COALESCE(appTargetId, random()), faIcon,
                    statusVisible, structureVisible, assignedOnly, selectedOnly, 
                    viewType, displayConfiguration, 0
                FROM SubmissionFilter;""".trimIndent())
        // The old table is dropped before the rename so the copy can take over the name
        // SubmissionFilter.
        db.execSQL("DROP TABLE SubmissionFilter;")
        db.execSQL("ALTER TABLE SubmissionFilterNew RENAME TO SubmissionFilter;")
        // Dropping the table also drops its indexes, so the unique index on appTargetId is built
        // again.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionFilter_appTargetId ON SubmissionFilter(appTargetId)")
        db.setTransactionSuccessful()
        db.endTransaction()
    }
}

val VALUES_MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        // This rebuild drops viewType, adds viewId and gives selectedOnly a default of 0.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionFilterNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                name TEXT NOT NULL, 
                appTargetId TEXT NOT NULL, 
                faIcon TEXT, 
                statusVisible TEXT NOT NULL, 
                structureVisible TEXT NOT NULL, 
                assignedOnly INTEGER NOT NULL, 
                selectedOnly INTEGER NOT NULL DEFAULT 0, 
                displayConfiguration TEXT NOT NULL,
                viewId TEXT, 
                isTaskFilter INTEGER NOT NULL DEFAULT 0
            );""".trimIndent())
        // viewId is set to NULL and isTaskFilter to 0 for every copied filter.
        db.execSQL("""INSERT INTO SubmissionFilterNew
                SELECT dbId, name, appTargetId, faIcon,
                    statusVisible, structureVisible, assignedOnly, selectedOnly, 
                    displayConfiguration, NULL, 0
                FROM SubmissionFilter;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionFilter;")
        db.execSQL("ALTER TABLE SubmissionFilterNew RENAME TO SubmissionFilter;")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionFilter_appTargetId ON SubmissionFilter(appTargetId)")
        db.setTransactionSuccessful()
        db.endTransaction()
    }
}

val VALUES_MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        // The list and user item tables are rebuilt so that value becomes NOT NULL. Each keeps its
        // cascading foreign key to Submission.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionItemListNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                submissionId TEXT NOT NULL, 
                fieldName TEXT NOT NULL, 
                value TEXT NOT NULL,
                FOREIGN KEY(submissionId) REFERENCES Submission(submissionId) 
                ON UPDATE NO ACTION
                ON DELETE CASCADE
            );""".trimIndent())
        // A NULL value is copied as an empty string, so no row breaks the new NOT NULL constraint.
        db.execSQL("""INSERT INTO SubmissionItemListNew
                SELECT dbId, submissionId, fieldName, COALESCE(value, '')
                FROM SubmissionItemList;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionItemList;")
        db.execSQL("ALTER TABLE SubmissionItemListNew RENAME TO SubmissionItemList;")
        // Both indexes went away with the dropped table. The unique one repeats the index from the
        // 5-to-6 step, which duplicate rows would otherwise block.
        db.execSQL("""CREATE INDEX IF NOT EXISTS index_SubmissionItemList_submissionId
ON SubmissionItemList (submissionId)""")
        db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemList_submissionId_fieldName
ON SubmissionItemList (submissionId, fieldName)""")

        // The same rebuild is applied to the user item table.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionItemUserNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                submissionId TEXT NOT NULL, 
                fieldName TEXT NOT NULL, 
                value TEXT NOT NULL,
                FOREIGN KEY(submissionId) REFERENCES Submission(submissionId) 
                ON UPDATE NO ACTION
                ON DELETE CASCADE
            );""".trimIndent())
        db.execSQL("""INSERT INTO SubmissionItemUserNew
                SELECT dbId, submissionId, fieldName, COALESCE(value, '')
                FROM SubmissionItemUser;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionItemUser;")
        db.execSQL("ALTER TABLE SubmissionItemUserNew RENAME TO SubmissionItemUser;")
        db.execSQL("""CREATE INDEX IF NOT EXISTS index_SubmissionItemUser_submissionId
ON SubmissionItemUser (submissionId)""")
        db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemUser_submissionId_fieldName
ON SubmissionItemUser (submissionId, fieldName)""")
        db.setTransactionSuccessful()
        db.endTransaction()
    }
}

val VALUES_MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        // The search table is rebuilt so that lastUpdate is renamed to updatedAt.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionSearchNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                searchId TEXT NOT NULL,
                structureId INTEGER NOT NULL,
                name TEXT,
                updatedAt TEXT NOT NULL
            );""".trimIndent())
        // A row with NULL lastUpdate makes this insert fail, because updatedAt is NOT NULL.
        db.execSQL("""INSERT INTO SubmissionSearchNew
                SELECT dbId, searchId, structureId, name, lastUpdate
                FROM SubmissionSearch;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionSearch;")
        db.execSQL("ALTER TABLE SubmissionSearchNew RENAME TO SubmissionSearch;")
        db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS
                index_SubmissionSearch_searchId ON SubmissionSearch(searchId)""")

        // The filter table is rebuilt to add searchId, and isTaskFilter is declared NOT NULL with
        // no default.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionFilterNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                name TEXT NOT NULL, 
                appTargetId TEXT NOT NULL, 
                faIcon TEXT, 
                statusVisible TEXT NOT NULL, 
                structureVisible TEXT NOT NULL, 
                assignedOnly INTEGER NOT NULL, 
                selectedOnly INTEGER NOT NULL, 
                displayConfiguration TEXT NOT NULL, 
                viewId TEXT, 
                searchId TEXT, 
                isTaskFilter INTEGER NOT NULL
            );""".trimIndent())
        // Every copied filter gets NULL for searchId. The other columns are copied in the order of
        // the new table.
        db.execSQL("""INSERT INTO SubmissionFilterNew
                SELECT dbId, name, appTargetId, faIcon, statusVisible, structureVisible, 
                assignedOnly, selectedOnly, displayConfiguration, viewId, null, isTaskFilter
                FROM SubmissionFilter;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionFilter;")
        db.execSQL("ALTER TABLE SubmissionFilterNew RENAME TO SubmissionFilter;")
        db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS 
                index_SubmissionFilter_appTargetId ON SubmissionFilter (appTargetId)""")
        db.setTransactionSuccessful()
        db.endTransaction()
    }
}

val VALUES_MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.beginTransaction()
        // The file item table is rebuilt so that value is NOT NULL, with NULL values copied as
        // empty strings by COALESCE below.
        db.execSQL("""CREATE TABLE IF NOT EXISTS SubmissionItemFileNew (
                dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                submissionId TEXT NOT NULL, 
                fieldName TEXT NOT NULL, 
                value TEXT NOT NULL,
                FOREIGN KEY(submissionId) REFERENCES Submission(submissionId) 
                ON UPDATE NO ACTION
                ON DELETE CASCADE
            );""".trimIndent())
        db.execSQL("""INSERT INTO SubmissionItemFileNew
                SELECT dbId, submissionId, fieldName, COALESCE(value, '')
                FROM SubmissionItemFile;""".trimIndent())
        db.execSQL("DROP TABLE SubmissionItemFile;")
        db.execSQL("ALTER TABLE SubmissionItemFileNew RENAME TO SubmissionItemFile;")
        // Only the unique index on submissionId and fieldName is recreated here. The 10-to-11 step
        // also added a single-column submissionId index to its tables.
        db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS index_SubmissionItemFile_submissionId_fieldName
ON SubmissionItemFile (submissionId, fieldName)""")
        db.setTransactionSuccessful()
        db.endTransaction()
    }
}

val VALUES_MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The empty-string default only exists to satisfy NOT NULL while the column is added; the
        // update below overwrites it in every existing row.
        db.execSQL("""ALTER TABLE SubmissionItemFileData ADD COLUMN localUpdatedAt TEXT NOT NULL DEFAULT '';""")
        // Sets every row to the current UTC time in the form YYYY-MM-DDTHH:MM:SS.SSSZ, because %f
        // gives seconds with three decimals.
        db.execSQL("""UPDATE SubmissionItemFileData SET localUpdatedAt = strftime('%Y-%m-%dT%H:%M:%fZ', 'now');""")
    }
}

val VALUES_MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing filters get 0 for showCompletedTasks.
        db.execSQL("ALTER TABLE SubmissionFilter ADD COLUMN showCompletedTasks INTEGER NOT NULL DEFAULT 0;")
    }
}

/**
 * Holds each step from 1 to 15 once, in ascending order. A new step must be added here, and
 * VALUES_CURRENT_VERSION raised to its end version.
 */
val valuesMigrations = arrayOf(
    VALUES_MIGRATION_1_2,
    VALUES_MIGRATION_2_3,
    VALUES_MIGRATION_3_4,
    VALUES_MIGRATION_4_5,
    VALUES_MIGRATION_5_6,
    VALUES_MIGRATION_6_7,
    VALUES_MIGRATION_7_8,
    VALUES_MIGRATION_8_9,
    VALUES_MIGRATION_9_10,
    VALUES_MIGRATION_10_11,
    VALUES_MIGRATION_11_12,
    VALUES_MIGRATION_12_13,
    VALUES_MIGRATION_13_14,
    VALUES_MIGRATION_14_15
)
