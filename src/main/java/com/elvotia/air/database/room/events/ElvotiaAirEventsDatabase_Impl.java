/*
 * Room's concrete database for the events table: it creates, opens, validates and clears the
 * SQLite file, and it hands out the single events DAO. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates the table at schema version 1, passes lifecycle calls on to registered
 * RoomDatabase callbacks, and checks on open that the stored table matches the expected columns.
 * The identity hash written into room_master_table is the same one passed to RoomOpenHelper.
 * getEventDao creates the DAO on first use and reuses it afterwards.
 */
package com.elvotia.air.database.room.events;



import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ElvotiaAirEventsDatabase_Impl extends ElvotiaAirEventsDatabase {
  /**
   * volatile, so the unsynchronized first check in getEventDao sees a fully built DAO.
   */
  private volatile ElvotiaAirEventDAO _elvotiaAirEventDAO;

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version this delegate describes.
    final var openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single hash row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc9fdea8f59418aad46fb988a5e3ec7a')");
      }

      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `events`");
        // Each callback is only null-checked here; none is told about the drop.
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is initialised before user callbacks run,
        // so those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback callback : _callbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column takes name, type, not-null flag, primary key position, default and origin;
        // id is the only primary key column, at position 1.
        final HashMap _columnsEvents = new HashMap<>(4);
        _columnsEvents.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEvents.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEvents = new HashSet<>(0); _columnsEvents.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        final HashSet _indicesEvents = new HashSet<>(0);
        final var _infoEvents = new androidx.room.util.TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // Reads the table as it actually exists and compares it with the expected columns, with no
        // foreign keys or indices. A mismatch returns an invalid result carrying both
        // descriptions, and Room then refuses to open.
        final var _existingEvents = androidx.room.util.TableInfo.read(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, ("" + "events(com.elvotia.air.database.room.events.ElvotiaAirEvent).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cc9fdea8f59418aad46fb988a5e3ec7a", "15af649ab37cafd8ad5187078e1265d1");
    final Context context = config.context;
    Intrinsics.checkNotNullParameter(context, "context");

    // The two false flags leave the file outside the no-backup directory and disallow data loss on
    // recovery.
    final var sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final var shadowTablesMap = new HashMap<String, String>(0);
    final var viewTables = new HashMap<String, Set<String>>(0);
    // Only events is tracked for invalidation; there are no shadow tables or views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final var _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after the transaction ends, even if the delete threw,
      // because VACUUM cannot run inside a transaction. The inTransaction check skips VACUUM while
      // an outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final var _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its required converter classes, here an empty list.
    _typeConvertersMap.put(ElvotiaAirEventDAO.class, ElvotiaAirEventDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final var _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // Both this set and the list below stay empty, so this database declares no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    final var _autoMigrations = new ArrayList<androidx.room.migration.Migration>();
    return _autoMigrations;
  }

  @Override
  public ElvotiaAirEventDAO getEventDao() {
    // Once the DAO exists, the fast path returns it without locking. The re-check inside
    // synchronized makes two threads racing on first use share one DAO.
    if (_elvotiaAirEventDAO != null) {
      return _elvotiaAirEventDAO;
    } else {
      synchronized(this) {
        if(_elvotiaAirEventDAO == null) {
          _elvotiaAirEventDAO = new ElvotiaAirEventDAO_Impl(this);
        }
        return _elvotiaAirEventDAO;
      }
    }
  }
}
