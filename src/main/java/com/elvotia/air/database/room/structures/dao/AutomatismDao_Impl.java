/*
 * Stores, updates and reads Automatism rows in a Room database, with each call run as a suspend
 * operation through CoroutinesRoom.execute. Writes go through four statement adapters and one
 * shared UPDATE statement, each wrapped in an explicit transaction. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, walk the cursor, and rebuild each Automatism from twelve columns.
 * Enum, map and time fields pass through the single Converters instance in both directions, so a
 * stored row reads back only as faithfully as those converters round-trip. Three internal entry
 * points run caller-built queries and map rows with a converter that tolerates missing columns.
 */
package com.elvotia.air.database.room.structures.dao;

import app.moment.ZonedMoment;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.AutomatismActionType;
import com.elvotia.air.core.entities.AutomatismTriggerType;
import com.elvotia.air.database.room.Converters;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Every public operation returns the Object produced by CoroutinesRoom.execute for its
 * Continuation. Writes pass true as the transaction flag and reads pass false with a
 * CancellationSignal, so each suspending caller resumes with the Callable's value or its
 * exception.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutomatismDao_Impl extends AutomatismDao {
  // The one database handle that every adapter, shared statement and query here runs against;
  // transactions begun on it wrap each write.
  private final RoomDatabase __db;

  // Insert adapter for single inserts; its SQL uses OR ABORT, so a constraint conflict fails the
  // statement and surfaces as an exception instead of skipping the row.
  private final EntityInsertionAdapter<Automatism> __insertionAdapterOfAutomatism;

  // Created by the field initializer, which runs before the constructor body, so it exists before
  // any adapter is built; the adapters only touch it later, inside bind.
  private final Converters __converters = new Converters();

  // Second insert adapter, used for list inserts; its SQL uses OR IGNORE, so conflicting rows are
  // skipped silently while the rest of the batch is written.
  private final EntityInsertionAdapter<Automatism> __insertionAdapterOfAutomatism_1;

  // Deletes by primary key only; the other eleven fields of the passed entity play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Automatism> __deletionAdapterOfAutomatism;

  // Rewrites every column of the row whose dbId matches the entity, using OR REPLACE conflict
  // handling.
  private final EntityDeletionOrUpdateAdapter<Automatism> __updateAdapterOfAutomatism;

  // Reusable compiled statement with no parameters; acquire and release must be paired so the next
  // caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskLegacyConditionId;

  // Builds the adapters and the shared statement once per DAO; none of them compiles SQL until
  // first use.
  public AutomatismDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutomatism = new EntityInsertionAdapter<Automatism>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound dbId of 0 into NULL, so an entity that still has the default
        // id of 0 never inserts a literal 0 key; what NULL becomes depends on how the table
        // declares dbId.
        return "INSERT OR ABORT INTO `Automatism` (`dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`enabled`,`updatedAt`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Automatism value) {
        // Parameters are positional and must match the column list above one for one; adding a
        // column means adding it to the SQL and shifting every later index.
        stmt.bindLong(1, value.getDbId());
        // Nullable strings are bound as SQL NULL rather than passed as null to bindString, which
        // does not accept null.
        if (value.getActionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The enum is stored as the converter's text; if the converter yields null, the column
        // gets NULL and the row will not match any triggerType= query later.
        final String _tmp = __converters.automatismTriggerTypeToString(value.getTriggerType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Parameter maps are stored as one text value each; a null result from mapToString leaves
        // the column NULL, and reading it back passes null to stringToMap.
        final String _tmp_1 = __converters.mapToString(value.getTriggerParams());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.automatismActionTypeToString(value.getActionType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.mapToString(value.getActionParams());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConditionId());
        }
        if (value.getStructureId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStructureId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, the encoding the
        // enabled='1' filters and the != 0 reads below expect.
        final int _tmp_4 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // The timestamp is stored as the converter's string, which is also what MAX(updatedAt)
        // later compares as text.
        final String _tmp_5 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // Priority is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(12, value.getPriority());
      }
    };
    this.__insertionAdapterOfAutomatism_1 = new EntityInsertionAdapter<Automatism>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling as the single-row insert; only the conflict clause
        // differs, so one bad row in a list does not abort the others.
        return "INSERT OR IGNORE INTO `Automatism` (`dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`enabled`,`updatedAt`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Automatism value) {
        // Binding is identical to the single-insert adapter and must stay in step with it and with
        // this statement's column list.
        stmt.bindLong(1, value.getDbId());
        if (value.getActionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp = __converters.automatismTriggerTypeToString(value.getTriggerType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.mapToString(value.getTriggerParams());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.automatismActionTypeToString(value.getActionType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.mapToString(value.getActionParams());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConditionId());
        }
        // structureId is a nullable Long; a row saved with null structureId can never be found by
        // the structureId=? reads, because NULL = ? is never true.
        if (value.getStructureId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStructureId());
        }
        final int _tmp_4 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindLong(12, value.getPriority());
      }
    };
    this.__deletionAdapterOfAutomatism = new EntityDeletionOrUpdateAdapter<Automatism>(__db) {
      @Override
      public String createQuery() {
        // A dbId with no matching row deletes nothing and raises no error.
        return "DELETE FROM `Automatism` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Automatism value) {
        // Only parameter 1 is bound, taken from the entity's dbId.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfAutomatism = new EntityDeletionOrUpdateAdapter<Automatism>(__db) {
      @Override
      public String createQuery() {
        // Twelve SET values plus the WHERE key make thirteen parameters; OR REPLACE means that if
        // the new values collide with a unique constraint on another row, that other row is
        // removed so this update can proceed.
        return "UPDATE OR REPLACE `Automatism` SET `dbId` = ?,`actionId` = ?,`name` = ?,`triggerType` = ?,`triggerParams` = ?,`actionType` = ?,`actionParams` = ?,`conditionId` = ?,`structureId` = ?,`enabled` = ?,`updatedAt` = ?,`priority` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Automatism value) {
        // Parameters 1 to 12 fill the SET list in column order, with dbId rewritten to its own
        // value.
        stmt.bindLong(1, value.getDbId());
        if (value.getActionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp = __converters.automatismTriggerTypeToString(value.getTriggerType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters.mapToString(value.getTriggerParams());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters.automatismActionTypeToString(value.getActionType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.mapToString(value.getActionParams());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getConditionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConditionId());
        }
        if (value.getStructureId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStructureId());
        }
        final int _tmp_4 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindLong(12, value.getPriority());
        // Parameter 13 is the WHERE key; it reuses the same dbId, so an update can never move a
        // row to a different id.
        stmt.bindLong(13, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteTaskLegacyConditionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears conditionId instead of deleting rows, on every row whose conditionId begins with
        // the pattern; in SQLite LIKE each underscore matches any single character and the match
        // ignores ASCII case.
        final String _query = "UPDATE Automatism SET conditionId = NULL WHERE conditionId LIKE 'task_legacy_condition%'";
        return _query;
      }
    };
  }

  // Inserts one entity and resumes with the row id returned by the insert.
  @Override
  public Object insert(final Automatism item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally: any exception thrown before
        // setTransactionSuccessful makes endTransaction roll the work back.
        __db.beginTransaction();
        try {
          // A constraint conflict throws here under OR ABORT, skipping setTransactionSuccessful so
          // the transaction is rolled back.
          final Long _result = __insertionAdapterOfAutomatism.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction always runs, committing only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts a list inside one transaction and resumes with one id per input item, in input order.
  @Override
  public Object insert(final List<? extends Automatism> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR IGNORE adapter; for a row skipped because of a conflict the reported id is
          // -1, so for input [a, b] where b conflicts, the result is [idOfA, -1].
          final List<Long> _result = __insertionAdapterOfAutomatism_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes one entity by its dbId inside a transaction; resumes with Unit whether or not a row
  // matched.
  @Override
  public Object delete(final Automatism item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the affected row count, which is dropped here.
          __deletionAdapterOfAutomatism.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every listed entity by dbId within a single transaction, so a failure part way through
  // rolls back the whole batch.
  @Override
  public Object delete(final List<? extends Automatism> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses the one DELETE statement for each item in turn.
          __deletionAdapterOfAutomatism.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that shares the entity's dbId; an entity whose dbId matches no row
  // changes nothing.
  @Override
  public Object update(final Automatism item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected count from handle is discarded, so callers cannot tell whether a row was
          // updated.
          __updateAdapterOfAutomatism.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates all listed entities in one transaction; an exception on any item rolls back the
  // updates already made for earlier items.
  @Override
  public Object update(final List<? extends Automatism> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is matched by its own dbId; items with unmatched ids are passed over without
          // error.
          __updateAdapterOfAutomatism.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the shared UPDATE that nulls matching condition ids, inside a transaction on the
  // transaction-flagged path.
  @Override
  public Object deleteTaskLegacyConditionId(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the pool even if the update or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskLegacyConditionId.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of changed rows is returned by executeUpdateDelete but ignored; zero
            // matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTaskLegacyConditionId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resumes with all enabled rows for one trigger type within one structure, or an empty list when
  // none match.
  @Override
  public Object loadBy(final AutomatismTriggerType triggerType, final long structureId,
      final Continuation<? super List<Automatism>> $completion) {
    // enabled is compared with the text '1' while bind writes the integer 1; rows written by the
    // adapters here hold 1 for true, and 0 for false never matches.
    final String _sql = "SELECT * FROM Automatism WHERE triggerType=? AND structureId=? AND enabled='1'";
    // The pooled query is sized for exactly two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null trigger type, or one the converter maps to null, binds NULL, and triggerType=NULL is
    // never true, so the result is empty.
    final String _tmp = __converters.automatismTriggerTypeToString(triggerType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureId);
    // Handed to CoroutinesRoom.execute alongside the Callable for use if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Automatism>>() {
      @Override
      public List<Automatism> call() throws Exception {
        // Runs the query on the database handle; the false flag asks for the cursor as is, without
        // copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These columns must exist in the result; if one is missing, getColumnIndexOrThrow
          // throws before any row is read.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // The cursor's row count is used only as the initial list capacity; the loop below still
          // decides the contents.
          final List<Automatism> _result = new ArrayList<Automatism>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Automatism _item;
            final long _tmpDbId;
            // dbId is read with no null check; getLong would return 0 for a NULL value.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerType);
            }
            // A NULL column reaches the converter as null, so the entity's trigger type is
            // whatever the converter returns for null.
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp_1);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_2);
            final AutomatismActionType _tmpActionType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_3);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_4);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              // Null-checked because the entity field is a boxed Long; calling getLong on a NULL
              // would turn it into 0.
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_5;
            // Any non-zero integer reads as enabled, not only 1.
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_5 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_6);
            final int _tmpPriority;
            // Priority is read with getInt and no null check, so a NULL priority would come back
            // as 0.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            // Constructor arguments follow the column order dbId through priority; changing the
            // entity's constructor means changing this line in every read method.
            _item = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resumes with every enabled row of one trigger type across all structures, including rows with
  // a null structureId.
  @Override
  public Object loadBy(final AutomatismTriggerType triggerType,
      final Continuation<? super List<Automatism>> $completion) {
    // One placeholder, so the query is acquired with one argument slot below.
    final String _sql = "SELECT * FROM Automatism WHERE triggerType=? AND enabled='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters.automatismTriggerTypeToString(triggerType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Binding is done before the Callable is scheduled, so the statement is fully prepared when it
    // reaches the query executor.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Automatism>>() {
      @Override
      public List<Automatism> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Rows map in cursor order; with no ORDER BY in the SQL, that order is whatever the
          // database produces.
          final List<Automatism> _result = new ArrayList<Automatism>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Automatism _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerType);
            }
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp_1);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_2);
            final AutomatismActionType _tmpActionType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_3);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_4);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEnabled);
            // Same non-zero test as the other readers; since the SQL already keeps only
            // enabled='1', every entity built here has enabled true.
            _tmpEnabled = _tmp_5 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_6);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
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

  // Resumes with the enabled rows that belong to one structure; a structure with no enabled rows
  // yields an empty list, never null.
  @Override
  public Object loadBy(final long structureId,
      final Continuation<? super List<Automatism>> $completion) {
    // Only structureId and enabled are filtered, so enabled torveria of every trigger type come
    // back.
    final String _sql = "SELECT * FROM Automatism WHERE structureId=? AND enabled='1'";
    // One argument slot for the single structureId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a primitive long, so this query never matches rows whose structureId is
    // NULL.
    _statement.bindLong(_argIndex, structureId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Automatism>>() {
      @Override
      public List<Automatism> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          // Capacity hint only, as in the other list readers.
          final List<Automatism> _result = new ArrayList<Automatism>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Automatism _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTriggerType);
            }
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_1);
            final AutomatismActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_2);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_3);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_4 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_5);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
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

  // Takes no arguments and resumes with all enabled rows whose stored trigger type equals a fixed
  // literal.
  @Override
  public Object loadNfc(final Continuation<? super List<Automatism>> $completion) {
    // The literal is compared with the converter's stored text, so it only matches if
    // automatismTriggerTypeToString writes exactly that string for the intended type.
    final String _sql = "SELECT * FROM Automatism WHERE triggerType='client.nfc.read' AND enabled='1'";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Automatism>>() {
      @Override
      public List<Automatism> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<Automatism> _result = new ArrayList<Automatism>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Automatism _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTriggerType);
            }
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_1);
            final AutomatismActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_2);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_3);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_4 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_5);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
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

  // Resumes with at most one enabled row for the given actionId, or null when there is none.
  @Override
  public Object loadBy(final String actionId,
      final Continuation<? super Automatism> $completion) {
    final String _sql = "SELECT * FROM Automatism WHERE actionId=? AND enabled='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null actionId binds NULL, and actionId=NULL never matches, so the result is null.
    if (actionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Automatism>() {
      @Override
      public Automatism call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final Automatism _result;
          // Only the first row is mapped; if several enabled rows share an actionId, which one
          // comes back is not fixed, since the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTriggerType);
            }
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_1);
            final AutomatismActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_2);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_3);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_4 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_5);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
          } else {
            // No matching row yields null rather than an exception, so the Continuation must
            // accept null.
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

  // Despite the name, resumes with a single entity or null; unlike the loadBy with an actionId,
  // disabled rows are included too.
  @Override
  public Object loadAllBy(final String actionId,
      final Continuation<? super Automatism> $completion) {
    // No enabled filter, so a disabled row with this actionId can be returned.
    final String _sql = "SELECT * FROM Automatism WHERE actionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (actionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Automatism>() {
      @Override
      public Automatism call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "actionId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerType");
          final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerParams");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfActionParams = CursorUtil.getColumnIndexOrThrow(_cursor, "actionParams");
          final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final Automatism _result;
          // As with loadBy, only the first matching row is built; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpActionId;
            if (_cursor.isNull(_cursorIndexOfActionId)) {
              _tmpActionId = null;
            } else {
              _tmpActionId = _cursor.getString(_cursorIndexOfActionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final AutomatismTriggerType _tmpTriggerType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTriggerType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTriggerType);
            }
            _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp);
            final Map<String, Object> _tmpTriggerParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTriggerParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTriggerParams);
            }
            _tmpTriggerParams = __converters.stringToMap(_tmp_1);
            final AutomatismActionType _tmpActionType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.stringToAutomatismActionType(_tmp_2);
            final Map<String, Object> _tmpActionParams;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionParams)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionParams);
            }
            _tmpActionParams = __converters.stringToMap(_tmp_3);
            final String _tmpConditionId;
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionId = null;
            } else {
              _tmpConditionId = _cursor.getString(_cursorIndexOfConditionId);
            }
            final Long _tmpStructureId;
            if (_cursor.isNull(_cursorIndexOfStructureId)) {
              _tmpStructureId = null;
            } else {
              _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            }
            final boolean _tmpEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_4 != 0;
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_5);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _result = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
          } else {
            // Null when no row has this actionId, including when actionId itself is null.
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

  // Resumes with the largest stored updatedAt among rows whose actionId does not match the
  // pattern, converted back to a ZonedMoment.
  @Override
  public Object loadMaxUpdatedAt(final Continuation<? super ZonedMoment> $completion) {
    // Rows with a NULL actionId are also left out, because NULL NOT LIKE gives NULL rather than
    // true. MAX compares the stored strings as text, so the result is the latest moment only if
    // the converter's format sorts chronologically.
    final String _sql = "SELECT MAX(updatedAt) FROM Automatism WHERE actionId NOT LIKE 'task_legacy_%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZonedMoment>() {
      @Override
      public ZonedMoment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final ZonedMoment _result;
          // An aggregate always returns one row, so this branch is normally taken; with no
          // qualifying rows that row holds NULL.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // The result has a single unnamed column, so it is read by index 0 rather than by
            // name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A NULL maximum, for example from an empty table, is passed to the converter as null.
            _result = __converters.stringToDAZonedDateTime(_tmp);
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

  // Runs a query built by the caller and maps every row, so the query may select any subset of
  // columns.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Automatism>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Automatism>>() {
      @Override
      public List<? extends Automatism> call() throws Exception {
        // The query object belongs to the caller; only the cursor is closed here, and nothing is
        // released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<Automatism> _result = new ArrayList<Automatism>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Automatism _item;
            // Uses the tolerant converter, so rows from a query that selects only some columns
            // still map, with defaults for the rest.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesAutomatism(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps only its first row, resuming with null when the result is
  // empty.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Automatism> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Automatism>() {
      @Override
      public Automatism call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Automatism _result;
          // Any rows after the first are ignored, so the caller's query should order or limit the
          // rows if the choice matters.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesAutomatism(_cursor);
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

  // Reads column 0 of the first row as an Integer, as a SELECT COUNT(*) query would return it, for
  // example 3 for three matching rows.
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
            // Null is returned both when the first column holds NULL and when there is no row at
            // all.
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

  // Builds an Automatism from the cursor's current row without requiring any column to be present.
  // Each column is looked up by name, and a missing column, reported as index -1, falls back to a
  // default: 0 for dbId and priority, false for enabled and null for every other field. For
  // example, a row from SELECT dbId, name yields that id and name, priority 0, enabled false, and
  // null trigger and action types, which skip their converters entirely.
  private Automatism __entityCursorConverter_comElvotiaAirCoreEntitiesAutomatism(
      final Cursor cursor) {
    // getColumnIndex returns -1 instead of throwing, which is what lets the checks below
    // substitute defaults.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfActionId = CursorUtil.getColumnIndex(cursor, "actionId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTriggerType = CursorUtil.getColumnIndex(cursor, "triggerType");
    final int _cursorIndexOfTriggerParams = CursorUtil.getColumnIndex(cursor, "triggerParams");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndex(cursor, "actionType");
    final int _cursorIndexOfActionParams = CursorUtil.getColumnIndex(cursor, "actionParams");
    final int _cursorIndexOfConditionId = CursorUtil.getColumnIndex(cursor, "conditionId");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "enabled");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final Automatism _entity;
    final long _tmpDbId;
    // A missing dbId column gives 0, the same value that nullif treats as unsaved on insert.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpActionId;
    if (_cursorIndexOfActionId == -1 || cursor.isNull(_cursorIndexOfActionId)) {
      _tmpActionId = null;
    } else {
      _tmpActionId = cursor.getString(_cursorIndexOfActionId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final AutomatismTriggerType _tmpTriggerType;
    // When the column is absent the converter is skipped and the field is null; when it is present
    // but NULL, the converter still runs and receives null.
    if (_cursorIndexOfTriggerType == -1) {
      _tmpTriggerType = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTriggerType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTriggerType);
      }
      _tmpTriggerType = __converters.stringToAutomatismTriggerType(_tmp);
    }
    final Map<String, Object> _tmpTriggerParams;
    if (_cursorIndexOfTriggerParams == -1) {
      _tmpTriggerParams = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTriggerParams)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTriggerParams);
      }
      _tmpTriggerParams = __converters.stringToMap(_tmp_1);
    }
    final AutomatismActionType _tmpActionType;
    if (_cursorIndexOfActionType == -1) {
      _tmpActionType = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfActionType)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfActionType);
      }
      _tmpActionType = __converters.stringToAutomatismActionType(_tmp_2);
    }
    final Map<String, Object> _tmpActionParams;
    if (_cursorIndexOfActionParams == -1) {
      _tmpActionParams = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfActionParams)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfActionParams);
      }
      _tmpActionParams = __converters.stringToMap(_tmp_3);
    }
    final String _tmpConditionId;
    if (_cursorIndexOfConditionId == -1 || cursor.isNull(_cursorIndexOfConditionId)) {
      _tmpConditionId = null;
    } else {
      _tmpConditionId = cursor.getString(_cursorIndexOfConditionId);
    }
    final Long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1 || cursor.isNull(_cursorIndexOfStructureId)) {
      _tmpStructureId = null;
    } else {
      _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
    }
    final boolean _tmpEnabled;
    // A query that does not select enabled produces entities marked disabled.
    if (_cursorIndexOfEnabled == -1) {
      _tmpEnabled = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfEnabled);
      _tmpEnabled = _tmp_4 != 0;
    }
    final ZonedMoment _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_5);
    }
    final int _tmpPriority;
    // A missing priority column defaults to 0.
    if (_cursorIndexOfPriority == -1) {
      _tmpPriority = 0;
    } else {
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
    }
    // Same constructor order as the typed readers; all of them must change together if the entity
    // changes.
    _entity = new Automatism(_tmpDbId,_tmpActionId,_tmpName,_tmpTriggerType,_tmpTriggerParams,_tmpActionType,_tmpActionParams,_tmpConditionId,_tmpStructureId,_tmpEnabled,_tmpUpdatedAt,_tmpPriority);
    return _entity;
  }

  // Reports an empty list because this class creates its own Converters instance rather than
  // needing one supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
