package com.elvotia.air.database.room.users;

import app.dispatch2.SqlStringJoiner;

import app.runner.ErrorFormatter;

import util.HashUtils;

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

import ob.k;

public final class SessionUsersDatabase_Impl extends SessionUsersDatabase {
  private volatile SessionUserDao _sessionUserDao;

  private volatile VerticalDao _verticalDao;

  @Override
  public void clearAllTables() {
    // Clearing tables blocks on disk I/O, so calls from the main thread are refused.
    super.assertNotMainThread();
    final i1.b_2 _db = super.getOpenHelper().h0();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.w("DELETE FROM `SessionUser`");
      _db.w("DELETE FROM `Vertical`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before VACUUM because SQLite rejects VACUUM inside a transaction.
      // This runs in finally, so it also runs when a DELETE throws.
      super.endTransaction();
      // The checkpoint returns a result row, so its cursor is closed right away.
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.F0()) {
        _db.w("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the tables created in createAllTables. Observers are only
    // notified for the names listed here. No shadow tables or views exist, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SessionUser","Vertical");
  }

  @Override
  public i1.c_2 createOpenHelper(DatabaseConfiguration config) {
    // The 5 is the schema version; raising it without a matching migration makes existing
    // databases fail to open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(i1.b_2 db) {
        SqlStringJoiner.executeAll(db,
            "CREATE TABLE IF NOT EXISTS `SessionUser` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `elvotiaId` INTEGER, `platformUrl` TEXT NOT NULL, `vmShort` TEXT, `passcode` TEXT, `firstName` TEXT, `lastName` TEXT, `verticalCount` INTEGER NOT NULL, `customAppCount` INTEGER NOT NULL, `isCiphered` INTEGER NOT NULL, `server` TEXT, `traces` TEXT NOT NULL DEFAULT '[]', `syncSettings` TEXT NOT NULL DEFAULT '{}', `username` TEXT NOT NULL, `password` TEXT NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `expires` INTEGER NOT NULL, `updated_at` TEXT NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionUser_username_platformUrl_vmShort` ON `SessionUser` (`username`, `platformUrl`, `vmShort`)",
            "CREATE TABLE IF NOT EXISTS `Vertical` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shortName` TEXT NOT NULL, `platform` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `allowsMap` INTEGER NOT NULL, `icon` TEXT NOT NULL, `logo` TEXT NOT NULL, `tzdata` TEXT NOT NULL, `background` TEXT NOT NULL, `futureSyncPeriod` INTEGER, `unfinishedPastSyncPeriod` INTEGER, `finishedPastSyncPeriod` INTEGER)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_Vertical_shortName_platform` ON `Vertical` (`shortName`, `platform`)");
        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the identity hash passed to the RoomOpenHelper below; a
        // schema change needs both updated together, or opening the database fails the identity
        // check.
        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7738c953cf0c72964e0fb20106e0a0d')");
      }

      @Override
      public void dropAllTables(i1.b_2 db) {
        db.w("DROP TABLE IF EXISTS `SessionUser`");
        db.w("DROP TABLE IF EXISTS `Vertical`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(i1.b_2 db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            RoomDatabase.Callback.a(db);
          }
        }
      }

      @Override
      public void onOpen(i1.b_2 db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they see the
        // opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void onPreMigrate(i1.b_2 db) {
        g1.b_2.a(db);
      }

      @Override
      public void onPostMigrate(i1.b_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(i1.b_2 db) {
        // Every entry must match the CREATE TABLE text exactly: type, NOT NULL, primary key
        // position (1 only for dbId, 0 otherwise) and default literal including its quotes, such
        // as '[]'. A single difference fails validation. The capacity of 20 is the column count.
        final HashMap<String, g1.c_2.a_2> _columnsSessionUser = new HashMap<String, g1.c_2.a_2>(20);
        _columnsSessionUser.put("dbId", new g1.c_2.a_2("dbId", "INTEGER", true, 1, null, 1));
        _columnsSessionUser.put("uuid", new g1.c_2.a_2("uuid", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("elvotiaId", new g1.c_2.a_2("elvotiaId", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("platformUrl", new g1.c_2.a_2("platformUrl", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("vmShort", new g1.c_2.a_2("vmShort", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("passcode", new g1.c_2.a_2("passcode", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("firstName", new g1.c_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("lastName", new g1.c_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("verticalCount", new g1.c_2.a_2("verticalCount", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("customAppCount", new g1.c_2.a_2("customAppCount", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("isCiphered", new g1.c_2.a_2("isCiphered", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("server", new g1.c_2.a_2("server", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("traces", new g1.c_2.a_2("traces", "TEXT", true, 0, "'[]'", 1));
        _columnsSessionUser.put("syncSettings", new g1.c_2.a_2("syncSettings", "TEXT", true, 0, "'{}'", 1));
        _columnsSessionUser.put("username", new g1.c_2.a_2("username", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("password", new g1.c_2.a_2("password", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("access_token", new g1.c_2.a_2("access_token", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("refresh_token", new g1.c_2.a_2("refresh_token", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("expires", new g1.c_2.a_2("expires", "INTEGER", true, 0, null, 1));
        // Adds the last column and yields the (empty) foreign key set
        final HashSet _foreignKeysSessionUser = HashUtils.putAndCreateSet(_columnsSessionUser, "updated_at", new g1.c_2.a_2("updated_at", "TEXT", true, 0, null, 1), 0);
        final HashSet<g1.c_2.d_2> _indicesSessionUser = new HashSet<g1.c_2.d_2>(1);
        // Column order must match the index definition. Because vmShort is nullable and SQLite
        // treats NULLs as distinct in a unique index, two rows with the same username and
        // platformUrl but NULL vmShort do not conflict.
        _indicesSessionUser.add(new g1.c_2.d_2(true, Arrays.asList("username", "platformUrl", "vmShort"), Arrays.asList("ASC", "ASC", "ASC"), "index_SessionUser_username_platformUrl_vmShort"));
        final g1.c_2 _infoSessionUser = new g1.c_2("SessionUser", _columnsSessionUser, _foreignKeysSessionUser, _indicesSessionUser);
        final g1.c_2 _existingSessionUser = g1.c_2.a(db, "SessionUser");
        // Validation stops at the first mismatched table, so Vertical is only checked once
        // SessionUser matches.
        if (!_infoSessionUser.equals(_existingSessionUser)) {
          return new RoomOpenHelper.ValidationResult(ErrorFormatter.concat("SessionUser(com.elvotia.air.core.entities.SessionUser).\n Expected:\n", _infoSessionUser,
                  "\n Found:\n", _existingSessionUser), false);
        }
        // Capacity 13 is the number of Vertical columns.
        final HashMap<String, g1.c_2.a_2> _columnsVertical = new HashMap<String, g1.c_2.a_2>(13);
        _columnsVertical.put("dbId", new g1.c_2.a_2("dbId", "INTEGER", true, 1, null, 1));
        _columnsVertical.put("shortName", new g1.c_2.a_2("shortName", "TEXT", true, 0, null, 1));
        _columnsVertical.put("platform", new g1.c_2.a_2("platform", "TEXT", true, 0, null, 1));
        _columnsVertical.put("name", new g1.c_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsVertical.put("description", new g1.c_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsVertical.put("allowsMap", new g1.c_2.a_2("allowsMap", "INTEGER", true, 0, null, 1));
        _columnsVertical.put("icon", new g1.c_2.a_2("icon", "TEXT", true, 0, null, 1));
        _columnsVertical.put("logo", new g1.c_2.a_2("logo", "TEXT", true, 0, null, 1));
        _columnsVertical.put("tzdata", new g1.c_2.a_2("tzdata", "TEXT", true, 0, null, 1));
        _columnsVertical.put("background", new g1.c_2.a_2("background", "TEXT", true, 0, null, 1));
        _columnsVertical.put("futureSyncPeriod", new g1.c_2.a_2("futureSyncPeriod", "INTEGER", false, 0, null, 1));
        _columnsVertical.put("unfinishedPastSyncPeriod", new g1.c_2.a_2("unfinishedPastSyncPeriod", "INTEGER", false, 0, null, 1));
        // As above, this adds the last column, finishedPastSyncPeriod, and yields an empty foreign
        // key set.
        final HashSet _foreignKeysVertical = HashUtils.putAndCreateSet(_columnsVertical, "finishedPastSyncPeriod", new g1.c_2.a_2("finishedPastSyncPeriod", "INTEGER", false, 0, null, 1), 0);
        final HashSet<g1.c_2.d_2> _indicesVertical = new HashSet<g1.c_2.d_2>(1);
        _indicesVertical.add(new g1.c_2.d_2(true, Arrays.asList("shortName", "platform"), Arrays.asList("ASC", "ASC"), "index_Vertical_shortName_platform"));
        final g1.c_2 _infoVertical = new g1.c_2("Vertical", _columnsVertical, _foreignKeysVertical, _indicesVertical);
        final g1.c_2 _existingVertical = g1.c_2.a(db, "Vertical");
        if (!_infoVertical.equals(_existingVertical)) {
          return new RoomOpenHelper.ValidationResult(ErrorFormatter.concat("Vertical(com.elvotia.air.core.entities.Vertical).\n Expected:\n", _infoVertical,
                  "\n Found:\n", _existingVertical), false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "b7738c953cf0c72964e0fb20106e0a0d", "8430da0937ac9bb49522f4f9a0fc4368");
    final Context _context = config.a;
    k.f(_context, "context");
    final i1.c_2.b_2 _sqliteConfig = new i1.c_2.b_2(_context, config.b, _openCallback, false, false);
    final i1.c_2 _helper = config.c.f(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<f1.b_2> getAutoMigrations(
      final Map<Class<? extends f1.a_2>, f1.a_2> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty.
    return new ArrayList<f1.b_2>();
  }

  @Override
  public Set<Class<? extends f1.a_2>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to the converter classes its implementation needs, keyed by the DAO interface.
    _typeConvertersMap.put(SessionUserDao.class, SessionUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerticalDao.class, VerticalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SessionUserDao getSessionUserDao() {
    // Double-checked locking keeps one DAO per database. The field is volatile so a thread taking
    // this fast path sees a fully built instance.
    if (_sessionUserDao != null) {
      return _sessionUserDao;
    } else {
      // A second thread may have created the DAO while this one waited for the lock, so the field
      // is checked again inside it.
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
    if (_verticalDao != null) {
      return _verticalDao;
    } else {
      // Same double-checked pattern as getSessionUserDao, giving one VerticalDao per database.
      synchronized(this) {
        if(_verticalDao == null) {
          _verticalDao = new VerticalDao_Impl(this);
        }
        return _verticalDao;
      }
    }
  }
}
