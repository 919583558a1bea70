/*
 * Implements the Channel data-access operations on a Room database. It maps Channel objects to
 * rows of the Channel table, with columns dbId, resourceId, read and write, where the two flags
 * are stored as 0 or 1. Each write method runs through CoroutinesRoom.execute with the transaction
 * flag set and wraps its statement in an explicit begin, mark-successful, end sequence, so a
 * thrown exception rolls the work back. The statement adapters and shared statements are built
 * once in the constructor and reused on every call through the single database handle. Read
 * methods either run fixed queries that require every column, or run caller-supplied queries
 * through a lenient cursor converter.
 */
package com.elvotia.air.database.room.structures.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.elvotia.air.core.entities.Channel;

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

public final class ChannelDao_Impl extends ChannelDao {
  /**
   * The single database handle shared by every adapter, statement and query in this class; all
   * work goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-item insert; its ABORT conflict mode makes a clash throw instead of
   * skipping the row.
   */
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  /**
   * Used only by the list insert, where rows that clash are skipped instead of failing the whole
   * batch.
   */
  private final EntityInsertionAdapter<Channel> __ignoringInsertionAdapterOfChannel;

  /**
   * Deletes by dbId alone, so the other fields of the passed entity have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  /**
   * Shared statements are compiled once, handed out by acquire and taken back by release, so each
   * use must release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfResetTable;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a dbId of 0 into NULL, so an entity not yet stored, for example Channel(0,
        // "a", true, false), gets its key assigned by SQLite instead of being saved with id 0; any
        // other dbId is written as given.
        return "INSERT OR ABORT INTO `Channel` (`dbId`,`resourceId`,`read`,`write`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        // The parameter order must match the column list in createQuery: dbId, resourceId, read,
        // write.
        statement.bindLong(1, entity.getDbId());
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read methods turn any
        // non-zero value back into true.
        final int _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getWrite() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__ignoringInsertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Channel` (`dbId`,`resourceId`,`read`,`write`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        statement.bindLong(1, entity.getDbId());
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        final int _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getWrite() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Channel` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint held by another row,
        // that row is deleted so the update can proceed; if no row has this dbId, nothing changes.
        return "UPDATE OR REPLACE `Channel` SET `dbId` = ?,`resourceId` = ?,`read` = ?,`write` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        // dbId is bound twice, at position 1 as the new value and at position 5 for the WHERE
        // clause, so the key itself never changes.
        statement.bindLong(1, entity.getDbId());
        if (entity.getResourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResourceId());
        }
        final int _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getWrite() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getDbId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but leaves the table and its autoincrement sequence in place;
        // resetTable handles the sequence.
        final String _query = "DELETE FROM Channel";
        return _query;
      }
    };
    // Resets the autoincrement counter of the Channel table
    this.__preparedStmtOfResetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the sequence row for Channel is touched; if the table has never had a generated key
        // there is no such row and nothing is updated.
        final String _query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='Channel'";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Channel item, final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor, off the caller's
    // thread; the transaction itself is opened and closed inside the callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. Because the mode is ABORT, a constraint clash throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back.
          long _result = __insertionAdapterOfChannel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending without the success mark rolls everything back, so endTransaction sits in
          // finally to run on both paths.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Channel item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A Channel with no matching dbId deletes nothing and raises no error.
          __deletionAdapterOfChannel.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Channel item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark, end pattern as insert; a failure in the update leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
          __updateAdapterOfChannel.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTable(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is handed back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
        try {
          __db.beginTransaction();
          try {
            // The result is the number of rows deleted, for example 3 when the table held three
            // channels and 0 when it was empty.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetTable(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTable.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns 1 when Channel had a sequence row to reset and 0 otherwise; after the reset,
            // the next generated key for an emptied table starts again from 1.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends Channel> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows that clash are skipped and their entry in the returned list is -1, so the list
          // holds one id per input item in the same order; for example, inserting A and a clashing
          // B gives [idA, -1].
          List<Long> _result = __ignoringInsertionAdapterOfChannel.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Channel> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletions share one transaction, so an exception midway undoes the deletions
          // already made in this call.
          __deletionAdapterOfChannel.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends Channel> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is updated in turn inside one transaction; an empty list commits without
          // changes.
          __updateAdapterOfChannel.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadUnreadableChannels(
      final Continuation<? super List<Channel>> $completion) {
    // Selects channels whose read and write flags are both 0, that is, rows with neither
    // permission.
    final String _sql = "\n"
            + "            SELECT * FROM Channel \n"
            + "            WHERE read = 0\n"
            + "            AND write = 0\n"
            + "        ";
    // The 0 means the query has no placeholders; the statement is returned to Room's pool by
    // release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks a plain read, so the query runs on Room's query executor rather than inside a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails fast if the table lacks a column, unlike the lenient
          // converter used by the raw-query methods.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "write");
          // Presized to the row count; an empty result gives an empty list, never null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpResourceId;
            // resourceId is nullable, so NULL is checked before getString to keep null distinct
            // from text.
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final boolean _tmpWrite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWrite);
            _tmpWrite = _tmp_1 != 0;
            _item = new Channel(_tmpDbId,_tmpResourceId,_tmpRead,_tmpWrite);
            _result.add(_item);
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
  public Object loadBy(final String resourceId, final Continuation<? super Channel> $completion) {
    final String _sql = "SELECT * FROM Channel WHERE resourceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null resourceId binds NULL, and because resourceId=NULL is never true in SQL, the call
    // then returns null even if rows with a NULL resourceId exist.
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "write");
          final Channel _result;
          // Only the first row is read. If several rows share a resourceId, the one SQLite returns
          // first wins; if there are none, the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final boolean _tmpWrite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWrite);
            _tmpWrite = _tmp_1 != 0;
            _result = new Channel(_tmpDbId,_tmpResourceId,_tmpRead,_tmpWrite);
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Channel>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Channel>>() {
      @Override
      public List<? extends Channel> call() throws Exception {
        // The caller owns the query object, so only the cursor is closed here and nothing is
        // released back to a pool.
        final Cursor _result = DBUtil.query(__db, query, false);
        try {
          final List<Channel> _resultList = new ArrayList<Channel>(_result.getCount());
          while (_result.moveToNext()) {
            final Channel _item;
            // Each row goes through the lenient converter, so a query selecting only some columns
            // still yields Channels, with defaults for the rest.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesChannel(_result);
            _resultList.add(_item);
          }
          return _resultList;
        } finally {
          _result.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Channel> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _result = DBUtil.query(__db, query, false);
        try {
          final Channel _result_1;
          // Null when the query returns no rows; any extra rows are ignored.
          if (_result.moveToFirst()) {
            _result_1 = __entityCursorConverter_comElvotiaAirCoreEntitiesChannel(_result);
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _result = DBUtil.query(__db, query, false);
        try {
          final Integer _result_1;
          // Reads column 0 of the first row as an integer, so the query must put the count first,
          // for example SELECT COUNT(*) FROM Channel giving 5; no rows or a NULL value give null.
          if (_result.moveToFirst()) {
            final Integer _tmp;
            if (_result.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _result.getInt(0);
            }
            _result_1 = _tmp;
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _result.close();
        }
      }
    }, $completion);
  }

  // Columns missing from the cursor fall back to default values
  private Channel __entityCursorConverter_comElvotiaAirCoreEntitiesChannel(
      final Cursor cursor) {
    final Channel _entity;
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfResourceId = CursorUtil.getColumnIndex(cursor, "resourceId");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndex(cursor, "read");
    final int _cursorIndexOfWrite = CursorUtil.getColumnIndex(cursor, "write");
    final long _tmpDbId;
    // getColumnIndex returns -1 for an absent column, which selects the default branch; for a
    // query selecting only resourceId, dbId becomes 0 and both flags false.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpResourceId;
    if (_cursorIndexOfResourceId == -1) {
      _tmpResourceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfResourceId)) {
        _tmpResourceId = null;
      } else {
        _tmpResourceId = cursor.getString(_cursorIndexOfResourceId);
      }
    }
    final boolean _tmpRead;
    if (_cursorIndexOfRead == -1) {
      _tmpRead = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfRead);
      _tmpRead = _tmp != 0;
    }
    final boolean _tmpWrite;
    if (_cursorIndexOfWrite == -1) {
      _tmpWrite = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfWrite);
      _tmpWrite = _tmp_1 != 0;
    }
    _entity = new Channel(_tmpDbId,_tmpResourceId,_tmpRead,_tmpWrite);
    return _entity;
  }

  /**
   * Empty, because every Channel field maps directly to a SQLite type and no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
