package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;

import kotlin.coroutines.Continuation;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Maps rows of the Submission table onto Submission, building the nested SubmissionDerivedInfo and
 * CalendarValues from their flattened columns. Columns are looked up by name, so a renamed or
 * dropped column fails in getColumnIndexOrThrow when the query runs, not when it is built.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
  /**
   * Every query runs on this database, and the LiveData query also uses its invalidation tracker
   * to decide when to rerun.
   */
  private final RoomDatabase __db;

  /**
   * Loads, as a suspend call, every Submission whose submissionId is in the list. Rows come back
   * in SQLite's scan order, not list order, and a duplicated id still yields its row once. Each id
   * is one bound variable, so the list size is capped by SQLite's host parameter limit.
   */
  @Override
  public Object doLoadBySubmissionIds(List<String> id, Continuation<? super List<Submission>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Submission WHERE submissionId IN (");
    final int _inputSize = id.size();
    // One "?" per id, so the placeholder count and the number of bound values both equal
    // _inputSize; if the two drift apart, binding fails.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is sized for exactly _inputSize arguments, and binding indices start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : id) {
      // A null element binds NULL, which never matches under IN, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Cancelling the calling coroutine triggers this signal, which lets the running query abort.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
          // Column indices are resolved once per query, not once per row.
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
          // Capacity comes from the row count, so the list does not grow while rows are read.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Submission _item_1;
            // dbId, structureId, structureVersion and userId are read without an isNull check
            // because they map to primitive fields. On an Android cursor a NULL in these columns
            // reads as 0.
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            // Timestamps are stored as text. A NULL column is passed to the converter as null
            // rather than skipped, so the converter decides what null becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            // The channels are stored as one string, and the converter turns that string back into
            // the list.
            _tmpChannels = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            final List<Long> _tmpSubscribers;
            _tmpSubscribers = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Unlike the other converted columns, the source converter is called only for a
            // non-null value. A NULL column gives a null source directly.
            final SubmissionSource _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpInfo;
            // The derived info is null only when all eight of its columns are NULL. If any one of
            // them has a value, an object is built and the other fields stay null.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRepresentation) && _cursor.isNull(_cursorIndexOfFunctionalStatusColor) && _cursor.isNull(_cursorIndexOfImageUri) && _cursor.isNull(_cursorIndexOfInfoLastUpdate) && _cursor.isNull(_cursorIndexOfValuesIndex) && _cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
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
              _tmpImageUri = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpCalendar;
              // The same rule applies to the calendar with its two columns. A start with no end
              // still yields a CalendarValues whose end is null.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpCalendar = null;
              } else {
                final ZonedMoment _tmpStartFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStartFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
                _tmpCalendar = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendar);
            }
            // Arguments are passed by position in constructor order, which differs from column
            // order: info comes before errorMessage and source. Swapping two Strings here would
            // still compile.
            _item_1 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
  /**
   * Runs a query built by the caller and maps only its first row. It returns null on an empty
   * result and ignores any further rows. The query must select the columns that cursorToSubmission
   * reads.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      Continuation<? super Submission> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Submission>() {
      @Override
      public Submission call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), query, false);
        try {
          final Submission _result;
          if (_cursor.moveToFirst()) {
            _result = SubmissionDao_Impl.cursorToSubmission(SubmissionDao_Impl.this, _cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query belongs to the caller and is not released.
          _cursor.close();
        }
      }
    }, $completion);
  }
  /**
   * Observes the submissions whose id is in submissionIds, filtered by status and by search text.
   * Each filter is skipped when its flag is 1. The list is queried again whenever the Submission
   * table changes.
   */
  @Override
  public LiveData<List<Submission>> ldLoadByIdsAndQuery(List<String> submissionIds,
      List<String> statuses, int includeAllStatuses, String searchQuery,
      int includeSearchQuery) {
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM Submission \n        WHERE submissionId IN (");
    final int _inputSize = submissionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The status flag sits right after the status placeholders, so its index is 1 + n + m.
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // The SQL "--" comment runs to the end of its line, so the "\n" right after it must stay;
    // without it the "(valuesIndex LIKE ?" term would become part of the comment and the
    // placeholder count would no longer match.
    _stringBuilder.append("\n").append("        AND ( -- search query included data").append("\n").append("            (valuesIndex LIKE ");
    // The search text is bound as is. Without "%" or "_" in it, LIKE matches only whole values, so
    // any wildcards must come from the caller. SQLite's default LIKE ignores case only for ASCII
    // letters.
    _stringBuilder.append("?").append(" OR 1=").append("?").append(") OR ");
    _stringBuilder.append("\n").append("            (title LIKE ").append("?").append(" OR 1=");
    _stringBuilder.append("?").append(") OR ").append("\n").append("            (representation LIKE ");
    _stringBuilder.append("?").append(" OR 1=").append("?").append(") OR ");
    // submissionNumber holds a number; LIKE compares its text form, so "12%" matches 12, 120 and
    // 1234.
    _stringBuilder.append("\n").append("            (submissionNumber LIKE ").append("?").append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    final String _sql = _stringBuilder.toString();
    // Placeholder count: n ids, m statuses, one status flag, then four LIKE/flag pairs, so n + m +
    // 9 in total. For 2 ids and 3 statuses that is 14: ids at 1..2, statuses at 3..5, the status
    // flag at 6, and the search pairs at 7/8, 9/10, 11/12 and 13/14.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1 + 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : submissionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Statuses are bound right after the ids, starting at 1 + n.
    int _argIndex_1 = 1 + _inputSize;
    for (String _item_1 : statuses) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindString(_argIndex_1, _item_1);
      }
      _argIndex_1++;
    }
    // A flag of 1 bound to a "1=?" term turns the matching filter off
    _argIndex_1 = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex_1, includeAllStatuses);
    _argIndex_1 = (1 + _inputSize + _inputSize_1) + 1;
    // If searchQuery is null and includeSearchQuery is 0, every "LIKE NULL" yields NULL. Every
    // group is then NULL, so the AND rejects all rows. Binding the flag as 1 still lets rows
    // through.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, searchQuery);
    }
    // Each pair binds the search text and then its flag, in SQL order: valuesIndex, title,
    // representation, submissionNumber. Adding, removing or reordering a LIKE term means changing
    // both the SQL and the index arithmetic here.
    _argIndex_1 = ((1 + _inputSize + _inputSize_1) + 1) + 1;
    _statement.bindLong(_argIndex_1, includeSearchQuery);
    _argIndex_1 = (((1 + _inputSize + _inputSize_1) + 1) + 1) + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, searchQuery);
    }
    _argIndex_1 = ((((1 + _inputSize + _inputSize_1) + 1) + 1) + 1) + 1;
    _statement.bindLong(_argIndex_1, includeSearchQuery);
    _argIndex_1 = (((((1 + _inputSize + _inputSize_1) + 1) + 1) + 1) + 1) + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, searchQuery);
    }
    _argIndex_1 = ((((((1 + _inputSize + _inputSize_1) + 1) + 1) + 1) + 1) + 1) + 1;
    _statement.bindLong(_argIndex_1, includeSearchQuery);
    _argIndex_1 = (((((((1 + _inputSize + _inputSize_1) + 1) + 1) + 1) + 1) + 1) + 1) + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, searchQuery);
    }
    _argIndex_1 = ((((((((1 + _inputSize + _inputSize_1) + 1) + 1) + 1) + 1) + 1) + 1) + 1) + 1;
    _statement.bindLong(_argIndex_1, includeSearchQuery);
    // The callable runs again, with the same bound statement, each time the Submission table is
    // invalidated. Changes to any other table do not refresh this LiveData. The false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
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
          while (_cursor.moveToNext()) {
            final Submission _item_2;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannels);
            }
            final List<String> _tmpChannels;
            _tmpChannels = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            final List<Long> _tmpSubscribers;
            _tmpSubscribers = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRepresentation) && _cursor.isNull(_cursorIndexOfFunctionalStatusColor) && _cursor.isNull(_cursorIndexOfImageUri) && _cursor.isNull(_cursorIndexOfInfoLastUpdate) && _cursor.isNull(_cursorIndexOfValuesIndex) && _cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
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
              _tmpImageUri = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpCalendar;
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpCalendar = null;
              } else {
                final ZonedMoment _tmpStartFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStartFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
                _tmpCalendar = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendar);
            }
            _item_2 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is reused on every rerun, so releasing
          // it at this point would break the next refresh.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, and Java gives no
      // guarantee about when that happens.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
