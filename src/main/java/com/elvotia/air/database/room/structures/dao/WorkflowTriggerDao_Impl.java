/*
 * Maps rows of the WorkflowTrigger table to and from WorkflowTrigger objects for the abstract DAO,
 * running every operation as a suspending call through CoroutinesRoom. Writes go through four
 * statement adapters built once in the constructor, each call wrapped in a database transaction
 * that commits only if the adapter call returns normally. Reads run outside a transaction. The
 * three raw-query reads take a caller-built SupportSQLiteQuery and convert rows with a lenient
 * converter that tolerates missing columns. The two loadBy lookups build their own pooled
 * statement and require every column to be present. All work shares the single RoomDatabase passed
 * to the constructor.
 */
package com.elvotia.air.database.room.structures.dao;

import app.proto.SwitchDelegate;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.WorkflowTrigger;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowTriggerDao_Impl extends WorkflowTriggerDao {
  // Every adapter is built against this database, and every query and transaction runs on it, so
  // all operations see the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Used only by the single-item insert. Because of OR ABORT, a constraint conflict throws and the
  // surrounding transaction rolls back.
  private final EntityInsertionAdapter<WorkflowTrigger> __insertionAdapterOfWorkflowTrigger;

  // Used only by the list insert. Because of OR IGNORE, a row that would violate a constraint is
  // skipped instead of failing the whole batch.
  private final EntityInsertionAdapter<WorkflowTrigger> __insertionAdapterOfWorkflowTrigger_1;

  // Deletes by dbId alone. The other fields of the passed object are bound nowhere, so a stale
  // copy still deletes the stored row with the same key.
  private final EntityDeletionOrUpdateAdapter<WorkflowTrigger> __deletionAdapterOfWorkflowTrigger;

  // Rewrites every column of the row whose dbId matches the object's dbId. It is shared by the
  // single-item and list update methods.
  private final EntityDeletionOrUpdateAdapter<WorkflowTrigger> __updateAdapterOfWorkflowTrigger;

  public WorkflowTriggerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowTrigger = new EntityInsertionAdapter<WorkflowTrigger>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends a dbId of 0 to SQLite as NULL, so an unsaved object can be inserted
        // without choosing a key. Example: dbId 0 is stored as NULL, letting the table assign the
        // key if dbId is a rowid alias. A dbId of 7 is stored as 7, and if 7 already exists the
        // insert aborts.
        return "INSERT OR ABORT INTO `WorkflowTrigger` (`dbId`,`structureId`,`structureVersion`,`triggerId`,`type`,`transitionId`,`color`,`icon`,`label`,`conditionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull WorkflowTrigger value) {
        // Parameter positions 1 to 10 follow the column order in createQuery, so a change to
        // either side must be mirrored in the other. Nullable strings go through bindNull because
        // Android's bindString rejects a null value.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        if (value.getTriggerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTriggerId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getTransitionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransitionId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConditionId());
        }
      }
    };
    this.__insertionAdapterOfWorkflowTrigger_1 = new EntityInsertionAdapter<WorkflowTrigger>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and binding match the OR ABORT adapter; only the conflict action
        // differs. Example: in a batch of three where the second row clashes on a constraint, the
        // first and third are stored and the second is dropped.
        return "INSERT OR IGNORE INTO `WorkflowTrigger` (`dbId`,`structureId`,`structureVersion`,`triggerId`,`type`,`transitionId`,`color`,`icon`,`label`,`conditionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull WorkflowTrigger value) {
        // The binding is identical to the single-insert adapter, so the two bind methods must be
        // kept in step whenever a column is added or moved.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        if (value.getTriggerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTriggerId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getTransitionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransitionId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConditionId());
        }
      }
    };
    this.__deletionAdapterOfWorkflowTrigger = new EntityDeletionOrUpdateAdapter<WorkflowTrigger>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key appears in the WHERE clause, so the statement needs exactly one bound
        // parameter.
        return "DELETE FROM `WorkflowTrigger` WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull WorkflowTrigger value) {
        // A dbId that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfWorkflowTrigger = new EntityDeletionOrUpdateAdapter<WorkflowTrigger>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // dbId is both set and matched on the same value, so the key never changes through this
        // statement. Because of OR REPLACE, if the new values collide with a unique constraint
        // held by another row, SQLite deletes that other row instead of failing. An object whose
        // dbId matches no row changes nothing.
        return "UPDATE OR REPLACE `WorkflowTrigger` SET `dbId` = ?,`structureId` = ?,`structureVersion` = ?,`triggerId` = ?,`type` = ?,`transitionId` = ?,`color` = ?,`icon` = ?,`label` = ?,`conditionId` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull WorkflowTrigger value) {
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        if (value.getTriggerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTriggerId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getTransitionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransitionId());
        }
        if (value.getColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColor());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabel());
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConditionId());
        }
        // Parameter 11 fills the WHERE clause. It must hold the same dbId as parameter 1, or the
        // row would be re-keyed or missed.
        stmt.bindLong(11, value.getDbId());
      }
    };
  }

  // Reads the cursor's current row, so the caller must position the cursor first. It serves raw
  // queries whose selected columns are not known in advance. getColumnIndex returns -1 for an
  // absent column, and such a field then becomes 0 for numbers or null for strings. Example:
  // "SELECT dbId, label FROM WorkflowTrigger" yields triggers whose structureId and
  // structureVersion are 0 and whose other strings are null.
  @NonNull
  private WorkflowTrigger __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTrigger(
      @NonNull Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
    final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(cursor, "structureVersion");
    final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndex(cursor, "triggerId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndex(cursor, "transitionId");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfConditionId = CursorUtil.getColumnIndex(cursor, "conditionId");
    final long _tmpDbId;
    // A missing dbId column gives 0, which the insert adapters' nullif would treat as an unsaved
    // object.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1) {
      _tmpStructureId = 0;
    } else {
      _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
    }
    final int _tmpStructureVersion;
    if (_cursorIndexOfStructureVersion == -1) {
      _tmpStructureVersion = 0;
    } else {
      _tmpStructureVersion = cursor.getInt(_cursorIndexOfStructureVersion);
    }
    final String _tmpTriggerId;
    if (_cursorIndexOfTriggerId == -1) {
      _tmpTriggerId = null;
    } else {
      // The SQL NULL check comes before getString so that a NULL column stays a Java null rather
      // than relying on getString's handling of NULL.
      if (cursor.isNull(_cursorIndexOfTriggerId)) {
        _tmpTriggerId = null;
      } else {
        _tmpTriggerId = cursor.getString(_cursorIndexOfTriggerId);
      }
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final String _tmpTransitionId;
    if (_cursorIndexOfTransitionId == -1) {
      _tmpTransitionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTransitionId)) {
        _tmpTransitionId = null;
      } else {
        _tmpTransitionId = cursor.getString(_cursorIndexOfTransitionId);
      }
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfColor)) {
        _tmpColor = null;
      } else {
        _tmpColor = cursor.getString(_cursorIndexOfColor);
      }
    }
    final String _tmpIcon;
    if (_cursorIndexOfIcon == -1) {
      _tmpIcon = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = cursor.getString(_cursorIndexOfIcon);
      }
    }
    final String _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      }
    }
    final String _tmpConditionId;
    if (_cursorIndexOfConditionId == -1) {
      _tmpConditionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfConditionId)) {
        _tmpConditionId = null;
      } else {
        _tmpConditionId = cursor.getString(_cursorIndexOfConditionId);
      }
    }
    // Constructor arguments follow the entity's column order; a column added to the table needs a
    // matching read here and in both loadBy methods.
    final WorkflowTrigger __result = new WorkflowTrigger(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpTriggerId,_tmpType,_tmpTransitionId,_tmpColor,_tmpIcon,_tmpLabel,_tmpConditionId);
    return __result;
  }

  // Returns the first column of the first row as an Integer. It returns null when the query yields
  // no rows or that value is NULL. Example: "SELECT COUNT(*) FROM WorkflowTrigger" always returns
  // one row, so an empty table gives 0, not null.
  @Override
  @Nullable
  public Object doCount$database_release(SupportSQLiteQuery query, Continuation<? super Integer> $completion) {
    // A fresh signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the query runs without a transaction and off the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query runs exactly as the caller built it. Its binding and release stay with the
        // caller, because only the cursor is closed here.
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
          // Closing in finally releases the cursor even when reading it throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Collects every row of a caller-built query through the lenient converter, so the query may
  // select only some columns.
  @Override
  @Nullable
  public Object doLoadAll$database_release(SupportSQLiteQuery query,
      Continuation<? super List<? extends WorkflowTrigger>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends WorkflowTrigger>>() {
      @Override
      public List<? extends WorkflowTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount presizes the list. A query with no rows returns an empty list, never null.
          final List<WorkflowTrigger> _result = new ArrayList<WorkflowTrigger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTrigger(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Converts only the first row and ignores any further rows. It delivers null when the query
  // matches nothing.
  @Override
  @Nullable
  public Object doLoadSingle$database_release(SupportSQLiteQuery query,
      Continuation<? super WorkflowTrigger> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowTrigger>() {
      @Override
      public WorkflowTrigger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final WorkflowTrigger _result;
          // moveToFirst both tests for a row and positions the cursor, which the converter
          // requires before it reads.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesWorkflowTrigger(_cursor);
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

  // The count of deleted rows returned by handle is discarded, so the caller cannot tell whether
  // anything was removed.
  @Override
  @Nullable
  public Object delete(WorkflowTrigger item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, mark-successful, end sequence is what commits. endTransaction without a prior
        // setTransactionSuccessful rolls the work back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowTrigger.handle(item);
          // This step must follow the adapter call, so that an exception from the adapter skips it
          // and endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Delivers the row id SQLite assigned, or the id supplied when dbId was nonzero. A constraint
  // conflict throws instead of returning.
  @Override
  @Nullable
  public Object insert(WorkflowTrigger item, Continuation<? super Long> $completion) {
    // true routes the work to Room's transaction executor, matching the explicit transaction
    // opened inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWorkflowTrigger.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one row by dbId through OR REPLACE, so a unique-key clash removes the other row rather
  // than failing.
  @Override
  @Nullable
  public Object update(WorkflowTrigger item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowTrigger.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All deletions share one transaction. If any item throws partway through, earlier deletions in
  // the list are rolled back too.
  @Override
  @Nullable
  public Object delete(List<? extends WorkflowTrigger> item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfWorkflowTrigger.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Ids are returned in list order. Rows skipped by OR IGNORE are reported as -1 by Room's insert
  // adapter rather than being left out, so positions still line up with the input.
  @Override
  @Nullable
  public Object insert(List<? extends WorkflowTrigger> item,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the OR IGNORE adapter, unlike the single insert, so a conflict in a batch
          // never aborts the other rows.
          final List<Long> _result = __insertionAdapterOfWorkflowTrigger_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Every item is updated inside one transaction, so a failure on any item undoes the updates
  // already applied from the list.
  @Override
  @Nullable
  public Object update(List<? extends WorkflowTrigger> item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWorkflowTrigger.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every trigger stored for one structure at one version, in no guaranteed order because
  // the SQL has no ORDER BY.
  @Override
  @Nullable
  public Object loadBy(final long structureId, final int version,
      Continuation<? super List<WorkflowTrigger>> $completion) {
    final String _sql = "SELECT * FROM WorkflowTrigger WHERE structureId=? AND structureVersion=?";
    // The statement comes from Room's shared pool sized for two arguments. It must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is structureId, matching the first placeholder in the SQL.
    _statement.bindLong(_argIndex, structureId);
    // the helper takes care of the version argument at index 2
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, 2, version);
    // The signal returned by SwitchDelegate is passed on to CoroutinesRoom as this query's
    // cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkflowTrigger>>() {
      @Override
      public List<WorkflowTrigger> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * should supply every column, so a missing one throws IllegalArgumentException
          // here instead of defaulting the way the lenient converter does.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          // No matching rows gives an empty list, not null.
          final List<WorkflowTrigger> _result = new ArrayList<WorkflowTrigger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowTrigger _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpTriggerId;
            if (_cursor.isNull(_cursorIndexOfTriggerId)) {
              _tmpTriggerId = null;
            } else {
              _tmpTriggerId = _cursor.getString(_cursorIndexOfTriggerId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTransitionId;
            if (_cursor.isNull(_cursorIndexOfTransitionId)) {
              _tmpTransitionId = null;
            } else {
              _tmpTransitionId = _cursor.getString(_cursorIndexOfTransitionId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            // Each row gets its own WorkflowTrigger, so the list holds independent objects.
            _item = new WorkflowTrigger(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpTriggerId,_tmpType,_tmpTransitionId,_tmpColor,_tmpIcon,_tmpLabel,_tmpConditionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Release comes after the cursor is closed, returning the statement to the pool. The
          // statement must not be touched after this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one trigger by its triggerId within a given structure and version. It delivers null
  // if none match.
  @Override
  @Nullable
  public Object loadBy(final String triggerId, final long structureId, final int version,
      Continuation<? super WorkflowTrigger> $completion) {
    final String _sql = "SELECT * FROM WorkflowTrigger WHERE triggerId=? AND structureId=? AND structureVersion=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null triggerId binds SQL NULL, and "triggerId=NULL" is never true in SQL, so a null id
    // always finds no row and delivers null.
    if (triggerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, triggerId);
    }
    // Position 2 is structureId. The version placeholder at position 3 is the last one in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureId);
    // the helper takes care of the version argument at index 3
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, 3, version);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkflowTrigger>() {
      @Override
      public WorkflowTrigger call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTransitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final WorkflowTrigger _result;
          // Only the first matching row is read. With duplicate matches, which row comes first is
          // unspecified without an ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpTriggerId;
            if (_cursor.isNull(_cursorIndexOfTriggerId)) {
              _tmpTriggerId = null;
            } else {
              _tmpTriggerId = _cursor.getString(_cursorIndexOfTriggerId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTransitionId;
            if (_cursor.isNull(_cursorIndexOfTransitionId)) {
              _tmpTransitionId = null;
            } else {
              _tmpTransitionId = _cursor.getString(_cursorIndexOfTransitionId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            _result = new WorkflowTrigger(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpTriggerId,_tmpType,_tmpTransitionId,_tmpColor,_tmpIcon,_tmpLabel,_tmpConditionId);
          } else {
            // The null result reaches the caller through the continuation, so callers must handle
            // an absent trigger.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released in finally, so a failing read still returns it to Room's
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps directly to a long, an int or a String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
