/*
 * Stores and reads SubmissionItemDuration rows in SQLite through Room, with every database call
 * going through the one __db passed to the constructor. The constructor builds four
 * prepared-statement adapters once: two inserts, one delete and one update. Each write method is a
 * suspend function that runs one adapter call inside its own transaction via
 * CoroutinesRoom.execute. The doLoad and doCount readers run a query the caller builds and turn
 * rows into entities with a shared converter that tolerates missing columns.
 * loadSubmissionItemDuration binds one fixed query and returns a Flow that Room re-runs whenever
 * the SubmissionItemDuration table changes.
 */
package com.elvotia.air.database.room.values.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.SubmissionItemDuration;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionItemDurationDao_Impl extends SubmissionItemDurationDao {
  // Database used by every adapter, transaction, query, LiveData and Flow in this class.
  private final RoomDatabase __db;

  // Insert that uses OR ABORT, used by the single-entity insert: a constraint conflict fails the
  // statement, so the call throws and its transaction rolls back.
  private final EntityInsertionAdapter<SubmissionItemDuration> __insertionAdapterOfSubmissionItemDuration;

  // Insert that uses OR IGNORE, used only by the list insert: a conflicting row is skipped instead
  // of failing the batch, and SQLite reports -1 as the id of a row it did not insert.
  private final EntityInsertionAdapter<SubmissionItemDuration> __insertionAdapterOfSubmissionItemDuration_1;

  // Deletes by dbId alone, so the other fields of the passed entity play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemDuration> __deletionAdapterOfSubmissionItemDuration;

  // Rewrites every column of the row whose dbId matches the entity's dbId.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemDuration> __updateAdapterOfSubmissionItemDuration;

  public SubmissionItemDurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemDuration = new EntityInsertionAdapter<SubmissionItemDuration>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL before insertion: dbId 0 is stored as NULL,
        // while dbId 7 is stored as 7.
        return "INSERT OR ABORT INTO `SubmissionItemDuration` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDuration value) {
        // Placeholders 1 to 5 follow the column list order. dbId is a primitive long, so it needs
        // no null check; the other four fields bind NULL when null.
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
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          // value is a boxed Long; it is unboxed here only after the null check above.
          stmt.bindLong(5, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfSubmissionItemDuration_1 = new EntityInsertionAdapter<SubmissionItemDuration>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the OR ABORT insert; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `SubmissionItemDuration` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDuration value) {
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
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSubmissionItemDuration = new EntityDeletionOrUpdateAdapter<SubmissionItemDuration>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity with dbId 5 deletes the row with dbId 5, or nothing
        // if no such row exists.
        return "DELETE FROM `SubmissionItemDuration` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDuration value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemDuration = new EntityDeletionOrUpdateAdapter<SubmissionItemDuration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint held by
        // another row, SQLite removes that other row. SET dbId and WHERE dbId get the same value,
        // so the key does not change.
        return "UPDATE OR REPLACE `SubmissionItemDuration` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDuration value) {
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
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        // Placeholder 6 is the WHERE key. It repeats placeholder 1 because both come from the same
        // getDbId().
        stmt.bindLong(6, value.getDbId());
      }
    };
  }

  @Override
  public Object insert(final SubmissionItemDuration submissionItemDuration,
      Continuation<? super Long> $completion) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor,
    // and the caller's coroutine suspends until call() returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached. Any
        // exception from the adapter skips that call, so the insert rolls back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          // Returns the rowid that SQLite assigned to the new row.
          long _result = __insertionAdapterOfSubmissionItemDuration.insertAndReturnId(submissionItemDuration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SubmissionItemDuration> submissionItemDuration,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input entity, in input order. An empty list gives an empty result,
          // and a row skipped by OR IGNORE gives -1.
          List<Long> _result = __insertionAdapterOfSubmissionItemDuration_1.insertAndReturnIdsList(submissionItemDuration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SubmissionItemDuration entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected-row count, but it is discarded here, so deleting a row
          // that does not exist completes normally.
          __deletionAdapterOfSubmissionItemDuration.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SubmissionItemDuration> entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share this one transaction, so a failure on any entity rolls back the
          // deletes already done in the batch.
          __deletionAdapterOfSubmissionItemDuration.handleMultiple(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionItemDuration obj,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like delete, the affected-row count is dropped, so updating a dbId with no row is a
          // silent no-op.
          __updateAdapterOfSubmissionItemDuration.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SubmissionItemDuration> obj,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is updated in one transaction, all or nothing.
          __updateAdapterOfSubmissionItemDuration.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      Continuation<? super SubmissionItemDuration> $completion) {
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled. The false flag marks this as a plain read rather than a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemDuration>() {
      @Override
      public SubmissionItemDuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemDuration _result;
          // Only the first row is used: no rows gives null, and any extra rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDuration(_cursor);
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      Continuation<? super List<? extends SubmissionItemDuration>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemDuration>>() {
      @Override
      public List<? extends SubmissionItemDuration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount() sizes the list up front. moveToNext below starts before the first row, so
          // every row is visited once.
          final List<SubmissionItemDuration> _result = new ArrayList<SubmissionItemDuration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmissionItemDuration entity = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDuration(_cursor);
            _result.add(entity);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<SubmissionItemDuration> doLoadLiveData$database_release(
      final SupportSQLiteQuery query) {
    // The LiveData re-runs the callable whenever Room reports the SubmissionItemDuration table as
    // changed. Changes to other tables the query might read do not trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemDuration"}, false, new Callable<SubmissionItemDuration>() {
      @Override
      public SubmissionItemDuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemDuration _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDuration(_cursor);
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

  // Builds an entity from the cursor's current row. Columns missing from the result are not an
  // error: dbId falls back to 0 and the other fields to null. For example, a query selecting only
  // dbId and value yields an entity whose submissionId, fieldName and version are null.
  private SubmissionItemDuration __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDuration(
      Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpDbId;
    // A column index of -1 means the column is absent from the result set, not that its value is
    // NULL; NULLs are handled separately by isNull.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSubmissionId;
    if (_cursorIndexOfSubmissionId == -1) {
      _tmpSubmissionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubmissionId)) {
        _tmpSubmissionId = null;
      } else {
        _tmpSubmissionId = cursor.getString(_cursorIndexOfSubmissionId);
      }
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1) {
      _tmpFieldName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFieldName)) {
        _tmpFieldName = null;
      } else {
        _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
      }
    }
    final String _tmpVersion;
    if (_cursorIndexOfVersion == -1) {
      _tmpVersion = null;
    } else {
      if (cursor.isNull(_cursorIndexOfVersion)) {
        _tmpVersion = null;
      } else {
        _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      }
    }
    final Long _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        // A non-NULL value is boxed into a Long, so a stored 0 comes back as 0L, not null.
        _tmpValue = cursor.getLong(_cursorIndexOfValue);
      }
    }
    return new SubmissionItemDuration(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue);
  }

  // Reads column 0 of the first row as an int. An empty result or a NULL cell gives null; for
  // example, a COUNT(*) over no matching rows gives 0, not null.
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if(_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public Flow<SubmissionItemDuration> loadSubmissionItemDuration(String submissionId,
      String fieldName) {
    final String _sql = "\n" +
    "        SELECT * FROM SubmissionItemDuration \n" +
    "        WHERE submissionId = ?\n" +
    "        AND fieldName = ?\n" +
    "        ";
    // Takes a pooled statement with two arguments. It is bound once here and reused by every
    // re-run of the Flow, and it is released only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL "submissionId = NULL" is never true, so a null
    // submissionId or fieldName matches no row and the Flow emits null.
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    // Room runs the callable when collection starts and again after each change to
    // SubmissionItemDuration, emitting the new first match or null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"SubmissionItemDuration"}, new Callable<SubmissionItemDuration>() {
      @Override
      public void finalize() {
        // Returns the shared statement to Room's pool once the callable object is
        // garbage-collected, so the statement stays valid for as long as the Flow can re-run.
        _statement.release();
      }

      @Override
      public SubmissionItemDuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, these lookups throw if a column is missing from SELECT *.
          // A schema without one of these five columns fails at query time instead of yielding
          // defaults.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemDuration _result;
          // Only the first matching row is emitted. If several rows share the same submissionId
          // and fieldName, the others are not visible through this Flow.
          if(_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final Long _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getLong(_cursorIndexOfValue);
            }
            _result = new SubmissionItemDuration(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue);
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

  // Reports that these queries need no type converters: all five columns map directly to long or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
