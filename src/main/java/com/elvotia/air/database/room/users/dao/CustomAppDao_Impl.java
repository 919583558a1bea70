/*
 * Maps CustomApp entities to and from the `CustomApp` table and runs every read and write through
 * Room's coroutine helpers. The constructor builds four statement adapters over the shared
 * RoomDatabase: two inserts that differ only in conflict policy, a delete keyed on dbId and a
 * full-row update. Each write method wraps one adapter call in a transaction. Reads either bind a
 * fixed SELECT or take a caller-built query, and all of them turn rows into entities through the
 * one cursor converter. Timestamps, the URL list and the data object pass through the shared
 * Converters instance as strings in both directions.
 */
package com.elvotia.air.database.room.users.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvotia.air.core.entities.CustomApp;
import com.elvotia.air.database.room.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CustomAppDao, written in the style of the generated ones from the `CustomApp` table
 * definition of the database Impl. 
 */
public final class CustomAppDao_Impl extends CustomAppDao {
  /**
   * Database that every adapter, query and transaction in this class runs against; it is set once
   * at construction.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance, shared by the three bind methods and by the cursor converter, so the
   * string columns are encoded and decoded by the same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Adapter for single inserts: OR ABORT makes a constraint conflict fail the statement with an
   * exception instead of skipping the row.
   */
  private final EntityInsertionAdapter<CustomApp> __insertionAdapterOfCustomApp;

  /**
   * Adapter for list inserts: OR IGNORE skips any row that hits a constraint conflict and carries
   * on with the rest.
   */
  private final EntityInsertionAdapter<CustomApp> __insertionAdapterOfCustomApp_1;

  /**
   * Delete adapter that matches on dbId alone, so the entity's other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<CustomApp> __deletionAdapterOfCustomApp;

  /**
   * Update adapter that rewrites all eight columns of the row whose dbId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<CustomApp> __updateAdapterOfCustomApp;

  public CustomAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomApp = new EntityInsertionAdapter<CustomApp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound dbId of 0 into NULL. An entity not yet stored (dbId 0) is
        // therefore inserted with NULL in that column rather than a literal 0, while any other
        // dbId is written as given.
        return "INSERT OR ABORT INTO `CustomApp` (`dbId`,`serverId`,`createdAt`,`updatedAt`,`name`,`logo`,`resourcesUrls`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomApp value) {
        // Parameter indexes 1 to 8 follow the column order in the INSERT text, so changing either
        // side alone would shift values into the wrong columns.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getServerId());
        // The converter may return null, and a null string is bound as SQL NULL; the same null
        // check guards every nullable column below.
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
        final String _tmpResourcesUrls = __converters.stringListToString(value.getResourcesUrls());
        if (_tmpResourcesUrls == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpResourcesUrls);
        }
        final String _tmpData = __converters.customAppDataToString(value.getData());
        if (_tmpData == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpData);
        }
      }
    };

    this.__insertionAdapterOfCustomApp_1 = new EntityInsertionAdapter<CustomApp>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the ABORT adapter; only the conflict keyword differs.
        return "INSERT OR IGNORE INTO `CustomApp` (`dbId`,`serverId`,`createdAt`,`updatedAt`,`name`,`logo`,`resourcesUrls`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomApp value) {
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getServerId());
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
        final String _tmpResourcesUrls = __converters.stringListToString(value.getResourcesUrls());
        if (_tmpResourcesUrls == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpResourcesUrls);
        }
        final String _tmpData = __converters.customAppDataToString(value.getData());
        if (_tmpData == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpData);
        }
      }
    };

    this.__deletionAdapterOfCustomApp = new EntityDeletionOrUpdateAdapter<CustomApp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomApp` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomApp value) {
        // Only dbId is bound, so an entity whose dbId matches no row deletes nothing.
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfCustomApp = new EntityDeletionOrUpdateAdapter<CustomApp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update go through when the new values clash with a constraint on
        // another row, by removing that other row. dbId appears in both SET and WHERE, so the row
        // keeps the id it is found by.
        return "UPDATE OR REPLACE `CustomApp` SET `dbId` = ?,`serverId` = ?,`createdAt` = ?,`updatedAt` = ?,`name` = ?,`logo` = ?,`resourcesUrls` = ?,`data` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomApp value) {
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getServerId());
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLogo());
        }
        final String _tmpResourcesUrls = __converters.stringListToString(value.getResourcesUrls());
        if (_tmpResourcesUrls == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpResourcesUrls);
        }
        final String _tmpData = __converters.customAppDataToString(value.getData());
        if (_tmpData == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpData);
        }
        // Parameter 9 is the WHERE key. It comes from the same getDbId() as parameter 1, so SET
        // dbId writes back the value the row already has.
        stmt.bindLong(9, value.getDbId());
      }
    };

  }

  /**
   * Builds one CustomApp from the cursor's current row. Column positions are looked up by name on
   * every call, so any projection works: a column absent from the query gives index -1, and its
   * field falls back to 0L for the two ids or null for the rest. For example, a query selecting
   * only `name` yields an entity with dbId 0, serverId 0, that name, and null everywhere else.
   */
  private CustomApp __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "serverId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(cursor, "logo");
    final int _cursorIndexOfResourcesUrls = CursorUtil.getColumnIndex(cursor, "resourcesUrls");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpServerId;
    if (_cursorIndexOfServerId == -1) {
      _tmpServerId = 0L;
    } else {
      _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
    }
    final app.moment.ZonedMoment _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      // isNull is checked before getString so that a stored NULL reaches the converter as null
      // instead of being read from the cursor as a value.
      _tmpCreatedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    final app.moment.ZonedMoment _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLogo;
    if (_cursorIndexOfLogo == -1) {
      _tmpLogo = null;
    } else {
      _tmpLogo = cursor.isNull(_cursorIndexOfLogo) ? null : cursor.getString(_cursorIndexOfLogo);
    }
    final List<String> _tmpResourcesUrls;
    if (_cursorIndexOfResourcesUrls == -1) {
      _tmpResourcesUrls = null;
    } else {
      _tmpResourcesUrls = __converters.stringToStringList(cursor.isNull(_cursorIndexOfResourcesUrls) ? null : cursor.getString(_cursorIndexOfResourcesUrls));
    }
    final com.elvotia.air.core.entities.CustomAppData _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      _tmpData = __converters.stringToCustomAppData(cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData));
    }
    // Argument order must match the CustomApp constructor: dbId, serverId, createdAt, updatedAt,
    // name, logo, resourcesUrls, data.
    return new CustomApp(_tmpDbId, _tmpServerId, _tmpCreatedAt, _tmpUpdatedAt, _tmpName, _tmpLogo, _tmpResourcesUrls, _tmpData);
  }

  /**
   * Declares no converter classes for Room to supply; the Converters used here is created directly
   * in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends CustomApp>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomApp>>() {
      @Override
      public List<CustomApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<CustomApp> _result = new ArrayList<CustomApp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super CustomApp> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomApp>() {
      @Override
      public CustomApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final CustomApp _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadBy(final long serverId, final Continuation<? super CustomApp> $completion) {
    // The statement comes from Room's pool via acquire and is bound before execution. It is
    // released in the finally block after the cursor closes, which returns it to the pool. If
    // several rows share the serverId, only the first is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomApp WHERE serverId = ?", 1);
    _statement.bindLong(1, serverId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomApp>() {
      @Override
      public CustomApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final CustomApp _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadById(final long dbId, final Continuation<? super CustomApp> $completion) {
    // Same pattern as loadBy but keyed on dbId; gives null when no row has that id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomApp WHERE dbId = ?", 1);
    _statement.bindLong(1, dbId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomApp>() {
      @Override
      public CustomApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final CustomApp _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public androidx.lifecycle.LiveData<CustomApp> loadLiveData(final long serverId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomApp WHERE serverId = ?", 1);
    _statement.bindLong(1, serverId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CustomApp"}, false, new Callable<CustomApp>() {
      @Override
      public CustomApp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final CustomApp _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final CustomApp item, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor. setTransactionSuccessful is reached
    // only if the adapter call returns, so an exception lets endTransaction roll the delete back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfCustomApp.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CustomApp item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the new row id; under OR ABORT a conflict throws instead, and
          // the transaction is rolled back.
          final Long _result = __insertionAdapterOfCustomApp.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CustomApp item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of changed rows is discarded, so an entity whose dbId matches no row
          // updates nothing and the caller gets no signal.
          __updateAdapterOfCustomApp.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends CustomApp> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction, so if any of them fails, none is kept.
          __deletionAdapterOfCustomApp.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CustomApp> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the single insert, this uses the OR IGNORE adapter, so a conflicting row is
          // skipped instead of failing the batch. The returned ids follow input order, and each
          // skipped item's slot holds -1.
          final List<Long> _result = __insertionAdapterOfCustomApp_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends CustomApp> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every item is updated inside one transaction, so one failing item rolls back the whole
          // list.
          __updateAdapterOfCustomApp.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
