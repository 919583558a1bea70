/*
 * Stores and reads SubmissionItemDate rows in a Room database. The constructor builds four
 * statement adapters that bind entity fields to insert, delete and update SQL, and a shared
 * Converters instance turns the date value into text and back. Each write method runs its adapter
 * inside an explicit transaction through CoroutinesRoom.execute, so the suspending caller resumes
 * with row ids or Unit. Reads either run a fixed query by submission and field name, emitted as a
 * Flow, or run caller-supplied queries whose rows go through a private mapper that tolerates
 * missing columns.
 */
package com.elvotia.air.database.room.values.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotia.air.core.entities.SubmissionItemDate;
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.moment.ZonedMoment;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionItemDateDao_Impl extends SubmissionItemDateDao {
  // Every adapter, query and transaction in this class runs against this database, which is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Used only by the single-item insert; OR ABORT makes a row that breaks a uniqueness constraint
  // throw instead of being stored.
  private final EntityInsertionAdapter<SubmissionItemDate> __insertionAdapterOfSubmissionItemDate;

  // Used only by the list insert; OR IGNORE skips a conflicting row instead of failing the whole
  // batch.
  private final EntityInsertionAdapter<SubmissionItemDate> __insertionAdapterOfSubmissionItemDate_1;

  // Deletes match on dbId alone, so the other fields of the passed entity have no effect.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemDate> __deletionAdapterOfSubmissionItemDate;

  // OR REPLACE means an update whose new values collide with another row's unique constraint
  // replaces that other row instead of failing.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemDate> __updateAdapterOfSubmissionItemDate;

  // Shared by every adapter and reader to convert between ZonedMoment and its stored string form.
  private final Converters __converters = new Converters();

  public SubmissionItemDateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemDate = new EntityInsertionAdapter<SubmissionItemDate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when dbId is 0, which lets SQLite assign the id if dbId is an
        // integer primary key; any non-zero dbId is inserted as given.
        return "INSERT OR ABORT INTO `SubmissionItemDate` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDate value) {
        // dbId is a primitive long, so it is bound without a null check; placeholders 2 to 5
        // follow the column order of the statement.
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
        // The date is converted before binding; a null result from the converter binds SQL NULL
        // rather than a string.
        final String _tmp = __converters.daZonedDateTimeToString(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSubmissionItemDate_1 = new EntityInsertionAdapter<SubmissionItemDate>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the abort adapter above; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `SubmissionItemDate` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDate value) {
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
        final String _tmp = __converters.daZonedDateTimeToString(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSubmissionItemDate = new EntityDeletionOrUpdateAdapter<SubmissionItemDate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionItemDate` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDate value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemDate = new EntityDeletionOrUpdateAdapter<SubmissionItemDate>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder selects the row to change; dbId is also written back in the SET
        // list.
        return "UPDATE OR REPLACE `SubmissionItemDate` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemDate value) {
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
        final String _tmp = __converters.daZonedDateTimeToString(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Binds the same dbId as placeholder 1, so the WHERE clause finds the row and its id stays
        // unchanged.
        stmt.bindLong(6, value.getDbId());
      }
    };
  }

  @Override
  public Object insert(final SubmissionItemDate item, final Continuation<? super Long> $completion) {
    // The true flag marks this as a transactional write, and the explicit begin/end pair below
    // wraps the insert in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is
          // skipped and endTransaction in finally rolls back before the exception reaches the
          // caller.
          final Long _result = __insertionAdapterOfSubmissionItemDate.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SubmissionItemDate> item,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole batch shares one transaction; the returned ids follow the input order, and
          // an empty list yields an empty list.
          final List<Long> _result = __insertionAdapterOfSubmissionItemDate_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SubmissionItemDate item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an entity whose dbId matches no row
          // finishes without error.
          __deletionAdapterOfSubmissionItemDate.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SubmissionItemDate> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers every item, so an exception on any item rolls back the deletes
          // already made in the batch.
          __deletionAdapterOfSubmissionItemDate.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionItemDate item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updating an entity whose dbId matches no row changes nothing and raises no error.
          __updateAdapterOfSubmissionItemDate.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SubmissionItemDate> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionItemDate.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<SubmissionItemDate> loadSubmissionItemDate(final String submissionId,
      final String fieldName) {
    final String _sql = "\n"
            + "        SELECT * FROM SubmissionItemDate \n"
            + "        WHERE submissionId = ?\n"
            + "        AND fieldName = ?\n"
            + "        ";
    // The statement has two arguments and is bound once here; every re-run of the flow reuses this
    // same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and since submissionId = NULL is never true in SQL, the flow
    // then emits null.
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
    // The table list makes the flow run the query again whenever SubmissionItemDate changes; false
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemDate"}, new Callable<SubmissionItemDate>() {
      @Override
      public void finalize() {
        // The statement is kept alive for all flow emissions and is returned to Room's pool only
        // when this callable is finalized.
        _statement.release();
      }

      @Override
      public SubmissionItemDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The query is a fixed SELECT *, so the columns are looked up strictly and a missing
          // column throws, unlike the lenient mapper at the end of the class.
          final int _columnDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _columnSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _columnFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _columnVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _columnValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemDate _result;
          // Only the first row is read; if several rows share the submission and field name, the
          // others are ignored, and no rows yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_columnDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_columnSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_columnSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_columnFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_columnFieldName);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_columnVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_columnVersion);
            }
            final ZonedMoment _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_columnValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnValue);
            }
            // The converter is called even when the stored string is null, so the converter
            // decides what a NULL date becomes.
            _tmpValue = __converters.stringToDAZonedDateTime(_tmp);
            _result = new SubmissionItemDate(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue);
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
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // A new signal is made per call so that cancelling the calling coroutine can cancel this
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // Reads column 0 of the first row as an int; an empty result or a NULL in that column
          // returns null instead of 0.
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionItemDate>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemDate>>() {
      @Override
      public List<? extends SubmissionItemDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        final List<SubmissionItemDate> _result;
        try {
          // The list starts at the cursor's row count, and every row is mapped through the lenient
          // converter, so raw queries selecting only some columns still succeed.
          _result = new ArrayList<SubmissionItemDate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDate(_cursor));
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public LiveData<SubmissionItemDate> doLoadLiveData$database_release(final SupportSQLiteQuery query) {
    // The LiveData runs the caller's query again whenever SubmissionItemDate changes while it is
    // observed, and emits only the first row or null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemDate"}, false, new Callable<SubmissionItemDate>() {
      @Override
      public SubmissionItemDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemDate _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDate(_cursor);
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionItemDate> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemDate>() {
      @Override
      public SubmissionItemDate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemDate _result;
          // Only the first row of the caller's query is mapped; extra rows are ignored and an
          // empty result gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDate(_cursor);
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

  // Reports no converter classes for Room to supply; Converters is created directly in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are found with getColumnIndex, which gives -1 for an absent column instead of
  // throwing; a query selecting only dbId and value yields an entity with null submissionId,
  // fieldName and version.
  private SubmissionItemDate __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemDate(
      Cursor cursor) {
    final int _columnIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _columnIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _columnIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _columnIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _columnIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpDbId;
    // An absent dbId column becomes 0L; a present dbId column is read with getLong without a null
    // check.
    if (_columnIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_columnIndexOfDbId);
    }
    final String _tmpSubmissionId;
    if (_columnIndexOfSubmissionId == -1 || cursor.isNull(_columnIndexOfSubmissionId)) {
      _tmpSubmissionId = null;
    } else {
      _tmpSubmissionId = cursor.getString(_columnIndexOfSubmissionId);
    }
    final String _tmpFieldName;
    if (_columnIndexOfFieldName == -1 || cursor.isNull(_columnIndexOfFieldName)) {
      _tmpFieldName = null;
    } else {
      _tmpFieldName = cursor.getString(_columnIndexOfFieldName);
    }
    final String _tmpVersion;
    if (_columnIndexOfVersion == -1 || cursor.isNull(_columnIndexOfVersion)) {
      _tmpVersion = null;
    } else {
      _tmpVersion = cursor.getString(_columnIndexOfVersion);
    }
    final ZonedMoment _tmpValue;
    // An absent value column gives null without calling the converter, while a present column
    // holding NULL still passes null through stringToDAZonedDateTime.
    if (_columnIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_columnIndexOfValue)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_columnIndexOfValue);
      }
      _tmpValue = __converters.stringToDAZonedDateTime(_tmp);
    }
    return new SubmissionItemDate(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue);
  }
}
