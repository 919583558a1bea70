/*
 * Stores and reads SubmissionItemBoolean rows in the SubmissionItemBoolean table through the Room
 * library. The constructor builds four prepared-statement adapters: an abort-on-conflict insert,
 * an ignore-on-conflict insert, a delete by dbId and a replace-on-conflict update. The write
 * methods run these adapters inside explicit transactions on the shared RoomDatabase held in __db.
 * The read methods map cursor rows back to entities, converting the nullable Boolean value to and
 * from an integer column (1, 0 or NULL). The doXxx$database_release methods take caller-built
 * SupportSQLiteQuery objects and return a count, a list, a single row or a LiveData; the last
 * three map rows through the lenient converter near the end.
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

import com.elvotia.air.core.entities.SubmissionItemBoolean;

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

/**
 * Implements the abstract SubmissionItemBooleanDao; each write method takes a Continuation and
 * returns through CoroutinesRoom.execute, so Kotlin callers see it as a suspend function.
 */
public final class SubmissionItemBooleanDao_Impl extends SubmissionItemBooleanDao {
  /**
   * The single database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-item insert; INSERT OR ABORT makes a key conflict fail the statement
   * and so the whole call.
   */
  private final EntityInsertionAdapter<SubmissionItemBoolean> __insertionAdapterOfSubmissionItemBoolean;

  /**
   * Used only by the list insert; INSERT OR IGNORE skips conflicting rows instead of failing, and
   * SQLite reports -1 as the id for each skipped row.
   */
  private final EntityInsertionAdapter<SubmissionItemBoolean> __insertionAdapterOfSubmissionItemBooleanAsIgnore;

  private final EntityDeletionOrUpdateAdapter<SubmissionItemBoolean> __deletionAdapterOfSubmissionItemBoolean;

  private final EntityDeletionOrUpdateAdapter<SubmissionItemBoolean> __updateAdapterOfSubmissionItemBoolean;

  public SubmissionItemBooleanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemBoolean = new EntityInsertionAdapter<SubmissionItemBoolean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a dbId of 0 as NULL, while any other id, e.g. 7, is passed through
        // unchanged.
        return "INSERT OR ABORT INTO `SubmissionItemBoolean` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemBoolean entity) {
        // Parameter positions 1 to 5 must match the column order in createQuery; dbId is a
        // primitive long, so it is always bound and never NULL.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersion());
        }
        // The Boolean value is stored as an INTEGER: true binds 1, false binds 0 and null binds
        // SQL NULL.
        final Integer _tmp_1 = entity.getValue() == null ? null : (entity.getValue() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfSubmissionItemBooleanAsIgnore = new EntityInsertionAdapter<SubmissionItemBoolean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the abort adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `SubmissionItemBoolean` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemBoolean entity) {
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersion());
        }
        // Same true→1, false→0, null→NULL mapping as the abort adapter, so rows read back
        // identically whichever insert wrote them.
        final Integer _tmp_1 = entity.getValue() == null ? null : (entity.getValue() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfSubmissionItemBoolean = new EntityDeletionOrUpdateAdapter<SubmissionItemBoolean>(__db) {
      @Override
      public String createQuery() {
        // Matches on dbId alone, so the other fields of the passed entity are ignored; a dbId that
        // matches no row deletes nothing.
        return "DELETE FROM `SubmissionItemBoolean` WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemBoolean entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemBoolean = new EntityDeletionOrUpdateAdapter<SubmissionItemBoolean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a uniqueness constraint on another row,
        // SQLite deletes that other row instead of failing the update.
        return "UPDATE OR REPLACE `SubmissionItemBoolean` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionItemBoolean entity) {
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersion());
        }
        final Integer _tmp_1 = entity.getValue() == null ? null : (entity.getValue() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // Parameter 6 is the WHERE key; it is bound from the same dbId as parameter 1, so the
        // row's id never changes.
        statement.bindLong(6, entity.getDbId());
      }
    };
  }

  /**
   * Emits the first row matching both submissionId and fieldName, or null when none matches, and
   * emits again whenever the SubmissionItemBoolean table changes. A null argument binds SQL NULL,
   * and because `submissionId = NULL` is never true in SQL, such a call matches no rows and emits
   * null.
   */
  @Override
  public Flow<SubmissionItemBoolean> loadSubmissionItemBoolean(final String submissionId,
      final String fieldName) {
    final String _sql = "\n"
            + "        SELECT * FROM SubmissionItemBoolean \n"
            + "        WHERE submissionId = ?\n"
            + "        AND fieldName = ?\n"
            + "        ";
    // The statement is taken from a shared pool, bound once here, and reused by every re-query of
    // the flow; it goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // false means the query is not wrapped in a transaction; the table-name array is what the
    // invalidation tracker watches to trigger re-queries.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemBoolean"}, new Callable<SubmissionItemBoolean>() {
      @Override
      public SubmissionItemBoolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Strict lookups: unlike the converter at the end of the class, a missing column throws
          // here instead of falling back to a default.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemBoolean _result;
          // Only the first row is used; with no ORDER BY, if several rows share the same
          // submissionId and fieldName, the row returned follows SQLite's scan order.
          if (_cursor.moveToFirst()) {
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
            final Boolean _tmpValue;
            // Any nonzero stored integer reads as true: 2 → true, 0 → false, NULL → null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfValue);
            }
            if (_tmp == null) {
              _tmpValue = null;
            } else {
              _tmpValue = _tmp != 0;
            }
            _result = new SubmissionItemBoolean(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the garbage collector finalizes this callable, once
      // nothing references the flow any longer.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the row with item's dbId inside a write transaction; the call completes with Unit
   * whether or not a row was removed.
   */
  @Override
  public Object delete(final SubmissionItemBoolean item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction in the finally block; if handle
        // throws, that step is skipped and endTransaction rolls the work back. The other write
        // methods follow the same pattern.
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemBoolean.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the new row id; a key conflict throws under OR ABORT instead of returning an id, and
   * the transaction is rolled back.
   */
  @Override
  public Object insert(final SubmissionItemBoolean item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubmissionItemBoolean.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites every column of the row whose dbId matches item's; nothing changes if no row matches.
   */
  @Override
  public Object update(final SubmissionItemBoolean item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionItemBoolean.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each item by dbId inside one transaction, so an exception on any item rolls back the
   * deletes already made.
   */
  @Override
  public Object delete(final List<? extends SubmissionItemBoolean> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionItemBoolean.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the single insert, this uses the ignore adapter. Conflicting items are skipped, and
   * their entries in the returned list, which follows the order of items, are -1. For example,
   * three items where only the second clashes yield a three-element list whose middle entry is -1.
   */
  @Override
  public Object insert(final List<? extends SubmissionItemBoolean> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubmissionItemBooleanAsIgnore.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Applies the replace-on-conflict update to each item within one transaction; a failure on any
   * item rolls back all of them.
   */
  @Override
  public Object update(final List<? extends SubmissionItemBoolean> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionItemBoolean.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs a caller-built query outside a transaction and reads column 0 of the first row as the
   * count; an empty result or a NULL in that column yields null rather than 0.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /**
   * Maps every row of the caller's query through the lenient converter, so the query may select
   * only some columns. Omitted columns come back as 0 for dbId and as null for the rest. The list
   * is presized to the cursor's row count and is empty, not null, when no row matches.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionItemBoolean>> $completion) {
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<? extends SubmissionItemBoolean>>() {
      @Override
      public List<? extends SubmissionItemBoolean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<SubmissionItemBoolean> _result = new ArrayList<SubmissionItemBoolean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionItemBoolean _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemBoolean(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Returns the entity for the query's first row, or null when the query yields no rows; any
   * further rows are ignored.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionItemBoolean> $completion) {
    final CancellationSignal cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<SubmissionItemBoolean>() {
      @Override
      public SubmissionItemBoolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemBoolean _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemBoolean(_cursor);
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

  /**
   * Returns LiveData that re-runs the query whenever the SubmissionItemBoolean table is
   * invalidated; only this table name is observed, so changes to other tables the query reads do
   * not trigger a reload.
   */
  @Override
  public LiveData<SubmissionItemBoolean> doLoadLiveData$database_release(
      final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubmissionItemBoolean"}, false, new Callable<SubmissionItemBoolean>() {
      @Override
      public SubmissionItemBoolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemBoolean _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemBoolean(_cursor);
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
   * Builds an entity from the cursor's current row without moving the cursor. getColumnIndex
   * returns -1 for an absent column, so each field falls back instead of throwing: dbId to 0L, and
   * the strings and value to null. Indexes are looked up again on every call, which means once per
   * row in doLoadAll.
   */
  private SubmissionItemBoolean __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemBoolean(
      final Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final SubmissionItemBoolean _entity;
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
    final Boolean _tmpValue;
    // Same integer-to-Boolean mapping as in loadSubmissionItemBoolean: nonzero → true, 0 → false,
    // and NULL or an absent column → null.
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfValue);
      }
      if (_tmp == null) {
        _tmpValue = null;
      } else {
        _tmpValue = _tmp != 0;
      }
    }
    _entity = new SubmissionItemBoolean(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue);
    return _entity;
  }

  /**
   * The list is empty because no type converters are used; the Boolean value is mapped inline to
   * an integer in both directions.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
