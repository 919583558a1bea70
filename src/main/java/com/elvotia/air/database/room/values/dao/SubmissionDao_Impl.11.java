package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;
import com.elvotia.air.database.room.Converters;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.moment.ZonedMoment;


@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionDao_Impl extends SubmissionDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Loads submissions for the given structures, narrowed by assignee, status, search text and task
  // data. Each narrowing can be switched off by the flag bound beside it.
  @Override
  public List<Submission> loadSubmissionsWithFullFilterData(List<Long> structures,
      List<String> statusList, int isAllStatus, String query, int isAllAssignee, int isNoTasks,
      int byAssignee, Long assigneeId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Submission\n");
    _stringBuilder.append("        WHERE (structureId IN (");
    // With an empty structures list no placeholders are added here, and the fixed parameters start
    // at index 1.
    final int _inputSize = structures.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (assigneeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Rows with a deletedAt are always left out; no flag turns this off.
    _stringBuilder.append("        AND (deletedAt IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND ( -- search query included data");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (valuesIndex LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (representation LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (submissionNumber LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND ( -- tasks");
    _stringBuilder.append("\n");
    _stringBuilder.append("            task IS NOT NULL OR ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            (startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL) OR ");
    _stringBuilder.append("\n");
    // When isNoTasks is 0 every row passes. Otherwise only rows with a task, or with both calendar
    // ends set, are kept.
    _stringBuilder.append("            0=");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        )");
    _stringBuilder.append("\n");
    // createdAt is read back as text, so rows come in the text order of that column with case
    // ignored. This is chronological only if the stored format sorts that way.
    _stringBuilder.append("        ORDER BY createdAt");
    _stringBuilder.append("\n");
    _stringBuilder.append("        COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The "1=?" and "0=?" flags switch the matching filters off when bound to 1 or 0.
    final int _argCount = _inputSize + 12 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : structures) {
      // A null id binds NULL, which IN never matches, so it selects no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each index is worked out from the list sizes, so every bind must stay in the same order as
    // its "?" in the SQL above. With 3 structures, assigneeId goes to 4 and byAssignee to 5.
    _argIndex = 1 + _inputSize;
    // A null assigneeId binds NULL, and "assigneeId = NULL" is never true in SQL. Rows then pass
    // only through the flag bound next.
    if (assigneeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assigneeId);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, byAssignee);
    _argIndex = 3 + _inputSize;
    for (String _item_1 : statusList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // With 3 structures and 2 statuses, the status values fill indices 6 and 7, and isAllStatus
    // lands on 8.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isAllStatus);
    _argIndex = 4 + _inputSize + _inputSize_1;
    // A null query binds NULL, so the LIKE yields NULL and the clause passes only through the flag
    // bound right after it. The same text is bound for all four searched columns.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isAllAssignee);
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isAllAssignee);
    _argIndex = 8 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isAllAssignee);
    _argIndex = 10 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 11 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isAllAssignee);
    _argIndex = 12 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, isNoTasks);
    // Guards against this blocking read running from a coroutine context taken over from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
        // dbId, structureId, structureVersion and userId are read without a null check, so a NULL
        // in any of them comes back as 0.
        final long _tmpDbId;
        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
        final ZonedMoment _tmpCreatedAt;
        final String _tmp;
        // The converter receives null for a NULL column and decides what a missing timestamp maps
        // to.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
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
        _tmpChannels = __converters.stringToStringList(_tmp_5);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        // Boxed so that a NULL coordinate stays null rather than becoming 0.0.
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
        // The enum lookup runs only for a non-NULL source; a NULL source stays null.
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfSource);
          _tmpSource = __SubmissionSource_stringToEnum(_tmp_9);
        }
        final SubmissionDerivedInfo _tmpDerivedInfo;
        // The derived info is null only when all eight of its columns are NULL. A row with just a
        // title still gets an object whose other fields are null.
        if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRepresentation) && _cursor.isNull(_cursorIndexOfFunctionalStatusColor) && _cursor.isNull(_cursorIndexOfImageUri) && _cursor.isNull(_cursorIndexOfInfoLastUpdate) && _cursor.isNull(_cursorIndexOfValuesIndex) && _cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
          _tmpDerivedInfo = null;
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
          final CalendarValues _tmpCalendarValues;
          // Calendar values are null only when both ends are NULL. A single set end still builds
          // the object, with the other end null.
          if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
            _tmpCalendarValues = null;
          } else {
            final ZonedMoment _tmpCalendarValues_startFieldValue;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfStartFieldValue);
            }
            _tmpCalendarValues_startFieldValue = __converters.stringToDAZonedDateTime(_tmp_12);
            final ZonedMoment _tmpCalendarValues_endFieldValue;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
            }
            _tmpCalendarValues_endFieldValue = __converters.stringToDAZonedDateTime(_tmp_13);
            _tmpCalendarValues = new CalendarValues(_tmpCalendarValues_startFieldValue,_tmpCalendarValues_endFieldValue);
          }
          _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
        }
        _item_2 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Submission>> loadWithQuery(final SupportSQLiteQuery query) {
    // Re-runs the query whenever the Submission table is invalidated. A caller query that also
    // reads other tables does not refresh when only those tables change. The query object is not
    // released here, so it stays with the caller.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Submission"}, false, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Submission _item;
            _item = SubmissionDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Submission> loadWithSubmissionFilter(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Submission _item;
        _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<Submission>> loadWithSubmissionFilterAsFlow(final SupportSQLiteQuery query) {
    // Emits again only on changes to the Submission table, as loadWithQuery does.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Submission"}, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Submission _item;
            _item = SubmissionDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void updateStatuses(final List<String> ids, final SubmissionStatus newStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The new status takes index 1 and the ids start at 2, so a list of 3 ids fills indices 2 to
    // 4. An empty list adds no id placeholders.
    _stringBuilder.append("UPDATE Submission SET status = ? WHERE submissionId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp;
    // A status that the converter turns into null is written as NULL.
    _tmp = __converters.statusToString(newStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in its own transaction and is committed only if it finishes without
    // throwing.
    __db.beginTransaction();
    try {
      _stmt.C();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final Submission data, Continuation<? super Unit> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmission.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }

  @Override
  public Object insert(final Submission data, Continuation<? super Long> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSubmission.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }

  @Override
  public Object update(final Submission data, Continuation<? super Unit> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmission.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }

  @Override
  public Object delete(final List<? extends Submission> data, Continuation<? super Unit> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are handled in one transaction, so a failure on any row rolls back the whole
          // list.
          __deletionAdapterOfSubmission.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }

  @Override
  public Object insert(final List<? extends Submission> data, Continuation<? super List<Long>> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses a different insertion adapter from the single insert; the returned ids follow the
          // order of data.
          final List<Long> _result = __insertionAdapterOfSubmission_1.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }

  @Override
  public Object update(final List<? extends Submission> data, Continuation<? super Unit> cosup) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are updated in one transaction, so a failure on any row leaves none of them
          // changed.
          __updateAdapterOfSubmission.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cosup);
  }
}
