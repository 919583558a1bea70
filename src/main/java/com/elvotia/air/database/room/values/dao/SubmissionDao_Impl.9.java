package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;

import app.moment.ZonedMoment;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Runs SubmissionDao's queries against the Submission table. List arguments expand to one
 * placeholder each, and every row is mapped to a Submission, including the nested
 * SubmissionDerivedInfo and CalendarValues.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionDao_Impl extends SubmissionDao {
  // This one database serves both the queries and the table-change tracking that re-runs them.
  private final RoomDatabase __db;

  // Observes undeleted submissions filtered by structure, status and task/calendar presence,
  // oldest createdAt first. Each of the three filters can be switched off by its int flag.
  @Override
  public LiveData<List<Submission>> loadSubmissionsWithFilter(final List<Long> structureIds,
      final int isUserGroup, final List<String> statuses, final int disabledAssignee,
      final int onlyTasks) {
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM Submission\n        WHERE (structureId IN (");
    final int _inputSize = structureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Each "OR 1=?" / "OR 0=?" flag lets the caller switch the filter before it off.
    _stringBuilder.append(") OR 1=");
    // This flag is bound from isUserGroup. With 1 every structureId passes, and with 0 only the
    // listed ids do.
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Rows with deletedAt set never come back here, so the deletedAt column is always NULL in
    // these results.
    _stringBuilder.append("        AND (deletedAt IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The flag closing the status clause is bound from disabledAssignee (index _inputSize +
    // _inputSize_1 + 2), not from a status argument. Binding 1 there lets every status through,
    // and 0 keeps only the listed statuses.
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (task IS NOT NULL ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            OR (startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL) ");
    _stringBuilder.append("\n");
    // This flag is bound from onlyTasks. With 0 the clause is true for every row. Any other value
    // keeps only rows that have a task, or that have both startFieldValue and endFieldValue set.
    _stringBuilder.append("            OR 0=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // createdAt is read as text, so this ordering compares stored strings, not parsed moments.
    _stringBuilder.append("        ORDER BY createdAt");
    _stringBuilder.append("\n");
    // NOCASE makes that comparison ignore ASCII letter case.
    _stringBuilder.append("        COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // Placeholder count is one per structure id, one per status, plus three flags. With 2 ids and
    // 3 statuses that gives 8 slots: ids at 1-2, isUserGroup at 3, statuses at 4-6,
    // disabledAssignee at 7 and onlyTasks at 8. Any change to the SQL text must keep this count
    // and the index arithmetic below in step.
    final int _argCount = _inputSize + 3 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : structureIds) {
      if (_item == null) {
        // A null id is bound as SQL NULL. IN never matches NULL, so a null entry selects no row by
        // itself.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is computed rather than taken from the running counter, so isUserGroup always sits
    // right after the ids. With an empty structureIds it lands at index 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, isUserGroup);
    // Statuses start two past the ids, because one slot between them holds the isUserGroup flag.
    // With 2 ids the first status goes to index 4.
    _argIndex = _inputSize + 2;
    for (String _item_1 : statuses) {
      if (_item_1 == null) {
        // A null status is bound as SQL NULL and likewise matches nothing in the IN list.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // This slot comes after both lists and the first flag. With 2 ids and 3 statuses it is index
    // 7, and onlyTasks follows at 8.
    _argIndex = _inputSize + _inputSize_1 + 2;
    _statement.bindLong(_argIndex, disabledAssignee);
    _argIndex = _inputSize + _inputSize_1 + 3;
    _statement.bindLong(_argIndex, onlyTasks);
    // The arguments are bound once, before the LiveData exists, so every re-run of call() uses the
    // same filter. A caller wanting different filters must call this method again. The query
    // re-runs when the Submission table is invalidated, and it does not run inside a transaction
    // (false).
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<List<Submission>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The try/finally closes the cursor even when a converter throws partway through a row,
        // and then nothing is returned.
        try {
          // Column positions are looked up once by name, before the row loop, so each row reads by
          // index. They do not depend on the column order of SELECT *.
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
          // The list is presized to the cursor's row count, and rows are added in the query's
          // createdAt order.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Submission _item_2;
            final long _tmpDbId;
            // dbId, structureId, structureVersion and userId are read without a null check, so
            // these columns are treated as never NULL.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            // Converted columns pass null to their converter when the column is NULL. What null
            // maps to is up to the converter.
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
            // Nullable integer columns check isNull first. getLong would otherwise hand back a
            // number, and a NULL could not be told apart from a stored value.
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
            final List<Long> _tmpSubscribers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubscribers);
            }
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
            // Unlike the other converted columns, source goes through stringToSource only when the
            // column is non-NULL. A NULL source yields null directly, without calling the
            // converter.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _tmp_9);
            }
            final SubmissionDerivedInfo _tmpInfo;
            // Info is null only when all eight of its columns are NULL. A single non-NULL column,
            // even just a start or end value, builds a SubmissionDerivedInfo with the remaining
            // fields null.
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
              final CalendarValues _tmpDueDate;
              // The due date is null only when start and end are both NULL. If only one is set,
              // CalendarValues still gets built, and the missing side is whatever the converter
              // returns for null.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpDueDate = null;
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
                _tmpDueDate = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpDueDate);
            }
            _item_2 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Loads at most 500 undeleted submissions whose submissionId is in subIds, ordered by createdAt.
  @Override
  public Flow<List<Submission>> loadSubmissionsFlowWithIds(final List<String> subIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT * FROM Submission\n        WHERE deletedAt IS NULL\n        AND submissionId IN (");
    final int _inputSize = subIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // This ordering has no NOCASE, unlike loadSubmissionsWithFilter, so the createdAt text
    // comparison here is case-sensitive.
    _stringBuilder.append("        ORDER BY createdAt");
    _stringBuilder.append("\n");
    // At most 500 rows come back. If more ids match, those later in createdAt order are dropped
    // with no signal to the caller. Duplicate ids in subIds still return each matching row once.
    _stringBuilder.append("        LIMIT 500");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // There is exactly one placeholder per id and no flags. An empty subIds binds no arguments at
    // all.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : subIds) {
      if (_item == null) {
        // A null id is bound as SQL NULL, which matches no submissionId.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As above, the statement is bound once, and these ids stay fixed for every re-run of call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Submission"}, new Callable<List<Submission>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The cursor is closed in finally, whether mapping finishes or throws.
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
            final Submission _item_1;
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
            final List<String> _tmpChannels;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChannels);
            }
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
            final List<Long> _tmpSubscribers;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubscribers);
            }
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
            // A NULL source skips stringToSource and stays null.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _tmp_9);
            }
            final SubmissionDerivedInfo _tmpInfo;
            // Same rule as the other query: info is null only when all eight derived columns are
            // NULL.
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
              final CalendarValues _tmpDueDate;
              // The due date is null only when both start and end are NULL.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpDueDate = null;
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
                _tmpDueDate = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpDueDate);
            }
            _item_1 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

}
