/*
 * Stores and reads search items (a search id, a field name and an operator) in the
 * SubmissionSearchItem table of a Room database. The constructor builds four statement adapters
 * that hold the insert, ignore-insert, delete and update SQL and bind an entity's fields to their
 * placeholders, with the operator passed through a shared Converters instance as a string. Each
 * DAO method runs its work through CoroutinesRoom.execute, so the caller suspends until the query
 * finishes. Writes wrap their statement in a transaction. Reads turn cursor rows into new
 * SubmissionSearchItem objects, either inline or through the lenient cursor converter at the end.
 */
package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;



import com.elvotia.air.core.entities.SearchOperator;
import com.elvotia.air.core.entities.SubmissionSearchItem;
import com.elvotia.air.database.room.Converters;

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
 * The Continuation parameter and Object return type on each overriding method are the Java form of
 * a Kotlin suspend function, so callers see these as ordinary suspending calls.
 */
public final class SubmissionSearchItemDao_Impl extends SubmissionSearchItemDao {
  /**
   * The one database every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * This insert adapter aborts on a conflict and is used only by the single-item insert.
   */
  private final EntityInsertionAdapter<SubmissionSearchItem> __insertionAdapterOfSubmissionSearchItem;

  /**
   * This insert adapter ignores conflicts and is used only by the list insert, so one conflicting
   * row is skipped instead of failing the whole batch.
   */
  private final EntityInsertionAdapter<SubmissionSearchItem> __insertionAdapterOfSubmissionSearchItem_1;

  /**
   * This delete adapter is keyed on dbId alone.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionSearchItem> __deletionAdapterOfSubmissionSearchItem;

  /**
   * This update adapter is keyed on dbId and replaces on a conflict.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionSearchItem> __updateAdapterOfSubmissionSearchItem;

  /**
   * Shared by every bind and every read so an operator is written and parsed by the same pair of
   * conversions.
   */
  private final Converters __converters = new Converters();

  public SubmissionSearchItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionSearchItem = new EntityInsertionAdapter<SubmissionSearchItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, which lets the database assign the key. An
        // item with dbId 0 gets a fresh id, while one with dbId 7 is inserted as 7.
        return "INSERT OR ABORT INTO `SubmissionSearchItem` (`dbId`,`searchId`,`fieldName`,`operator`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionSearchItem entity) {
        // Placeholder indexes 1 to 4 follow the column order in the SQL above, so reordering the
        // columns means renumbering these binds.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        // The operator is stored as whatever string the converter returns, and a null result is
        // stored as SQL NULL.
        final String _tmp = __converters.operatorToString(entity.getOperator());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSubmissionSearchItem_1 = new EntityInsertionAdapter<SubmissionSearchItem>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite skips the row without raising an error. The id reported
        // for that skipped row is then -1 instead of a real row id.
        return "INSERT OR IGNORE INTO `SubmissionSearchItem` (`dbId`,`searchId`,`fieldName`,`operator`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionSearchItem entity) {
        // Binding is identical to the abort adapter, so both insert paths write the same column
        // values.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        final String _tmp = __converters.operatorToString(entity.getOperator());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSubmissionSearchItem = new EntityDeletionOrUpdateAdapter<SubmissionSearchItem>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the item play no part in which row
        // is deleted.
        return "DELETE FROM `SubmissionSearchItem` WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionSearchItem entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionSearchItem = new EntityDeletionOrUpdateAdapter<SubmissionSearchItem>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 5 both get the item's dbId, so the key itself never changes. OR
        // REPLACE means that if the new values clash with another row's unique constraint, that
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `SubmissionSearchItem` SET `dbId` = ?,`searchId` = ?,`fieldName` = ?,`operator` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubmissionSearchItem entity) {
        statement.bindLong(1, entity.getDbId());
        if (entity.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        final String _tmp = __converters.operatorToString(entity.getOperator());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // This binds the WHERE key, the same value as placeholder 1.
        statement.bindLong(5, entity.getDbId());
      }
    };
  }

  /**
   * The list is empty because Converters is constructed here with new rather than being supplied
   * to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> arg1) {
    // The signal is handed to execute so that cancelling the calling coroutine can abort the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The caller's query is run as given, and only column 0 of the first row is read. A COUNT
        // query yielding 5 returns 5, while no row or a NULL value returns null.
        final Cursor _tmpCursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_tmpCursor.moveToFirst()) {
            final Integer _tmp;
            if (_tmpCursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _tmpCursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether the read succeeds or throws.
          _tmpCursor.close();
        }
      }
    }, arg1);
  }

  @Override
  public Object doLoadAll$database_release(
      final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionSearchItem>> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionSearchItem>>() {
      @Override
      public List<? extends SubmissionSearchItem> call() throws Exception {
        final Cursor _tmpCursor = DBUtil.query(__db, query, false);
        try {
          // The list is sized to the row count up front.
          final List<SubmissionSearchItem> _tmpResult = new ArrayList<SubmissionSearchItem>(_tmpCursor.getCount());
          while (_tmpCursor.moveToNext()) {
            final SubmissionSearchItem _item;
            // Rows go through the lenient converter because the caller's query may select only
            // some of the columns.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearchItem(_tmpCursor);
            _tmpResult.add(_item);
          }
          return _tmpResult;
        } finally {
          _tmpCursor.close();
        }
      }
    }, arg1);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionSearchItem> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionSearchItem>() {
      @Override
      public SubmissionSearchItem call() throws Exception {
        final Cursor _tmpCursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionSearchItem _result;
          // Only the first row is mapped and any further rows are ignored. An empty result returns
          // null.
          if (_tmpCursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearchItem(_tmpCursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _tmpCursor.close();
        }
      }
    }, arg1);
  }

  @Override
  public Object loadBy(final String fieldName, final String searchId,
      final Continuation<? super SubmissionSearchItem> arg2) {
    // The SQL names searchId first, the reverse of the argument order, so searchId binds to index
    // 1 and fieldName to index 2.
    final String _sql = "SELECT * FROM SubmissionSearchItem WHERE searchId=? AND fieldName=?";
    // The statement is taken from Room's pool and handed back by release in the finally block once
    // the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null searchId binds NULL, and searchId=NULL is never true in SQL, so this lookup then
    // finds nothing and returns null.
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionSearchItem>() {
      @Override
      public SubmissionSearchItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * must supply all four columns. Unlike the lenient converter, a missing column
          // throws here instead of defaulting.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final SubmissionSearchItem _result;
          // If several rows share the same searchId and fieldName, only the first one the cursor
          // returns is used.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final SearchOperator _tmpOperator;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOperator);
            }
            // A NULL operator column is still passed to the converter, so what ends up in the item
            // is decided by Converters.
            _tmpOperator = __converters.stringToOperator(_tmp);
            _result = new SubmissionSearchItem(_tmpDbId,_tmpSearchId,_tmpFieldName,_tmpOperator);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // After release the statement belongs to the pool again, so nothing may touch it past
          // this point.
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object loadBySearch(final String searchId,
      final Continuation<? super List<SubmissionSearchItem>> arg1) {
    // As with loadBy, a null searchId matches no rows, and the result is then an empty list rather
    // than null.
    final String _sql = "SELECT * FROM SubmissionSearchItem WHERE searchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionSearchItem>>() {
      @Override
      public List<SubmissionSearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          // The column indexes are resolved once before the loop, and each row then builds a new
          // item from them.
          final List<SubmissionSearchItem> _result = new ArrayList<SubmissionSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final SearchOperator _tmpOperator;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOperator);
            }
            _tmpOperator = __converters.stringToOperator(_tmp);
            final SubmissionSearchItem _item = new SubmissionSearchItem(_tmpDbId,_tmpSearchId,_tmpFieldName,_tmpOperator);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final SubmissionSearchItem item,
      final Continuation<? super Unit> arg1) {
    // Passing true marks this as a write. Writes are run without a cancellation signal.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Changes commit only if setTransactionSuccessful is reached. An exception skips it, so
        // endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an item whose dbId matches no row
          // changes nothing and reports nothing.
          __deletionAdapterOfSubmissionSearchItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final SubmissionSearchItem item,
      final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This uses the abort adapter, so a conflict throws and the transaction rolls back. On
          // success the new row id is returned, including the id assigned when dbId was 0.
          final Long _result = __insertionAdapterOfSubmissionSearchItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final SubmissionSearchItem item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updating an item whose dbId matches no row silently changes nothing.
          __updateAdapterOfSubmissionSearchItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final List<? extends SubmissionSearchItem> item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All the deletes share one transaction, so either every item is removed or, on an
          // exception, none is.
          __deletionAdapterOfSubmissionSearchItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final List<? extends SubmissionSearchItem> item,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the single insert, this uses the ignore adapter. It returns one id per input
          // item in input order, with -1 for any row that was skipped.
          final List<Long> _result = __insertionAdapterOfSubmissionSearchItem_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final List<? extends SubmissionSearchItem> item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every row is updated inside one transaction, and each one may replace rows it clashes
          // with through OR REPLACE.
          __updateAdapterOfSubmissionSearchItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteItemForSearch(final List<String> searchId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built for each call because its length depends on the input. For example,
        // three ids produce "IN (?,?,?)".
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM SubmissionSearchItem WHERE searchId IN (");
        final int _inputSize = searchId.size();
        // One "?" placeholder per search id
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled inside the callable, so it is compiled anew on each call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind in list order starting at index 1. A null entry binds NULL, which matches no
        // row.
        for (String _item : searchId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only execution runs inside the transaction, since compiling and binding happen before it
        // starts.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Maps the cursor's current row using getColumnIndex, which returns -1 for a column the query
   * did not select. A missing dbId then defaults to 0 and the other fields to null. For example, a
   * query selecting only searchId and fieldName yields dbId 0 and a null operator.
   */
  private SubmissionSearchItem __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearchItem(
      final Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSearchId = CursorUtil.getColumnIndex(cursor, "searchId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(cursor, "operator");
    final long _tmpDbId;
    // A default dbId of 0 reads like an unsaved item to the insert adapters, which would let the
    // database assign a new key if this item were inserted again.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSearchId;
    if (_cursorIndexOfSearchId == -1) {
      _tmpSearchId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSearchId)) {
        _tmpSearchId = null;
      } else {
        _tmpSearchId = cursor.getString(_cursorIndexOfSearchId);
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
    final SearchOperator _tmpOperator;
    if (_cursorIndexOfOperator == -1) {
      _tmpOperator = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfOperator)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfOperator);
      }
      // The converter runs only when the operator column exists. When the column is absent, the
      // converter is bypassed and the operator stays null.
      _tmpOperator = __converters.stringToOperator(_tmp);
    }
    // The item is built through its four-argument constructor in the same order the insert SQL
    // lists the columns.
    final SubmissionSearchItem _value = new SubmissionSearchItem(_tmpDbId,_tmpSearchId,_tmpFieldName,_tmpOperator);
    return _value;
  }
}
