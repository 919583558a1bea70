/*
 * Stores and queries parent-to-child links between submissions in the RelationIndex table through
 * Room. Each link row has a dbId, a parent submissionId, a childId and a fieldName. The
 * constructor builds reusable insert, delete and update adapters and two shared delete statements.
 * Every public method then wraps one database step in a Callable and hands it to
 * CoroutinesRoom.execute, which suspends the caller while the work runs. Writes run inside an
 * explicit transaction; reads bind their arguments first, then run on a cursor that is always
 * closed in a finally block.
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
import androidx.room.SharedSQLiteStatement;


import com.elvotia.air.core.entities.RelationIndex;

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
 * Implements the suspend methods of RelationIndexDao. It maps each RelationIndex column by hand:
 * dbId is a long, and submissionId, childId and fieldName are nullable strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationIndexDao_Impl extends RelationIndexDao {
  // Database shared by every adapter, statement and query below; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Adapter for single inserts; its INSERT OR ABORT makes a constraint conflict fail the call with
  // an exception.
  private final EntityInsertionAdapter<RelationIndex> __insertionAdapterOfRelationIndex;

  // Adapter for list inserts; its INSERT OR IGNORE skips conflicting rows instead of failing the
  // whole batch.
  private final EntityInsertionAdapter<RelationIndex> __insertionAdapterOfRelationIndex_1;

  // Adapter that deletes rows matched only by dbId; the other field values of the entity are not
  // used.
  private final EntityDeletionOrUpdateAdapter<RelationIndex> __deletionAdapterOfRelationIndex;

  // Adapter that rewrites all four columns of the row whose dbId matches the entity's dbId.
  private final EntityDeletionOrUpdateAdapter<RelationIndex> __updateAdapterOfRelationIndex;

  // Reusable statement that deletes the rows matching all three of submissionId, childId and
  // fieldName.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIndex;

  // Reusable statement that deletes every child link of one submission under one fieldName.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFieldIndexes;

  // Builds every adapter and shared statement once, so all later calls reuse the same SQL text and
  // binders instead of creating them per call.
  public RelationIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationIndex = new EntityInsertionAdapter<RelationIndex>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound dbId of 0 into NULL in the inserted row, so an entity with
        // dbId 0 is inserted without an explicit id value.
        return "INSERT OR ABORT INTO `RelationIndex` (`dbId`,`submissionId`,`childId`,`fieldName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RelationIndex value) {
        // Parameters are bound by position, so the order here must follow the column list in
        // createQuery: dbId 1, submissionId 2, childId 3, fieldName 4.
        stmt.bindLong(1, value.getDbId());
        // bindString cannot take a Java null, so a null field is bound as SQL NULL instead; the
        // same pattern repeats for each nullable column.
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldName());
        }
      }
    };
    this.__insertionAdapterOfRelationIndex_1 = new EntityInsertionAdapter<RelationIndex>(__db) {
      @Override
      public String createQuery() {
        // This SQL differs from the single-insert adapter only in the conflict clause; the binder
        // is identical and must stay in the same column order.
        return "INSERT OR IGNORE INTO `RelationIndex` (`dbId`,`submissionId`,`childId`,`fieldName`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RelationIndex value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldName());
        }
      }
    };
    this.__deletionAdapterOfRelationIndex = new EntityDeletionOrUpdateAdapter<RelationIndex>(__db) {
      @Override
      public String createQuery() {
        // Only dbId identifies the row, so an entity whose dbId has no matching row deletes
        // nothing.
        return "DELETE FROM `RelationIndex` WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RelationIndex value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfRelationIndex = new EntityDeletionOrUpdateAdapter<RelationIndex>(__db) {
      @Override
      public String createQuery() {
        // dbId is set and also used in WHERE, so the row is located by the entity's current dbId.
        // OR REPLACE means a uniqueness conflict caused by the new values removes the conflicting
        // row rather than failing.
        return "UPDATE OR REPLACE `RelationIndex` SET `dbId` = ?,`submissionId` = ?,`childId` = ?,`fieldName` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RelationIndex value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChildId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFieldName());
        }
        // The fifth parameter feeds the WHERE clause; with the fourth it brings the binding count
        // to five.
        stmt.bindLong(5, value.getDbId());
      }
    };
    this.__preparedStmtOfDeleteIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing with = never matches NULL in SQL, so a null argument bound here deletes no
        // rows, even when stored values are NULL.
        final String _query = "DELETE FROM RelationIndex WHERE submissionId=? AND childId=? AND fieldName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFieldIndexes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same NULL rule: a null submissionId or fieldName matches nothing, so the call removes no
        // rows.
        final String _query = "DELETE FROM RelationIndex WHERE submissionId=? AND fieldName=?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final RelationIndex index, final Continuation<? super Unit> c) {
    // The true flag tells CoroutinesRoom the callable runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back; the same begin, mark, end order is used by every write below.
        __db.beginTransaction();
        try {
          __deletionAdapterOfRelationIndex.handle(index);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object update(final RelationIndex index, final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRelationIndex.handle(index);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object delete(final List<? extends RelationIndex> indexes,
      final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRelationIndex.handleMultiple(indexes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object insert(final RelationIndex index, final Continuation<? super Long> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; a conflict under OR ABORT throws, so nothing is returned and
          // the transaction rolls back.
          long _result = __insertionAdapterOfRelationIndex.insertAndReturnId(index);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object insert(final List<? extends RelationIndex> indexes,
      final Continuation<? super List<Long>> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR IGNORE adapter, so one id is returned per input element in input order,
          // with -1 where a row was skipped. For example, three indexes where the second conflicts
          // give a list like [id, -1, id].
          List<Long> _result =
                  __insertionAdapterOfRelationIndex_1.insertAndReturnIdsList(indexes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object update(final List<? extends RelationIndex> indexes,
      final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates in the list share one transaction, so a failure on any element rolls back
          // the earlier ones too.
          __updateAdapterOfRelationIndex.handleMultiple(indexes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object deleteIndex(final String submissionId, final String childId,
      final String fieldName, final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts; the release in
        // the outer finally returns it even if binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIndex.acquire();
        int _argIndex = 1;
        if (submissionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, submissionId);
        }
        _argIndex = 2;
        if (childId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, childId);
        }
        _argIndex = 3;
        if (fieldName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fieldName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next deleteIndex call reuse the same compiled statement.
          __preparedStmtOfDeleteIndex.release(_stmt);
        }
      }
    }, c);
  }

  @Override
  public Object deleteFieldIndexes(final String submissionId, final String fieldName,
      final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, transaction, release order as deleteIndex, with two
        // parameters instead of three.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldIndexes.acquire();
        int _argIndex = 1;
        if (submissionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, submissionId);
        }
        _argIndex = 2;
        if (fieldName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fieldName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFieldIndexes.release(_stmt);
        }
      }
    }, c);
  }

  @Override
  public Object doDeleteParentRelation(final List<String> submissionIds,
      final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The placeholder count must equal the list size, so the SQL is rebuilt per call. For
        // example, ids [a, b, c] give "DELETE FROM RelationIndex WHERE submissionId IN(?,?,?)",
        // and a, b, c are bound at positions 1 to 3.
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM RelationIndex WHERE submissionId "
                + "IN(");
        final int _inputSize = submissionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh here rather than shared, because its text changes with
        // the number of ids.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // _argIndex starts at 1 and moves up once per element, so a null element still uses up its
        // position and is bound as NULL, which matches no row.
        for (String _item : submissionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object doDeleteChildRelation(final List<String> childIds,
      final Continuation<? super Unit> c) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same build as doDeleteParentRelation but matches childId; for example, two ids give "...
        // WHERE childId IN (?,?)".
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM RelationIndex WHERE childId IN (");
        final int _inputSize = childIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : childIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, c);
  }

  @Override
  public Object loadAllChildrenIds(final String submissionId,
      final Continuation<? super List<String>> c) {
    // The recursive query walks links downward from one submission: the first SELECT takes its
    // direct children, and the recursive part treats each found childId as a new parent. For
    // example, with links A to B, B to C and C to D, the call for A yields B, then C, then D.
    // DISTINCT removes repeats when one child is reached by two paths, and the starting id is
    // returned only if some path leads back to it as a child.
    final String _sql = "\n"
            + "            WITH RECURSIVE SubmissionChildren AS (\n"
            + "            SELECT childId, submissionId\n"
            + "            FROM RelationIndex\n"
            + "            WHERE submissionId = ?\n"
            + "        \n"
            + "            UNION ALL\n"
            + "        \n"
            + "            SELECT ri.childId, ri.submissionId\n"
            + "            FROM RelationIndex ri\n"
            + "            JOIN SubmissionChildren h ON h.childId = ri.submissionId\n"
            + "        )\n"
            + "        SELECT DISTINCT childId FROM SubmissionChildren;";
    // The query object is acquired and bound outside the callable, and released inside it after
    // the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Reads pass false for the transaction flag, along with a cancellation signal so the running
    // query can be cancelled with the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The row count is used only as the starting capacity of the list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column; a NULL childId becomes a null list element
            // rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing after closing the cursor returns the query object once its result has been
          // fully read.
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadAllParentIds(final String childId,
      final Continuation<? super List<RelationIndex>> c) {
    // Returns the whole link rows that point at childId, so callers read submissionId from each
    // row; a null childId matches nothing.
    final String _sql = "SELECT * FROM RelationIndex WHERE childId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RelationIndex>>() {
      @Override
      public List<RelationIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once before the loop, and a missing column throws here
          // instead of giving default values as the entity converter does.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final List<RelationIndex> _result = new ArrayList<RelationIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationIndex _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            // The constructor takes the columns in the same order as they are bound on insert:
            // dbId, submissionId, childId, fieldName.
            _item = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadChildren(final String submissionId, final String fieldName,
      final Continuation<? super List<RelationIndex>> c) {
    // Returns the links of one parent that are limited to a single fieldName; the result is empty
    // when either argument is null.
    final String _sql = "SELECT * FROM RelationIndex WHERE submissionId=? AND fieldName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RelationIndex>>() {
      @Override
      public List<RelationIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final List<RelationIndex> _result = new ArrayList<RelationIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationIndex _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _item = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadChildrenId(final String submissionId, final Continuation<? super List<String>> c) {
    // Selects the childId of each relation row under that submission, one element per row.
    // The list length is the number of relation rows under that submission, and an unknown id
    // gives an empty list.
    final String _sql = "Select childId FROM RelationIndex WHERE submissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Cursor column 0 is the childId selected above; NULL values are kept as null list
            // elements.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadChildrenIds(final String submissionId,
      final Continuation<? super List<RelationIndex>> c) {
    // Unlike loadChildrenId, this returns full RelationIndex rows and does not filter by
    // fieldName.
    final String _sql = "SELECT * FROM RelationIndex WHERE submissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RelationIndex>>() {
      @Override
      public List<RelationIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final List<RelationIndex> _result = new ArrayList<RelationIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationIndex _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _item = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadParents(final String childId, final String fieldName,
      final Continuation<? super List<RelationIndex>> c) {
    // Mirror of loadChildren for the reverse direction, matching on childId and fieldName.
    final String _sql = "SELECT * FROM RelationIndex WHERE childId=? AND fieldName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RelationIndex>>() {
      @Override
      public List<RelationIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final List<RelationIndex> _result = new ArrayList<RelationIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationIndex _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _item = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  @Override
  public Object loadBy(final String submissionId, final String childId, final String fieldName,
      final Continuation<? super RelationIndex> c) {
    // Looks up the single link named by all three keys; the result is null when no row matches or
    // when any argument is null.
    final String _sql = "SELECT * FROM RelationIndex WHERE submissionId=? AND childId=? AND "
            + "fieldName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 3;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RelationIndex>() {
      @Override
      public RelationIndex call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final RelationIndex _result;
          // Only the first row is read; with no ORDER BY, which row that is among several matches
          // is not defined by the query.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            _result = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, c);
  }

  // Runs a caller-built query and maps each row through the tolerant entity converter, so the
  // query may select only some of the columns.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<? extends RelationIndex>> c) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RelationIndex>>() {
      @Override
      public List<? extends RelationIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final List<RelationIndex> _result = new ArrayList<RelationIndex>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationIndex _item;
            // The converter reads column positions again for every row from the same cursor.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesRelationIndex(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query comes from the caller and is not released by
          // this method.
          _cursor.close();
        }
      }
    }, c);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super RelationIndex> c) {
    // Maps the first row of the caller's query, or gives null when it returns no rows.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RelationIndex>() {
      @Override
      public RelationIndex call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final RelationIndex _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesRelationIndex(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, c);
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> c) {
    // Reads one integer from the caller's query, for example a SELECT COUNT(*) that returns a
    // single row with a value such as 7.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
        try {
          final Integer _result;
          // Gives null both when the query returns no rows and when the first column holds NULL,
          // so callers cannot tell these two cases apart.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, c);
  }

  // Builds one entity from the current cursor row. Columns are looked up by name with
  // getColumnIndex, which gives -1 for a missing column, so partial projections still work.
  private RelationIndex __entityCursorConverter_comElvotiaAirCoreEntitiesRelationIndex(
      final Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfChildId = CursorUtil.getColumnIndex(cursor, "childId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final RelationIndex _entity;
    final long _tmpDbId;
    // A missing dbId column gives 0, and missing text columns give null. For example, "SELECT
    // childId FROM RelationIndex" yields entities with dbId 0 and null submissionId and fieldName.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSubmissionId;
    if (_cursorIndexOfSubmissionId == -1 || cursor.isNull(_cursorIndexOfSubmissionId)) {
      _tmpSubmissionId = null;
    } else {
      _tmpSubmissionId = cursor.getString(_cursorIndexOfSubmissionId);
    }
    final String _tmpChildId;
    if (_cursorIndexOfChildId == -1 || cursor.isNull(_cursorIndexOfChildId)) {
      _tmpChildId = null;
    } else {
      _tmpChildId = cursor.getString(_cursorIndexOfChildId);
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName == -1 || cursor.isNull(_cursorIndexOfFieldName)) {
      _tmpFieldName = null;
    } else {
      _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
    }
    _entity = new RelationIndex(_tmpDbId,_tmpSubmissionId,_tmpChildId,_tmpFieldName);
    return _entity;
  }

  // Returns an empty list because every column maps straight to a long or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
