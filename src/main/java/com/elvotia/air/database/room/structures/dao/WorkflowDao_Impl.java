/*
 * Stores, updates, deletes and reads Workflow rows in an Android SQLite database through Room,
 * with every method suspending on a Continuation. The constructor builds four statement adapters
 * once, and every write method runs one of them inside a transaction on Room's coroutine executor.
 * Three read methods take a caller-supplied query and map rows with a shared cursor converter that
 * tolerates missing columns. The fixed lookup by workflowId instead requires all three columns.
 */
package com.elvotia.air.database.room.structures.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.Workflow;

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

public final class WorkflowDao_Impl extends WorkflowDao {
  /**
   * Every adapter and every query goes through this database instance.
   */
  private final RoomDatabase __db;

  /**
   * Used only by single-item insert; OR ABORT makes a constraint clash throw, and the caller's
   * transaction then rolls back.
   */
  private final EntityInsertionAdapter<Workflow> __insertionAdapterOfWorkflow;

  /**
   * Used only by list insert; OR IGNORE skips a conflicting row instead of failing, and its id
   * comes back as -1.
   */
  private final EntityInsertionAdapter<Workflow> __insertionAdapterOfWorkflow_1;

  private final EntityDeletionOrUpdateAdapter<Workflow> __deletionAdapterOfWorkflow;

  private final EntityDeletionOrUpdateAdapter<Workflow> __updateAdapterOfWorkflow;

  public WorkflowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflow = new EntityInsertionAdapter<Workflow>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of a dbId of 0, so an unsaved Workflow does not claim
        // key 0; any other dbId, e.g. 7, is inserted as given.
        return "INSERT OR ABORT INTO `Workflow` (`dbId`,`workflowId`,`startState`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workflow value) {
        stmt.bindLong(1, value.getDbId());
        // Nullable strings go through bindNull because the Android statement rejects a null passed
        // to bindString.
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStartState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartState());
        }
      }
    };

    this.__insertionAdapterOfWorkflow_1 = new EntityInsertionAdapter<Workflow>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT adapter; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `Workflow` (`dbId`,`workflowId`,`startState`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workflow value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStartState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartState());
        }
      }
    };

    this.__deletionAdapterOfWorkflow = new EntityDeletionOrUpdateAdapter<Workflow>(__db) {
      @Override
      public String createQuery() {
        // Only dbId identifies the row, so a Workflow whose dbId matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `Workflow` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workflow value) {
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfWorkflow = new EntityDeletionOrUpdateAdapter<Workflow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a constraint clash with another row removes that row rather than
        // failing the update.
        return "UPDATE OR REPLACE `Workflow` SET `dbId` = ?,`workflowId` = ?,`startState` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workflow value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getWorkflowId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWorkflowId());
        }
        if (value.getStartState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartState());
        }
        // Slot 4 repeats dbId for the WHERE clause, so slot 1 rewrites the key to the same value;
        // an unknown dbId updates nothing.
        stmt.bindLong(4, value.getDbId());
      }
    };

  }

  // Columns missing from the query's projection are left unset.
  private Workflow __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflow(Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for an absent column, which the checks below use to
    // skip that field.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndex(cursor, "workflowId");
    final int _cursorIndexOfStartState = CursorUtil.getColumnIndex(cursor, "startState");
    final Workflow _entity = new Workflow();
    if (_cursorIndexOfDbId != -1) {
      _entity.setDbId(cursor.getLong(_cursorIndexOfDbId));
    }
    if (_cursorIndexOfWorkflowId != -1) {
      final String _tmpWorkflowId;
      if (cursor.isNull(_cursorIndexOfWorkflowId)) {
        _tmpWorkflowId = null;
      } else {
        _tmpWorkflowId = cursor.getString(_cursorIndexOfWorkflowId);
      }
      _entity.setWorkflowId(_tmpWorkflowId);
    }
    if (_cursorIndexOfStartState != -1) {
      final String _tmpStartState;
      if (cursor.isNull(_cursorIndexOfStartState)) {
        _tmpStartState = null;
      } else {
        _tmpStartState = cursor.getString(_cursorIndexOfStartState);
      }
      _entity.setStartState(_tmpStartState);
    }
    return _entity;
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // Only column 0 of the first row is read; an empty result or a NULL value yields null,
          // e.g. a COUNT(*) query over 3 rows returns 3.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              final int _tmp = _cursor.getInt(0);
              _result = _tmp;
            }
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
      final Continuation<? super List<? extends Workflow>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Workflow>>() {
      @Override
      public List<? extends Workflow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount presizes the list; a query matching nothing returns an empty list, not null.
          final List<Workflow> _result = new ArrayList<Workflow>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Workflow _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflow(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Workflow> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Workflow>() {
      @Override
      public Workflow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Workflow _result;
          // Rows after the first are ignored, and no row at all yields null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflow(_cursor);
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
  public Object loadBy(final String workflowId, Continuation<? super Workflow> continuation) {
    final String _sql = "SELECT * FROM Workflow WHERE workflowId=?";
    // The statement comes from a shared pool with one bind slot and must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null workflowId binds NULL, and since workflowId=NULL is never true in SQL, the lookup
    // then returns null.
    if (workflowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workflowId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Workflow>() {
      @Override
      public Workflow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the shared converter, a column missing from SELECT * throws here instead of
          // leaving the field unset.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
          final int _cursorIndexOfStartState = CursorUtil.getColumnIndexOrThrow(_cursor, "startState");
          final Workflow _result;
          if (_cursor.moveToFirst()) {
            _result = new Workflow();
            _result.setDbId(_cursor.getLong(_cursorIndexOfDbId));
            final String _tmpWorkflowId;
            if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
              _tmpWorkflowId = null;
            } else {
              _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
            }
            _result.setWorkflowId(_tmpWorkflowId);
            final String _tmpStartState;
            if (_cursor.isNull(_cursorIndexOfStartState)) {
              _tmpStartState = null;
            } else {
              _tmpStartState = _cursor.getString(_cursorIndexOfStartState);
            }
            _result.setStartState(_tmpStartState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing after closing the cursor returns the statement to the pool, so it must not
          // be touched afterwards.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Workflow item, Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor, keeping writes apart from
    // the non-transactional reads above.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the adapter does not throw, so
        // endTransaction in finally commits on success and rolls back on any exception.
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflow.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Workflow item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned, e.g. a Workflow with dbId 0 gets whatever key the
          // database picked.
          final Long _result = __insertionAdapterOfWorkflow.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Workflow item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update is matched by dbId alone, so the other fields of the passed item overwrite
          // the stored row.
          __updateAdapterOfWorkflow.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<? extends Workflow> item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All deletes share one transaction, so an exception on any item undoes the deletes
          // already made for earlier items.
          __deletionAdapterOfWorkflow.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends Workflow> items, Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Ids come back in input order, with -1 for each ignored row, e.g. inserting [a, b]
          // where b conflicts yields [id of a, -1].
          final List<Long> _result = __insertionAdapterOfWorkflow_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<? extends Workflow> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every item is updated in one transaction; an exception partway rolls back the updates
          // already applied to earlier items.
          __updateAdapterOfWorkflow.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
