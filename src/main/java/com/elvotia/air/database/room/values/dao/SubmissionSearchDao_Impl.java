/*
 * Stores SubmissionSearch rows in a Room database and reads them back through Continuation-based
 * suspend methods and one Flow. The constructor builds four statement adapters that hold the SQL
 * and bind an entity's five fields by position. Each write method passes an entity or a list to
 * one of these adapters inside a transaction. Reads run either a fixed query or a
 * SupportSQLiteQuery from the caller, then map each cursor row back to a SubmissionSearch. A
 * shared Converters instance turns updatedAt from ZonedMoment into text when writing and back when
 * reading.
 */
package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;

import app.moment.ZonedMoment;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;



import com.elvotia.air.core.entities.SubmissionSearch;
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
 * Each overridden operation returns what CoroutinesRoom.execute or createFlow produce, so callers
 * get suspend or stream behaviour rather than a direct value.
 */
@SuppressWarnings("unchecked")
public final class SubmissionSearchDao_Impl extends SubmissionSearchDao {
  /**
   * Compiles every statement and owns the transactions opened around writes; all adapters share
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-item insert. Under ABORT, a constraint clash throws before
   * setTransactionSuccessful, so the surrounding transaction rolls back.
   */
  private final EntityInsertionAdapter<SubmissionSearch> __insertionAdapterOfSubmissionSearch;

  /**
   * Used only by the list insert. Under IGNORE, a row that breaks a constraint is skipped and the
   * rest of the batch still goes in.
   */
  private final EntityInsertionAdapter<SubmissionSearch> __ignoreInsertionAdapterOfSubmissionSearch;

  /**
   * Deletes by dbId alone, so only the key of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionSearch> __deletionAdapterOfSubmissionSearch;

  /**
   * Rewrites all five columns of the row that dbId matches.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionSearch> __updateAdapterOfSubmissionSearch;

  /**
   * One instance serves both the binders and the readers of updatedAt, which is stored as text.
   */
  private final Converters __converters = new Converters();

  public SubmissionSearchDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionSearch = new EntityInsertionAdapter<SubmissionSearch>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a dbId of 0 as NULL instead of 0; any other value, such as 7, is
        // written as given.
        return "INSERT OR ABORT INTO `SubmissionSearch` (`dbId`,`searchId`,`structureId`,`name`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionSearch value) {
        // Parameter positions follow the column list in the SQL: 1 dbId, 2 searchId, 3
        // structureId, 4 name, 5 updatedAt. Changing one order without the other silently writes
        // fields into the wrong columns.
        statement.bindLong(1, value.getDbId());
        // Nullable strings need bindNull, while dbId and structureId are primitive longs and are
        // always bound as numbers.
        if (value.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchId());
        }
        statement.bindLong(3, value.getStructureId());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        final String _tmp;
        // The converter's result, not the ZonedMoment itself, decides whether column 5 gets NULL
        // or text.
        _tmp = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__ignoreInsertionAdapterOfSubmissionSearch = new EntityInsertionAdapter<SubmissionSearch>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `SubmissionSearch` (`dbId`,`searchId`,`structureId`,`name`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionSearch value) {
        statement.bindLong(1, value.getDbId());
        if (value.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchId());
        }
        statement.bindLong(3, value.getStructureId());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        final String _tmp;
        _tmp = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSubmissionSearch = new EntityDeletionOrUpdateAdapter<SubmissionSearch>(__db) {
      @Override
      public String createQuery() {
        // Has only one parameter; handle binds it from the entity and executes the statement once
        // per call.
        return "DELETE FROM `SubmissionSearch` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionSearch value) {
        statement.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionSearch = new EntityDeletionOrUpdateAdapter<SubmissionSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is removed and the update goes ahead.
        return "UPDATE OR REPLACE `SubmissionSearch` SET `dbId` = ?,`searchId` = ?,`structureId` = ?,`name` = ?,`updatedAt` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionSearch value) {
        // dbId is bound twice, as the new value at position 1 and as the WHERE key at position 6,
        // so the key never changes through this statement.
        statement.bindLong(1, value.getDbId());
        if (value.getSearchId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchId());
        }
        statement.bindLong(3, value.getStructureId());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        final String _tmp;
        _tmp = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // If this dbId matches no row, nothing is updated and no error is raised.
        statement.bindLong(6, value.getDbId());
      }
    };
  }

  /**
   * Converters is created directly in this class, so no converter instances need to be supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every row whose searchId is in the list. The IN clause is built at run time because
   * its length depends on the input.
   */
  @Override
  public Object deleteSearchList(final List<String> searchIds,
      final Continuation<? super Unit> $completion) {
    // The true argument makes Room run this write in its transaction context, on top of the
    // explicit begin and end below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM SubmissionSearch WHERE searchId IN (");
        // For ids a, b and c the SQL becomes DELETE ... IN (?,?,?). An empty list yields IN (),
        // which matches no row.
        final int _inputSize = searchIds.size();
        // One placeholder per search id in the IN list
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on every call rather than cached, because the text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : searchIds) {
          // A null entry binds NULL, which IN never matches, so that entry removes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs a query built by the caller and reads an int from column 0 of the first row.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // false asks for the cursor as returned rather than copied into memory.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // A single row holding 12 gives 12. No rows gives null rather than 0, and so does a NULL
          // value.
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
   * Maps every row of a caller's query through the tolerant converter, so the query may select
   * only some columns.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionSearch>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionSearch>>() {
      @Override
      public List<? extends SubmissionSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount only sizes the list up front; rows keep the order the query returns.
          final List<SubmissionSearch> _result = new ArrayList<SubmissionSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionSearch _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearch(_cursor);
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
   * Uses the first row only and ignores any further rows; an empty result gives null.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionSearch> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionSearch>() {
      @Override
      public SubmissionSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionSearch _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearch(_cursor);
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
   * Looks up one row by searchId; if several rows share it, only the first the cursor returns is
   * used.
   */
  @Override
  public Object loadBy(final String searchId,
      final Continuation<? super SubmissionSearch> $completion) {
    // Taken from Room's query pool with one argument slot. It is bound here, outside the callable,
    // and released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionSearch WHERE searchId=?", 1);
    int _argIndex = 1;
    // A null searchId binds NULL, and searchId=NULL is never true in SQL, so the lookup then
    // returns null.
    if (searchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionSearch>() {
      @Override
      public SubmissionSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are looked up once, before reading. OrThrow fails at once if a column is
          // missing instead of reading defaults.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final SubmissionSearch _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            // dbId and structureId are read without a null check because they are primitive longs;
            // a stored NULL would read as 0.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final ZonedMoment _tmpUpdatedAt;
            // The text, which may be null, goes back through the same converter instance used when
            // binding.
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp);
            _result = new SubmissionSearch(_tmpDbId,_tmpSearchId,_tmpStructureId,_tmpName,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after the cursor closes, and inside finally so it comes
          // back even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that reruns the query each time Room reports a change to SubmissionSearch,
   * emitting the full list for the structure on each run.
   */
  @Override
  public Flow<List<SubmissionSearch>> loadByStructure(final long structureId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionSearch WHERE structureId=?", 1);
    int _argIndex = 1;
    // Bound once; every rerun of the callable reuses this statement with the same structureId.
    _statement.bindLong(_argIndex, structureId);
    // Only invalidations of the tables listed here trigger a new emission; writes to other tables
    // do not rerun the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionSearch"}, new Callable<List<SubmissionSearch>>() {
      @Override
      public List<SubmissionSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // A structure with no rows emits an empty list, not null.
          final List<SubmissionSearch> _result = new ArrayList<SubmissionSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionSearch _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final ZonedMoment _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp);
            _item = new SubmissionSearch(_tmpDbId,_tmpSearchId,_tmpStructureId,_tmpName,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike loadBy, only the cursor is closed here, because later emissions need the
          // statement again.
          _cursor.close();
        }
      }

      // The bound query lives as long as this callable does
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes one entity matched by dbId; if dbId matches no row, nothing is deleted.
   */
  @Override
  public Object delete(final SubmissionSearch item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds and runs the delete once and discards the affected-row count it returns.
          __deletionAdapterOfSubmissionSearch.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one entity and returns the row id SQLite assigned to it.
   */
  @Override
  public Object insert(final SubmissionSearch item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation throws here and skips setTransactionSuccessful, so
          // endTransaction rolls the write back.
          final Long _result = __insertionAdapterOfSubmissionSearch.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionSearch item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionSearch.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each entity by its dbId in one transaction. Either all the deletes commit, or none do
   * if an exception escapes.
   */
  @Override
  public Object delete(final List<? extends SubmissionSearch> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionSearch.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the list under OR IGNORE in one transaction and returns one id per input entity, in
   * input order.
   */
  @Override
  public Object insert(final List<? extends SubmissionSearch> item,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __ignoreInsertionAdapterOfSubmissionSearch.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Applies the update statement to each entity in turn, all within one transaction.
   */
  @Override
  public Object update(final List<? extends SubmissionSearch> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionSearch.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Builds an entity from the cursor's current row. getColumnIndex yields -1 for an absent column
   * instead of throwing, so absent longs become 0 and absent strings become null. For example, a
   * query selecting only dbId and name gives structureId 0 and searchId null.
   */
  private SubmissionSearch __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionSearch(
      final Cursor cursor) {
    // The five lookups run on every call, so doLoadAll repeats them for each row.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSearchId = CursorUtil.getColumnIndex(cursor, "searchId");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final long _tmpDbId;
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
    final long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1) {
      _tmpStructureId = 0;
    } else {
      _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final ZonedMoment _tmpUpdatedAt;
    // An absent updatedAt column skips the converter entirely, while a present NULL value still
    // goes through it.
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp);
    }
    return new SubmissionSearch(_tmpDbId,_tmpSearchId,_tmpStructureId,_tmpName,_tmpUpdatedAt);
  }
}
