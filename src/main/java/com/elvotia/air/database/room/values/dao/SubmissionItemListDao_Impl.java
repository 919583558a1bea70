/*
 * Stores and reads SubmissionItemList rows against the Room database passed to the constructor;
 * each row pairs a submission id and a field name with a list of longs kept as one text column.
 * Writes run in explicit transactions on the coroutine executor, through four statement adapters
 * built once in the constructor. Reads either run once as suspending calls, run synchronously on
 * the caller's thread, or are re-run by a Flow or LiveData when the tables they name change. One
 * Converters instance turns the value list, and many columns of the related-submission query, to
 * and from strings. Raw-query methods map rows through a converter that tolerates missing columns,
 * while the fixed queries require every column to be present.
 */
package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;


import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionItemList;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;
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
 * Implements the abstract DAO methods over one RoomDatabase. Each method hands its work to
 * CoroutinesRoom or the invalidation tracker, or runs it directly on the calling thread.
 */
public final class SubmissionItemListDao_Impl extends SubmissionItemListDao {
  /**
   * The database that every statement, transaction and cursor here goes through; the observing
   * reads rely on its invalidation tracker to know when to rerun.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single inserts. With OR ABORT, a constraint clash such as an existing dbId throws,
   * which skips setTransactionSuccessful so the surrounding transaction rolls back.
   */
  private final EntityInsertionAdapter<SubmissionItemList> __insertionAdapterOfSubmissionItemList;

  /**
   * Second insert adapter, used only by the list insert. It has the same columns and bindings but
   * uses OR IGNORE, so a clashing row is skipped and the rest of the batch still goes in.
   */
  private final EntityInsertionAdapter<SubmissionItemList> __insertionAdapterOfSubmissionItemList_1;

  /**
   * Deletes by dbId alone; the other fields of the passed entity are not bound and need not match
   * the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemList> __deletionAdapterOfSubmissionItemList;

  /**
   * Rewrites every column of the row whose dbId equals the entity's dbId.
   */
  private final EntityDeletionOrUpdateAdapter<SubmissionItemList> __updateAdapterOfSubmissionItemList;

  /**
   * One converter instance per DAO, used both ways: value lists become text on write, and text is
   * turned back into lists, dates, URIs, statuses and tasks on read.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the four adapters once; each keeps its SQL and binding logic for reuse on every call.
   */
  public SubmissionItemListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemList = new EntityInsertionAdapter<SubmissionItemList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a dbId of 0 as SQL NULL, so a new entity can carry 0 and, when dbId
        // is an integer primary key, SQLite picks the key; any other dbId is inserted as given.
        // Placeholders 1 to 4 follow the column order, which bind() must match.
        return "INSERT OR ABORT INTO `SubmissionItemList` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionItemList entity) {
        // dbId is a primitive long and is bound as is; the special case for 0 lives in the
        // statement's nullif, not here.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        final String _tmp;
        // The value list is stored as one string; a null result from longListToString is bound as
        // SQL NULL, so on read isNull holds and null is passed back to stringToLongList.
        _tmp = __converters.longListToString(entity.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSubmissionItemList_1 = new EntityInsertionAdapter<SubmissionItemList>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the single insert except for OR IGNORE: a row that breaks a constraint
        // is dropped silently instead of aborting the statement.
        return "INSERT OR IGNORE INTO `SubmissionItemList` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionItemList entity) {
        // These bindings mirror the OR ABORT adapter exactly, so a column change must be made in
        // both adapters.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        final String _tmp;
        _tmp = __converters.longListToString(entity.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSubmissionItemList = new EntityDeletionOrUpdateAdapter<SubmissionItemList>(__db) {
      @Override
      public String createQuery() {
        // Only dbId is matched, so an entity whose dbId has no stored row deletes nothing and
        // raises no error.
        return "DELETE FROM `SubmissionItemList` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionItemList entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemList = new EntityDeletionOrUpdateAdapter<SubmissionItemList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update succeed when the new values clash with a unique constraint on
        // another row, by removing that other row. dbId is set to its own value, so the key does
        // not move.
        return "UPDATE OR REPLACE `SubmissionItemList` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`value` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionItemList entity) {
        // Positions 1 to 4 fill the SET list; position 5 fills the WHERE clause.
        statement.bindLong(1, entity.getDbId());
        if (entity.getSubmissionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubmissionId());
        }
        if (entity.getFieldName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFieldName());
        }
        final String _tmp;
        _tmp = __converters.longListToString(entity.getValue());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The same dbId as position 1, so the row is found and rewritten under an unchanged key.
        statement.bindLong(5, entity.getDbId());
      }
    };
  }

  /**
   * Suspends until the insert commits, then yields the new row id.
   */
  @Override
  public Object insert(final SubmissionItemList submissionItemList,
      Continuation<? super Long> $completion) {
    // The true flag runs the callable on the database's transaction executor; the explicit begin
    // and end below wrap the single statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally. If insertAndReturnId throws, the success
        // mark is skipped and endTransaction rolls the insert back before the exception reaches
        // the caller.
        __db.beginTransaction();
        try {
          // The returned id is the one SQLite assigned, so an entity sent with dbId 0 gets back
          // its real key here.
          final Long _result = __insertionAdapterOfSubmissionItemList.insertAndReturnId(submissionItemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SubmissionItemList> submissionItemList,
      Continuation<? super List<Long>> $completion) {
    // The list insert uses the OR IGNORE adapter, unlike the single insert, so one bad row does
    // not fail the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in under one transaction, and the ids come back in input order. A row
          // skipped by OR IGNORE is reported as -1: inserting three entities where only the second
          // clashes gives its id list as first id, -1, third id.
          final List<Long> _result = __insertionAdapterOfSubmissionItemList_1.insertAndReturnIdsList(submissionItemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SubmissionItemList submissionItemList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE once for this entity; no count of removed rows is returned.
          __deletionAdapterOfSubmissionItemList.handle(submissionItemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SubmissionItemList> submissionItemList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same statement once per entity inside this one transaction, so
          // a failure partway through also undoes the earlier deletes.
          __deletionAdapterOfSubmissionItemList.handleMultiple(submissionItemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SubmissionItemList submissionItemList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A dbId that matches no row just updates zero rows; nothing is inserted.
          __updateAdapterOfSubmissionItemList.handle(submissionItemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SubmissionItemList> submissionItemList,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated in turn under one transaction, so an exception on any of them
          // undoes them all.
          __updateAdapterOfSubmissionItemList.handleMultiple(submissionItemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      Continuation<? super SubmissionItemList> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Raw single-row read. False means no transaction is opened, and the cancellation signal lets
    // a cancelled coroutine abandon the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemList>() {
      @Override
      public SubmissionItemList call() throws Exception {
        // The query comes from the caller, so its column set is unknown; the tolerant converter
        // fills any absent column with a default.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemList _result;
          // Only the first row is mapped; further rows are ignored, and an empty result gives
          // null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemList(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both normal return and exception. The caller's
          // SupportSQLiteQuery was not acquired here and is not released here.
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      Continuation<? super List<? extends SubmissionItemList>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemList>>() {
      @Override
      public List<? extends SubmissionItemList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The list is sized from the row count, and each row goes through the same tolerant
          // converter; an empty result yields an empty list, never null.
          final List<SubmissionItemList> _result = new ArrayList<SubmissionItemList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmissionItemList _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemList(_cursor);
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
  public Object doCount$database_release(final SupportSQLiteQuery query, Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Expects the count in the first column of the first row.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // No rows and a NULL first column both give null rather than 0, so callers must handle
          // null.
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
  public LiveData<SubmissionItemList> doLoadLiveData$database_release(final SupportSQLiteQuery query) {
    // The LiveData reruns the query whenever the tracker reports a write to SubmissionItemList.
    // Writes only to other tables that the raw query reads do not trigger a rerun, and no
    // transaction wraps each run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemList"}, false, new Callable<SubmissionItemList>() {
      @Override
      public SubmissionItemList call() throws Exception {
        // Runs on the tracker's background executor each time the table is invalidated and the
        // LiveData is active.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemList _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemList(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getAllSubmissionItemList(Continuation<? super List<SubmissionItemList>> $completion) {
    // Reads the whole table with no filter and no ORDER BY, so row order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM SubmissionItemList";
    // Acquired from Room's shared statement pool with zero arguments; the finally block returns it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionItemList>>() {
      @Override
      public List<SubmissionItemList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These lookups throw if a column is missing, unlike the tolerant converter; SELECT * on
          // this table supplies all four columns.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<SubmissionItemList> _result = new ArrayList<SubmissionItemList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmissionItemList _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final List<Long> _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValue);
            }
            // A NULL value column is passed to stringToLongList as null; what comes back for that
            // case is up to Converters.
            _tmpValue = __converters.stringToLongList(_tmp);
            _item = new SubmissionItemList(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Each call acquires its own pooled statement, so exactly one release per call, after
          // the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The parameters come in the order fieldName then submissionId, but the SQL binds submissionId
   * to position 1 and fieldName to 2. The bindings below go by name, so callers passing positional
   * arguments must keep the parameter order.
   */
  @Override
  public Object getSubmissionItemList(final String fieldName, final String submissionId,
      Continuation<? super SubmissionItemList> $completion) {
    final String _sql = "SELECT * FROM SubmissionItemList WHERE submissionId=? AND fieldName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds SQL NULL, and a comparison with NULL is never true in SQL, so a null
    // id or null field name always yields null.
    if (submissionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, submissionId);
    }
    if (fieldName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemList>() {
      @Override
      public SubmissionItemList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemList _result;
          // Only the first match is taken. If several rows share this submission id and field
          // name, which one comes back depends on SQLite's scan order.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final List<Long> _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValue);
            }
            _tmpValue = __converters.stringToLongList(_tmp);
            _result = new SubmissionItemList(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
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
  public Flow<List<Submission>> getSubmissionsOnRelation(final String submissionId,
      final String fieldName) {
    // Returns the submissions whose id appears as a childId in relationindex for the given parent
    // submission and field name. The join to submissionitemrelation keeps a child only when the
    // parent also has a relation row for that same field name. IN tests membership, so repeated
    // childIds do not repeat results.
    final String _sql = " SELECT * FROM submission\n"
            + "        WHERE submissionId IN\n"
            + "        (SELECT ri.childId FROM submission s\n"
            + "            JOIN submissionitemrelation sr ON sr.submissionId = s.submissionId\n"
            + "            JOIN relationindex ri ON ri.submissionId = s.submissionId AND ri.fieldName = sr.fieldName\n"
            + "            WHERE s.submissionId = ? AND sr.fieldName = ?)\n"
            + "        ";
    // Bound once here and reused on every rerun of the flow, so it is released in finalize rather
    // than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (submissionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, submissionId);
    }
    if (fieldName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fieldName);
    }
    // The flow reruns the query when any of the three named tables changes, which covers edits to
    // the returned submissions as well as to either relation table; no transaction wraps each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"submission","submissionitemrelation","relationindex"}, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Every Submission column must be present or its lookup throws; each index is resolved
          // once per run, before the row loop.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfServerCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCreatedAt");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUpdatedAt");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfSubmissionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionNumber");
          final int _cursorIndexOfNumberInStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "numberInStructure");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "channels");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeId");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "currentState");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "representation");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfInfoLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "infoLastUpdate");
          final int _cursorIndexOfValuesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "valuesIndex");
          final int _cursorIndexOfStartFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldValue");
          final int _cursorIndexOfEndFieldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldValue");
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Submission _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Date columns are stored as text and parsed by stringToDAZonedDateTime; a NULL column
            // reaches the converter as null.
            _tmpCreatedAt = __converters.stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = __converters.stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final Long _tmpSubmissionNumber;
            if (_cursor.isNull(_cursorIndexOfSubmissionNumber)) {
              _tmpSubmissionNumber = null;
            } else {
              _tmpSubmissionNumber = _cursor.getLong(_cursorIndexOfSubmissionNumber);
            }
            final Long _tmpNumberInStructure;
            if (_cursor.isNull(_cursorIndexOfNumberInStructure)) {
              _tmpNumberInStructure = null;
            } else {
              _tmpNumberInStructure = _cursor.getLong(_cursorIndexOfNumberInStructure);
            }
            final long _tmpStructureId;
            // structureId, structureVersion and userId are read as primitives with no NULL check,
            // unlike the nullable Long and Double columns around them.
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final List<String> _tmpChannels;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannels);
            }
            // channels and subscribers are list columns stored as text and turned back into lists
            // through the shared Converters instance.
            _tmpChannels = __converters.stringToStringList(_tmp_5);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpAssigneeId;
            if (_cursor.isNull(_cursorIndexOfAssigneeId)) {
              _tmpAssigneeId = null;
            } else {
              _tmpAssigneeId = _cursor.getLong(_cursorIndexOfAssigneeId);
            }
            final List<Long> _tmpSubscribers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            _tmpSubscribers = __converters.stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            // status and task are also text columns turned into objects by Converters; source,
            // below, uses this class's own enum switch instead.
            _tmpStatus = __converters.stringToStatus(_tmp_7);
            final String _tmpCurrentState;
            if (_cursor.isNull(_cursorIndexOfCurrentState)) {
              _tmpCurrentState = null;
            } else {
              _tmpCurrentState = _cursor.getString(_cursorIndexOfCurrentState);
            }
            final String _tmpTriggerId;
            if (_cursor.isNull(_cursorIndexOfTriggerId)) {
              _tmpTriggerId = null;
            } else {
              _tmpTriggerId = _cursor.getString(_cursorIndexOfTriggerId);
            }
            final Task _tmpTask;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = __converters.stringToTask(_tmp_8);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            final SubmissionSource _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              // source is checked for NULL first because the switch cannot take null. An unknown
              // stored name throws IllegalArgumentException and fails the whole emission, not just
              // this row.
              _tmpSource = __SubmissionSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpInfo;
            final boolean _tmp_9;
            // The embedded SubmissionDerivedInfo is null only when all eight of its columns are
            // NULL. If even one has a value, the object is built and the other fields become null:
            // a row with only title set gives info holding that title and nothing else.
            _tmp_9 = _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRepresentation) && _cursor.isNull(_cursorIndexOfFunctionalStatusColor) && _cursor.isNull(_cursorIndexOfImageUri) && _cursor.isNull(_cursorIndexOfInfoLastUpdate) && _cursor.isNull(_cursorIndexOfValuesIndex) && _cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue);
            if (_tmp_9) {
              _tmpInfo = null;
            } else {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpRepresentation;
              if (_cursor.isNull(_cursorIndexOfRepresentation)) {
                _tmpRepresentation = null;
              } else {
                _tmpRepresentation = _cursor.getString(_cursorIndexOfRepresentation);
              }
              final String _tmpFunctionalStatusColor;
              if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
                _tmpFunctionalStatusColor = null;
              } else {
                _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
              }
              final Uri _tmpImageUri;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfImageUri)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfImageUri);
              }
              _tmpImageUri = __converters.stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = __converters.stringToDAZonedDateTime(_tmp_11);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpValues;
              // The nested CalendarValues follows the same rule on its two columns. It is null
              // only when both start and end are NULL, so a row with just a start value gets
              // CalendarValues with a null end.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpValues = null;
              } else {
                final ZonedMoment _tmpStartFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStartFieldValue = __converters.stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = __converters.stringToDAZonedDateTime(_tmp_13);
                _tmpValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpValues);
            }
            // Constructor order differs from cursor order: info is passed before errorMessage and
            // source.
            _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Java calls finalize when the Callable is garbage-collected, which is the only point where
      // this flow's statement goes back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SubmissionItemList> getSubmissionItemLists(final List<String> submissionsId,
      final String fieldName) {
    // Built at call time because the number of IN placeholders depends on the list size.
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM SubmissionItemList \n        WHERE submissionId IN (");
    // size() is read before any SQL exists, so a null list throws NullPointerException here.
    final int _inputSize = submissionsId.size();
    // Appends one placeholder per id, comma-separated: three ids give three question marks. An
    // empty list leaves "IN ()", which SQLite accepts and which matches nothing, so the result is
    // an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND fieldName = ");
    final String _sql = _stringBuilder.append("?").append("\n").append("    ").toString();
    // One argument per id plus one for the field name; three ids make four arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids fill positions 1 to n in list order. A null id binds NULL and matches no row; a repeated
    // id only repeats a value in the IN list and does not repeat results.
    for (String _item : submissionsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The field name always takes the last position, n + 1; with three ids it is bound at 4.
    _argIndex = 1 + _inputSize;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    // Unlike the other reads, this one runs synchronously on the caller's thread; the assertion
    // makes it fail if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
      final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Every match is returned, possibly several per id, in the order SQLite yields them rather
      // than the order of submissionsId.
      final List<SubmissionItemList> _result = new ArrayList<SubmissionItemList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubmissionItemList _item_1;
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        final String _tmpSubmissionId;
        if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
          _tmpSubmissionId = null;
        } else {
          _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
        }
        final String _tmpFieldName;
        if (_cursor.isNull(_cursorIndexOfFieldName)) {
          _tmpFieldName = null;
        } else {
          _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
        }
        final List<Long> _tmpValue;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValue);
        }
        _tmpValue = __converters.stringToLongList(_tmp);
        _item_1 = new SubmissionItemList(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<SubmissionItemList> loadSubmissionItemList(final String submissionId,
      final String fieldName) {
    // Same filter as getSubmissionItemList but observed: the flow emits again after any write to
    // SubmissionItemList, including writes to unrelated rows.
    final String _sql = "\n"
            + "        SELECT * FROM SubmissionItemList \n"
            + "        WHERE submissionId = ?\n"
            + "        AND fieldName = ?\n"
            + "        ";
    // Bound once and kept for the life of the flow; like the relation query, it is released in
    // finalize rather than per run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (submissionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, submissionId);
    }
    if (fieldName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fieldName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SubmissionItemList"}, new Callable<SubmissionItemList>() {
      @Override
      public SubmissionItemList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final SubmissionItemList _result;
          // Emits null when no row matches, so after the matching row is deleted, collectors
          // receive null.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final List<Long> _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValue);
            }
            _tmpValue = __converters.stringToLongList(_tmp);
            _result = new SubmissionItemList(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only once the Callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps stored names to SubmissionSource by exact, case-sensitive match on the six listed names.
   * Callers check for NULL first, because a switch on a null String throws NullPointerException.
   */
  private SubmissionSource __SubmissionSource_stringToEnum(final String _value) {
    switch (_value) {
      case "SUBSCRIPTION":
        return SubmissionSource.SUBSCRIPTION;
      case "ASSIGNATION":
        return SubmissionSource.ASSIGNATION;
      case "TASK":
        return SubmissionSource.TASK;
      case "LOCAL":
        return SubmissionSource.LOCAL;
      case "RESEARCH":
        return SubmissionSource.RESEARCH;
      case "BROADCAST":
        return SubmissionSource.BROADCAST;
      default:
        // Any other name, including the same name in a different case, stops the read with this
        // exception.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Used only by the raw-query methods, where the selected columns are unknown; getColumnIndex
   * returns -1 for an absent column instead of throwing.
   */
  private SubmissionItemList __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemList(
      final Cursor cursor) {
    final SubmissionItemList _entity;
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final long _tmpdbId;
    // A missing dbId column gives 0, the same value that nullif turns into NULL on insert.
    if (_cursorIndexOfDbId != -1) {
      _tmpdbId = cursor.getLong(_cursorIndexOfDbId);
    } else {
      _tmpdbId = 0;
    }
    final String _tmpsubmissionId;
    if (_cursorIndexOfSubmissionId != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfSubmissionId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfSubmissionId);
      }
      _tmpsubmissionId = _tmp;
    } else {
      _tmpsubmissionId = null;
    }
    final String _tmpfieldName;
    if (_cursorIndexOfFieldName != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfFieldName)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfFieldName);
      }
      _tmpfieldName = _tmp_1;
    } else {
      _tmpfieldName = null;
    }
    final List<Long> _tmpvalue;
    // A missing value column gives a null list without calling the converter, whereas a present
    // but NULL column does go through stringToLongList, so the two cases may differ.
    if (_cursorIndexOfValue != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfValue);
      }
      _tmpvalue = __converters.stringToLongList(_tmp_2);
    } else {
      _tmpvalue = null;
    }
    // For example, a raw query selecting only submissionId and fieldName yields an entity with
    // dbId 0 and a null value list.
    _entity = new SubmissionItemList(_tmpdbId,_tmpsubmissionId,_tmpfieldName,_tmpvalue);
    return _entity;
  }

  /**
   * Empty because this class creates its Converters instance directly instead of taking it from
   * the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
