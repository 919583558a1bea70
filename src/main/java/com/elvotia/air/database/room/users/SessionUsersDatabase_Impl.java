/*
 * Implements the Room database that stores session users and verticals. createOpenHelper gives
 * SQLite a delegate that creates both tables with their unique indexes, checks an opened file's
 * schema against the expected columns and indexes, and passes creation and open events to
 * registered callbacks. The invalidation tracker watches the same two tables, and onOpen hands it
 * the live connection before any callback runs. clearAllTables empties both tables in one
 * transaction and then compacts the file. Each DAO getter builds its DAO once, on first request,
 * bound to this database instance.
 */
package com.elvotia.air.database.room.users;




import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import com.elvotia.air.database.room.users.dao.SessionUserDao;
import com.elvotia.air.database.room.users.dao.SessionUserDao_Impl;
import com.elvotia.air.database.room.users.dao.VerticalDao;
import com.elvotia.air.database.room.users.dao.VerticalDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SessionUsersDatabase_Impl extends SessionUsersDatabase {
  /**
   * Built lazily by getSessionUserDao; volatile so that a thread reading it outside the lock sees
   * the fully constructed DAO rather than a half-published one.
   */
  private volatile SessionUserDao _sessionUserDao;

  /**
   * Built lazily by getVerticalDao, under the same volatile and locking rule as the session user
   * DAO.
   */
  private volatile VerticalDao _verticalDao;

  @Override
  public void clearAllTables() {
    // Blocks use on the main thread, because the deletes, checkpoint and VACUUM below all do
    // blocking disk work.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If the second statement throws, the transaction is
      // never marked successful, so neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SessionUser`");
      _db.execSQL("DELETE FROM `Vertical`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing on success and rolling
      // back after an exception.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main database file before VACUUM. The
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this call is nested in a caller's
      // still-open transaction, the compaction is skipped and the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker observes
    // only SessionUser and Vertical.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SessionUser","Vertical");
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 5 is passed to the delegate. The two hash strings after it are compared with
    // the value stored in room_master_table to tell whether an existing file matches this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Columns, types, NOT NULL flags and the defaults '[]' for traces and '{}' for
        // syncSettings must agree with the expected TableInfo in onValidateSchema, or a freshly
        // created file would fail its own validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionUser` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `elvotiaId` INTEGER, `platformUrl` TEXT NOT NULL, `vmShort` TEXT, `passcode` TEXT, `firstName` TEXT, `lastName` TEXT, `verticalCount` INTEGER NOT NULL, `customAppCount` INTEGER NOT NULL, `isCiphered` INTEGER NOT NULL, `server` TEXT, `traces` TEXT NOT NULL DEFAULT '[]', `syncSettings` TEXT NOT NULL DEFAULT '{}', `username` TEXT NOT NULL, `password` TEXT NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `expires` INTEGER NOT NULL, `updated_at` TEXT NOT NULL)");
        // Allows at most one row per username, platformUrl and vmShort. vmShort is nullable, and
        // SQLite treats NULLs as distinct in unique indexes, so two rows with the same username
        // and platformUrl and a null vmShort do not collide.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionUser_username_platformUrl_vmShort` ON `SessionUser` (`username`, `platformUrl`, `vmShort`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vertical` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shortName` TEXT NOT NULL, `platform` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `allowsMap` INTEGER NOT NULL, `icon` TEXT NOT NULL, `logo` TEXT NOT NULL, `tzdata` TEXT NOT NULL, `background` TEXT NOT NULL, `futureSyncPeriod` INTEGER, `unfinishedPastSyncPeriod` INTEGER, `finishedPastSyncPeriod` INTEGER)");
        // Keeps one row per shortName and platform pair; both columns are NOT NULL, so every pair
        // is compared in full.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vertical_shortName_platform` ON `Vertical` (`shortName`, `platform`)");
        // Holds a single row under the fixed id 42; INSERT OR REPLACE overwrites it, so repeated
        // creation never adds a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7738c953cf0c72964e0fb20106e0a0d')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Dropping a table also drops its indexes, so only the two tables need explicit
        // statements.
        db.execSQL("DROP TABLE IF EXISTS `SessionUser`");
        db.execSQL("DROP TABLE IF EXISTS `Vertical`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mCallbacks is null when no callback was registered, hence the guard before forwarding
        // the creation event.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The connection is stored and the tracker initialised before callbacks run, so a callback
        // that queries or observes already works against a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration step runs on the file.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Builds the expected SessionUser shape of 20 columns. Each Column takes name, SQL type,
        // not-null flag, primary-key position (1 only for dbId, 0 otherwise) and default value.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSessionUser = new HashMap<String, androidx.room.util.TableInfo.Column>(20);
        _columnsSessionUser.put("dbId", new androidx.room.util.TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
        _columnsSessionUser.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("elvotiaId", new androidx.room.util.TableInfo.Column("elvotiaId", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("platformUrl", new androidx.room.util.TableInfo.Column("platformUrl", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("vmShort", new androidx.room.util.TableInfo.Column("vmShort", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("passcode", new androidx.room.util.TableInfo.Column("passcode", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("verticalCount", new androidx.room.util.TableInfo.Column("verticalCount", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("customAppCount", new androidx.room.util.TableInfo.Column("customAppCount", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("isCiphered", new androidx.room.util.TableInfo.Column("isCiphered", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("server", new androidx.room.util.TableInfo.Column("server", "TEXT", false, 0, null, 1));
        // Default values are compared as their SQL text, quotes included, so here it must read
        // '[]' exactly as in the CREATE TABLE statement.
        _columnsSessionUser.put("traces", new androidx.room.util.TableInfo.Column("traces", "TEXT", true, 0, "'[]'", 1));
        _columnsSessionUser.put("syncSettings", new androidx.room.util.TableInfo.Column("syncSettings", "TEXT", true, 0, "'{}'", 1));
        _columnsSessionUser.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("password", new androidx.room.util.TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("access_token", new androidx.room.util.TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("refresh_token", new androidx.room.util.TableInfo.Column("refresh_token", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("expires", new androidx.room.util.TableInfo.Column("expires", "INTEGER", true, 0, null, 1));
        // Adds the last column and yields the (empty) foreign key set
        final HashSet _foreignKeysSessionUser = new HashSet<>(0); _columnsSessionUser.put("updated_at", new androidx.room.util.TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        // The unique index takes part in the comparison; a file lacking it, or indexing the
        // columns in another order, fails validation.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSessionUser = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesSessionUser.add(new androidx.room.util.TableInfo.Index("index_SessionUser_username_platformUrl_vmShort", true, Arrays.asList("username", "platformUrl", "vmShort"), Arrays.asList("ASC", "ASC", "ASC")));
        final androidx.room.util.TableInfo _infoSessionUser = new androidx.room.util.TableInfo("SessionUser", _columnsSessionUser, _foreignKeysSessionUser, _indicesSessionUser);
        // Reads the live table's columns, foreign keys and indexes from the file; a missing table
        // yields an empty description that cannot match.
        final androidx.room.util.TableInfo _existingSessionUser = androidx.room.util.TableInfo.read(db, "SessionUser");
        // On mismatch the result carries both the expected and the found description, and Room
        // refuses to open the database with that message.
        if (!_infoSessionUser.equals(_existingSessionUser)) {
          return new RoomOpenHelper.ValidationResult(false, ("" + "SessionUser(com.elvotia.air.core.entities.SessionUser).\n Expected:\n" + _infoSessionUser + "\n Found:\n" + _existingSessionUser));
        }
        // Vertical expects 13 columns. Only the three sync period columns are nullable, with no
        // defaults.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVertical = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsVertical.put("dbId", new androidx.room.util.TableInfo.Column("dbId", "INTEGER", true, 1, null, 1));
        _columnsVertical.put("shortName", new androidx.room.util.TableInfo.Column("shortName", "TEXT", true, 0, null, 1));
        _columnsVertical.put("platform", new androidx.room.util.TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsVertical.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVertical.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsVertical.put("allowsMap", new androidx.room.util.TableInfo.Column("allowsMap", "INTEGER", true, 0, null, 1));
        _columnsVertical.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsVertical.put("logo", new androidx.room.util.TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsVertical.put("tzdata", new androidx.room.util.TableInfo.Column("tzdata", "TEXT", true, 0, null, 1));
        _columnsVertical.put("background", new androidx.room.util.TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsVertical.put("futureSyncPeriod", new androidx.room.util.TableInfo.Column("futureSyncPeriod", "INTEGER", false, 0, null, 1));
        _columnsVertical.put("unfinishedPastSyncPeriod", new androidx.room.util.TableInfo.Column("unfinishedPastSyncPeriod", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysVertical = new HashSet<>(0); _columnsVertical.put("finishedPastSyncPeriod", new androidx.room.util.TableInfo.Column("finishedPastSyncPeriod", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVertical = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesVertical.add(new androidx.room.util.TableInfo.Index("index_Vertical_shortName_platform", true, Arrays.asList("shortName", "platform"), Arrays.asList("ASC", "ASC")));
        final androidx.room.util.TableInfo _infoVertical = new androidx.room.util.TableInfo("Vertical", _columnsVertical, _foreignKeysVertical, _indicesVertical);
        final androidx.room.util.TableInfo _existingVertical = androidx.room.util.TableInfo.read(db, "Vertical");
        if (!_infoVertical.equals(_existingVertical)) {
          // Vertical is checked only after SessionUser passed, so the message names the first
          // table that differs.
          return new RoomOpenHelper.ValidationResult(false, ("" + "Vertical(com.elvotia.air.core.entities.Vertical).\n Expected:\n" + _infoVertical + "\n Found:\n" + _existingVertical));
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7738c953cf0c72964e0fb20106e0a0d", "8430da0937ac9bb49522f4f9a0fc4368");
    final Context _context = config.context;
    // Throws a NullPointerException naming context if the configuration carries no context, before
    // any helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration, so the file name and the open
    // callback above go to whatever SQLite implementation that factory provides.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for this schema, so the spec map passed in is not read.
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since no automatic migration needs a spec class.
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that those converters were supplied when the database was built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionUserDao.class, SessionUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerticalDao.class, VerticalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SessionUserDao getSessionUserDao() {
    // Double-checked locking: once the DAO exists the lock is skipped. The second null check
    // inside the lock stops two racing threads from each creating one.
    if (_sessionUserDao != null) {
      return _sessionUserDao;
    } else {
      synchronized(this) {
        if(_sessionUserDao == null) {
          _sessionUserDao = new SessionUserDao_Impl(this);
        }
        return _sessionUserDao;
      }
    }
  }

  @Override
  public VerticalDao getVerticalDao() {
    // Same lazy creation as getSessionUserDao, locking on this database instance, so both getters
    // share one lock.
    if (_verticalDao != null) {
      return _verticalDao;
    } else {
      synchronized(this) {
        if(_verticalDao == null) {
          _verticalDao = new VerticalDao_Impl(this);
        }
        return _verticalDao;
      }
    }
  }
}
