package com.elvotia.air.database.room.events;

import E.ErrorFormatter;

import L.HashUtils;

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

import ob.k;

public final class ElvotiaAirEventsDatabase_Impl extends ElvotiaAirEventsDatabase {
  private volatile ElvotiaAirEventDAO _elvotiaAirEventDAO;

  @Override
  public i1.c_2 createOpenHelper(final DatabaseConfiguration config) {
    // This is schema version 1. The first hash argument must equal the identity hash written to
    // room_master_table, or the stored schema is treated as different.
    final var openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final i1.b_2 db) {
        db.w("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `createdAt` TEXT NOT NULL)");
        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the identity hash passed to RoomOpenHelper below.
        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc9fdea8f59418aad46fb988a5e3ec7a')");
      }

      @Override
      public void dropAllTables(final i1.b_2 db) {
        db.w("DROP TABLE IF EXISTS `events`");
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final i1.b_2 db) {
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            RoomDatabase.Callback.a(db);
          }
        }
      }

      @Override
      public void onOpen(final i1.b_2 db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so
        // callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final var _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback callback : _callbacks) {
            callback.b(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final i1.b_2 db) {
        g1.b_2.a(db);
      }

      @Override
      public void onPostMigrate(final i1.b_2 db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final i1.b_2 db) {
        // The expected columns must mirror CREATE TABLE exactly, including type, NOT NULL and
        // primary-key position (1 for id only). Any mismatch fails validation and reports both the
        // expected and the found description.
        final HashMap _columnsEvents = new HashMap<>(4);
        _columnsEvents.put("id", new g1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("type", new g1.c_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsEvents.put("value", new g1.c_2.a_2("value", "TEXT", true, 0, null, 1));
        // createdAt is added to the column map here. The returned set serves as the table's
        // foreign keys.
        final HashSet _foreignKeysEvents = HashUtils.putAndCreateSet(_columnsEvents, "createdAt",
                new g1.c_2.a_2("createdAt", "TEXT", true, 0, null, 1), 0);
        final HashSet _indicesEvents = new HashSet<>(0);
        final var _infoEvents = new g1.c_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final var _existingEvents = g1.c_2.a(db, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(ErrorFormatter.format("events(com.elvotia.air.database.room.events.ElvotiaAirEvent).\n Expected:\n",
                  _infoEvents, "\n Found:\n", _existingEvents), false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "cc9fdea8f59418aad46fb988a5e3ec7a", "15af649ab37cafd8ad5187078e1265d1");
    final Context context = config.a;
    k.f(context, "context");

    final var sqliteConfig = new i1.c_2.b_2(context, config.b, openCallback, false, false);
    return config.c.f(sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final var shadowTablesMap = new HashMap<String, String>(0);
    final var viewTables = new HashMap<String, Set<String>>(0);
    // Only the events table is tracked; there are no shadow or view tables.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // This must be called off the main thread.
    super.assertNotMainThread();
    final var _db = super.getOpenHelper().h0();
    try {
      super.beginTransaction();
      // The checkpoint and VACUUM run after endTransaction, because SQLite refuses VACUUM inside a
      // transaction. They run even when the delete fails.
      _db.w("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.i0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.F0()) {
        _db.w("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final var _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares an empty converter list, so no converter has to be supplied for it.
    _typeConvertersMap.put(ElvotiaAirEventDAO.class, ElvotiaAirEventDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends f1.a_2>> getRequiredAutoMigrationSpecs() {
    // Both collections are empty, so this database has no auto-migrations.
    final var _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<f1.b_2> getAutoMigrations(
      final Map<Class<? extends f1.a_2>, f1.a_2> autoMigrationSpecs) {
    final var _autoMigrations = new ArrayList<f1.b_2>();
    return _autoMigrations;
  }

  @Override
  public ElvotiaAirEventDAO getEventDao() {
    // This is double-checked locking. The volatile field publishes the DAO to other threads, and
    // only one instance is ever created.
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
