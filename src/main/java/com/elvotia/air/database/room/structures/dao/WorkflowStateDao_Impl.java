/*
 * Maps WorkflowState objects to rows of the WorkflowState table and back, through the Room
 * database given to the constructor. The constructor builds four statement adapters that every
 * later write reuses: an abort-on-conflict insert for one item, an ignore-on-conflict insert for
 * lists, and a delete and an update-or-replace that both match on dbId. Each write wraps its
 * adapter call in its own transaction. Each read runs a query, turns cursor rows into
 * WorkflowState objects with __entityCursorConverter, and closes the cursor, and any pooled
 * statement, in a finally block. Every public method delivers its result to the caller through its
 * Continuation.
 */
package com.elvotia.air.database.room.structures.dao;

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
import com.elvotia.air.core.entities.WorkflowState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WorkflowStateDao, written in the style of the generated ones from the `WorkflowState` table
 * definition of the database Impl. 
 */
public final class WorkflowStateDao_Impl extends WorkflowStateDao {
  /**
   * Database that all four adapters and every query below run against; the adapters are bound to
   * it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used by the single-item insert; its ABORT conflict clause makes a clashing key throw instead
   * of being skipped.
   */
  private final EntityInsertionAdapter<WorkflowState> __insertionAdapterOfWorkflowState;

  /**
   * Used by the list insert; with OR IGNORE a row that breaks a constraint is skipped while the
   * other rows still go in.
   */
  private final EntityInsertionAdapter<WorkflowState> __insertionAdapterOfWorkflowState_1;

  /**
   * Matches on dbId alone, so the other fields of the passed object play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<WorkflowState> __deletionAdapterOfWorkflowState;

  /**
   * Rewrites all six columns of the row whose dbId matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<WorkflowState> __updateAdapterOfWorkflowState;

  public WorkflowStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowState = new EntityInsertionAdapter<WorkflowState>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a dbId of 0 as NULL, which lets SQLite assign a fresh row id if dbId
        // is an INTEGER PRIMARY KEY; any other value, say 42, is written as given.
        return "INSERT OR ABORT INTO `WorkflowState` (`dbId`,`workflowId`,`stateId`,`name`,`color`,`end`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowState value) {
        // dbId is a primitive long, so parameter 1 always gets a number with no null check; a 0
        // here becomes NULL through the nullif in the query.
        stmt.bindLong(1, value.getDbId());
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // end is a nullable Boolean kept in an integer column: true becomes 1, false 0 and null
        // stays NULL, so all three states survive a round trip through __entityCursorConverter.
        final Integer _tmpEnd = value.getEnd() == null ? null : (value.getEnd() ? 1 : 0);
        if (_tmpEnd == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpEnd);
        }
      }
    };

    this.__insertionAdapterOfWorkflowState_1 = new EntityInsertionAdapter<WorkflowState>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding order as the abort insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `WorkflowState` (`dbId`,`workflowId`,`stateId`,`name`,`color`,`end`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowState value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // Same three-way mapping of end as in the abort insert: true to 1, false to 0, null to
        // NULL.
        final Integer _tmpEnd = value.getEnd() == null ? null : (value.getEnd() ? 1 : 0);
        if (_tmpEnd == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpEnd);
        }
      }
    };

    this.__deletionAdapterOfWorkflowState = new EntityDeletionOrUpdateAdapter<WorkflowState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WorkflowState` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowState value) {
        // Only the key is bound; an item whose dbId is 0 deletes nothing unless a row really has
        // key 0.
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfWorkflowState = new EntityDeletionOrUpdateAdapter<WorkflowState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so this update can still go through.
        return "UPDATE OR REPLACE `WorkflowState` SET `dbId` = ?,`workflowId` = ?,`stateId` = ?,`name` = ?,`color` = ?,`end` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowState value) {
        // Parameter 1 sets dbId and parameter 7 picks the row, and both take value.getDbId(), so
        // this update never moves a row to a different key.
        stmt.bindLong(1, value.getDbId());
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        final Integer _tmpEnd = value.getEnd() == null ? null : (value.getEnd() ? 1 : 0);
        if (_tmpEnd == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmpEnd);
        }
        // The WHERE parameter is bound last because it comes after the six SET values in the
        // statement.
        stmt.bindLong(7, value.getDbId());
      }
    };

  }

  /**
   * Builds one WorkflowState from the row the cursor currently sits on, so callers must move the
   * cursor to a row first. Columns are looked up by name, so a query that selects them in another
   * order, or selects fewer, still maps correctly.
   */
  private WorkflowState __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndex(cursor, "workflowId");
    final int _cursorIndexOfStateId = CursorUtil.getColumnIndex(cursor, "stateId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfEnd = CursorUtil.getColumnIndex(cursor, "end");
    final long _tmpDbId;
    // getColumnIndex gives -1 when the query did not select a column; dbId then falls back to 0
    // and the other fields to null, so SELECT name FROM WorkflowState yields WorkflowState(0,
    // null, null, name, null, null).
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpWorkflowId;
    if (_cursorIndexOfWorkflowId == -1) {
      _tmpWorkflowId = null;
    } else {
      _tmpWorkflowId = cursor.isNull(_cursorIndexOfWorkflowId) ? null : cursor.getString(_cursorIndexOfWorkflowId);
    }
    final String _tmpStateId;
    if (_cursorIndexOfStateId == -1) {
      _tmpStateId = null;
    } else {
      _tmpStateId = cursor.isNull(_cursorIndexOfStateId) ? null : cursor.getString(_cursorIndexOfStateId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      _tmpColor = cursor.isNull(_cursorIndexOfColor) ? null : cursor.getString(_cursorIndexOfColor);
    }
    final Boolean _tmpEnd;
    if (_cursorIndexOfEnd == -1) {
      _tmpEnd = null;
    } else {
      // Any non-zero integer counts as true, so a stored 1 or 2 reads as true, 0 as false and NULL
      // as null.
      _tmpEnd = cursor.isNull(_cursorIndexOfEnd) ? null : cursor.getInt(_cursorIndexOfEnd) != 0;
    }
    return new WorkflowState(_tmpDbId, _tmpWorkflowId, _tmpStateId, _tmpName, _tmpColor, _tmpEnd);
  }

  /**
   * Empty because every column maps directly to a long, String or Boolean with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    // Handed to CoroutinesRoom.execute, which cancels it when the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // No row, or a NULL first value, gives null rather than 0, so callers must handle a null
          // count.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends WorkflowState>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkflowState>>() {
      @Override
      public List<WorkflowState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount sizes the list up front so it does not have to grow while rows are added.
          final List<WorkflowState> _result = new ArrayList<WorkflowState>(_cursor.getCount());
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super WorkflowState> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowState>() {
      @Override
      public WorkflowState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final WorkflowState _result;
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
  public Object loadBy(final String stateId, final Continuation<? super WorkflowState> $completion) {
    // acquire takes the statement from Room's shared pool, so it has to be given back with release
    // once the query is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkflowState WHERE stateId = ?", 1);
    // A null stateId binds NULL, and stateId = NULL is never true in SQL, so a null argument
    // always yields null, even if rows with a NULL stateId exist.
    if (stateId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, stateId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowState>() {
      @Override
      public WorkflowState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final WorkflowState _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is returned only after the cursor is closed, and also when
          // reading throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadByWorkflowId(final String workflowId, final Continuation<? super List<WorkflowState>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkflowState WHERE workflowId = ?", 1);
    if (workflowId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workflowId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkflowState>>() {
      @Override
      public List<WorkflowState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<WorkflowState> _result = new ArrayList<WorkflowState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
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
  public Object delete(final WorkflowState item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowState.handle(item);
          // Flagging success before endTransaction makes endTransaction commit; if handle throws,
          // this line is skipped and the change is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final WorkflowState item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWorkflowState.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final WorkflowState item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowState.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends WorkflowState> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowState.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends WorkflowState> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWorkflowState_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends WorkflowState> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowState.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
