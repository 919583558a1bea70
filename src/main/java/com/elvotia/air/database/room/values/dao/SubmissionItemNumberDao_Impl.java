/*
 * Stores, reads and watches SubmissionItemNumber rows in a Room database, turning each entity's
 * value to and from text through one shared Converters instance. Four statement adapters, built
 * once in the constructor against the same database, carry the writes: an aborting insert for
 * single items, an ignoring insert for lists, a delete by dbId and an update keyed on dbId. Every
 * read maps rows with the one cursor converter, so all read paths fill entities the same way. Each
 * write runs inside its own transaction on Room's coroutine executor; one-shot reads go through
 * CoroutinesRoom.execute, while the Flow and LiveData reads re-run whenever the table changes.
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
import com.elvotia.air.core.entities.SubmissionItemNumber;
import com.elvotia.air.database.room.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SubmissionItemNumberDao, written in the style of the generated ones from the `SubmissionItemNumber` table
 * definition of the database Impl. 
 */
public final class SubmissionItemNumberDao_Impl extends SubmissionItemNumberDao {
  /**
   * Shared by all adapters and queries; writes open and close transactions on it and reads pass it
   * to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance is used both when binding the value to slot 5 and when reading the
   * value column back, so the text written is the text later parsed.
   */
  private final Converters __converters = new Converters();

  /**
   * Used only by the single-item insert; INSERT OR ABORT makes a constraint conflict throw, which
   * leaves that insert's transaction uncommitted.
   */
  private final EntityInsertionAdapter<SubmissionItemNumber> __insertionAdapterOfSubmissionItemNumber;

  /**
   * Used only by the list insert; INSERT OR IGNORE skips a conflicting row instead of failing the
   * batch, so the other rows are still written.
   */
  private final EntityInsertionAdapter<SubmissionItemNumber> __insertionAdapterOfSubmissionItemNumber_1;

  /**
   * Deletes by dbId alone; the other fields of the passed entity play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemNumber> __deletionAdapterOfSubmissionItemNumber;

  /**
   * Rewrites every column of the row whose dbId matches; with OR REPLACE, a clash with another
   * row's unique constraint removes that other row instead of failing.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemNumber> __updateAdapterOfSubmissionItemNumber;

  /**
   * Builds all four adapters once, so every write reuses the same SQL and binding code rather than
   * building it per call.
   */
  public SubmissionItemNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemNumber = new EntityInsertionAdapter<SubmissionItemNumber>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so an entity that has no id yet is inserted
        // without one rather than with the literal key 0, leaving the key for the database to
        // assign.
        return "INSERT OR ABORT INTO `SubmissionItemNumber` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemNumber value) {
        // Slot order follows the column list in the query: 1 dbId, 2 submissionId, 3 fieldName, 4
        // version, 5 value; each nullable string is bound as NULL when absent.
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
        // The value object is stored as text; when the converter yields null the column gets NULL
        // rather than a string.
        final String _tmpValue = __converters.submissionItemNumberValuetoString(value.getValue());
        if (_tmpValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpValue);
        }
      }
    };

    this.__insertionAdapterOfSubmissionItemNumber_1 = new EntityInsertionAdapter<SubmissionItemNumber>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bindings as the aborting insert; only the conflict handling
        // differs.
        return "INSERT OR IGNORE INTO `SubmissionItemNumber` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemNumber value) {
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
        final String _tmpValue = __converters.submissionItemNumberValuetoString(value.getValue());
        if (_tmpValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpValue);
        }
      }
    };

    this.__deletionAdapterOfSubmissionItemNumber = new EntityDeletionOrUpdateAdapter<SubmissionItemNumber>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionItemNumber` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemNumber value) {
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfSubmissionItemNumber = new EntityDeletionOrUpdateAdapter<SubmissionItemNumber>(__db) {
      @Override
      public String createQuery() {
        // dbId is bound twice, at slot 1 for SET and slot 6 for WHERE, so the row keeps its own
        // key; an entity whose dbId matches no row changes nothing.
        return "UPDATE OR REPLACE `SubmissionItemNumber` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemNumber value) {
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
        final String _tmpValue = __converters.submissionItemNumberValuetoString(value.getValue());
        if (_tmpValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpValue);
        }
        // Slot 6 feeds the WHERE clause, picking the row to change by the same dbId written at
        // slot 1.
        stmt.bindLong(6, value.getDbId());
      }
    };

  }

  /**
   * Builds one entity from the cursor's current row, looking columns up by name so that queries
   * with any column order or a partial projection still map.
   */
  private SubmissionItemNumber __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpDbId;
    // getColumnIndex gives -1 when the query did not select a column; dbId then defaults to 0 and
    // the other fields to null, e.g. a query selecting only submissionId yields entities with dbId
    // 0 and only submissionId set.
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
    final com.elvotia.air.core.entities.SubmissionItemNumberValue _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      // A NULL column reaches the converter as null, and whatever it returns for null becomes the
      // value.
      _tmpValue = __converters.stringToSubmissionItemNumberValue(cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue));
    }
    // Fields go to the constructor in column order; a change to the entity's constructor needs
    // this call changed to match.
    return new SubmissionItemNumber(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // Reads only column 0 of the first row; an empty result or a NULL there yields null
          // rather than 0, so callers must handle a null count.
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends SubmissionItemNumber>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionItemNumber>>() {
      @Override
      public List<SubmissionItemNumber> call() throws Exception {
        // The caller's query is only read here and never released; it stays owned by the caller.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Presizes the list to the row count, then converts rows in cursor order; an empty
          // result gives an empty list, never null.
          final List<SubmissionItemNumber> _result = new ArrayList<SubmissionItemNumber>(_cursor.getCount());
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super SubmissionItemNumber> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemNumber>() {
      @Override
      public SubmissionItemNumber call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemNumber _result;
          // Only the first row is converted; further rows are ignored, and no rows gives null.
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
  public Object loadNaNValues(final Continuation<? super List<SubmissionItemNumber>> $completion) {
    // Matches rows whose stored value text is exactly 'NaN'; the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemNumber WHERE value = 'NaN'", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionItemNumber>>() {
      @Override
      public List<SubmissionItemNumber> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<SubmissionItemNumber> _result = new ArrayList<SubmissionItemNumber>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is acquired per call and run once, so it is released here right after
          // its only use.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<SubmissionItemNumber> loadSubmissionItemNumber(final String submissionId, final String fieldName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemNumber WHERE submissionId = ? AND fieldName = ?", 2);
    // A null argument is bound as NULL, and submissionId = NULL is never true in SQL, so a null id
    // or field name makes the flow emit null rather than match rows with NULL columns.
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
    // The flow re-runs this query each time the SubmissionItemNumber table is invalidated,
    // emitting the first matching row or null, and reuses the same bound statement for every run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemNumber"}, new Callable<SubmissionItemNumber>() {
      @Override
      public SubmissionItemNumber call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final SubmissionItemNumber _result;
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
        // Release waits for finalization because the statement must outlive each run while the
        // flow can still re-query.
        _statement.release();
      }
    });
  }

  @Override
  public androidx.lifecycle.LiveData<SubmissionItemNumber> doLoadLiveData$database_release(final SupportSQLiteQuery query) {
    // The LiveData re-queries whenever the SubmissionItemNumber table changes while it is
    // observed; the caller's query is reused on each run and never released here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemNumber"}, false, new Callable<SubmissionItemNumber>() {
      @Override
      public SubmissionItemNumber call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemNumber _result;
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
  public Object delete(final SubmissionItemNumber item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each write follows the same steps: begin, run the adapter, mark success, end; if the
        // adapter throws, success is never marked and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemNumber.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final SubmissionItemNumber item, final Continuation<? super Long> $completion) {
    // true asks Room to run the callable on its transaction executor, keeping writes off the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; under OR ABORT a conflict throws instead of returning an id.
          final Long _result = __insertionAdapterOfSubmissionItemNumber.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionItemNumber item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matched by dbId; no match leaves the table unchanged and does not throw.
          __updateAdapterOfSubmissionItemNumber.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SubmissionItemNumber> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share one transaction, so a failure partway undoes those already done;
          // items whose dbId matches no row delete nothing.
          __deletionAdapterOfSubmissionItemNumber.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SubmissionItemNumber> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in item order; a row skipped by OR IGNORE has -1 in its place, e.g.
          // inserting three items where the second conflicts gives [id1, -1, id3].
          final List<Long> _result = __insertionAdapterOfSubmissionItemNumber_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SubmissionItemNumber> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is updated by its own dbId inside one transaction, so an exception on any
          // item leaves none of the updates committed.
          __updateAdapterOfSubmissionItemNumber.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
