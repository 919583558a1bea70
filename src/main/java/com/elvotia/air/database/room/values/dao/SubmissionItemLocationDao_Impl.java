/*
 * Maps SubmissionItemLocation entities to and from the `SubmissionItemLocation` table and runs
 * every read and write through Room's coroutine helpers. The constructor builds four statement
 * adapters: single insert (OR ABORT), list insert (OR IGNORE), delete by dbId and full-row update.
 * Each write wraps one adapter call in a transaction. Reads take either a caller-built query or a
 * SELECT by submission id and field name, and all rows pass through one cursor converter. Latitude
 * and longitude are nullable Double values bound with bindDouble; every other column except dbId
 * is bound as a string or NULL.
 */
package com.elvotia.air.database.room.values.dao;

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
import com.elvotia.air.core.entities.SubmissionItemLocation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SubmissionItemLocationDao, written in the style of the generated ones from the `SubmissionItemLocation` table
 * definition of the database Impl. 
 */
public final class SubmissionItemLocationDao_Impl extends SubmissionItemLocationDao {
  /**
   * Database shared by every adapter, query and transaction here; it is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert adapter: OR ABORT makes a constraint conflict throw.
   */
  private final EntityInsertionAdapter<SubmissionItemLocation> __insertionAdapterOfSubmissionItemLocation;

  /**
   * List insert adapter: OR IGNORE skips a conflicting row and keeps going.
   */
  private final EntityInsertionAdapter<SubmissionItemLocation> __insertionAdapterOfSubmissionItemLocation_1;

  /**
   * Delete adapter keyed only on dbId.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemLocation> __deletionAdapterOfSubmissionItemLocation;

  /**
   * Update adapter that rewrites all seven columns of the row matching the entity's dbId.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemLocation> __updateAdapterOfSubmissionItemLocation;

  public SubmissionItemLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemLocation = new EntityInsertionAdapter<SubmissionItemLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so an entity not yet stored is inserted
        // without a literal 0 id; any other dbId is written as is.
        return "INSERT OR ABORT INTO `SubmissionItemLocation` (`dbId`,`submissionId`,`fieldName`,`version`,`latitude`,`longitude`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemLocation value) {
        // Parameters 1 to 7 follow the column order in the INSERT text, so the two must change
        // together.
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        // Latitude and longitude are boxed Double values. Null binds NULL; otherwise the value is
        // unboxed into bindDouble, so a missing coordinate stays distinct from 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }
    };

    this.__insertionAdapterOfSubmissionItemLocation_1 = new EntityInsertionAdapter<SubmissionItemLocation>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT adapter; only the conflict keyword differs.
        return "INSERT OR IGNORE INTO `SubmissionItemLocation` (`dbId`,`submissionId`,`fieldName`,`version`,`latitude`,`longitude`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemLocation value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
      }
    };

    this.__deletionAdapterOfSubmissionItemLocation = new EntityDeletionOrUpdateAdapter<SubmissionItemLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionItemLocation` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemLocation value) {
        // Only dbId is bound, so the entity's other fields do not affect which row is deleted.
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfSubmissionItemLocation = new EntityDeletionOrUpdateAdapter<SubmissionItemLocation>(__db) {
      @Override
      public String createQuery() {
        // dbId appears in both SET and WHERE, and both come from getDbId(), so the row keeps its
        // id. OR REPLACE lets a clash with another row's constraint go through by removing that
        // other row.
        return "UPDATE OR REPLACE `SubmissionItemLocation` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`latitude` = ?,`longitude` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemLocation value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        // Parameter 8 is the WHERE key, bound last to match its position after the seven SET
        // values.
        stmt.bindLong(8, value.getDbId());
      }
    };

  }

  /**
   * Builds one entity from the cursor's current row, looking up each column by name on every call.
   * A column missing from the query's projection has index -1, and its field falls back to 0L for
   * dbId or null for the rest. For instance, a query returning only `latitude` and `longitude`
   * gives dbId 0, both coordinates, and null for every string field.
   */
  private SubmissionItemLocation __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSubmissionId;
    if (_cursorIndexOfSubmissionId == -1) {
      _tmpSubmissionId = null;
    } else {
      _tmpSubmissionId = cursor.isNull(_cursorIndexOfSubmissionId) ? null : cursor.getString(_cursorIndexOfSubmissionId);
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1) {
      _tmpFieldName = null;
    } else {
      _tmpFieldName = cursor.isNull(_cursorIndexOfFieldName) ? null : cursor.getString(_cursorIndexOfFieldName);
    }
    final String _tmpVersion;
    if (_cursorIndexOfVersion == -1) {
      _tmpVersion = null;
    } else {
      _tmpVersion = cursor.isNull(_cursorIndexOfVersion) ? null : cursor.getString(_cursorIndexOfVersion);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = null;
    } else {
      // Checking isNull first is what lets a stored NULL reach the entity as a null Double instead
      // of a number read from the cursor.
      _tmpLatitude = cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude);
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      _tmpValue = cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
    }
    // Argument order must match the SubmissionItemLocation constructor: dbId, submissionId,
    // fieldName, version, latitude, longitude, value.
    return new SubmissionItemLocation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpLatitude, _tmpLongitude, _tmpValue);
  }

  /**
   * Declares no converter classes; no column here passes through one.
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends SubmissionItemLocation>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionItemLocation>>() {
      @Override
      public List<SubmissionItemLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<SubmissionItemLocation> _result = new ArrayList<SubmissionItemLocation>(_cursor.getCount());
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super SubmissionItemLocation> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemLocation>() {
      @Override
      public SubmissionItemLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemLocation _result;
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
  public kotlinx.coroutines.flow.Flow<SubmissionItemLocation> loadSubmissionItemLocation(final String submissionId, final String fieldName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemLocation WHERE submissionId = ? AND fieldName = ?", 2);
    if (submissionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, submissionId);
    }
    if (fieldName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fieldName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemLocation"}, new Callable<SubmissionItemLocation>() {
      @Override
      public SubmissionItemLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final SubmissionItemLocation _result;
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
  public androidx.lifecycle.LiveData<SubmissionItemLocation> doLoadLiveData$database_release(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemLocation"}, false, new Callable<SubmissionItemLocation>() {
      @Override
      public SubmissionItemLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemLocation _result;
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
    });
  }

  @Override
  public Object delete(final SubmissionItemLocation item, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor. An exception from the adapter skips
    // setTransactionSuccessful, so endTransaction rolls the delete back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemLocation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SubmissionItemLocation item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; under OR ABORT a conflict throws and rolls the transaction
          // back.
          final Long _result = __insertionAdapterOfSubmissionItemLocation.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionItemLocation item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so a dbId that matches no row changes nothing
          // and the caller is not told.
          __updateAdapterOfSubmissionItemLocation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SubmissionItemLocation> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any item keeps none of the
          // deletions.
          __deletionAdapterOfSubmissionItemLocation.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SubmissionItemLocation> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The OR IGNORE adapter means a conflicting item is skipped instead of failing the
          // batch. The returned list follows input order, and a skipped item's slot holds -1.
          final List<Long> _result = __insertionAdapterOfSubmissionItemLocation_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SubmissionItemLocation> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every update in the list shares one transaction, so a failing item rolls back all of
          // them.
          __updateAdapterOfSubmissionItemLocation.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
