/*
 * Binds three tables (Owner, Pet and OwnerPetRelation) to their DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, opens and validates those tables, and passes it to
 * the open-helper factory from the configuration. On each open the delegate stores the database
 * handle, turns on foreign keys and starts the invalidation tracker for the table names given in
 * createInvalidationTracker. DAOs are built lazily, once per database object, by double-checked
 * locking.
 */
package com.elvotia.air.database.room.testdatabase;




import android.content.Context;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetStoreDatabase_Impl extends PetStoreDatabase {
  // volatile so that a DAO assigned inside the synchronized block is seen by the unsynchronized
  // first check in other threads.
  private volatile OwnerDao _ownerDao;

  private volatile PetDao _petDao;

  private volatile PetRelationDao _petRelationDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps stay empty; the names must match the tables
    // created below or change notifications would miss them.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Owner","Pet","OwnerPetRelation");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread before any writes start.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks wait until commit, so deleting Owner before OwnerPetRelation does not
      // fail on relation rows that still point at it; by commit the last delete has emptied the
      // relation table.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Owner`");
      _db.execSQL("DELETE FROM `Pet`");
      _db.execSQL("DELETE FROM `OwnerPetRelation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction: the WAL is checkpointed, and VACUUM runs only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's 1 is the schema version RoomOpenHelper compares with the stored database, and
    // the two strings passed after it are the hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Owner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `code` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Owner_name` ON `Owner` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shortName` TEXT NOT NULL, `completeName` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Pet_shortName` ON `Pet` (`shortName`)");
        // ON DELETE CASCADE removes an owner's relation rows when the owner is deleted, but only
        // while foreign_keys is on, which onOpen sets; itemId has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OwnerPetRelation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `Owner`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique pair index is what makes the DAO's single insert abort and its list insert
        // skip when a (parentId, itemId) pair repeats.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OwnerPetRelation_parentId_itemId` ON `OwnerPetRelation` (`parentId`, `itemId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE on a single fixed row id keeps exactly one identity row, however often the
        // tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2c9a38348e8aa98a49e82d0990c98bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Owner`");
        db.execSQL("DROP TABLE IF EXISTS `Pet`");
        db.execSQL("DROP TABLE IF EXISTS `OwnerPetRelation`");
        // Callbacks may be null when none were registered, so the loop is guarded.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker and the user callbacks run, so they see an open
        // database.
        mDatabase = db;
        // SQLite leaves foreign keys off on each new connection, so this runs on every open;
        // without it the cascade on OwnerPetRelation would not happen.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds,
        // in the order Owner, Pet, OwnerPetRelation. The first mismatch returns a failure whose
        // text shows both layouts. Column arguments are name, type, not-null and primary-key
        // position, so id is position 1 and the rest are 0.
        final HashMap<String, TableInfo.Column> _columnsOwner = new HashMap<String, TableInfo.Column>(3);
        _columnsOwner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Adds the last column; the returned set holds the table's foreign keys
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwner = new HashSet<>(0); _columnsOwner.put("code", new TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesOwner = new HashSet<TableInfo.Index>(1);
        _indicesOwner.add(new TableInfo.Index("index_Owner_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoOwner = new TableInfo("Owner", _columnsOwner, _foreignKeysOwner, _indicesOwner);
        final TableInfo _existingOwner = TableInfo.read(db, "Owner");
        if (! _infoOwner.equals(_existingOwner)) {
          return new RoomOpenHelper.ValidationResult(false, ("" + "Owner(com.elvotia.air.database.room.testdatabase.Owner).\n Expected:\n" + _infoOwner + "\n Found:\n" + _existingOwner));
        }
        final HashMap<String, TableInfo.Column> _columnsPet = new HashMap<String, TableInfo.Column>(3);
        _columnsPet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPet.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPet = new HashSet<>(0); _columnsPet.put("completeName", new TableInfo.Column("completeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesPet = new HashSet<TableInfo.Index>(1);
        _indicesPet.add(new TableInfo.Index("index_Pet_shortName", true, Arrays.asList("shortName"), Arrays.asList("ASC")));
        final TableInfo _infoPet = new TableInfo("Pet", _columnsPet, _foreignKeysPet, _indicesPet);
        final TableInfo _existingPet = TableInfo.read(db, "Pet");
        if (! _infoPet.equals(_existingPet)) {
          return new RoomOpenHelper.ValidationResult(false, ("" + "Pet(com.elvotia.air.database.room.testdatabase.Pet).\n Expected:\n" + _infoPet + "\n Found:\n" + _existingPet));
        }
        final HashMap<String, TableInfo.Column> _columnsOwnerPetRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsOwnerPetRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnerPetRelation.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnerPetRelation = new HashSet<>(1); _columnsOwnerPetRelation.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Adds the foreign key; the returned set holds the table's indices
        final HashSet<TableInfo.Index> _indicesOwnerPetRelation = new HashSet<>(1); _foreignKeysOwnerPetRelation.add(new TableInfo.ForeignKey("Owner", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        _indicesOwnerPetRelation.add(new TableInfo.Index("index_OwnerPetRelation_parentId_itemId", true, Arrays.asList("parentId", "itemId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoOwnerPetRelation = new TableInfo("OwnerPetRelation", _columnsOwnerPetRelation, _foreignKeysOwnerPetRelation, _indicesOwnerPetRelation);
        final TableInfo _existingOwnerPetRelation = TableInfo.read(db, "OwnerPetRelation");
        if (! _infoOwnerPetRelation.equals(_existingOwnerPetRelation)) {
          return new RoomOpenHelper.ValidationResult(false, ("" + "OwnerPetRelation(com.elvotia.air.database.room.testdatabase.OwnerPetRelation).\n Expected:\n" + _infoOwnerPetRelation + "\n Found:\n" + _existingOwnerPetRelation));
        }
        // Reached only when all three tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f2c9a38348e8aa98a49e82d0990c98bc", "747907f19f94f6d45b9fad62ccb633dc");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The configuration's factory picks the concrete SQLite helper; this class only provides the
    // callback and name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys each DAO interface to the converter classes its implementation reports; Room uses this
    // map to find the converters each DAO needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OwnerDao.class, OwnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetDao.class, PetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetRelationDao.class, PetRelationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public OwnerDao getOwnerDao() {
    // Fast path without locking; if the field is null, the synchronized block checks again so two
    // racing threads still build only one OwnerDao_Impl.
    if (_ownerDao != null) {
      return _ownerDao;
    } else {
      synchronized(this) {
        if(_ownerDao == null) {
          _ownerDao = new OwnerDao_Impl(this);
        }
        return _ownerDao;
      }
    }
  }

  @Override
  public PetDao getPetDao() {
    if (_petDao != null) {
      return _petDao;
    } else {
      synchronized(this) {
        if(_petDao == null) {
          _petDao = new PetDao_Impl(this);
        }
        return _petDao;
      }
    }
  }

  @Override
  public PetRelationDao getPetRelationDao() {
    if (_petRelationDao != null) {
      return _petRelationDao;
    } else {
      synchronized(this) {
        if(_petRelationDao == null) {
          _petRelationDao = new PetRelationDao_Impl(this);
        }
        return _petRelationDao;
      }
    }
  }
}
