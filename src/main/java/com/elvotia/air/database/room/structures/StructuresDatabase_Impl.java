/*
 * Defines the concrete Room database that stores structures and their fields, conditions and
 * triggers, workflows with their states and transitions, lists, users, channels, map layers,
 * automatisms and submission views. When a file is opened through the helper from
 * createOpenHelper, RoomOpenHelper calls the delegate to create, migrate or validate the schema.
 * onOpen then stores the connection, enables foreign keys and prepares the invalidation tracker,
 * whose table and view map comes from createInvalidationTracker. The DAO getters build each DAO
 * once, pass it this database, and share this instance's lock. clearAllTables empties every table
 * in one transaction.
 */
package com.elvotia.air.database.room.structures;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvotia.air.database.room.maplayer.MapLayerItemDao;
import com.elvotia.air.database.room.maplayer.MapLayerItemDao_Impl;
import com.elvotia.air.database.room.structures.dao.AppUserDao;
import com.elvotia.air.database.room.structures.dao.AppUserDao_Impl;
import com.elvotia.air.database.room.structures.dao.AutomatismDao;
import com.elvotia.air.database.room.structures.dao.AutomatismDao_Impl;
import com.elvotia.air.database.room.structures.dao.ChannelDao;
import com.elvotia.air.database.room.structures.dao.ChannelDao_Impl;
import com.elvotia.air.database.room.structures.dao.ListItemDao;
import com.elvotia.air.database.room.structures.dao.ListItemDao_Impl;
import com.elvotia.air.database.room.structures.dao.ListRootDao;
import com.elvotia.air.database.room.structures.dao.ListRootDao_Impl;
import com.elvotia.air.database.room.structures.dao.StructureConditionDao;
import com.elvotia.air.database.room.structures.dao.StructureConditionDao_Impl;
import com.elvotia.air.database.room.structures.dao.StructureDao;
import com.elvotia.air.database.room.structures.dao.StructureDao_Impl;
import com.elvotia.air.database.room.structures.dao.StructureFieldDao;
import com.elvotia.air.database.room.structures.dao.StructureFieldDao_Impl;
import com.elvotia.air.database.room.structures.dao.SubmissionsViewDao;
import com.elvotia.air.database.room.structures.dao.SubmissionsViewDao_Impl;
import com.elvotia.air.database.room.structures.dao.WorkflowDao;
import com.elvotia.air.database.room.structures.dao.WorkflowDao_Impl;
import com.elvotia.air.database.room.structures.dao.WorkflowStateDao;
import com.elvotia.air.database.room.structures.dao.WorkflowStateDao_Impl;
import com.elvotia.air.database.room.structures.dao.WorkflowTransitionDao;
import com.elvotia.air.database.room.structures.dao.WorkflowTransitionDao_Impl;
import com.elvotia.air.database.room.structures.dao.WorkflowTriggerDao;
import com.elvotia.air.database.room.structures.dao.WorkflowTriggerDao_Impl;
import com.elvotia.air.database.room.users.dao.CustomAppDao;
import com.elvotia.air.database.room.users.dao.CustomAppDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. Each DAO field below stays null until its getter is first called, and
 * that instance is then reused for as long as this database object lives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StructuresDatabase_Impl extends com.elvotia.air.database.room.structures.StructuresDatabase {
  // Cached DAO instances, each null until its getter first runs. They are volatile so that a
  // thread reading a non-null reference outside the lock also sees a fully constructed DAO. The
  // unlocked fast path at the start of every getter depends on this.
  private volatile CustomAppDao _customAppDao;

  private volatile StructureDao _structureDao;

  // Backs getSubmissionsViewDao, whose table is the SubmissionsView table created with CREATE
  // TABLE, not one of the two SQL views.
  private volatile SubmissionsViewDao _submissionsViewDao;

  private volatile StructureConditionDao _structureConditionDao;

  private volatile StructureFieldDao _structureFieldDao;

  private volatile ChannelDao _channelDao;

  // Backs getUserDao, which returns the AppUserDao implementation held here.
  private volatile AppUserDao _appUserDao;

  private volatile WorkflowDao _workflowDao;

  private volatile WorkflowStateDao _workflowStateDao;

  private volatile WorkflowTransitionDao _workflowTransitionDao;

  private volatile WorkflowTriggerDao _workflowTriggerDao;

  private volatile ListRootDao _listRootDao;

  private volatile ListItemDao _listItemDao;

  // Backs getMapLayerDao. The DAO type comes from the maplayer package, but its MapLayerItem table
  // belongs to this schema and is created, checked and cleared with the others.
  private volatile MapLayerItemDao _mapLayerItemDao;

  private volatile AutomatismDao _automatismDao;

  // Builds the SQLite open helper for this database. The anonymous delegate carries the schema
  // version and the create, drop, open, migrate and validate steps. The two hash strings passed
  // after it are compared by RoomOpenHelper with the identity hash stored in the file, and the
  // first must equal the value inserted into room_master_table by createAllTables. The concrete
  // helper comes from the factory held in the configuration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with version 13, the version RoomOpenHelper brings the file to. The
    // last auto-migration listed in getAutoMigrations also ends at 13, so a file at 12 reaches
    // this version through that step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      // RoomOpenHelper runs this on a new file, and again after dropAllTables when a destructive
      // migration is allowed. Statements run in order: each table with its indices, then the two
      // views, then the master table. The views join Structure with a child table, so those tables
      // must already exist. The tables and indices use IF NOT EXISTS, but the views do not, so
      // this may only run where the views are absent.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dbId is the local AUTOINCREMENT key. serverId is made unique by the next index, so
        // inserting a second row with an existing serverId is rejected unless the statement uses a
        // REPLACE or IGNORE conflict clause. logo, resourcesUrls and data are the only nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomApp` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `resourcesUrls` TEXT, `data` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CustomApp_serverId` ON `CustomApp` (`serverId`)");
        // traces is NOT NULL with DEFAULT '[]', so an insert that leaves out that column stores
        // the text '[]' instead of failing. appUserId is unique through the following index, and
        // email is required while first and last names may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppUser` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appUserId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `isActive` INTEGER NOT NULL, `email` TEXT NOT NULL, `locale` TEXT, `groups` TEXT, `deletedAt` TEXT, `traces` TEXT NOT NULL DEFAULT '[]')");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppUser_appUserId` ON `AppUser` (`appUserId`)");
        // Holds at most one row per resourceId, which the unique index that follows enforces. read
        // and write are required integers with no default, so every insert must supply both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resourceId` TEXT NOT NULL, `read` INTEGER NOT NULL, `write` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Channel_resourceId` ON `Channel` (`resourceId`)");
        // A structure is identified by the pair (structureId, version), not by structureId alone,
        // so several versions of the same structureId can live side by side. That pair is what
        // StructureCondition, StructureField and WorkflowTrigger point at. pages and fields are
        // required TEXT. The representation_ and title_ column pairs, like most descriptive
        // columns, are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Structure` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `structureId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, `usingSeparator` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `workflowId` TEXT, `skipValidation` INTEGER NOT NULL, `pages` TEXT NOT NULL, `fields` TEXT NOT NULL, `cloneableFields` TEXT, `color` TEXT, `description` TEXT, `firstLevel` INTEGER NOT NULL, `functionalStatus` TEXT, `icon` TEXT, `image` TEXT, `location` TEXT, `tags` TEXT, `startFieldName` TEXT, `endFieldName` TEXT, `startField` TEXT, `endField` TEXT, `delayLate` INTEGER, `nfc` TEXT, `representation_value` TEXT, `representation_fields` TEXT, `title_value` TEXT, `title_fields` TEXT)");
        // This unique composite index lets the child tables declare foreign keys to (structureId,
        // version). SQLite requires the parent columns of a foreign key to be a primary key or to
        // be covered by a unique index, so dropping it would break inserts into those children.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Structure_structureId_version` ON `Structure` (`structureId`, `version`)");
        // Child of Structure through (structureId, structureVersion) with ON DELETE CASCADE. Once
        // onOpen turns foreign keys on, deleting one structure version removes its conditions. ON
        // UPDATE NO ACTION means changing a parent's structureId or version is not carried over to
        // these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StructureCondition` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `structureId` INTEGER NOT NULL, `structureVersion` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `expression` TEXT NOT NULL, `fields` TEXT NOT NULL, FOREIGN KEY(`structureId`, `structureVersion`) REFERENCES `Structure`(`structureId`, `version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // uuid is unique per structure version, not across the table. Example: rows (7, 2, 'a')
        // and (7, 3, 'a') can both exist, but a second (7, 2, 'a') violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StructureCondition_structureId_structureVersion_uuid` ON `StructureCondition` (`structureId`, `structureVersion`, `uuid`)");
        // Plain index on the foreign-key columns alone, used for lookups and cascade deletes by
        // structure version. The validation step lists it too, so removing it here without
        // removing it there makes schema checks fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_StructureCondition_structureId_structureVersion` ON `StructureCondition` (`structureId`, `structureVersion`)");
        // Uses the same cascading link to Structure as the conditions table. Field names are
        // unique within one structure version through the next index, and position supplies the
        // ordering used by the StructureWithField view.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StructureField` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `structureId` INTEGER NOT NULL, `structureVersion` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT, `position` INTEGER NOT NULL, `preFillable` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `tooltip` TEXT, `accessRights` TEXT NOT NULL, `type` TEXT NOT NULL, `typedField` TEXT, FOREIGN KEY(`structureId`, `structureVersion`) REFERENCES `Structure`(`structureId`, `version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StructureField_structureId_structureVersion_name` ON `StructureField` (`structureId`, `structureVersion`, `name`)");
        // workflowId is TEXT and unique through the next index, which makes it a valid parent key
        // for the foreign keys in WorkflowState and WorkflowTransition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Workflow` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workflowId` TEXT NOT NULL, `startState` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Workflow_workflowId` ON `Workflow` (`workflowId`)");
        // Rows cascade from Workflow on delete. The next index makes stateId unique across the
        // whole table, not per workflow, so two workflows cannot hold the same stateId value. end
        // is a nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowState` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workflowId` TEXT NOT NULL, `stateId` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT, `end` INTEGER, FOREIGN KEY(`workflowId`) REFERENCES `Workflow`(`workflowId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WorkflowState_stateId` ON `WorkflowState` (`stateId`)");
        // Plain index on the foreign-key column, serving lookups by workflow and the cascade
        // delete from Workflow.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowState_workflowId` ON `WorkflowState` (`workflowId`)");
        // from and to are SQL keywords, so these column names work only because they are quoted
        // with backticks. Any hand-written query on this table must quote them the same way. Rows
        // cascade from Workflow on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowTransition` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workflowId` TEXT NOT NULL, `transitionId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `label` TEXT, FOREIGN KEY(`workflowId`) REFERENCES `Workflow`(`workflowId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // transitionId is unique across the whole table, in the same way as stateId is for states.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WorkflowTransition_transitionId` ON `WorkflowTransition` (`transitionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkflowTransition_workflowId` ON `WorkflowTransition` (`workflowId`)");
        // A trigger belongs to a structure version, not to a workflow: its foreign key points to
        // Structure(structureId, version) and cascades on delete. transitionId and conditionId are
        // plain text without foreign keys, so the schema does not check them against
        // WorkflowTransition or StructureCondition rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkflowTrigger` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `structureId` INTEGER NOT NULL, `structureVersion` INTEGER NOT NULL, `triggerId` TEXT NOT NULL, `type` TEXT NOT NULL, `transitionId` TEXT NOT NULL, `color` TEXT, `icon` TEXT, `label` TEXT, `conditionId` TEXT, FOREIGN KEY(`structureId`, `structureVersion`) REFERENCES `Structure`(`structureId`, `version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // triggerId is unique only within one structure version. The same triggerId may appear
        // under another version or another structure.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WorkflowTrigger_structureId_structureVersion_triggerId` ON `WorkflowTrigger` (`structureId`, `structureVersion`, `triggerId`)");
        // Stand-alone table with no foreign keys. listId is unique through the index that follows,
        // and error and accessSetUpdatedAt may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListRoot` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `name` TEXT NOT NULL, `error` TEXT, `accessSetUpdatedAt` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ListRoot_listId` ON `ListRoot` (`listId`)");
        // rootId and parentId are required integers with no foreign key, so SQLite does not check
        // the links between items. Nothing in this schema removes items when a ListRoot row goes
        // away. The two plain indices after the unique listId index support lookups by root and by
        // parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `deletedAt` TEXT, `name` TEXT NOT NULL, `rootId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `position` INTEGER NOT NULL, `url` TEXT, `externalId` TEXT, `functionalStatusColor` TEXT, `imageUuid` TEXT)");
        // listId is unique within ListItem on its own. ListRoot keeps its own separate unique
        // index on a column with the same name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ListItem_listId` ON `ListItem` (`listId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListItem_rootId` ON `ListItem` (`rootId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListItem_parentId` ON `ListItem` (`parentId`)");
        // id is a required integer made unique by the next index, independent of the local dbId
        // key. filepath, errorCode and the two hex colour columns are nullable, while active,
        // visible and showFeatureOnClick are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MapLayerItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `fileUuid` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, `filepath` TEXT, `active` INTEGER NOT NULL, `errorCode` TEXT, `visible` INTEGER NOT NULL, `transparentHex` TEXT, `baseHex` TEXT, `showFeatureOnClick` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MapLayerItem_id` ON `MapLayerItem` (`id`)");
        // enabled defaults to 1, so a row inserted without that column is stored with enabled set
        // to 1. structureId is a nullable integer with no foreign key, so an automatism can exist
        // without any structure. priority and updatedAt are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Automatism` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` TEXT NOT NULL, `name` TEXT, `triggerType` TEXT NOT NULL, `triggerParams` TEXT, `actionType` TEXT NOT NULL, `actionParams` TEXT, `conditionId` TEXT, `structureId` INTEGER, `enabled` INTEGER NOT NULL DEFAULT 1, `updatedAt` TEXT NOT NULL, `priority` INTEGER NOT NULL)");
        // actionId is unique, so each action identifier appears in at most one row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Automatism_actionId` ON `Automatism` (`actionId`)");
        // Composite index ordered triggerType, then structureId. SQLite can use it for filters on
        // triggerType alone or on both columns, but not for filters on structureId alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Automatism_triggerType_structureId` ON `Automatism` (`triggerType`, `structureId`)");
        // SubmissionsView is created with CREATE TABLE, so it is tracked, validated and cleared
        // like every other table, unlike the two CREATE VIEW objects below. filters is required,
        // while filter and the icon columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionsView` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `viewMode` TEXT NOT NULL, `options` TEXT, `assignedToUser` INTEGER, `filters` TEXT NOT NULL, `filter` TEXT, `iconType` TEXT, `iconValue` TEXT)");
        // id is TEXT and unique here, separate from the integer dbId key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionsView_id` ON `SubmissionsView` (`id`)");
        // Pairs each condition with its structure version through an INNER JOIN, so conditions
        // with no matching Structure row are left out. StructureCondition.* brings its own
        // structureId next to the aliased id, and both hold the same value. This SQL text must
        // stay identical to the string in onValidateSchema, because views are validated by
        // comparing their stored definition as text.
        _db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
        // Adds firstLevel from Structure and orders rows by StructureField.position. The same
        // exact-text validation rule applies, including the whitespace and the ORDER BY clause.
        _db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
        // room_master_table keeps a single row under a fixed id. Because id is the primary key,
        // INSERT OR REPLACE overwrites that row instead of adding a second one, so running
        // creation again still leaves exactly one identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper as the identity hash
        // below. If one changes without the other, the next open treats the file as having a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f706e7ba6ab21f06df076a3b0b8d97f5')");
      }

      // Removes all fifteen tables and both views, each with IF EXISTS so that a file with only
      // part of the schema drops without error. Room runs this during a destructive migration, and
      // createAllTables rebuilds the schema afterwards, so all stored rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CustomApp`");
        _db.execSQL("DROP TABLE IF EXISTS `AppUser`");
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Structure`");
        _db.execSQL("DROP TABLE IF EXISTS `StructureCondition`");
        _db.execSQL("DROP TABLE IF EXISTS `StructureField`");
        _db.execSQL("DROP TABLE IF EXISTS `Workflow`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowState`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowTransition`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkflowTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `ListRoot`");
        _db.execSQL("DROP TABLE IF EXISTS `ListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `MapLayerItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Automatism`");
        _db.execSQL("DROP TABLE IF EXISTS `SubmissionsView`");
        // Views are dropped after the tables they read. SQLite allows this because a view keeps
        // only its SQL text and is checked when it is used, not when its tables disappear.
        _db.execSQL("DROP VIEW IF EXISTS `StructureWithCondition`");
        _db.execSQL("DROP VIEW IF EXISTS `StructureWithField`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were registered, so every notification loop here is guarded by this check.
        if (mCallbacks != null) {
          // Tells each registered callback that the tables were dropped
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and passes the new connection to each registered
      // callback in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished. The order matters. The
      // connection is stored first so the database object has it. Foreign keys are switched on
      // before anything touches data. The invalidation tracker is prepared before callbacks run,
      // so it is in place before callback code reaches the tables.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the field the base database class keeps for the open connection. Later
        // operations on this object use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that later writes to the listed
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, drops the triggers Room uses to keep FTS tables in sync,
      // so that migration SQL runs without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. No step is needed after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live file against the expected schema one object at a time. For each table it
      // builds the expected TableInfo from its columns, foreign keys and indices, reads the actual
      // one with TableInfo.read, and returns a failed result holding both descriptions at the
      // first mismatch, so later objects are not examined. The two views are compared by their SQL
      // text. A valid result is returned only after all fifteen tables and both views match. Any
      // change to a CREATE statement above needs the matching change here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Column arguments are the name, SQL type, NOT NULL flag, position in the primary key (1
        // for dbId, 0 for every other column), default value text and origin. Example: serverId is
        // INTEGER, required, outside the key and without a default. Each map is given an initial
        // size equal to its column count, 8 here.
        final HashMap<String, TableInfo.Column> _columnsCustomApp = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomApp.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("resourcesUrls", new TableInfo.Column("resourcesUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomApp.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized zero because CustomApp has no foreign keys. The empty set must still equal the
        // empty set that TableInfo.read reports.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomApp = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the column list and a sort order for each
        // column. The name must match the CREATE UNIQUE INDEX statement exactly, or the comparison
        // fails.
        _indicesCustomApp.add(new TableInfo.Index("index_CustomApp_serverId", true, Arrays.asList("serverId"), Arrays.asList("ASC")));
        // Puts the expected name, columns, foreign keys and indices into one TableInfo, so a
        // single equals call compares all of them.
        final TableInfo _infoCustomApp = new TableInfo("CustomApp", _columnsCustomApp, _foreignKeysCustomApp, _indicesCustomApp);
        final TableInfo _existingCustomApp = TableInfo.read(_db, "CustomApp");
        // Any difference makes this false: a column's type, nullability, primary-key position or
        // default, or a foreign key or index.
        if (!_infoCustomApp.equals(_existingCustomApp)) {
          // The message holds the entity class name and both descriptions, so the error that
          // results shows exactly which part of the table differs.
          return new RoomOpenHelper.ValidationResult(false, "CustomApp(com.elvotia.air.core.entities.CustomApp).\n"
                  + " Expected:\n" + _infoCustomApp + "\n"
                  + " Found:\n" + _existingCustomApp);
        }
        // AppUser is checked as ten columns with one unique index on appUserId and no foreign
        // keys.
        final HashMap<String, TableInfo.Column> _columnsAppUser = new HashMap<String, TableInfo.Column>(10);
        _columnsAppUser.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("appUserId", new TableInfo.Column("appUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL literal with its quotes, matching DEFAULT '[]' in the
        // CREATE statement character for character.
        _columnsAppUser.put("traces", new TableInfo.Column("traces", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUser = new HashSet<TableInfo.Index>(1);
        _indicesAppUser.add(new TableInfo.Index("index_AppUser_appUserId", true, Arrays.asList("appUserId"), Arrays.asList("ASC")));
        final TableInfo _infoAppUser = new TableInfo("AppUser", _columnsAppUser, _foreignKeysAppUser, _indicesAppUser);
        final TableInfo _existingAppUser = TableInfo.read(_db, "AppUser");
        if (!_infoAppUser.equals(_existingAppUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AppUser(com.elvotia.air.core.entities.AppUser).\n"
                  + " Expected:\n" + _infoAppUser + "\n"
                  + " Found:\n" + _existingAppUser);
        }
        // Channel is checked as four required columns with one unique index on resourceId and no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(4);
        _columnsChannel.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("write", new TableInfo.Column("write", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(1);
        _indicesChannel.add(new TableInfo.Index("index_Channel_resourceId", true, Arrays.asList("resourceId"), Arrays.asList("ASC")));
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(com.elvotia.air.core.entities.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Structure has 32 columns, the largest map here. Every nullable column in the CREATE
        // statement appears with false as its NOT NULL flag; for example, delayLate is expected as
        // a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsStructure = new HashMap<String, TableInfo.Column>(32);
        _columnsStructure.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // version is required and makes up the second half of the unique key together with
        // structureId.
        _columnsStructure.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("usingSeparator", new TableInfo.Column("usingSeparator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("workflowId", new TableInfo.Column("workflowId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("skipValidation", new TableInfo.Column("skipValidation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("pages", new TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("fields", new TableInfo.Column("fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("cloneableFields", new TableInfo.Column("cloneableFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("firstLevel", new TableInfo.Column("firstLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("functionalStatus", new TableInfo.Column("functionalStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("startFieldName", new TableInfo.Column("startFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("endFieldName", new TableInfo.Column("endFieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("startField", new TableInfo.Column("startField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("endField", new TableInfo.Column("endField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("delayLate", new TableInfo.Column("delayLate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("nfc", new TableInfo.Column("nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("representation_value", new TableInfo.Column("representation_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("representation_fields", new TableInfo.Column("representation_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("title_value", new TableInfo.Column("title_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructure.put("title_fields", new TableInfo.Column("title_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStructure = new HashSet<TableInfo.Index>(1);
        // The composite index lists structureId then version, each ascending, in the same order as
        // the CREATE statement. Listing them in the other order would describe a different index
        // and fail the comparison.
        _indicesStructure.add(new TableInfo.Index("index_Structure_structureId_version", true, Arrays.asList("structureId", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoStructure = new TableInfo("Structure", _columnsStructure, _foreignKeysStructure, _indicesStructure);
        final TableInfo _existingStructure = TableInfo.read(_db, "Structure");
        if (!_infoStructure.equals(_existingStructure)) {
          return new RoomOpenHelper.ValidationResult(false, "Structure(com.elvotia.air.core.entities.Structure).\n"
                  + " Expected:\n" + _infoStructure + "\n"
                  + " Found:\n" + _existingStructure);
        }
        // StructureCondition is checked as seven required or key columns. The foreign key and the
        // two indices that follow mirror its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStructureCondition = new HashMap<String, TableInfo.Column>(7);
        _columnsStructureCondition.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("structureVersion", new TableInfo.Column("structureVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("expression", new TableInfo.Column("expression", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureCondition.put("fields", new TableInfo.Column("fields", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructureCondition = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns, paired in order: structureId to structureId,
        // and structureVersion to version.
        _foreignKeysStructureCondition.add(new TableInfo.ForeignKey("Structure", "CASCADE", "NO ACTION", Arrays.asList("structureId", "structureVersion"), Arrays.asList("structureId", "version")));
        final HashSet<TableInfo.Index> _indicesStructureCondition = new HashSet<TableInfo.Index>(2);
        _indicesStructureCondition.add(new TableInfo.Index("index_StructureCondition_structureId_structureVersion_uuid", true, Arrays.asList("structureId", "structureVersion", "uuid"), Arrays.asList("ASC", "ASC", "ASC")));
        // The non-unique index carries false as its unique flag. Both indices go into one set, so
        // the order in which they are added does not matter.
        _indicesStructureCondition.add(new TableInfo.Index("index_StructureCondition_structureId_structureVersion", false, Arrays.asList("structureId", "structureVersion"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoStructureCondition = new TableInfo("StructureCondition", _columnsStructureCondition, _foreignKeysStructureCondition, _indicesStructureCondition);
        final TableInfo _existingStructureCondition = TableInfo.read(_db, "StructureCondition");
        if (!_infoStructureCondition.equals(_existingStructureCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "StructureCondition(com.elvotia.air.core.entities.StructureCondition).\n"
                  + " Expected:\n" + _infoStructureCondition + "\n"
                  + " Found:\n" + _existingStructureCondition);
        }
        // StructureField is checked as twelve columns, of which label, tooltip and typedField are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsStructureField = new HashMap<String, TableInfo.Column>(12);
        _columnsStructureField.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("structureVersion", new TableInfo.Column("structureVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("preFillable", new TableInfo.Column("preFillable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("tooltip", new TableInfo.Column("tooltip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("accessRights", new TableInfo.Column("accessRights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStructureField.put("typedField", new TableInfo.Column("typedField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStructureField = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade-on-delete link to Structure as for conditions, with the same column
        // pairing.
        _foreignKeysStructureField.add(new TableInfo.ForeignKey("Structure", "CASCADE", "NO ACTION", Arrays.asList("structureId", "structureVersion"), Arrays.asList("structureId", "version")));
        final HashSet<TableInfo.Index> _indicesStructureField = new HashSet<TableInfo.Index>(1);
        // This table expects only the unique (structureId, structureVersion, name) index. No
        // separate index on the foreign-key pair is expected, unlike StructureCondition.
        _indicesStructureField.add(new TableInfo.Index("index_StructureField_structureId_structureVersion_name", true, Arrays.asList("structureId", "structureVersion", "name"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoStructureField = new TableInfo("StructureField", _columnsStructureField, _foreignKeysStructureField, _indicesStructureField);
        final TableInfo _existingStructureField = TableInfo.read(_db, "StructureField");
        if (!_infoStructureField.equals(_existingStructureField)) {
          return new RoomOpenHelper.ValidationResult(false, "StructureField(com.elvotia.air.core.entities.StructureField).\n"
                  + " Expected:\n" + _infoStructureField + "\n"
                  + " Found:\n" + _existingStructureField);
        }
        // Workflow is checked as three required columns. Its unique workflowId index is what the
        // state and transition foreign keys rely on.
        final HashMap<String, TableInfo.Column> _columnsWorkflow = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkflow.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflow.put("workflowId", new TableInfo.Column("workflowId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflow.put("startState", new TableInfo.Column("startState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkflow = new HashSet<TableInfo.Index>(1);
        _indicesWorkflow.add(new TableInfo.Index("index_Workflow_workflowId", true, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflow = new TableInfo("Workflow", _columnsWorkflow, _foreignKeysWorkflow, _indicesWorkflow);
        final TableInfo _existingWorkflow = TableInfo.read(_db, "Workflow");
        if (!_infoWorkflow.equals(_existingWorkflow)) {
          return new RoomOpenHelper.ValidationResult(false, "Workflow(com.elvotia.air.core.entities.Workflow).\n"
                  + " Expected:\n" + _infoWorkflow + "\n"
                  + " Found:\n" + _existingWorkflow);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkflowState = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkflowState.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowState.put("workflowId", new TableInfo.Column("workflowId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowState.put("stateId", new TableInfo.Column("stateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowState.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowState.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // end is the only nullable INTEGER in this table, matching the CREATE statement, which
        // gives it no NOT NULL.
        _columnsWorkflowState.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowState = new HashSet<TableInfo.ForeignKey>(1);
        // Single-column foreign key from workflowId to Workflow.workflowId, with cascade on delete
        // and no action on update.
        _foreignKeysWorkflowState.add(new TableInfo.ForeignKey("Workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("workflowId")));
        final HashSet<TableInfo.Index> _indicesWorkflowState = new HashSet<TableInfo.Index>(2);
        _indicesWorkflowState.add(new TableInfo.Index("index_WorkflowState_stateId", true, Arrays.asList("stateId"), Arrays.asList("ASC")));
        _indicesWorkflowState.add(new TableInfo.Index("index_WorkflowState_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflowState = new TableInfo("WorkflowState", _columnsWorkflowState, _foreignKeysWorkflowState, _indicesWorkflowState);
        final TableInfo _existingWorkflowState = TableInfo.read(_db, "WorkflowState");
        if (!_infoWorkflowState.equals(_existingWorkflowState)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowState(com.elvotia.air.core.entities.WorkflowState).\n"
                  + " Expected:\n" + _infoWorkflowState + "\n"
                  + " Found:\n" + _existingWorkflowState);
        }
        // The column names from and to appear here unquoted because they are used as map keys and
        // TableInfo values, not as SQL text.
        final HashMap<String, TableInfo.Column> _columnsWorkflowTransition = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkflowTransition.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTransition.put("workflowId", new TableInfo.Column("workflowId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTransition.put("transitionId", new TableInfo.Column("transitionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTransition.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTransition.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTransition.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowTransition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkflowTransition.add(new TableInfo.ForeignKey("Workflow", "CASCADE", "NO ACTION", Arrays.asList("workflowId"), Arrays.asList("workflowId")));
        final HashSet<TableInfo.Index> _indicesWorkflowTransition = new HashSet<TableInfo.Index>(2);
        _indicesWorkflowTransition.add(new TableInfo.Index("index_WorkflowTransition_transitionId", true, Arrays.asList("transitionId"), Arrays.asList("ASC")));
        _indicesWorkflowTransition.add(new TableInfo.Index("index_WorkflowTransition_workflowId", false, Arrays.asList("workflowId"), Arrays.asList("ASC")));
        final TableInfo _infoWorkflowTransition = new TableInfo("WorkflowTransition", _columnsWorkflowTransition, _foreignKeysWorkflowTransition, _indicesWorkflowTransition);
        final TableInfo _existingWorkflowTransition = TableInfo.read(_db, "WorkflowTransition");
        if (!_infoWorkflowTransition.equals(_existingWorkflowTransition)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowTransition(com.elvotia.air.core.entities.WorkflowTransition).\n"
                  + " Expected:\n" + _infoWorkflowTransition + "\n"
                  + " Found:\n" + _existingWorkflowTransition);
        }
        // WorkflowTrigger is checked as ten columns. transitionId and conditionId are checked only
        // as columns, since no foreign key is expected for them.
        final HashMap<String, TableInfo.Column> _columnsWorkflowTrigger = new HashMap<String, TableInfo.Column>(10);
        _columnsWorkflowTrigger.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("structureId", new TableInfo.Column("structureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("structureVersion", new TableInfo.Column("structureVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("triggerId", new TableInfo.Column("triggerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("transitionId", new TableInfo.Column("transitionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkflowTrigger.put("conditionId", new TableInfo.Column("conditionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkflowTrigger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWorkflowTrigger.add(new TableInfo.ForeignKey("Structure", "CASCADE", "NO ACTION", Arrays.asList("structureId", "structureVersion"), Arrays.asList("structureId", "version")));
        final HashSet<TableInfo.Index> _indicesWorkflowTrigger = new HashSet<TableInfo.Index>(1);
        _indicesWorkflowTrigger.add(new TableInfo.Index("index_WorkflowTrigger_structureId_structureVersion_triggerId", true, Arrays.asList("structureId", "structureVersion", "triggerId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoWorkflowTrigger = new TableInfo("WorkflowTrigger", _columnsWorkflowTrigger, _foreignKeysWorkflowTrigger, _indicesWorkflowTrigger);
        final TableInfo _existingWorkflowTrigger = TableInfo.read(_db, "WorkflowTrigger");
        if (!_infoWorkflowTrigger.equals(_existingWorkflowTrigger)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkflowTrigger(com.elvotia.air.core.entities.WorkflowTrigger).\n"
                  + " Expected:\n" + _infoWorkflowTrigger + "\n"
                  + " Found:\n" + _existingWorkflowTrigger);
        }
        // ListRoot is checked as eight columns with one unique index on listId and no foreign
        // keys.
        final HashMap<String, TableInfo.Column> _columnsListRoot = new HashMap<String, TableInfo.Column>(8);
        _columnsListRoot.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListRoot.put("accessSetUpdatedAt", new TableInfo.Column("accessSetUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListRoot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListRoot = new HashSet<TableInfo.Index>(1);
        _indicesListRoot.add(new TableInfo.Index("index_ListRoot_listId", true, Arrays.asList("listId"), Arrays.asList("ASC")));
        final TableInfo _infoListRoot = new TableInfo("ListRoot", _columnsListRoot, _foreignKeysListRoot, _indicesListRoot);
        final TableInfo _existingListRoot = TableInfo.read(_db, "ListRoot");
        if (!_infoListRoot.equals(_existingListRoot)) {
          return new RoomOpenHelper.ValidationResult(false, "ListRoot(com.elvotia.air.core.entities.ListRoot).\n"
                  + " Expected:\n" + _infoListRoot + "\n"
                  + " Found:\n" + _existingListRoot);
        }
        // ListItem is checked as thirteen columns, with no foreign keys and three indices: a
        // unique one on listId and plain ones on rootId and parentId.
        final HashMap<String, TableInfo.Column> _columnsListItem = new HashMap<String, TableInfo.Column>(13);
        _columnsListItem.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("rootId", new TableInfo.Column("rootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("hasImage", new TableInfo.Column("hasImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("functionalStatusColor", new TableInfo.Column("functionalStatusColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListItem.put("imageUuid", new TableInfo.Column("imageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListItem = new HashSet<TableInfo.Index>(3);
        _indicesListItem.add(new TableInfo.Index("index_ListItem_listId", true, Arrays.asList("listId"), Arrays.asList("ASC")));
        _indicesListItem.add(new TableInfo.Index("index_ListItem_rootId", false, Arrays.asList("rootId"), Arrays.asList("ASC")));
        _indicesListItem.add(new TableInfo.Index("index_ListItem_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoListItem = new TableInfo("ListItem", _columnsListItem, _foreignKeysListItem, _indicesListItem);
        final TableInfo _existingListItem = TableInfo.read(_db, "ListItem");
        if (!_infoListItem.equals(_existingListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ListItem(com.elvotia.air.core.entities.ListItem).\n"
                  + " Expected:\n" + _infoListItem + "\n"
                  + " Found:\n" + _existingListItem);
        }
        // MapLayerItem is checked as fourteen columns with a unique index on id.
        final HashMap<String, TableInfo.Column> _columnsMapLayerItem = new HashMap<String, TableInfo.Column>(14);
        _columnsMapLayerItem.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("fileUuid", new TableInfo.Column("fileUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("transparentHex", new TableInfo.Column("transparentHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("baseHex", new TableInfo.Column("baseHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapLayerItem.put("showFeatureOnClick", new TableInfo.Column("showFeatureOnClick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapLayerItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapLayerItem = new HashSet<TableInfo.Index>(1);
        _indicesMapLayerItem.add(new TableInfo.Index("index_MapLayerItem_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMapLayerItem = new TableInfo("MapLayerItem", _columnsMapLayerItem, _foreignKeysMapLayerItem, _indicesMapLayerItem);
        final TableInfo _existingMapLayerItem = TableInfo.read(_db, "MapLayerItem");
        if (!_infoMapLayerItem.equals(_existingMapLayerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "MapLayerItem(com.elvotia.air.core.entities.MapLayerItem).\n"
                  + " Expected:\n" + _infoMapLayerItem + "\n"
                  + " Found:\n" + _existingMapLayerItem);
        }
        // Automatism is checked as twelve columns, where structureId is expected as a nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAutomatism = new HashMap<String, TableInfo.Column>(12);
        _columnsAutomatism.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("actionId", new TableInfo.Column("actionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("triggerType", new TableInfo.Column("triggerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("triggerParams", new TableInfo.Column("triggerParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("actionParams", new TableInfo.Column("actionParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("conditionId", new TableInfo.Column("conditionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("structureId", new TableInfo.Column("structureId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "1" matches DEFAULT 1 in the CREATE statement. Changing one without the
        // other fails this check.
        _columnsAutomatism.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutomatism.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutomatism = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutomatism = new HashSet<TableInfo.Index>(2);
        _indicesAutomatism.add(new TableInfo.Index("index_Automatism_actionId", true, Arrays.asList("actionId"), Arrays.asList("ASC")));
        // Composite index with the columns in the order triggerType, structureId, each ascending,
        // matching the CREATE INDEX statement.
        _indicesAutomatism.add(new TableInfo.Index("index_Automatism_triggerType_structureId", false, Arrays.asList("triggerType", "structureId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAutomatism = new TableInfo("Automatism", _columnsAutomatism, _foreignKeysAutomatism, _indicesAutomatism);
        final TableInfo _existingAutomatism = TableInfo.read(_db, "Automatism");
        if (!_infoAutomatism.equals(_existingAutomatism)) {
          return new RoomOpenHelper.ValidationResult(false, "Automatism(com.elvotia.air.core.entities.Automatism).\n"
                  + " Expected:\n" + _infoAutomatism + "\n"
                  + " Found:\n" + _existingAutomatism);
        }
        // SubmissionsView is checked as a table with ten columns and a unique index on id.
        final HashMap<String, TableInfo.Column> _columnsSubmissionsView = new HashMap<String, TableInfo.Column>(10);
        _columnsSubmissionsView.put("dbId", new TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("viewMode", new TableInfo.Column("viewMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("assignedToUser", new TableInfo.Column("assignedToUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmissionsView.put("iconValue", new TableInfo.Column("iconValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmissionsView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmissionsView = new HashSet<TableInfo.Index>(1);
        _indicesSubmissionsView.add(new TableInfo.Index("index_SubmissionsView_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSubmissionsView = new TableInfo("SubmissionsView", _columnsSubmissionsView, _foreignKeysSubmissionsView, _indicesSubmissionsView);
        final TableInfo _existingSubmissionsView = TableInfo.read(_db, "SubmissionsView");
        if (!_infoSubmissionsView.equals(_existingSubmissionsView)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmissionsView(com.elvotia.air.core.entities.SubmissionsView).\n"
                  + " Expected:\n" + _infoSubmissionsView + "\n"
                  + " Found:\n" + _existingSubmissionsView);
        }
        // A ViewInfo holds only the view name and the full CREATE VIEW text. Any change to the SQL
        // in createAllTables, even to whitespace or line breaks, makes this comparison fail unless
        // the same change is made here.
        final ViewInfo _infoStructureWithCondition = new ViewInfo("StructureWithCondition", "CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
        // ViewInfo.read fetches the stored SQL of the named view from the database's schema table.
        final ViewInfo _existingStructureWithCondition = ViewInfo.read(_db, "StructureWithCondition");
        if (!_infoStructureWithCondition.equals(_existingStructureWithCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "StructureWithCondition(com.elvotia.air.core.entities.StructureWithCondition).\n"
                  + " Expected:\n" + _infoStructureWithCondition + "\n"
                  + " Found:\n" + _existingStructureWithCondition);
        }
        // Same text comparison for the second view, including its ORDER BY clause.
        final ViewInfo _infoStructureWithField = new ViewInfo("StructureWithField", "CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
        final ViewInfo _existingStructureWithField = ViewInfo.read(_db, "StructureWithField");
        if (!_infoStructureWithField.equals(_existingStructureWithField)) {
          return new RoomOpenHelper.ValidationResult(false, "StructureWithField(com.elvotia.air.core.entities.StructureWithField).\n"
                  + " Expected:\n" + _infoStructureWithField + "\n"
                  + " Found:\n" + _existingStructureWithField);
        }
        // Reached only when every table and view above has matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f706e7ba6ab21f06df076a3b0b8d97f5", "15c9e6c6a07a318be88ae7bf8b8a999c");
    // config.name selects the database file, and the RoomOpenHelper above is the callback. The two
    // trailing false flags leave the no-backup directory and data-loss-on-recovery options off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory comes from the database configuration, so the database builder chooses the
    // SQLite implementation behind the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch and which tables each view reads. A query on
  // StructureWithField therefore counts as reading Structure and StructureField, so a write to
  // either table notifies observers of that view.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because none of these tables has FTS shadow tables to map onto content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // One entry for each view. View names are used as lower-case keys, and each maps to the base
    // tables its join reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _structureWithConditionTables = new HashSet<String>(2);
    _structureWithConditionTables.add("Structure");
    _structureWithConditionTables.add("StructureCondition");
    // StructureWithCondition maps to Structure and StructureCondition, the two tables its join
    // reads.
    _viewTables.put("structurewithcondition", _structureWithConditionTables);
    HashSet<String> _structureWithFieldTables = new HashSet<String>(2);
    _structureWithFieldTables.add("Structure");
    _structureWithFieldTables.add("StructureField");
    _viewTables.put("structurewithfield", _structureWithFieldTables);
    // All fifteen tables are listed. The tracker reports changes only for tables named here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomApp","AppUser","Channel","Structure","StructureCondition","StructureField","Workflow","WorkflowState","WorkflowTransition","WorkflowTrigger","ListRoot","ListItem","MapLayerItem","Automatism","SubmissionsView");
  }

  // Deletes every row from all fifteen tables in one transaction, then compacts the file. Because
  // of the main-thread check, callers must run it on a background thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which can run creation or migration before any
    // row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw connection's, so Room's
      // end-of-transaction handling, including change notification for observers, takes place.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so deleting parent tables such as Structure and
      // Workflow before their child tables cannot fail partway through. By the time of commit,
      // every child table is empty as well.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `CustomApp`");
      _db.execSQL("DELETE FROM `AppUser`");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Structure`");
      _db.execSQL("DELETE FROM `StructureCondition`");
      _db.execSQL("DELETE FROM `StructureField`");
      _db.execSQL("DELETE FROM `Workflow`");
      _db.execSQL("DELETE FROM `WorkflowState`");
      _db.execSQL("DELETE FROM `WorkflowTransition`");
      _db.execSQL("DELETE FROM `WorkflowTrigger`");
      _db.execSQL("DELETE FROM `ListRoot`");
      _db.execSQL("DELETE FROM `ListItem`");
      _db.execSQL("DELETE FROM `MapLayerItem`");
      _db.execSQL("DELETE FROM `Automatism`");
      _db.execSQL("DELETE FROM `SubmissionsView`");
      // Marks the transaction for commit. If any delete throws, this line is skipped and
      // endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main database file. The
      // returned cursor is closed at once, because the call is made only for its side effect.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If this call was nested in an outer
      // transaction that is still open, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the fifteen DAO interfaces to the converter classes its implementation lists.
  // Room uses this map to check that every converter a DAO needs has been supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomAppDao.class, CustomAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureDao.class, StructureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionsViewDao.class, SubmissionsViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureConditionDao.class, StructureConditionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StructureFieldDao.class, StructureFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppUserDao.class, AppUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDao.class, WorkflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowStateDao.class, WorkflowStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowTransitionDao.class, WorkflowTransitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowTriggerDao.class, WorkflowTriggerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListRootDao.class, ListRootDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ListItemDao.class, ListItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapLayerItemDao.class, MapLayerItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutomatismDao.class, AutomatismDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no spec class has to be supplied for the auto-migrations listed
  // below.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Lists the automatic migration steps, each moving a file forward by one version: 5 to 6 through
  // 8 to 9, then 10 to 11 through 12 to 13.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The order within this list does not decide which steps run. Room picks each step by its
    // start and end versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new StructuresDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new StructuresDatabase_AutoMigration_12_13_Impl());
    return _autoMigrations;
  }

  // Uses double-checked locking. The unlocked read returns the cached DAO in the common case.
  // Otherwise the null check is repeated under the lock, so two threads racing here build only one
  // instance. The new DAO is given this database object.
  @Override
  public CustomAppDao getCustomAppDao() {
    if (_customAppDao != null) {
      return _customAppDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter here uses. Building one
      // DAO for the first time therefore briefly blocks first-time requests for any other DAO.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first null test and taking the lock.
        if(_customAppDao == null) {
          _customAppDao = new CustomAppDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the single instance, whether this
        // thread built it or found it.
        return _customAppDao;
      }
    }
  }

  // Follows the same pattern as the other getters. The fast path reads the volatile field once,
  // and only a null value leads to the shared lock.
  @Override
  public StructureDao getStructureDao() {
    if (_structureDao != null) {
      return _structureDao;
    } else {
      synchronized(this) {
        if(_structureDao == null) {
          _structureDao = new StructureDao_Impl(this);
        }
        return _structureDao;
      }
    }
  }

  @Override
  public SubmissionsViewDao getSubmissionsViewDao() {
    if (_submissionsViewDao != null) {
      return _submissionsViewDao;
    } else {
      synchronized(this) {
        if(_submissionsViewDao == null) {
          _submissionsViewDao = new SubmissionsViewDao_Impl(this);
        }
        return _submissionsViewDao;
      }
    }
  }

  @Override
  public StructureConditionDao getStructureConditionDao() {
    if (_structureConditionDao != null) {
      return _structureConditionDao;
    } else {
      synchronized(this) {
        if(_structureConditionDao == null) {
          _structureConditionDao = new StructureConditionDao_Impl(this);
        }
        return _structureConditionDao;
      }
    }
  }

  @Override
  public StructureFieldDao getStructureFieldDao() {
    if (_structureFieldDao != null) {
      return _structureFieldDao;
    } else {
      synchronized(this) {
        if(_structureFieldDao == null) {
          _structureFieldDao = new StructureFieldDao_Impl(this);
        }
        return _structureFieldDao;
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // The accessor is named getUserDao, but it caches and returns the AppUserDao implementation held
  // in _appUserDao.
  @Override
  public AppUserDao getUserDao() {
    if (_appUserDao != null) {
      return _appUserDao;
    } else {
      synchronized(this) {
        if(_appUserDao == null) {
          _appUserDao = new AppUserDao_Impl(this);
        }
        return _appUserDao;
      }
    }
  }

  @Override
  public WorkflowDao getWorkflowDao() {
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      synchronized(this) {
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        return _workflowDao;
      }
    }
  }

  @Override
  public WorkflowStateDao getWorkflowStateDao() {
    if (_workflowStateDao != null) {
      return _workflowStateDao;
    } else {
      synchronized(this) {
        if(_workflowStateDao == null) {
          _workflowStateDao = new WorkflowStateDao_Impl(this);
        }
        return _workflowStateDao;
      }
    }
  }

  @Override
  public WorkflowTransitionDao getWorkflowTransitionDao() {
    if (_workflowTransitionDao != null) {
      return _workflowTransitionDao;
    } else {
      synchronized(this) {
        if(_workflowTransitionDao == null) {
          _workflowTransitionDao = new WorkflowTransitionDao_Impl(this);
        }
        return _workflowTransitionDao;
      }
    }
  }

  @Override
  public WorkflowTriggerDao getWorkflowTriggerDao() {
    if (_workflowTriggerDao != null) {
      return _workflowTriggerDao;
    } else {
      synchronized(this) {
        if(_workflowTriggerDao == null) {
          _workflowTriggerDao = new WorkflowTriggerDao_Impl(this);
        }
        return _workflowTriggerDao;
      }
    }
  }

  @Override
  public ListRootDao getListRootDao() {
    if (_listRootDao != null) {
      return _listRootDao;
    } else {
      synchronized(this) {
        if(_listRootDao == null) {
          _listRootDao = new ListRootDao_Impl(this);
        }
        return _listRootDao;
      }
    }
  }

  @Override
  public ListItemDao getListItemDao() {
    if (_listItemDao != null) {
      return _listItemDao;
    } else {
      synchronized(this) {
        if(_listItemDao == null) {
          _listItemDao = new ListItemDao_Impl(this);
        }
        return _listItemDao;
      }
    }
  }

  // getMapLayerDao returns the MapLayerItemDao implementation, built once and kept in
  // _mapLayerItemDao.
  @Override
  public MapLayerItemDao getMapLayerDao() {
    if (_mapLayerItemDao != null) {
      return _mapLayerItemDao;
    } else {
      synchronized(this) {
        if(_mapLayerItemDao == null) {
          _mapLayerItemDao = new MapLayerItemDao_Impl(this);
        }
        return _mapLayerItemDao;
      }
    }
  }

  // Last of the DAO getters. Like the others, it builds its DAO at most once per database instance
  // and returns that cached object on every later call.
  @Override
  public AutomatismDao getAutomatismDao() {
    if (_automatismDao != null) {
      return _automatismDao;
    } else {
      synchronized(this) {
        if(_automatismDao == null) {
          _automatismDao = new AutomatismDao_Impl(this);
        }
        return _automatismDao;
      }
    }
  }
}
