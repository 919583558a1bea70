package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionCount;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Maps Submission rows to entities. Each method builds its statement first, then passes the read
 * to CoroutinesRoom.execute together with the caller's continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionDao_Impl extends SubmissionDao {
  private final RoomDatabase __db;

  @Override
  public Object loadByStructure(final List<Long> ids, Continuation<? super List<Submission>> continuation) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Submission WHERE structureId IN (");
    final int _argsSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _argsSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per id. The statement is sized to exactly this count, so
    // placeholders and bindings must stay in step.
    final int _argCount = 0 + _argsSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices are 1-based and start at the first placeholder.
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL. NULL never compares equal inside IN, so it matches no row rather
      // than failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
          // Indices are looked up by name once per query, not per row, because SELECT * gives no
          // column order that the mapping below could rely on.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(_cursor, "dbId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfServerCreatedAt = CursorUtil.getColumnIndex(_cursor, "serverCreatedAt");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "serverUpdatedAt");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(_cursor, "submissionId");
          final int _cursorIndexOfSubmissionNumber = CursorUtil.getColumnIndex(_cursor, "submissionNumber");
          final int _cursorIndexOfNumberInStructure = CursorUtil.getColumnIndex(_cursor, "numberInStructure");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(_cursor, "structureVersion");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(_cursor, "channels");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndex(_cursor, "assigneeId");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndex(_cursor, "subscribers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_cursor, "currentState");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndex(_cursor, "triggerId");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndex(_cursor, "task");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfRepresentation = CursorUtil.getColumnIndex(_cursor, "representation");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndex(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndex(_cursor, "imageUri");
          final int _cursorIndexOfInfoLastUpdate = CursorUtil.getColumnIndex(_cursor, "infoLastUpdate");
          final int _cursorIndexOfValuesIndex = CursorUtil.getColumnIndex(_cursor, "valuesIndex");
          final int _cursorIndexOfStartFieldValue = CursorUtil.getColumnIndex(_cursor, "startFieldValue");
          final int _cursorIndexOfEndFieldValue = CursorUtil.getColumnIndex(_cursor, "endFieldValue");
          // Sized from the row count so the list does not grow while it fills.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Submission _item;
            // dbId, structureId, structureVersion and userId are read without a NULL check, so
            // these columns are expected to hold values. The nullable columns below check isNull
            // first so that NULL becomes null instead of a number.
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            // A NULL timestamp is passed to the converter as null. What a missing time turns into
            // is decided by stringToDAZonedDateTime.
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
            // isNull is checked before getLong so that a NULL number becomes a null Long rather
            // than a numeric value.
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
            // Channels are kept in one text column and turned into a list by the converter.
            // Subscribers are stored the same way as a list of longs.
            _tmpChannels = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              // Latitude and longitude are read separately, so either one can be null without the
              // other.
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
            // Unlike the other converted columns, a NULL source never reaches a converter and maps
            // straight to null. Only non-null text goes through stringToSource.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _tmp_9);
            }
            final SubmissionDerivedInfo _tmpInfo;
            // The embedded derived info is null only when all eight of its columns are NULL. If
            // any one of them has a value, an object is built and the other fields stay null. So
            // an info whose fields are all null is read back as no info at all.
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
              final CalendarValues _tmpCalendarValues;
              // Calendar values follow the same rule one level down. They are null only when both
              // start and end are NULL. Otherwise they are built, with a missing bound left null.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpCalendarValues = null;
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
                _tmpCalendarValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
            }
            // Arguments follow the Submission constructor's order, not the column order: info
            // comes before errorMessage and source. A new column must be placed by the
            // constructor's signature, not by where it sits in the table.
            _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing in finally means a converter that throws partway through a row
          // still frees the cursor and the statement.
          _cursor.close();
          // The statement is built once, outside the Callable, and released here after its single
          // run. This Callable must not be called a second time.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadByTask(Continuation<? super List<Submission>> continuation) {
    // Only rows with a stored task are returned, so the task text read below is never NULL for
    // this query. The row mapping otherwise matches loadByStructure, and both must change together
    // when a column is added or renamed.
    final String _sql = "SELECT * FROM Submission WHERE task IS NOT NULL";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(_cursor, "dbId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfServerCreatedAt = CursorUtil.getColumnIndex(_cursor, "serverCreatedAt");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "serverUpdatedAt");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(_cursor, "submissionId");
          final int _cursorIndexOfSubmissionNumber = CursorUtil.getColumnIndex(_cursor, "submissionNumber");
          final int _cursorIndexOfNumberInStructure = CursorUtil.getColumnIndex(_cursor, "numberInStructure");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(_cursor, "structureVersion");
          final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(_cursor, "channels");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
          final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndex(_cursor, "assigneeId");
          final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndex(_cursor, "subscribers");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
          final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(_cursor, "currentState");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndex(_cursor, "triggerId");
          final int _cursorIndexOfTask = CursorUtil.getColumnIndex(_cursor, "task");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfRepresentation = CursorUtil.getColumnIndex(_cursor, "representation");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndex(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndex(_cursor, "imageUri");
          final int _cursorIndexOfInfoLastUpdate = CursorUtil.getColumnIndex(_cursor, "infoLastUpdate");
          final int _cursorIndexOfValuesIndex = CursorUtil.getColumnIndex(_cursor, "valuesIndex");
          final int _cursorIndexOfStartFieldValue = CursorUtil.getColumnIndex(_cursor, "startFieldValue");
          final int _cursorIndexOfEndFieldValue = CursorUtil.getColumnIndex(_cursor, "endFieldValue");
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
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfSource);
              _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _tmp_9);
            }
            final SubmissionDerivedInfo _tmpInfo;
            // The same all-NULL rule applies here: the derived info exists only if at least one of
            // its eight columns has a value.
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
              final CalendarValues _tmpCalendarValues;
              // As above, calendar values are null only when both bounds are NULL.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpCalendarValues = null;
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
                _tmpCalendarValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
            }
            // Same constructor order as in loadByStructure: info comes before errorMessage and
            // source.
            _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, as in loadByStructure. The finally block also covers a
          // converter that throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadCounts(Continuation<? super List<SubmissionCount>> continuation) {
    // Only structures that have at least one row appear, so every count is at least 1. A structure
    // missing from the result has no submissions. Example: three rows with structureId 7 and one
    // with 9 give (7, 3) and (9, 1).
    final String _sql = "SELECT structureId, COUNT(*) as submissionCount FROM Submission GROUP BY structureId";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionCount>>() {
      @Override
      public List<SubmissionCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.getDb(SubmissionDao_Impl.this), _statement, false);
        try {
          // Each row is one group from GROUP BY, so the list holds one entry per distinct
          // structureId.
          final List<SubmissionCount> _result = new ArrayList<SubmissionCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmissionCount _item;
            final long _tmpStructureId;
            // Columns are read by position. This relies on the SELECT listing structureId first
            // and the count second; reordering the select list would swap the two values without
            // any error.
            _tmpStructureId = _cursor.getLong(0);
            final int _tmpSubmissionCount;
            _tmpSubmissionCount = _cursor.getInt(1);
            _item = new SubmissionCount(_tmpStructureId,_tmpSubmissionCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and statement are freed even if reading a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }
}
