/*
 * Implements the SubmissionItemFileDao persistence operations for SubmissionItemFile rows over a
 * Room database. The constructor builds four prepared-statement adapters: two inserts, a delete
 * and an update. Each adapter binds an entity's columns and turns the string list in value into
 * one text column through Converters. Every write runs on Room's coroutine executor inside a
 * transaction that is marked successful only after the adapter call returns. Reads come as a Flow
 * and a LiveData that re-query whenever the SubmissionItemFile table changes, and as one-shot
 * suspend queries; raw-query reads map rows through the shared cursor converter at the end of the
 * class.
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

import com.elvotia.air.core.entities.SubmissionItemFile;
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SubmissionItemFileDao_Impl extends SubmissionItemFileDao {
  /**
   * Database that owns the connection; every adapter, transaction and query below goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-entity insert; its OR ABORT rule makes a row that breaks a constraint
   * fail the statement with an exception, which rolls back the surrounding transaction.
   */
  private final EntityInsertionAdapter<SubmissionItemFile> __insertionAdapterOfSubmissionItemFile;

  /**
   * Used only by the list insert; OR IGNORE skips a row that breaks a constraint and carries on
   * with the rest instead of failing the batch.
   */
  private final EntityInsertionAdapter<SubmissionItemFile> __insertionAdapterOfSubmissionItemFile_1;

  /**
   * Deletes by dbId alone, so the other fields of the passed entity play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemFile> __deletionAdapterOfSubmissionItemFile;

  /**
   * Rewrites all four columns of the row whose dbId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemFile> __updateAdapterOfSubmissionItemFile;

  /**
   * Converts the List<String> value to and from the single text column it is stored in.
   */
  private final Converters __converters = new Converters();

  public SubmissionItemFileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemFile = new EntityInsertionAdapter<SubmissionItemFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, which SQLite replaces with a new row id when
        // dbId is an integer primary key; a dbId of 7 is stored as 7.
        return "INSERT OR ABORT INTO `SubmissionItemFile` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemFile value) {
        // Binding order must match the column list above: 1 dbId, 2 submissionId, 3 fieldName, 4
        // value.
        statement.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFieldName());
        }
        // Whatever text the converter returns is bound as is; if it returns null, the column gets
        // SQL NULL instead.
        final String _tmp = __converters.stringListToString(value.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSubmissionItemFile_1 = new EntityInsertionAdapter<SubmissionItemFile>(__db) {
      @Override
      public String createQuery() {
        // Same column binding as the OR ABORT insert; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `SubmissionItemFile` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemFile value) {
        statement.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFieldName());
        }
        final String _tmp = __converters.stringListToString(value.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSubmissionItemFile = new EntityDeletionOrUpdateAdapter<SubmissionItemFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionItemFile` WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemFile value) {
        statement.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemFile = new EntityDeletionOrUpdateAdapter<SubmissionItemFile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint held by another
        // row, SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `SubmissionItemFile` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemFile value) {
        statement.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFieldName());
        }
        final String _tmp = __converters.stringListToString(value.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Parameter 5 feeds the WHERE clause and carries the same dbId as parameter 1, so the key
        // is rewritten with its own value and nothing changes unless a row with that dbId already
        // exists.
        statement.bindLong(5, value.getDbId());
      }
    };
  }

  /**
   * Inserts one entity in its own write transaction and resumes the caller with the new row id.
   */
  @Override
  public Object insert(final SubmissionItemFile submissionItemFile,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubmissionItemFile.insertAndReturnId(submissionItemFile);
          // Success is flagged only after the insert returns, so an exception leaves it unset and
          // endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction and returns the ids in list order; rows skipped by
   * OR IGNORE do not stop the others.
   */
  @Override
  public Object insert(final List<? extends SubmissionItemFile> submissionItemFile,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubmissionItemFile_1.insertAndReturnIdsList(submissionItemFile);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the entity's dbId; finding no matching row is not an error.
   */
  @Override
  public Object delete(final SubmissionItemFile submissionItemFile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemFile.handle(submissionItemFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs one delete per entity inside a single transaction, so an exception part way through also
   * undoes the earlier deletes.
   */
  @Override
  public Object delete(final List<? extends SubmissionItemFile> submissionItemFile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemFile.handleMultiple(submissionItemFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row keyed by the entity's dbId; an entity whose dbId matches nothing changes no
   * rows.
   */
  @Override
  public Object update(final SubmissionItemFile submissionItemFile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionItemFile.handle(submissionItemFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Applies every update in one transaction, so the list is written all or nothing.
   */
  @Override
  public Object update(final List<? extends SubmissionItemFile> submissionItemFile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionItemFile.handleMultiple(submissionItemFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Emits the row for a submission and field pair, then emits again each time a write invalidates
   * the SubmissionItemFile table.
   */
  @Override
  public Flow<SubmissionItemFile> loadSubmissionItemFile(final String submissionId,
      final String fieldName) {
    final String _sql = "\n"
            + "        SELECT * FROM SubmissionItemFile \n"
            + "        WHERE submissionId = ?\n"
            + "        AND fieldName = ?\n"
            + "       ";
    // The statement is acquired once and reused on every re-query of the Flow, so its two
    // arguments are bound here rather than inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and since submissionId = NULL is never true in SQL, a null
    // id or field name matches no row and the Flow emits null.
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
    // false: the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemFile"}, new Callable<SubmissionItemFile>() {
      @Override
      public SubmissionItemFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Throwing lookups suit this query because SELECT * returns every column of the table.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemFile _result;
          // Only the first row is read: if several rows share the submission and field pair, the
          // rest are ignored, and with no row the result is null.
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
            final List<String> _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValue);
            }
            // The converter also runs when the column is NULL, receiving null.
            _tmpValue = __converters.stringToStringList(_tmp);
            _result = new SubmissionItemFile(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement only when this callable is garbage collected, because the
      // Flow may run call() many times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the caller's raw query and returns the integer in the first column of the first row, such
   * as a COUNT(*) result; it returns null when there is no row or that value is NULL.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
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
    }, continuation);
  }

  /**
   * Maps every row of the caller's raw query to an entity; a query with no rows gives an empty
   * list, not null.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionItemFile>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemFile>>() {
      @Override
      public List<? extends SubmissionItemFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Presizing with getCount() avoids regrowing the list while rows are added.
          final List<SubmissionItemFile> _result = new ArrayList<SubmissionItemFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionItemFile _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFile(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * LiveData holding the first row of the raw query, or null, re-run only on writes to
   * SubmissionItemFile even if the query also reads other tables.
   */
  @Override
  public LiveData<SubmissionItemFile> doLoadLiveData$database_release(
      final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemFile"}, false, new Callable<SubmissionItemFile>() {
      @Override
      public SubmissionItemFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemFile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFile(_cursor);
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

  /**
   * One-shot form of the LiveData read: the first row mapped through the cursor converter, or null
   * when there are no rows.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionItemFile> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemFile>() {
      @Override
      public SubmissionItemFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemFile _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFile(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Empty because this DAO creates its Converters instance itself in the field above rather than
   * having one supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from a raw query's result fall back to defaults.
  private SubmissionItemFile __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFile(
      final Cursor cursor) {
    final SubmissionItemFile _entity;
    // getColumnIndex returns -1 for an absent column instead of throwing, which is what lets raw
    // queries select only some columns.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpDbId;
    // Example: for SELECT submissionId FROM SubmissionItemFile, dbId becomes 0 while fieldName and
    // value become null.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSubmissionId;
    if (_cursorIndexOfSubmissionId == -1 || cursor.isNull(_cursorIndexOfSubmissionId)) {
      _tmpSubmissionId = null;
    } else {
      _tmpSubmissionId = cursor.getString(_cursorIndexOfSubmissionId);
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1 || cursor.isNull(_cursorIndexOfFieldName)) {
      _tmpFieldName = null;
    } else {
      _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
    }
    final List<String> _tmpValue;
    // An absent value column gives null without calling the converter, whereas a column that is
    // present but NULL is still passed to stringToStringList, which may map it to something else.
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfValue);
      }
      _tmpValue = __converters.stringToStringList(_tmp);
    }
    _entity = new SubmissionItemFile(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
    return _entity;
  }
}
