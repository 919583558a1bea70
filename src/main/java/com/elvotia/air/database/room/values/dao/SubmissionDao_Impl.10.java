package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubmissionDao_Impl extends SubmissionDao {

  private final RoomDatabase __db;

  /**
   * Lists live, non-deleted submissions of the given structures. The other filters each come with
   * an integer switch, where 1 disables that filter. The SQL is built per call because the two IN
   * lists vary in length.
   */
  @Override
  public LiveData<List<Submission>> loadSubmissionsWithFullFilter(List<Long> structureIds,
      List<String> statutes, int completedFilter, String query, int searchQueryDataFilter,
      int assigneeFilter, Long assigneeId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Submission");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE (structureId IN (");
    final int _inputSize = structureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (assigneeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Rows with a deletedAt value are always excluded; unlike the other filters, this one has no
    // switch.
    _stringBuilder.append("        AND (deletedAt IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statutes.size();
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
    // createdAt is compared as text (it is read back as a string below), so rows are sorted by
    // string comparison with ASCII case ignored, not by a parsed date.
    _stringBuilder.append("        ORDER BY createdAt");
    _stringBuilder.append("\n");
    _stringBuilder.append("        COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // Two variable-length IN lists plus 11 single parameters; each "OR 1=?" flag switches its filter off.
    final int _argCount = 11 + _inputSize + _inputSize_1;
    // Example with two structure ids and three statuses: 16 arguments. The ids go at 1 and 2,
    // assigneeId at 3, assigneeFilter at 4, the statuses at 5 to 7 and completedFilter at 8. Query
    // and searchQueryDataFilter then alternate at 9 to 16. Every binding index below depends on
    // this layout, which assumes appendPlaceholders writes exactly one placeholder per list
    // element.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null list elements are bound as NULL, which never matches inside an IN list, so they add no
    // rows.
    for (Long _item : structureIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the list size rather than carried over from the loop, so each
    // single parameter keeps a fixed position after the variable list.
    _argIndex = 1 + _inputSize;
    // A null assigneeId is bound as NULL, and "assigneeId = NULL" is never true in SQL. So unless
    // assigneeFilter is 1, no row passes.
    if (assigneeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assigneeId);
    }
    // Binding 1 makes "1=?" true, so every assignee passes. Any other value keeps only rows whose
    // assigneeId equals the bound id.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, assigneeFilter);
    _argIndex = 3 + _inputSize;
    for (String _item_1 : statutes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // completedFilter is the switch for the status list: 1 admits every status, and any other
    // value limits rows to the statuses in statutes.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, completedFilter);
    // The query is bound as given, so LIKE matches substrings only when the caller supplies its
    // own % or _ wildcards. SQLite's LIKE ignores ASCII case.
    _argIndex = 4 + _inputSize + _inputSize_1;
    // A null query makes every LIKE yield NULL, so unless searchQueryDataFilter is 1 the search
    // block excludes every row.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, searchQueryDataFilter);
    // The same query and the same searchQueryDataFilter are bound to all four search columns, so
    // the flag turns the whole search block on or off at once. When it is on, a match in any one
    // of valuesIndex, title, representation or submissionNumber is enough.
    _argIndex = 6 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 7 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, searchQueryDataFilter);
    _argIndex = 8 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 9 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, searchQueryDataFilter);
    _argIndex = 10 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 11 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, searchQueryDataFilter);
    // Only the Submission table is observed. Any write to it reruns call() with the same bound
    // statement, while changes to other tables do not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Submission"}, false, new Callable<List<Submission>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
          // getColumnIndexOrThrow fails the whole load if the result lacks any of these columns,
          // so this list must match the Submission table's schema.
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
            final Submission _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            // NULL columns reach the converters as null, so each converter used here has to accept
            // null input.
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
            // Unlike the other converted columns, source goes through stringToSource only when it
            // is non-null; a NULL source stays null without the call.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpSubmissionDerivedInfo;
            // The embedded derived info is built only if at least one of its eight columns is
            // non-null. A row with all of them NULL yields a null SubmissionDerivedInfo rather
            // than an object full of nulls.
            if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRepresentation) && _cursor.isNull(_cursorIndexOfFunctionalStatusColor) && _cursor.isNull(_cursorIndexOfImageUri) && _cursor.isNull(_cursorIndexOfInfoLastUpdate) && _cursor.isNull(_cursorIndexOfValuesIndex) && _cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
              _tmpSubmissionDerivedInfo = null;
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImageUri)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImageUri);
              }
              _tmpImageUri = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToUri(_tmp_9);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_10);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpCalendarValues;
              // Likewise, CalendarValues stays null only when both start and end are NULL. One
              // present value is enough to build it, with the other left null.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpCalendarValues = null;
              } else {
                final ZonedMoment _tmpStartFieldValue;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStartFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                _tmpCalendarValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpSubmissionDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
            }
            _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpSubmissionDerivedInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
