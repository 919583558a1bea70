/*
 * Defines the SQLite schema for sixteen tables and hands out sixteen DAOs that share this database
 * instance. The tables hold submissions, their per-field values by type, file metadata, relation
 * links, filters and saved searches. createOpenHelper gives Room's open helper a version-15
 * delegate that creates, drops, opens and validates the schema. createAllTables builds a new file,
 * and onValidateSchema checks the tables on disk after they are created or migrated. The per-field
 * value tables hang off Submission.submissionId with ON DELETE CASCADE, which works only because
 * onOpen turns foreign keys on for the connection. The same table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a table added or renamed in one place must change in all of them.
 */
package com.elvotia.air.database.room.values;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvotia.air.database.room.values.dao.RelationIndexDao;
import com.elvotia.air.database.room.values.dao.RelationIndexDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionDao;
import com.elvotia.air.database.room.values.dao.SubmissionDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionFilterDao;
import com.elvotia.air.database.room.values.dao.SubmissionFilterDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemBooleanDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemBooleanDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemDateDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemDateDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemDurationDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemDurationDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDataDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemFileDataDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemListDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemListDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemLocationDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemLocationDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemNumberDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemNumberDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemRelationDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemRelationDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemStringDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemStringDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionItemUserDao;
import com.elvotia.air.database.room.values.dao.SubmissionItemUserDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionSearchDao;
import com.elvotia.air.database.room.values.dao.SubmissionSearchDao_Impl;
import com.elvotia.air.database.room.values.dao.SubmissionSearchItemDao;
import com.elvotia.air.database.room.values.dao.SubmissionSearchItemDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete ValuesDatabase: it supplies the open helper, the invalidation tracker, the full table
 * wipe and one cached DAO per getter. Unchecked and deprecation warnings are silenced for the
 * whole class body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ValuesDatabase_Impl extends ValuesDatabase {
  // Each DAO field starts null and is assigned at most once, inside its getter's synchronized
  // block after a second null check. volatile lets the getter's unlocked first read see an object
  // that another thread fully built and published under the lock.
  private volatile SubmissionDao _submissionDao;

  // Filled only by getSubmissionItemStringDao. It stays null until that getter is first called.
  private volatile SubmissionItemStringDao _submissionItemStringDao;

  private volatile SubmissionItemNumberDao _submissionItemNumberDao;

  // Filled only by getSubmissionItemBooleanDao, under the same lazy, single-assignment rule as the
  // other DAO fields.
  private volatile SubmissionItemBooleanDao _submissionItemBooleanDao;

  private volatile SubmissionItemDateDao _submissionItemDateDao;

  private volatile SubmissionItemDurationDao _submissionItemDurationDao;

  private volatile SubmissionItemLocationDao _submissionItemLocationDao;

  private volatile SubmissionItemFileDao _submissionItemFileDao;

  // Cached DAO for the SubmissionItemFileData table, whose rows are tied to SubmissionItemFile
  // rather than to Submission directly.
  private volatile SubmissionItemFileDataDao _submissionItemFileDataDao;

  private volatile SubmissionItemUserDao _submissionItemUserDao;

  private volatile SubmissionFilterDao _submissionFilterDao;

  private volatile SubmissionItemListDao _submissionItemListDao;

  private volatile SubmissionItemRelationDao _submissionItemRelationDao;

  // Cached DAO for RelationIndex, a table with no foreign key, so Submission deletes never remove
  // its rows.
  private volatile RelationIndexDao _relationIndexDao;

  private volatile SubmissionSearchDao _submissionSearchDao;

  private volatile SubmissionSearchItemDao _submissionSearchItemDao;

  // Builds the SupportSQLiteOpenHelper Room uses for every connection. The RoomOpenHelper callback
  // wraps the delegate below, so schema creation, destructive drops, open hooks and validation all
  // run through it. The helper's concrete type comes from the factory in the configuration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version passed to RoomOpenHelper. The two hash strings after the delegate
    // are compared with the hash stored in room_master_table when a database is opened. The first
    // of them must equal the value that createAllTables writes, or an existing file is treated as
    // having a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs when the database file is new. Every statement uses IF NOT EXISTS, so running it on a
      // file that already has some of these tables leaves those tables as they are. Each CREATE
      // string must match the expected TableInfo built in onValidateSchema exactly, or validation
      // right after creation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Parent table with 31 columns. dbId is an AUTOINCREMENT integer key, while submissionId
        // is the NOT NULL text key that every per-field table's foreign key points to. Nullable
        // columns such as deletedAt, assigneeId or latitude may be left as NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Submission` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `serverCreatedAt` TEXT, `serverUpdatedAt` TEXT, `submissionId` TEXT NOT NULL, `submissionNumber` INTEGER, `numberInStructure` INTEGER, `structureId` INTEGER NOT NULL, `structureVersion` INTEGER NOT NULL, `channels` TEXT, `userId` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `assigneeId` INTEGER, `subscribers` TEXT NOT NULL, `status` TEXT NOT NULL, `currentState` TEXT, `triggerId` TEXT, `task` TEXT, `errorMessage` TEXT, `source` TEXT, `title` TEXT, `representation` TEXT, `functionalStatusColor` TEXT, `imageUri` TEXT, `infoLastUpdate` TEXT, `valuesIndex` TEXT, `startFieldValue` TEXT, `endFieldValue` TEXT)");
        // The unique index on submissionId is what lets the child foreign keys use submissionId as
        // a parent key. SQLite rejects child writes with a foreign key mismatch when the
        // referenced column has no unique index. The index also makes a second row with an
        // existing submissionId violate the constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Submission_submissionId` ON `Submission` (`submissionId`)");
        // Non-unique index on the nullable valuesIndex column. Many rows may share one value or
        // hold NULL.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Submission_valuesIndex` ON `Submission` (`valuesIndex`)");
        // One row per string field of a submission. Deleting the Submission row whose submissionId
        // matches deletes these rows through ON DELETE CASCADE. Changing a parent's submissionId
        // is NO ACTION, so the change does not carry over to the children.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemString` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` TEXT, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on submissionId alone. It is listed in the expected schema too, so removing it
        // here without removing it from onValidateSchema makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemString_submissionId` ON `SubmissionItemString` (`submissionId`)");
        // At most one value row per (submissionId, fieldName). For example, a second insert of
        // ("s1", "title") collides with the first, and what happens then depends on the conflict
        // strategy of the DAO call.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemString_submissionId_fieldName` ON `SubmissionItemString` (`submissionId`, `fieldName`)");
        // Number values are kept in a TEXT column. SQL comparisons on value are therefore textual:
        // "10" sorts before "9".
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemNumber` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` TEXT, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemNumber_submissionId` ON `SubmissionItemNumber` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemNumber_submissionId_fieldName` ON `SubmissionItemNumber` (`submissionId`, `fieldName`)");
        // The Boolean value is a nullable INTEGER, so a field can hold NULL as well as a stored
        // integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemBoolean` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` INTEGER, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemBoolean_submissionId` ON `SubmissionItemBoolean` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemBoolean_submissionId_fieldName` ON `SubmissionItemBoolean` (`submissionId`, `fieldName`)");
        // Date values are stored as TEXT. Any ordering done in SQL compares the strings, not
        // parsed dates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemDate` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` TEXT, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemDate_submissionId` ON `SubmissionItemDate` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemDate_submissionId_fieldName` ON `SubmissionItemDate` (`submissionId`, `fieldName`)");
        // Duration values are stored as a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemDuration` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` INTEGER, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemDuration_submissionId` ON `SubmissionItemDuration` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemDuration_submissionId_fieldName` ON `SubmissionItemDuration` (`submissionId`, `fieldName`)");
        // Location fields carry nullable REAL latitude and longitude plus a nullable TEXT value.
        // Unlike the Submission row's own coordinates, these belong to one named field.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemLocation` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `latitude` REAL, `longitude` REAL, `value` TEXT, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemLocation_submissionId` ON `SubmissionItemLocation` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemLocation_submissionId_fieldName` ON `SubmissionItemLocation` (`submissionId`, `fieldName`)");
        // File fields have a NOT NULL value and no version column. Their only index is the
        // composite unique one below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemFile` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Besides limiting each submission to one file row per field, this unique index is the
        // parent key that SubmissionItemFileData's two-column foreign key needs. Dropping it
        // breaks writes to SubmissionItemFileData.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemFile_submissionId_fieldName` ON `SubmissionItemFile` (`submissionId`, `fieldName`)");
        // Metadata for individual files of one file field. The composite foreign key means a row
        // can exist only while a SubmissionItemFile row with the same (submissionId, fieldName)
        // exists. Deleting a Submission cascades twice: first to SubmissionItemFile, then from
        // there to these rows. modified and localUpdatedAt are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemFileData` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `fileUuid` TEXT NOT NULL, `fileName` TEXT, `fileComment` TEXT, `fileSize` INTEGER, `fileType` TEXT, `fileExtension` TEXT, `modified` INTEGER NOT NULL, `localUpdatedAt` TEXT NOT NULL, FOREIGN KEY(`submissionId`, `fieldName`) REFERENCES `SubmissionItemFile`(`submissionId`, `fieldName`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Many files may belong to one field, but each fileUuid appears once per (submissionId,
        // fieldName). The leading two columns match the foreign key columns, so cascade lookups
        // from SubmissionItemFile can use this index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemFileData_submissionId_fieldName_fileUuid` ON `SubmissionItemFileData` (`submissionId`, `fieldName`, `fileUuid`)");
        // User fields with a NOT NULL value, one row per (submissionId, fieldName).
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemUser` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemUser_submissionId` ON `SubmissionItemUser` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemUser_submissionId_fieldName` ON `SubmissionItemUser` (`submissionId`, `fieldName`)");
        // Standalone filter definitions with no foreign key. assignedOnly, showCompletedTasks,
        // selectedOnly and isTaskFilter are NOT NULL INTEGER flags, and displayConfiguration is
        // NOT NULL text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionFilter` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `appTargetId` TEXT NOT NULL, `faIcon` TEXT, `statusVisible` TEXT NOT NULL, `structureVisible` TEXT NOT NULL, `assignedOnly` INTEGER NOT NULL, `showCompletedTasks` INTEGER NOT NULL, `selectedOnly` INTEGER NOT NULL, `viewId` TEXT, `searchId` TEXT, `isTaskFilter` INTEGER NOT NULL, `displayConfiguration` TEXT NOT NULL)");
        // appTargetId is unique, so each target holds at most one filter row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionFilter_appTargetId` ON `SubmissionFilter` (`appTargetId`)");
        // List fields, each with a NOT NULL text value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemList` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemList_submissionId` ON `SubmissionItemList` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemList_submissionId_fieldName` ON `SubmissionItemList` (`submissionId`, `fieldName`)");
        // Relation fields with a NOT NULL value and nullable version and plans. They cascade away
        // with their Submission like the other per-field tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionItemRelation` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `version` TEXT, `value` TEXT NOT NULL, `plans` TEXT, FOREIGN KEY(`submissionId`) REFERENCES `Submission`(`submissionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubmissionItemRelation_submissionId` ON `SubmissionItemRelation` (`submissionId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionItemRelation_submissionId_fieldName` ON `SubmissionItemRelation` (`submissionId`, `fieldName`)");
        // RelationIndex has no foreign key, so deleting a Submission does not delete rows whose
        // submissionId or childId names it. Those rows have to be removed by separate statements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RelationIndex` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submissionId` TEXT NOT NULL, `childId` TEXT NOT NULL, `fieldName` TEXT NOT NULL)");
        // Each (submissionId, childId, fieldName) triple can appear once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RelationIndex_submissionId_childId_fieldName` ON `RelationIndex` (`submissionId`, `childId`, `fieldName`)");
        // Saved searches keyed by a unique searchId, with NOT NULL structureId and updatedAt.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionSearch` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchId` TEXT NOT NULL, `structureId` INTEGER NOT NULL, `name` TEXT, `updatedAt` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionSearch_searchId` ON `SubmissionSearch` (`searchId`)");
        // Search items share searchId with SubmissionSearch but declare no foreign key. Deleting a
        // search row does not remove its items at the SQL level, and an item may name a searchId
        // that has no search row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionSearchItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchId` TEXT NOT NULL, `fieldName` TEXT NOT NULL, `operator` TEXT NOT NULL)");
        // Each field appears at most once per search.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionSearchItem_searchId_fieldName` ON `SubmissionSearchItem` (`searchId`, `fieldName`)");
        // Room's bookkeeping table; it keeps the schema hash checked when the database is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite one row instead of adding rows. The hash
        // written here must match the first hash argument given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd6615a1f5f5234a1212f474c14cf03f')");
      }

      // Drops every table used when Room falls back to a destructive migration. IF EXISTS lets it
      // run on a file where some tables were never created. Registered callbacks are told of the
      // destructive migration only after every drop has run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Submission`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemString`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemNumber`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemBoolean`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemDate`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemDuration`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemLocation`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemFile`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemFileData`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemUser`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionFilter`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemList`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionItemRelation`");
        db.execSQL("DROP TABLE IF EXISTS `RelationIndex`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionSearch`");
        db.execSQL("DROP TABLE IF EXISTS `SubmissionSearchItem`");
        // The callback list is read once into a local, and null means no callbacks were
        // registered.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables are first created, forwarding the creation event to each registered
      // callback.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on each open, before callbacks, so they see the database in its final state.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened database is stored in the inherited mDatabase field before anything else uses
        // it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker sets up its tracking on this connection here. Table changes
        // made through this database can reach observers only after this step.
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, Room's FTS sync triggers are removed from the database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No step runs after migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the database and
      // compares them, table by table. It returns a failure for the first table that differs, with
      // the expected and found descriptions in the message, and returns success only when all
      // sixteen match. A column, type, nullability, key, foreign key or index that differs from
      // createAllTables or from a migration's result makes this fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map size hint is the column count, 31. Each Column gives the name, SQL type, NOT
        // NULL flag, primary key position (1 for dbId, 0 otherwise), default value (none here) and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsSubmission = new HashMap<String, TableInfo.Column>(31);
        // dbId is expected as a NOT NULL INTEGER at primary key position 1.
        _columnsSubmission.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks deletedAt as nullable, matching the CREATE statement's missing NOT NULL.
        _columnsSubmission.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("serverCreatedAt", new TableInfo.Column("serverCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("submissionNumber", new TableInfo.Column("submissionNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("numberInStructure", new TableInfo.Column("numberInStructure", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("structureVersion", new TableInfo.Column("structureVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("assigneeId", new TableInfo.Column("assigneeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("subscribers", new TableInfo.Column("subscribers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("triggerId", new TableInfo.Column("triggerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("representation", new TableInfo.Column("representation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("functionalStatusColor", new TableInfo.Column("functionalStatusColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("infoLastUpdate", new TableInfo.Column("infoLastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("valuesIndex", new TableInfo.Column("valuesIndex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("startFieldValue", new TableInfo.Column("startFieldValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("endFieldValue", new TableInfo.Column("endFieldValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Submission references no other table, so its expected foreign key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmission = new HashSet<TableInfo.ForeignKey>(0);
        // Both Submission indexes are expected by name, uniqueness, columns and ASC order. A
        // renamed index counts as a mismatch.
        final HashSet<TableInfo.Index> _indicesSubmission = new HashSet<TableInfo.Index>(2);
        _indicesSubmission.add(new TableInfo.Index("index_Submission_submissionId", true, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmission.add(new TableInfo.Index("index_Submission_valuesIndex", false, Arrays.asList("valuesIndex"), Arrays.asList("ASC")));
        final TableInfo _infoSubmission = new TableInfo("Submission", _columnsSubmission, _foreignKeysSubmission, _indicesSubmission);
        // Reads the table's current columns, foreign keys and indexes from the open database for
        // comparison.
        final TableInfo _existingSubmission = TableInfo.read(db, "Submission");
        // TableInfo equality covers the table name, columns, foreign keys and indexes. Any
        // difference stops validation here, and no later table is checked.
        if (! _infoSubmission.equals(_existingSubmission)) {
          return new RoomOpenHelper.ValidationResult(false, "Submission(com.elvotia.air.core.entities.Submission).\n"
                  + " Expected:\n" + _infoSubmission + "\n"
                  + " Found:\n" + _existingSubmission);
        }
        // Five columns are expected for string fields. value is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemString = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionItemString.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemString.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemString.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemString.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemString.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. The expected rule here is CASCADE on
        // delete and NO ACTION on update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemString = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemString.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemString = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemString.add(new TableInfo.Index("index_SubmissionItemString_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        // The composite unique index lists two columns with one ASC entry each. The order lists
        // must line up with the column lists position by position.
        _indicesSubmissionItemString.add(new TableInfo.Index("index_SubmissionItemString_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemString = new TableInfo("SubmissionItemString", _columnsSubmissionItemString, _foreignKeysSubmissionItemString, _indicesSubmissionItemString);
        final TableInfo _existingSubmissionItemString = TableInfo.read(db, "SubmissionItemString");
        if (! _infoSubmissionItemString.equals(_existingSubmissionItemString)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemString(com.elvotia.air.core.entities.SubmissionItemString).\n"
                  + " Expected:\n" + _infoSubmissionItemString + "\n"
                  + " Found:\n" + _existingSubmissionItemString);
        }
        // Same shape as the string table. The number value is expected as TEXT, not as a numeric
        // type.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemNumber = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionItemNumber.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemNumber.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemNumber.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemNumber.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemNumber.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemNumber = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemNumber.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemNumber = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemNumber.add(new TableInfo.Index("index_SubmissionItemNumber_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemNumber.add(new TableInfo.Index("index_SubmissionItemNumber_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemNumber = new TableInfo("SubmissionItemNumber", _columnsSubmissionItemNumber, _foreignKeysSubmissionItemNumber, _indicesSubmissionItemNumber);
        final TableInfo _existingSubmissionItemNumber = TableInfo.read(db, "SubmissionItemNumber");
        if (! _infoSubmissionItemNumber.equals(_existingSubmissionItemNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemNumber(com.elvotia.air.core.entities.SubmissionItemNumber).\n"
                  + " Expected:\n" + _infoSubmissionItemNumber + "\n"
                  + " Found:\n" + _existingSubmissionItemNumber);
        }
        // Boolean fields differ from the string shape only in the value type, which is expected as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemBoolean = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionItemBoolean.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemBoolean.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemBoolean.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemBoolean.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemBoolean.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemBoolean = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemBoolean.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemBoolean = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemBoolean.add(new TableInfo.Index("index_SubmissionItemBoolean_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemBoolean.add(new TableInfo.Index("index_SubmissionItemBoolean_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemBoolean = new TableInfo("SubmissionItemBoolean", _columnsSubmissionItemBoolean, _foreignKeysSubmissionItemBoolean, _indicesSubmissionItemBoolean);
        final TableInfo _existingSubmissionItemBoolean = TableInfo.read(db, "SubmissionItemBoolean");
        if (! _infoSubmissionItemBoolean.equals(_existingSubmissionItemBoolean)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemBoolean(com.elvotia.air.core.entities.SubmissionItemBoolean).\n"
                  + " Expected:\n" + _infoSubmissionItemBoolean + "\n"
                  + " Found:\n" + _existingSubmissionItemBoolean);
        }
        // Date fields use the string shape with a TEXT value.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemDate = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionItemDate.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDate.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDate.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDate.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDate.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemDate = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemDate.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemDate = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemDate.add(new TableInfo.Index("index_SubmissionItemDate_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemDate.add(new TableInfo.Index("index_SubmissionItemDate_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemDate = new TableInfo("SubmissionItemDate", _columnsSubmissionItemDate, _foreignKeysSubmissionItemDate, _indicesSubmissionItemDate);
        final TableInfo _existingSubmissionItemDate = TableInfo.read(db, "SubmissionItemDate");
        if (! _infoSubmissionItemDate.equals(_existingSubmissionItemDate)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemDate(com.elvotia.air.core.entities.SubmissionItemDate).\n"
                  + " Expected:\n" + _infoSubmissionItemDate + "\n"
                  + " Found:\n" + _existingSubmissionItemDate);
        }
        // Duration fields use the string shape with an INTEGER value.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemDuration = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionItemDuration.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDuration.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDuration.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDuration.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemDuration.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemDuration = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemDuration.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemDuration = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemDuration.add(new TableInfo.Index("index_SubmissionItemDuration_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemDuration.add(new TableInfo.Index("index_SubmissionItemDuration_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemDuration = new TableInfo("SubmissionItemDuration", _columnsSubmissionItemDuration, _foreignKeysSubmissionItemDuration, _indicesSubmissionItemDuration);
        final TableInfo _existingSubmissionItemDuration = TableInfo.read(db, "SubmissionItemDuration");
        if (! _infoSubmissionItemDuration.equals(_existingSubmissionItemDuration)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemDuration(com.elvotia.air.core.entities.SubmissionItemDuration).\n"
                  + " Expected:\n" + _infoSubmissionItemDuration + "\n"
                  + " Found:\n" + _existingSubmissionItemDuration);
        }
        // Seven columns are expected: the string shape plus nullable REAL latitude and longitude.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemLocation = new HashMap<String, TableInfo.Column>(7);
        _columnsSubmissionItemLocation.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemLocation.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemLocation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemLocation.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemLocation = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemLocation.add(new TableInfo.Index("index_SubmissionItemLocation_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemLocation.add(new TableInfo.Index("index_SubmissionItemLocation_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemLocation = new TableInfo("SubmissionItemLocation", _columnsSubmissionItemLocation, _foreignKeysSubmissionItemLocation, _indicesSubmissionItemLocation);
        final TableInfo _existingSubmissionItemLocation = TableInfo.read(db, "SubmissionItemLocation");
        if (! _infoSubmissionItemLocation.equals(_existingSubmissionItemLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemLocation(com.elvotia.air.core.entities.SubmissionItemLocation).\n"
                  + " Expected:\n" + _infoSubmissionItemLocation + "\n"
                  + " Found:\n" + _existingSubmissionItemLocation);
        }
        // Four columns, with value NOT NULL and no version. Only one index is expected, the
        // composite unique one; no index on submissionId alone is expected.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemFile = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmissionItemFile.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFile.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFile.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFile.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemFile.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemFile = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionItemFile.add(new TableInfo.Index("index_SubmissionItemFile_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemFile = new TableInfo("SubmissionItemFile", _columnsSubmissionItemFile, _foreignKeysSubmissionItemFile, _indicesSubmissionItemFile);
        final TableInfo _existingSubmissionItemFile = TableInfo.read(db, "SubmissionItemFile");
        if (! _infoSubmissionItemFile.equals(_existingSubmissionItemFile)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemFile(com.elvotia.air.core.entities.SubmissionItemFile).\n"
                  + " Expected:\n" + _infoSubmissionItemFile + "\n"
                  + " Found:\n" + _existingSubmissionItemFile);
        }
        // Eleven columns are expected. fileUuid, modified and localUpdatedAt are NOT NULL, and the
        // other file metadata columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemFileData = new HashMap<String, TableInfo.Column>(11);
        _columnsSubmissionItemFileData.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileUuid", new TableInfo.Column("fileUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileComment", new TableInfo.Column("fileComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemFileData.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemFileData = new HashSet<TableInfo.ForeignKey>(1);
        // A two-column foreign key into SubmissionItemFile. Columns pair up by position:
        // submissionId with submissionId and fieldName with fieldName.
        _foreignKeysSubmissionItemFileData.add(new TableInfo.ForeignKey("SubmissionItemFile", "CASCADE", "NO ACTION", Arrays.asList("submissionId", "fieldName"), Arrays.asList("submissionId", "fieldName")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemFileData = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionItemFileData.add(new TableInfo.Index("index_SubmissionItemFileData_submissionId_fieldName_fileUuid", true, Arrays.asList("submissionId", "fieldName", "fileUuid"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoSubmissionItemFileData = new TableInfo("SubmissionItemFileData", _columnsSubmissionItemFileData, _foreignKeysSubmissionItemFileData, _indicesSubmissionItemFileData);
        final TableInfo _existingSubmissionItemFileData = TableInfo.read(db, "SubmissionItemFileData");
        if (! _infoSubmissionItemFileData.equals(_existingSubmissionItemFileData)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemFileData(com.elvotia.air.core.entities.SubmissionItemFileData).\n"
                  + " Expected:\n" + _infoSubmissionItemFileData + "\n"
                  + " Found:\n" + _existingSubmissionItemFileData);
        }
        // User fields are expected with four columns and a NOT NULL value.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemUser = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmissionItemUser.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemUser.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemUser.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemUser.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemUser = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemUser.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemUser = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemUser.add(new TableInfo.Index("index_SubmissionItemUser_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemUser.add(new TableInfo.Index("index_SubmissionItemUser_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemUser = new TableInfo("SubmissionItemUser", _columnsSubmissionItemUser, _foreignKeysSubmissionItemUser, _indicesSubmissionItemUser);
        final TableInfo _existingSubmissionItemUser = TableInfo.read(db, "SubmissionItemUser");
        if (! _infoSubmissionItemUser.equals(_existingSubmissionItemUser)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemUser(com.elvotia.air.core.entities.SubmissionItemUser).\n"
                  + " Expected:\n" + _infoSubmissionItemUser + "\n"
                  + " Found:\n" + _existingSubmissionItemUser);
        }
        // Thirteen columns are expected, with no foreign keys and one unique index on appTargetId.
        final HashMap<String, TableInfo.Column> _columnsSubmissionFilter = new HashMap<String, TableInfo.Column>(13);
        _columnsSubmissionFilter.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("appTargetId", new TableInfo.Column("appTargetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("faIcon", new TableInfo.Column("faIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("statusVisible", new TableInfo.Column("statusVisible", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("structureVisible", new TableInfo.Column("structureVisible", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("assignedOnly", new TableInfo.Column("assignedOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("showCompletedTasks", new TableInfo.Column("showCompletedTasks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("selectedOnly", new TableInfo.Column("selectedOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("viewId", new TableInfo.Column("viewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("searchId", new TableInfo.Column("searchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("isTaskFilter", new TableInfo.Column("isTaskFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionFilter.put("displayConfiguration", new TableInfo.Column("displayConfiguration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionFilter = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionFilter.add(new TableInfo.Index("index_SubmissionFilter_appTargetId", true, Arrays.asList("appTargetId"), Arrays.asList("ASC")));
        final TableInfo _infoSubmissionFilter = new TableInfo("SubmissionFilter", _columnsSubmissionFilter, _foreignKeysSubmissionFilter, _indicesSubmissionFilter);
        final TableInfo _existingSubmissionFilter = TableInfo.read(db, "SubmissionFilter");
        if (! _infoSubmissionFilter.equals(_existingSubmissionFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionFilter(com.elvotia.air.core.entities.SubmissionFilter).\n"
                  + " Expected:\n" + _infoSubmissionFilter + "\n"
                  + " Found:\n" + _existingSubmissionFilter);
        }
        // List fields are expected with four columns, a NOT NULL value and the usual two indexes.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemList = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmissionItemList.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemList.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemList.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemList.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemList = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemList.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemList = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemList.add(new TableInfo.Index("index_SubmissionItemList_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemList.add(new TableInfo.Index("index_SubmissionItemList_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemList = new TableInfo("SubmissionItemList", _columnsSubmissionItemList, _foreignKeysSubmissionItemList, _indicesSubmissionItemList);
        final TableInfo _existingSubmissionItemList = TableInfo.read(db, "SubmissionItemList");
        if (! _infoSubmissionItemList.equals(_existingSubmissionItemList)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemList(com.elvotia.air.core.entities.SubmissionItemList).\n"
                  + " Expected:\n" + _infoSubmissionItemList + "\n"
                  + " Found:\n" + _existingSubmissionItemList);
        }
        // Six columns are expected, with value NOT NULL and version and plans nullable.
        final HashMap<String, TableInfo.Column> _columnsSubmissionItemRelation = new HashMap<String, TableInfo.Column>(6);
        _columnsSubmissionItemRelation.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemRelation.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemRelation.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemRelation.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemRelation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionItemRelation.put("plans", new TableInfo.Column("plans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionItemRelation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubmissionItemRelation.add(new TableInfo.ForeignKey("Submission", "CASCADE", "NO ACTION", Arrays.asList("submissionId"), Arrays.asList("submissionId")));
        final HashSet<TableInfo.Index> _indicesSubmissionItemRelation = new HashSet<TableInfo.Index>(2);
        _indicesSubmissionItemRelation.add(new TableInfo.Index("index_SubmissionItemRelation_submissionId", false, Arrays.asList("submissionId"), Arrays.asList("ASC")));
        _indicesSubmissionItemRelation.add(new TableInfo.Index("index_SubmissionItemRelation_submissionId_fieldName", true, Arrays.asList("submissionId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionItemRelation = new TableInfo("SubmissionItemRelation", _columnsSubmissionItemRelation, _foreignKeysSubmissionItemRelation, _indicesSubmissionItemRelation);
        final TableInfo _existingSubmissionItemRelation = TableInfo.read(db, "SubmissionItemRelation");
        if (! _infoSubmissionItemRelation.equals(_existingSubmissionItemRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionItemRelation(com.elvotia.air.core.entities.SubmissionItemRelation).\n"
                  + " Expected:\n" + _infoSubmissionItemRelation + "\n"
                  + " Found:\n" + _existingSubmissionItemRelation);
        }
        // Four NOT NULL columns and an empty foreign key set. This matches the CREATE statement,
        // which links RelationIndex to no other table.
        final HashMap<String, TableInfo.Column> _columnsRelationIndex = new HashMap<String, TableInfo.Column>(4);
        _columnsRelationIndex.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationIndex.put("submissionId", new TableInfo.Column("submissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationIndex.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationIndex.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationIndex = new HashSet<TableInfo.Index>(1);
        _indicesRelationIndex.add(new TableInfo.Index("index_RelationIndex_submissionId_childId_fieldName", true, Arrays.asList("submissionId", "childId", "fieldName"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRelationIndex = new TableInfo("RelationIndex", _columnsRelationIndex, _foreignKeysRelationIndex, _indicesRelationIndex);
        final TableInfo _existingRelationIndex = TableInfo.read(db, "RelationIndex");
        if (! _infoRelationIndex.equals(_existingRelationIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "RelationIndex(com.elvotia.air.core.entities.RelationIndex).\n"
                  + " Expected:\n" + _infoRelationIndex + "\n"
                  + " Found:\n" + _existingRelationIndex);
        }
        // Five columns are expected; only name is nullable.
        final HashMap<String, TableInfo.Column> _columnsSubmissionSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsSubmissionSearch.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearch.put("searchId", new TableInfo.Column("searchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearch.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearch.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionSearch = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionSearch.add(new TableInfo.Index("index_SubmissionSearch_searchId", true, Arrays.asList("searchId"), Arrays.asList("ASC")));
        final TableInfo _infoSubmissionSearch = new TableInfo("SubmissionSearch", _columnsSubmissionSearch, _foreignKeysSubmissionSearch, _indicesSubmissionSearch);
        final TableInfo _existingSubmissionSearch = TableInfo.read(db, "SubmissionSearch");
        if (! _infoSubmissionSearch.equals(_existingSubmissionSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionSearch(com.elvotia.air.core.entities.SubmissionSearch).\n"
                  + " Expected:\n" + _infoSubmissionSearch + "\n"
                  + " Found:\n" + _existingSubmissionSearch);
        }
        // Four NOT NULL columns and no foreign key to SubmissionSearch.
        final HashMap<String, TableInfo.Column> _columnsSubmissionSearchItem = new HashMap<String, TableInfo.Column>(4);
        _columnsSubmissionSearchItem.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearchItem.put("searchId", new TableInfo.Column("searchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearchItem.put("fieldName", new TableInfo.Column("fieldName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionSearchItem.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionSearchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionSearchItem = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionSearchItem.add(new TableInfo.Index("index_SubmissionSearchItem_searchId_fieldName", true, Arrays.asList("searchId", "fieldName"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSubmissionSearchItem = new TableInfo("SubmissionSearchItem", _columnsSubmissionSearchItem, _foreignKeysSubmissionSearchItem, _indicesSubmissionSearchItem);
        final TableInfo _existingSubmissionSearchItem = TableInfo.read(db, "SubmissionSearchItem");
        if (! _infoSubmissionSearchItem.equals(_existingSubmissionSearchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionSearchItem(com.elvotia.air.core.entities.SubmissionSearchItem).\n"
                  + " Expected:\n" + _infoSubmissionSearchItem + "\n"
                  + " Found:\n" + _existingSubmissionSearchItem);
        }
        // Reached only when all sixteen tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd6615a1f5f5234a1212f474c14cf03f", "bbbc9bc6ae6e7fdf0e9659dc0abf2757");
    // The open helper configuration takes the context and database name from the Room
    // configuration, plus the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration builds the concrete open helper. The RoomOpenHelper
    // callback then receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables that observers can watch through Room. A table left out of this list would
  // not notify observers when it changes, even though queries against it still work.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is mapped to a shadow table, and no database views are
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created table names exactly. The list covers the same sixteen
    // tables as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Submission","SubmissionItemString","SubmissionItemNumber","SubmissionItemBoolean","SubmissionItemDate","SubmissionItemDuration","SubmissionItemLocation","SubmissionItemFile","SubmissionItemFileData","SubmissionItemUser","SubmissionFilter","SubmissionItemList","SubmissionItemRelation","RelationIndex","SubmissionSearch","SubmissionSearchItem");
  }

  // Deletes every row of every table inside one transaction, then checkpoints the WAL and, when no
  // transaction is still open, vacuums the file.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Obtaining the writable database opens it if needed, which runs the open helper's create or
    // open path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so after a failure the endTransaction call in finally
      // rolls them all back.
      super.beginTransaction();
      // Foreign key checks are postponed until commit, so the DELETE order below cannot fail part
      // way on a constraint. Submission, for example, is emptied before its child tables.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this delete also cascades into the per-field tables. It does not
      // cascade into SubmissionFilter, RelationIndex, SubmissionSearch or SubmissionSearchItem,
      // which the later statements clear directly.
      _db.execSQL("DELETE FROM `Submission`");
      _db.execSQL("DELETE FROM `SubmissionItemString`");
      _db.execSQL("DELETE FROM `SubmissionItemNumber`");
      _db.execSQL("DELETE FROM `SubmissionItemBoolean`");
      _db.execSQL("DELETE FROM `SubmissionItemDate`");
      _db.execSQL("DELETE FROM `SubmissionItemDuration`");
      _db.execSQL("DELETE FROM `SubmissionItemLocation`");
      _db.execSQL("DELETE FROM `SubmissionItemFile`");
      _db.execSQL("DELETE FROM `SubmissionItemFileData`");
      _db.execSQL("DELETE FROM `SubmissionItemUser`");
      _db.execSQL("DELETE FROM `SubmissionFilter`");
      _db.execSQL("DELETE FROM `SubmissionItemList`");
      _db.execSQL("DELETE FROM `SubmissionItemRelation`");
      _db.execSQL("DELETE FROM `RelationIndex`");
      _db.execSQL("DELETE FROM `SubmissionSearch`");
      _db.execSQL("DELETE FROM `SubmissionSearchItem`");
      // Marks the transaction successful, so endTransaction commits it instead of rolling it back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions are written into the main database file. The
      // query's cursor is closed at once, since only its side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this method ran inside a caller's outer
      // transaction, the connection is still in one after endTransaction, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so this returns an empty list and ignores the spec map.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // No automatic migration spec classes are needed, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports. The keys must be
  // the interfaces the getters return.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SubmissionDao.class, SubmissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemStringDao.class, SubmissionItemStringDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemNumberDao.class, SubmissionItemNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemBooleanDao.class, SubmissionItemBooleanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemDateDao.class, SubmissionItemDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemDurationDao.class, SubmissionItemDurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemLocationDao.class, SubmissionItemLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemFileDao.class, SubmissionItemFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemUserDao.class, SubmissionItemUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemFileDataDao.class, SubmissionItemFileDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemListDao.class, SubmissionItemListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionItemRelationDao.class, SubmissionItemRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationIndexDao.class, RelationIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionFilterDao.class, SubmissionFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionSearchDao.class, SubmissionSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionSearchItemDao.class, SubmissionSearchItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked read returns an existing DAO without locking.
  // Otherwise the getter locks this database, checks again and builds the DAO only if it is still
  // null. For example, two threads that both see null both reach the lock, but only the first
  // builds SubmissionDao_Impl, and the second returns that same object.
  @Override
  public SubmissionDao getSubmissionDao() {
    if (_submissionDao != null) {
      return _submissionDao;
    } else {
      synchronized(this) {
        if(_submissionDao == null) {
          _submissionDao = new SubmissionDao_Impl(this);
        }
        return _submissionDao;
      }
    }
  }

  // Same lazy pattern. The lock is this database object, shared by every DAO getter, so two
  // getters building different DAOs at the same time wait for each other.
  @Override
  public SubmissionItemStringDao getSubmissionItemStringDao() {
    if (_submissionItemStringDao != null) {
      return _submissionItemStringDao;
    } else {
      synchronized(this) {
        if(_submissionItemStringDao == null) {
          _submissionItemStringDao = new SubmissionItemStringDao_Impl(this);
        }
        return _submissionItemStringDao;
      }
    }
  }

  // Builds the number DAO on first use and returns the cached one afterwards.
  @Override
  public SubmissionItemNumberDao getSubmissionItemNumberDao() {
    if (_submissionItemNumberDao != null) {
      return _submissionItemNumberDao;
    } else {
      synchronized(this) {
        if(_submissionItemNumberDao == null) {
          _submissionItemNumberDao = new SubmissionItemNumberDao_Impl(this);
        }
        return _submissionItemNumberDao;
      }
    }
  }

  // Lazily builds the boolean DAO, passing this database to it.
  @Override
  public SubmissionItemBooleanDao getSubmissionItemBooleanDao() {
    if (_submissionItemBooleanDao != null) {
      return _submissionItemBooleanDao;
    } else {
      synchronized(this) {
        if(_submissionItemBooleanDao == null) {
          _submissionItemBooleanDao = new SubmissionItemBooleanDao_Impl(this);
        }
        return _submissionItemBooleanDao;
      }
    }
  }

  // Same lazy pattern for the date DAO. The re-check inside the lock keeps a second thread from
  // building a second instance.
  @Override
  public SubmissionItemDateDao getSubmissionItemDateDao() {
    if (_submissionItemDateDao != null) {
      return _submissionItemDateDao;
    } else {
      synchronized(this) {
        if(_submissionItemDateDao == null) {
          _submissionItemDateDao = new SubmissionItemDateDao_Impl(this);
        }
        return _submissionItemDateDao;
      }
    }
  }

  // Lazily creates and caches the duration DAO under this database's lock.
  @Override
  public SubmissionItemDurationDao getSubmissionItemDurationDao() {
    if (_submissionItemDurationDao != null) {
      return _submissionItemDurationDao;
    } else {
      synchronized(this) {
        if(_submissionItemDurationDao == null) {
          _submissionItemDurationDao = new SubmissionItemDurationDao_Impl(this);
        }
        return _submissionItemDurationDao;
      }
    }
  }

  // Same lazy pattern for the location DAO.
  @Override
  public SubmissionItemLocationDao getSubmissionItemLocationDao() {
    if (_submissionItemLocationDao != null) {
      return _submissionItemLocationDao;
    } else {
      synchronized(this) {
        if(_submissionItemLocationDao == null) {
          _submissionItemLocationDao = new SubmissionItemLocationDao_Impl(this);
        }
        return _submissionItemLocationDao;
      }
    }
  }

  // Lazily builds the file DAO, whose table is the parent of SubmissionItemFileData.
  @Override
  public SubmissionItemFileDao getSubmissionItemFileDao() {
    if (_submissionItemFileDao != null) {
      return _submissionItemFileDao;
    } else {
      synchronized(this) {
        if(_submissionItemFileDao == null) {
          _submissionItemFileDao = new SubmissionItemFileDao_Impl(this);
        }
        return _submissionItemFileDao;
      }
    }
  }

  // Same lazy pattern for the file-data DAO, whose rows depend on SubmissionItemFile.
  @Override
  public SubmissionItemFileDataDao getSubmissionItemFileDataDao() {
    if (_submissionItemFileDataDao != null) {
      return _submissionItemFileDataDao;
    } else {
      synchronized(this) {
        if(_submissionItemFileDataDao == null) {
          _submissionItemFileDataDao = new SubmissionItemFileDataDao_Impl(this);
        }
        return _submissionItemFileDataDao;
      }
    }
  }

  // Lazily creates the user DAO under this database's lock.
  @Override
  public SubmissionItemUserDao getSubmissionItemUserDao() {
    if (_submissionItemUserDao != null) {
      return _submissionItemUserDao;
    } else {
      synchronized(this) {
        if(_submissionItemUserDao == null) {
          _submissionItemUserDao = new SubmissionItemUserDao_Impl(this);
        }
        return _submissionItemUserDao;
      }
    }
  }

  // Same lazy pattern for the filter DAO. Its table is independent of Submission.
  @Override
  public SubmissionFilterDao getSubmissionFilterDao() {
    if (_submissionFilterDao != null) {
      return _submissionFilterDao;
    } else {
      synchronized(this) {
        if(_submissionFilterDao == null) {
          _submissionFilterDao = new SubmissionFilterDao_Impl(this);
        }
        return _submissionFilterDao;
      }
    }
  }

  // Lazily builds and caches the list DAO.
  @Override
  public SubmissionItemListDao getSubmissionItemListDao() {
    if (_submissionItemListDao != null) {
      return _submissionItemListDao;
    } else {
      synchronized(this) {
        if(_submissionItemListDao == null) {
          _submissionItemListDao = new SubmissionItemListDao_Impl(this);
        }
        return _submissionItemListDao;
      }
    }
  }

  // Same lazy pattern for the relation DAO.
  @Override
  public SubmissionItemRelationDao getSubmissionItemRelationDao() {
    if (_submissionItemRelationDao != null) {
      return _submissionItemRelationDao;
    } else {
      synchronized(this) {
        if(_submissionItemRelationDao == null) {
          _submissionItemRelationDao = new SubmissionItemRelationDao_Impl(this);
        }
        return _submissionItemRelationDao;
      }
    }
  }

  // Lazily builds the RelationIndex DAO. Its table has no cascade from Submission.
  @Override
  public RelationIndexDao getRelationIndexDao() {
    if (_relationIndexDao != null) {
      return _relationIndexDao;
    } else {
      synchronized(this) {
        if(_relationIndexDao == null) {
          _relationIndexDao = new RelationIndexDao_Impl(this);
        }
        return _relationIndexDao;
      }
    }
  }

  // Same lazy pattern for the saved-search DAO.
  @Override
  public SubmissionSearchDao getSubmissionSearchDao() {
    if (_submissionSearchDao != null) {
      return _submissionSearchDao;
    } else {
      synchronized(this) {
        if(_submissionSearchDao == null) {
          _submissionSearchDao = new SubmissionSearchDao_Impl(this);
        }
        return _submissionSearchDao;
      }
    }
  }

  // Lazily builds the search-item DAO. Its rows are not linked to SubmissionSearch by any foreign
  // key.
  @Override
  public SubmissionSearchItemDao getSubmissionSearchItemDao() {
    if (_submissionSearchItemDao != null) {
      return _submissionSearchItemDao;
    } else {
      synchronized(this) {
        if(_submissionSearchItemDao == null) {
          _submissionSearchItemDao = new SubmissionSearchItemDao_Impl(this);
        }
        return _submissionSearchItemDao;
      }
    }
  }
}
