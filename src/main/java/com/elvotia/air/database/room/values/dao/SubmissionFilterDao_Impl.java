/*
 * Persists SubmissionFilter rows in a Room database and rebuilds them as objects. Writes go
 * through four statement adapters built in the constructor, each pairing an SQL string with a bind
 * method that copies entity fields into numbered parameters. Each suspend write method wraps one
 * adapter call in a transaction run through CoroutinesRoom.execute. Reads run a query, walk a
 * Cursor and rebuild each SubmissionFilter column by column. List and DisplayConfiguration fields
 * are turned to and from text by one shared Converters instance, booleans are stored as 1 or 0,
 * and the methods that take a caller-built query share one cursor-to-entity helper that tolerates
 * absent columns.
 */
package com.elvotia.air.database.room.values.dao;

import app.proto.SwitchDelegate;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.DisplayConfiguration;
import com.elvotia.air.core.entities.SubmissionFilter;
import com.elvotia.air.core.entities.SubmissionStatus;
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
 * Concrete DAO behind SubmissionFilterDao. Each suspend method returns whatever
 * CoroutinesRoom.execute returns for the given continuation, so the caller gets the Callable's
 * value once the database work finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionFilterDao_Impl extends SubmissionFilterDao {
  // Database that every adapter and query runs against; it also supplies the begin, success and
  // end transaction calls used by the write methods.
  private final RoomDatabase __db;

  // Adapter for a single-row insert. Its OR ABORT clause makes a key or constraint conflict raise
  // an error instead of skipping the row.
  private final EntityInsertionAdapter<SubmissionFilter> __insertionAdapterOfSubmissionFilter;

  // Adapter for a list insert. It has the same columns and binding as the single-row adapter but
  // uses OR IGNORE, so a conflicting row is skipped and the rest of the list still goes in.
  private final EntityInsertionAdapter<SubmissionFilter> __insertionAdapterOfSubmissionFilter_1;

  // Deletes by dbId alone. Only parameter 1 is bound, so the other fields of the passed entity
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SubmissionFilter> __deletionAdapterOfSubmissionFilter;

  // Rewrites every column of the row whose dbId matches the entity's own dbId.
  private final EntityDeletionOrUpdateAdapter<SubmissionFilter> __updateAdapterOfSubmissionFilter;

  // One Converters instance shared by all binds and reads, so text written by statusListToString,
  // longListToString and displayTypeToString is read back by the matching stringTo methods of the
  // same object.
  private final Converters __converters = new Converters();

  // Builds all four adapters up front against the same database. None of them runs SQL until a DAO
  // method hands it an entity.
  public SubmissionFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionFilter = new EntityInsertionAdapter<SubmissionFilter>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a dbId of 0 into NULL, so an entity with id 0 is not stored under key 0.
        // For example, dbId 0 binds NULL while dbId 42 stays 42. The thirteen placeholders match
        // bind indices 1 to 13 below, in column order.
        return "INSERT OR ABORT INTO `SubmissionFilter` (`dbId`,`name`,`appTargetId`,`faIcon`,`statusVisible`,`structureVisible`,`assignedOnly`,`showCompletedTasks`,`selectedOnly`,`viewId`,`searchId`,`isTaskFilter`,`displayConfiguration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionFilter value) {
        // Bound as a plain long; the nullif in the SQL, not this line, handles the zero case.
        stmt.bindLong(1, value.getDbId());
        // bindString does not accept null, so each nullable string takes the bindNull branch when
        // it is null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAppTargetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppTargetId());
        }
        if (value.getFaIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaIcon());
        }
        // The status list is stored as text. The converter's result, not the list itself, decides
        // between NULL and a string, so a null from the converter stores NULL.
        final String _tmp = __converters.statusListToString(value.getStatusVisible());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Same pattern as the status list: the list of longs is stored as converter text, or NULL
        // when the converter returns null.
        final String _tmp_1 = __converters.longListToString(value.getStructureVisible());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
        final int _tmp_2 = value.getAssignedOnly() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getShowCompletedTasks() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getSelectedOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getViewId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewId());
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchId());
        }
        final int _tmp_5 = value.isTaskFilter() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        // DisplayConfiguration is stored in the converter's text form and read back through
        // stringToDisplayType.
        final String _tmp_6 = __converters.displayTypeToString(value.getDisplayConfiguration());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfSubmissionFilter_1 = new EntityInsertionAdapter<SubmissionFilter>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that would break a uniqueness or key constraint without raising an
        // error, so one duplicate in a list does not abort the whole batch.
        return "INSERT OR IGNORE INTO `SubmissionFilter` (`dbId`,`name`,`appTargetId`,`faIcon`,`statusVisible`,`structureVisible`,`assignedOnly`,`showCompletedTasks`,`selectedOnly`,`viewId`,`searchId`,`isTaskFilter`,`displayConfiguration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionFilter value) {
        // This binding mirrors the OR ABORT adapter index for index. A column change must be made
        // in both of them, in the update adapter, and in all three readers.
        stmt.bindLong(1, value.getDbId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAppTargetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppTargetId());
        }
        if (value.getFaIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaIcon());
        }
        final String _tmp = __converters.statusListToString(value.getStatusVisible());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.longListToString(value.getStructureVisible());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getAssignedOnly() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getShowCompletedTasks() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getSelectedOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getViewId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewId());
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchId());
        }
        final int _tmp_5 = value.isTaskFilter() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final String _tmp_6 = __converters.displayTypeToString(value.getDisplayConfiguration());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfSubmissionFilter = new EntityDeletionOrUpdateAdapter<SubmissionFilter>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key only. Deleting an entity whose dbId has no row changes nothing and
        // raises no error.
        return "DELETE FROM `SubmissionFilter` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionFilter value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionFilter = new EntityDeletionOrUpdateAdapter<SubmissionFilter>(__db) {
      @Override
      public String createQuery() {
        // dbId appears both in SET (parameter 1) and in WHERE (parameter 14), and both are bound
        // from the same getter, so the key itself stays the same. With OR REPLACE, if the new
        // values collide with a unique constraint held by another row, that other row is removed
        // instead of the update failing.
        return "UPDATE OR REPLACE `SubmissionFilter` SET `dbId` = ?,`name` = ?,`appTargetId` = ?,`faIcon` = ?,`statusVisible` = ?,`structureVisible` = ?,`assignedOnly` = ?,`showCompletedTasks` = ?,`selectedOnly` = ?,`viewId` = ?,`searchId` = ?,`isTaskFilter` = ?,`displayConfiguration` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionFilter value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAppTargetId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppTargetId());
        }
        if (value.getFaIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFaIcon());
        }
        final String _tmp = __converters.statusListToString(value.getStatusVisible());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.longListToString(value.getStructureVisible());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getAssignedOnly() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getShowCompletedTasks() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getSelectedOnly() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        if (value.getViewId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getViewId());
        }
        if (value.getSearchId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSearchId());
        }
        final int _tmp_5 = value.isTaskFilter() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final String _tmp_6 = __converters.displayTypeToString(value.getDisplayConfiguration());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // Parameter 14 feeds the WHERE clause. An entity whose dbId has no row updates nothing.
        stmt.bindLong(14, value.getDbId());
      }
    };
  }

  // Runs with inTransaction set to true, and the value from insertAndReturnId is the new row's id.
  // If an OR ABORT conflict throws, setTransactionSuccessful is never reached, the finally block
  // ends the transaction uncommitted, and the exception propagates to the caller.
  @Override
  public Object insert(final SubmissionFilter item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful ran before
        // it. Every write method below follows this begin, mark-success, end order.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubmissionFilter.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the OR IGNORE adapter and returns one id per item, in list order. A row skipped by OR
  // IGNORE is reported as -1 by the platform insert call. An empty list yields an empty result.
  @Override
  public Object insert(final List<? extends SubmissionFilter> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSubmissionFilter_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a single delete in its own write transaction. It returns Unit because the count of
  // changed rows from handle is not kept.
  @Override
  public Object delete(final SubmissionFilter item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionFilter.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All deletes run in one transaction: either every handled row is removed, or, if one of them
  // throws, none of the removals are committed.
  @Override
  public Object delete(final List<? extends SubmissionFilter> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionFilter.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single update in its own transaction. handle binds the entity and runs the UPDATE once; a dbId
  // with no row is a no-op.
  @Override
  public Object update(final SubmissionFilter item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionFilter.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All updates share one transaction, so a failure partway through rolls back the rows already
  // updated in this call.
  @Override
  public Object update(final List<? extends SubmissionFilter> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionFilter.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads at most one row by primary key and returns null when no row has that dbId. It is a read,
  // so execute gets inTransaction false.
  @Override
  public Object load(final long dbId, final Continuation<? super SubmissionFilter> $completion) {
    final String _sql = "SELECT * FROM SubmissionFilter WHERE dbId=?";
    // acquire with one argument slot takes a pooled statement, which must be released exactly
    // once; the finally block below does that after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // dbId reaches the query only through this call, together with the statement. The signal it
    // returns is the one execute receives for cancellation.
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, 1, dbId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionFilter>() {
      @Override
      public SubmissionFilter call() throws Exception {
        // The final false asks DBUtil.query not to copy the cursor's rows into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow fails the call if the SELECT * result lacks any expected column.
          // This differs from the lenient helper at the end of the class, which substitutes
          // defaults.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAppTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appTargetId");
          final int _cursorIndexOfFaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "faIcon");
          final int _cursorIndexOfStatusVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisible");
          final int _cursorIndexOfStructureVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVisible");
          final int _cursorIndexOfAssignedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedOnly");
          final int _cursorIndexOfShowCompletedTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "showCompletedTasks");
          final int _cursorIndexOfSelectedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOnly");
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfIsTaskFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskFilter");
          final int _cursorIndexOfDisplayConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "displayConfiguration");
          final SubmissionFilter _result;
          // moveToFirst is false on an empty result, which leads to the null return; otherwise
          // only the first row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAppTargetId;
            if (_cursor.isNull(_cursorIndexOfAppTargetId)) {
              _tmpAppTargetId = null;
            } else {
              _tmpAppTargetId = _cursor.getString(_cursorIndexOfAppTargetId);
            }
            final String _tmpFaIcon;
            if (_cursor.isNull(_cursorIndexOfFaIcon)) {
              _tmpFaIcon = null;
            } else {
              _tmpFaIcon = _cursor.getString(_cursorIndexOfFaIcon);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatusVisible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatusVisible);
            }
            // The converter receives null when the column is NULL, so how a stored NULL list reads
            // back depends on stringToStatusList.
            final List<SubmissionStatus> _tmpStatusVisible = __converters.stringToStatusList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStructureVisible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStructureVisible);
            }
            final List<Long> _tmpStructureVisible = __converters.stringToLongList(_tmp_1);
            final boolean _tmpAssignedOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAssignedOnly);
            // Any non-zero integer reads as true: for example, stored 1 gives true and 0 gives
            // false.
            _tmpAssignedOnly = _tmp_2 != 0;
            final boolean _tmpShowCompletedTasks;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowCompletedTasks);
            _tmpShowCompletedTasks = _tmp_3 != 0;
            final boolean _tmpSelectedOnly;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSelectedOnly);
            _tmpSelectedOnly = _tmp_4 != 0;
            final String _tmpViewId;
            if (_cursor.isNull(_cursorIndexOfViewId)) {
              _tmpViewId = null;
            } else {
              _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
            }
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final boolean _tmpIsTaskFilter;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTaskFilter);
            _tmpIsTaskFilter = _tmp_5 != 0;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDisplayConfiguration)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDisplayConfiguration);
            }
            final DisplayConfiguration _tmpDisplayConfiguration = __converters.stringToDisplayType(_tmp_6);
            // Constructor arguments follow the column order. Reordering either side would silently
            // swap fields of the same type, such as the four boolean flags or the string ids.
            _result = new SubmissionFilter(_tmpDbId,_tmpName,_tmpAppTargetId,_tmpFaIcon,_tmpStatusVisible,_tmpStructureVisible,_tmpAssignedOnly,_tmpShowCompletedTasks,_tmpSelectedOnly,_tmpViewId,_tmpSearchId,_tmpIsTaskFilter,_tmpDisplayConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both steps run even
          // when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same row mapping as load but matches on appTargetId. If several rows share that
  // value, only the first row SQLite returns is used, and the query has no ORDER BY to fix which
  // one that is.
  @Override
  public Object loadByAppTargetId(final String appTargetId,
      final Continuation<? super SubmissionFilter> $completion) {
    final String _sql = "SELECT * FROM SubmissionFilter WHERE appTargetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A comparison with = NULL is never true in SQL, so a null appTargetId matches no row and the
    // method returns null.
    if (appTargetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appTargetId);
    }
    // A fresh signal that lets the coroutine machinery cancel the read; it carries no query
    // arguments.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionFilter>() {
      @Override
      public SubmissionFilter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAppTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appTargetId");
          final int _cursorIndexOfFaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "faIcon");
          final int _cursorIndexOfStatusVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVisible");
          final int _cursorIndexOfStructureVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVisible");
          final int _cursorIndexOfAssignedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedOnly");
          final int _cursorIndexOfShowCompletedTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "showCompletedTasks");
          final int _cursorIndexOfSelectedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOnly");
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
          final int _cursorIndexOfIsTaskFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaskFilter");
          final int _cursorIndexOfDisplayConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "displayConfiguration");
          final SubmissionFilter _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAppTargetId;
            if (_cursor.isNull(_cursorIndexOfAppTargetId)) {
              _tmpAppTargetId = null;
            } else {
              _tmpAppTargetId = _cursor.getString(_cursorIndexOfAppTargetId);
            }
            final String _tmpFaIcon;
            if (_cursor.isNull(_cursorIndexOfFaIcon)) {
              _tmpFaIcon = null;
            } else {
              _tmpFaIcon = _cursor.getString(_cursorIndexOfFaIcon);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatusVisible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatusVisible);
            }
            final List<SubmissionStatus> _tmpStatusVisible = __converters.stringToStatusList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStructureVisible)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStructureVisible);
            }
            final List<Long> _tmpStructureVisible = __converters.stringToLongList(_tmp_1);
            final boolean _tmpAssignedOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAssignedOnly);
            _tmpAssignedOnly = _tmp_2 != 0;
            final boolean _tmpShowCompletedTasks;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowCompletedTasks);
            _tmpShowCompletedTasks = _tmp_3 != 0;
            final boolean _tmpSelectedOnly;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSelectedOnly);
            _tmpSelectedOnly = _tmp_4 != 0;
            final String _tmpViewId;
            if (_cursor.isNull(_cursorIndexOfViewId)) {
              _tmpViewId = null;
            } else {
              _tmpViewId = _cursor.getString(_cursorIndexOfViewId);
            }
            final String _tmpSearchId;
            if (_cursor.isNull(_cursorIndexOfSearchId)) {
              _tmpSearchId = null;
            } else {
              _tmpSearchId = _cursor.getString(_cursorIndexOfSearchId);
            }
            final boolean _tmpIsTaskFilter;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsTaskFilter);
            _tmpIsTaskFilter = _tmp_5 != 0;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDisplayConfiguration)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDisplayConfiguration);
            }
            final DisplayConfiguration _tmpDisplayConfiguration = __converters.stringToDisplayType(_tmp_6);
            _result = new SubmissionFilter(_tmpDbId,_tmpName,_tmpAppTargetId,_tmpFaIcon,_tmpStatusVisible,_tmpStructureVisible,_tmpAssignedOnly,_tmpShowCompletedTasks,_tmpSelectedOnly,_tmpViewId,_tmpSearchId,_tmpIsTaskFilter,_tmpDisplayConfiguration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Same cleanup order as load: close the cursor, then return the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps its first row with the lenient converter, so the query may
  // select only some of the columns. It returns null for an empty result.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionFilter> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionFilter>() {
      @Override
      public SubmissionFilter call() throws Exception {
        // The query belongs to the caller, so only the cursor is closed here and nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionFilter _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionFilter(_cursor);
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

  // Takes column 0 of the first row as an Integer. For example, SELECT COUNT(*) returns one row,
  // so a count of 5 gives 5. An empty result and a NULL in that cell both give null, so callers
  // must handle null rather than 0.
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionFilter>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionFilter>>() {
      @Override
      public List<? extends SubmissionFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The list is presized from getCount so that adding rows needs no regrowth.
          final List<SubmissionFilter> _result = new ArrayList<SubmissionFilter>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row. An empty result gives an empty list, never null.
          while (_cursor.moveToNext()) {
            final SubmissionFilter _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionFilter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty, immutable list of converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from the cursor fall back to default values.
  private SubmissionFilter __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionFilter(
      final Cursor cursor) {
    // Each column is looked up with getColumnIndex, which returns -1 when the column is absent;
    // that case picks a default instead of throwing. The defaults are dbId 0, null for strings,
    // lists and DisplayConfiguration, and false for booleans.
    final SubmissionFilter _entity;
    final int _columnIndexDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final long _tmpDbId;
    // A missing dbId gives 0, the same value the insert SQL's nullif treats as having no id.
    if (_columnIndexDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_columnIndexDbId);
    }
    final int _columnIndexName = CursorUtil.getColumnIndex(cursor, "name");
    final String _tmpName;
    if (_columnIndexName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_columnIndexName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_columnIndexName);
      }
    }
    final int _columnIndexAppTargetId = CursorUtil.getColumnIndex(cursor, "appTargetId");
    final String _tmpAppTargetId;
    if (_columnIndexAppTargetId == -1) {
      _tmpAppTargetId = null;
    } else {
      if (cursor.isNull(_columnIndexAppTargetId)) {
        _tmpAppTargetId = null;
      } else {
        _tmpAppTargetId = cursor.getString(_columnIndexAppTargetId);
      }
    }
    final int _columnIndexFaIcon = CursorUtil.getColumnIndex(cursor, "faIcon");
    final String _tmpFaIcon;
    if (_columnIndexFaIcon == -1) {
      _tmpFaIcon = null;
    } else {
      if (cursor.isNull(_columnIndexFaIcon)) {
        _tmpFaIcon = null;
      } else {
        _tmpFaIcon = cursor.getString(_columnIndexFaIcon);
      }
    }
    final int _columnIndexStatusVisible = CursorUtil.getColumnIndex(cursor, "statusVisible");
    final List<SubmissionStatus> _tmpStatusVisible;
    // An absent column gives a null list without calling the converter, while a present NULL
    // column still goes through stringToStatusList, so the two cases can produce different values.
    if (_columnIndexStatusVisible == -1) {
      _tmpStatusVisible = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_columnIndexStatusVisible)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_columnIndexStatusVisible);
      }
      _tmpStatusVisible = __converters.stringToStatusList(_tmp);
    }
    final int _columnIndexStructureVisible = CursorUtil.getColumnIndex(cursor, "structureVisible");
    final List<Long> _tmpStructureVisible;
    if (_columnIndexStructureVisible == -1) {
      _tmpStructureVisible = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_columnIndexStructureVisible)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_columnIndexStructureVisible);
      }
      _tmpStructureVisible = __converters.stringToLongList(_tmp_1);
    }
    final int _columnIndexAssignedOnly = CursorUtil.getColumnIndex(cursor, "assignedOnly");
    final boolean _tmpAssignedOnly;
    // A missing flag column reads as false, the same as a stored 0.
    if (_columnIndexAssignedOnly == -1) {
      _tmpAssignedOnly = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_columnIndexAssignedOnly);
      _tmpAssignedOnly = _tmp_2 != 0;
    }
    final int _columnIndexShowCompletedTasks = CursorUtil.getColumnIndex(cursor, "showCompletedTasks");
    final boolean _tmpShowCompletedTasks;
    if (_columnIndexShowCompletedTasks == -1) {
      _tmpShowCompletedTasks = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_columnIndexShowCompletedTasks);
      _tmpShowCompletedTasks = _tmp_3 != 0;
    }
    final int _columnIndexSelectedOnly = CursorUtil.getColumnIndex(cursor, "selectedOnly");
    final boolean _tmpSelectedOnly;
    if (_columnIndexSelectedOnly == -1) {
      _tmpSelectedOnly = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_columnIndexSelectedOnly);
      _tmpSelectedOnly = _tmp_4 != 0;
    }
    final int _columnIndexViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final String _tmpViewId;
    if (_columnIndexViewId == -1) {
      _tmpViewId = null;
    } else {
      if (cursor.isNull(_columnIndexViewId)) {
        _tmpViewId = null;
      } else {
        _tmpViewId = cursor.getString(_columnIndexViewId);
      }
    }
    final int _columnIndexSearchId = CursorUtil.getColumnIndex(cursor, "searchId");
    final String _tmpSearchId;
    if (_columnIndexSearchId == -1) {
      _tmpSearchId = null;
    } else {
      if (cursor.isNull(_columnIndexSearchId)) {
        _tmpSearchId = null;
      } else {
        _tmpSearchId = cursor.getString(_columnIndexSearchId);
      }
    }
    final int _columnIndexIsTaskFilter = CursorUtil.getColumnIndex(cursor, "isTaskFilter");
    final boolean _tmpIsTaskFilter;
    if (_columnIndexIsTaskFilter == -1) {
      _tmpIsTaskFilter = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_columnIndexIsTaskFilter);
      _tmpIsTaskFilter = _tmp_5 != 0;
    }
    final int _columnIndexDisplayConfiguration = CursorUtil.getColumnIndex(cursor, "displayConfiguration");
    final DisplayConfiguration _tmpDisplayConfiguration;
    if (_columnIndexDisplayConfiguration == -1) {
      _tmpDisplayConfiguration = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_columnIndexDisplayConfiguration)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_columnIndexDisplayConfiguration);
      }
      _tmpDisplayConfiguration = __converters.stringToDisplayType(_tmp_6);
    }
    // The argument order matches the constructor calls in load and loadByAppTargetId; all three
    // must change together with the entity.
    _entity = new SubmissionFilter(_tmpDbId,_tmpName,_tmpAppTargetId,_tmpFaIcon,_tmpStatusVisible,_tmpStructureVisible,_tmpAssignedOnly,_tmpShowCompletedTasks,_tmpSelectedOnly,_tmpViewId,_tmpSearchId,_tmpIsTaskFilter,_tmpDisplayConfiguration);
    return _entity;
  }
}
