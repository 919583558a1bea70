/*
 * Stores and reads WorkflowTransition rows in the `WorkflowTransition` SQLite table through Room,
 * implementing WorkflowTransitionDao. The constructor builds four statement adapters on the shared
 * database: an aborting insert, an ignoring insert, a delete and an update. Each binds an entity's
 * six fields into its SQL. Write methods run one adapter inside a begin/commit/end transaction.
 * Read methods either run a caller-supplied query through a lenient cursor converter, or run fixed
 * SELECTs by transitionId or workflowId that require every column. Every call goes through
 * CoroutinesRoom.execute, so callers suspend and get the result through the Continuation, and
 * every cursor is closed in a finally block.
 */
package com.elvotia.air.database.room.structures.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.WorkflowTransition;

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

public final class WorkflowTransitionDao_Impl extends WorkflowTransitionDao {
  /**
   * Database shared by all four adapters and every query; the adapters are bound to it once in the
   * constructor and reused on each call.
   */
  private final RoomDatabase __db;

  /**
   * Used by the single-item insert: with OR ABORT a constraint conflict makes the insert throw,
   * and the surrounding transaction is rolled back.
   */
  private final EntityInsertionAdapter<WorkflowTransition> __insertionAdapterOfWorkflowTransition;

  // Used for batch inserts: rows that conflict are skipped instead of aborting.
  private final EntityInsertionAdapter<WorkflowTransition> __insertionAdapterOfWorkflowTransition_1;

  /**
   * Deletes by dbId alone; the entity's other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WorkflowTransition> __deletionAdapterOfWorkflowTransition;

  /**
   * Used by both update methods; OR REPLACE means that if the new values clash with a unique or
   * primary key of another row, SQLite deletes that other row rather than failing.
   */
  private final EntityDeletionOrUpdateAdapter<WorkflowTransition> __updateAdapterOfWorkflowTransition;

  public WorkflowTransitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowTransition = new EntityInsertionAdapter<WorkflowTransition>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so if dbId is the table's integer primary key
        // SQLite picks a fresh id: dbId 0 stores the next free id, while dbId 7 tries to store row
        // 7 and aborts if it already exists.
        return "INSERT OR ABORT INTO `WorkflowTransition` (`dbId`,`workflowId`,`transitionId`,`from`,`to`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowTransition entity) {
        // dbId is a primitive long, so it is bound with no null check; parameter numbers 1 to 6
        // must stay in the same order as the column list in createQuery.
        statement.bindLong(1, entity.getDbId());
        // Nullable strings are bound with bindNull explicitly, because SQLite statement bindString
        // does not accept a null value.
        if (entity.getWorkflowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkflowId());
        }
        if (entity.getTransitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransitionId());
        }
        if (entity.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrom());
        }
        if (entity.getTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTo());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
      }
    };
    this.__insertionAdapterOfWorkflowTransition_1 = new EntityInsertionAdapter<WorkflowTransition>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif rule as the aborting adapter, but OR IGNORE makes a conflicting
        // row a no-op, and the insert then reports -1 as its id.
        return "INSERT OR IGNORE INTO `WorkflowTransition` (`dbId`,`workflowId`,`transitionId`,`from`,`to`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowTransition entity) {
        // Binding is identical to the aborting adapter; any change to the column list has to be
        // made in both, and in the update adapter.
        statement.bindLong(1, entity.getDbId());
        if (entity.getWorkflowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkflowId());
        }
        if (entity.getTransitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransitionId());
        }
        if (entity.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrom());
        }
        if (entity.getTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTo());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
      }
    };
    this.__deletionAdapterOfWorkflowTransition = new EntityDeletionOrUpdateAdapter<WorkflowTransition>(__db) {
      @Override
      public String createQuery() {
        // An entity whose dbId matches no row deletes nothing and raises no error.
        return "DELETE FROM `WorkflowTransition` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowTransition entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfWorkflowTransition = new EntityDeletionOrUpdateAdapter<WorkflowTransition>(__db) {
      @Override
      public String createQuery() {
        // dbId appears both in SET and in WHERE, so the statement takes seven parameters; the
        // seventh selects the row to change.
        return "UPDATE OR REPLACE `WorkflowTransition` SET `dbId` = ?,`workflowId` = ?,`transitionId` = ?,`from` = ?,`to` = ?,`label` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WorkflowTransition entity) {
        // Parameters 1 to 6 follow the column order of the SET clause, just as in the insert
        // adapters.
        statement.bindLong(1, entity.getDbId());
        if (entity.getWorkflowId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkflowId());
        }
        if (entity.getTransitionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransitionId());
        }
        if (entity.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFrom());
        }
        if (entity.getTo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTo());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLabel());
        }
        // Binds the WHERE key to the same dbId as parameter 1, so an update never moves a row to
        // another id; if no row has that dbId, nothing changes.
        statement.bindLong(7, entity.getDbId());
      }
    };
  }

  // Columns missing from the cursor fall back to 0 / null.
  private WorkflowTransition __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTransition(
      Cursor cursor) {
    final WorkflowTransition _result;
    // getColumnIndex returns -1 for a column the cursor lacks, which lets this converter map
    // caller-supplied queries with narrower projections; for example "SELECT dbId, label" gives a
    // transition whose workflowId, transitionId, from and to are null.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndex(cursor, "workflowId");
    final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndex(cursor, "transitionId");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndex(cursor, "from");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndex(cursor, "to");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final long _tmpDbId;
    // A missing dbId becomes 0, the same value the insert adapters treat as "no id yet".
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpWorkflowId;
    // The -1 test comes first so that isNull is never called with an invalid column index.
    if (_cursorIndexOfWorkflowId == -1 || cursor.isNull(_cursorIndexOfWorkflowId)) {
      _tmpWorkflowId = null;
    } else {
      _tmpWorkflowId = cursor.getString(_cursorIndexOfWorkflowId);
    }
    final String _tmpTransitionId;
    if (_cursorIndexOfTransitionId == -1 || cursor.isNull(_cursorIndexOfTransitionId)) {
      _tmpTransitionId = null;
    } else {
      _tmpTransitionId = cursor.getString(_cursorIndexOfTransitionId);
    }
    final String _tmpFrom;
    if (_cursorIndexOfFrom == -1 || cursor.isNull(_cursorIndexOfFrom)) {
      _tmpFrom = null;
    } else {
      _tmpFrom = cursor.getString(_cursorIndexOfFrom);
    }
    final String _tmpTo;
    if (_cursorIndexOfTo == -1 || cursor.isNull(_cursorIndexOfTo)) {
      _tmpTo = null;
    } else {
      _tmpTo = cursor.getString(_cursorIndexOfTo);
    }
    final String _tmpLabel;
    if (_cursorIndexOfLabel == -1 || cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
    }
    // Constructor arguments follow the entity's own parameter order: dbId, workflowId,
    // transitionId, from, to, label.
    _result = new WorkflowTransition(_tmpDbId,_tmpWorkflowId,_tmpTransitionId,_tmpFrom,_tmpTo,_tmpLabel);
    return _result;
  }

  /**
   * Every column maps to a long or a String, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Reads column 0 of the first row as an Integer: no rows and a SQL NULL both give null, while
   * COUNT(*) over an empty table gives 0. A value beyond int range is cut down by getInt.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery selectQuery,
      final Continuation<? super Integer> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query is not wrapped in a transaction; the cancellation signal lets
    // cancelling the calling coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The last argument false means the cursor is used directly rather than copied; it must
        // therefore be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, selectQuery, false);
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
    }, arg1);
  }

  /**
   * Maps every row of the caller's query through the lenient converter; a query with no rows gives
   * an empty list, never null.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery selectQuery,
      final Continuation<? super List<? extends WorkflowTransition>> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends WorkflowTransition>>() {
      @Override
      public List<? extends WorkflowTransition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, selectQuery, false);
        try {
          // getCount presizes the list to the number of rows so it does not regrow while filling.
          final List<WorkflowTransition> _result = new ArrayList<WorkflowTransition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkflowTransition _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTransition(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }

  /**
   * Only the first row is mapped and any further rows are ignored; no rows gives null.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery selectQuery,
      final Continuation<? super WorkflowTransition> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowTransition>() {
      @Override
      public WorkflowTransition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, selectQuery, false);
        try {
          final WorkflowTransition _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTransition(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }

  /**
   * Without ORDER BY, several rows sharing a transitionId return whichever SQLite yields first. A
   * null transitionId binds NULL, and transitionId=NULL is never true in SQL, so the result is
   * then null.
   */
  @Override
  public Object loadBy(final String transitionId, final Continuation<? super WorkflowTransition> arg1) {
    final String _sql = "SELECT * FROM WorkflowTransition WHERE transitionId=?";
    // The statement is taken from Room's shared pool with room for one argument, and it must go
    // back to the pool, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transitionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transitionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowTransition>() {
      @Override
      public WorkflowTransition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the lenient converter, getColumnIndexOrThrow fails with an exception if any of
          // the six columns is absent, since this query always selects them all.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final WorkflowTransition _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            // dbId is read with no null check because it maps to a primitive long.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpWorkflowId;
            if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
              _tmpWorkflowId = null;
            } else {
              _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
            }
            final String _tmpTransitionId;
            if (_cursor.isNull(_cursorIndexOfTransitionId)) {
              _tmpTransitionId = null;
            } else {
              _tmpTransitionId = _cursor.getString(_cursorIndexOfTransitionId);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result = new WorkflowTransition(_tmpDbId,_tmpWorkflowId,_tmpTransitionId,_tmpFrom,_tmpTo,_tmpLabel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns every row with the given workflowId, or an empty list if none match; a null workflowId
   * binds NULL and so also yields an empty list.
   */
  @Override
  public Object loadByWorkflowId(final String workflowId,
      final Continuation<? super List<WorkflowTransition>> arg1) {
    final String _sql = "SELECT * FROM WorkflowTransition WHERE workflowId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workflowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workflowId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkflowTransition>>() {
      @Override
      public List<WorkflowTransition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved once, before the loop, and reused for each row.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final List<WorkflowTransition> _result = new ArrayList<WorkflowTransition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkflowTransition _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpWorkflowId;
            if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
              _tmpWorkflowId = null;
            } else {
              _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
            }
            final String _tmpTransitionId;
            if (_cursor.isNull(_cursorIndexOfTransitionId)) {
              _tmpTransitionId = null;
            } else {
              _tmpTransitionId = _cursor.getString(_cursorIndexOfTransitionId);
            }
            final String _tmpFrom;
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpFrom = null;
            } else {
              _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            }
            final String _tmpTo;
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpTo = null;
            } else {
              _tmpTo = _cursor.getString(_cursorIndexOfTo);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new WorkflowTransition(_tmpDbId,_tmpWorkflowId,_tmpTransitionId,_tmpFrom,_tmpTo,_tmpLabel);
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

  /**
   * Runs the delete inside a transaction; the number of affected rows is dropped, so deleting an
   * absent row succeeds silently.
   */
  @Override
  public Object delete(final WorkflowTransition item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the work; it always runs in finally so the transaction is never left open.
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowTransition.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Returns the id of the new row; a conflicting row makes the aborting adapter throw, so this
   * call fails instead of returning -1.
   */
  @Override
  public Object insert(final WorkflowTransition item, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWorkflowTransition.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * A single update under OR REPLACE may also delete another row whose unique values the new data
   * would clash with.
   */
  @Override
  public Object update(final WorkflowTransition item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowTransition.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * All deletions share one transaction, so a failure part way through rolls back every row of the
   * list.
   */
  @Override
  public Object delete(final List<? extends WorkflowTransition> item,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowTransition.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Uses the ignoring adapter, so the returned ids follow input order with -1 for each skipped
   * row: inserting [a, b] where b conflicts gives [new id of a, -1]. An empty list gives an empty
   * result.
   */
  @Override
  public Object insert(final List<? extends WorkflowTransition> items,
      final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWorkflowTransition_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Every item is updated in one transaction; if one statement throws, the updates already made
   * for earlier items are rolled back too.
   */
  @Override
  public Object update(final List<? extends WorkflowTransition> items,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowTransition.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
