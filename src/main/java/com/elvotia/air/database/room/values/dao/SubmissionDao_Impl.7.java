package com.elvotia.air.database.room.values.dao;

import app.proto.SwitchDelegate;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.moment.ZonedMoment;
import app.util.CommonUtils;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the SubmissionDao queries against __db. The suspend variants free their statement
 * after one run. The LiveData variants keep their statement and rerun it whenever a watched table
 * changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionDao_Impl extends SubmissionDao {
  private final RoomDatabase __db;

  @Override
  public Object loadFilteredBy(@NonNull final List<Long> structureIds, final int userId,
      @NonNull final List<String> statuses, final int status, final String searchQuery,
      final int nowTs, final int limit,
      @NonNull final Continuation<? super List<Submission>> $completion) {
    // Each "1=?" / "0=?" argument lets the caller switch the clause before it on or off.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM Submission\n");
    _stringBuilder.append("        WHERE (structureId IN (");
    final int _inputSize = structureIds.size();
    // An empty structureIds adds no slots, so userId lands in slot 1 and every later offset
    // shrinks accordingly.
    CommonUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (deletedAt IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    CommonUtils.appendPlaceholders(_inputSize_1, _stringBuilder);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND ((valuesIndex LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (representation LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (task IS NOT NULL OR (startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL) OR 0=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The slot count is n + m + 9: the two lists plus nine single placeholders. Those nine are the
    // two list bypasses, three LIKE patterns, three LIKE bypasses and the trailing "0=?". With 2
    // structure ids and 3 statuses that gives 14 slots: ids at 1-2, userId at 3, statuses at 4-6,
    // status at 7, searchQuery and nowTs alternating at 8-13, and slot 14 for "0=?".
    final int _argCount = 1 + _inputSize + 8 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(_argCount, _sql);
    int _argIndex = 1;
    for (Long _item : structureIds) {
      // A null id is bound as NULL, and "structureId IN (NULL)" is never true, so null entries
      // take a slot without matching anything.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each index is recomputed from the list sizes rather than carried over from the loop. The
    // binds must therefore follow the placeholder order in the SQL exactly, and adding a clause
    // means shifting every later offset.
    _argIndex = 1 + _inputSize;
    // userId fills the "1=?" after the structure IN list, so the structure filter is skipped
    // exactly when userId is 1.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : statuses) {
      // As with the ids, a null status takes a slot but never matches a row.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    // status fills the "1=?" after the status IN list, so a status of 1 lets every status through.
    _statement.bindLong(_argIndex, status);
    // searchQuery is bound once per LIKE, and nowTs fills the "1=?" after each one. A nowTs of 1
    // makes all three search clauses match. A null searchQuery makes every LIKE yield NULL, so
    // rows then pass the search part only when nowTs is 1.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, nowTs);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, nowTs);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, nowTs);
    // limit reaches the query only through this call, which receives the statement together with
    // its slot count.
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argCount, limit);
    // false runs the read outside a transaction. The signal lets a cancelled coroutine abort the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
      @Override
      @NonNull
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each lookup throws if SELECT * no longer returns that column. Renaming a Submission
          // column therefore fails here on the first run instead of yielding nulls.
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
          // Presized to the row count so the list does not grow while filling.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Submission _item_2;
            final long _tmpDbId;
            // dbId, structureId, structureVersion and userId are read without a NULL check, so
            // these columns are expected to be non-null.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __getConverters().stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __getConverters().stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __getConverters().stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = __getConverters().stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = __getConverters().stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = __getConverters().stringToStringList(_tmp_5);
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
            _tmpSubscribers = __getConverters().stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __getConverters().stringToStatus(_tmp_7);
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
            _tmpTask = __getConverters().stringToTask(_tmp_8);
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
              // source skips its converter on NULL. The other converted columns pass null into
              // their converter, so their value for a NULL column depends on that converter.
              _tmpSource = __SubmissionSource_stringToSource(_cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpInfo;
            // The derived info is null only when all eight of its columns are NULL. A row with any
            // one of them set gets an object whose other fields stay null.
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
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfImageUri)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfImageUri);
              }
              _tmpImageUri = __getConverters().stringToUri(_tmp_9);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = __getConverters().stringToDAZonedDateTime(_tmp_10);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpValues;
              // CalendarValues is null only when both start and end are NULL. If just one is set,
              // the other is whatever the converter returns for null.
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpValues = null;
              } else {
                final ZonedMoment _tmpStartFieldValue;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStartFieldValue = __getConverters().stringToDAZonedDateTime(_tmp_11);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = __getConverters().stringToDAZonedDateTime(_tmp_12);
                _tmpValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
              }
              _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpValues);
            }
            _item_2 = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Cursor and statement are freed in finally even when a converter throws. Each call
          // builds its own statement, so releasing it here is final.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadLastAssignedServerUpdatedAt(
      @NonNull final Continuation<? super ZonedMoment> $completion) {
    // ORDER BY compares the stored text, so the first row is the latest in time only while the
    // stored format sorts chronologically. A NULL serverUpdatedAt sorts last under DESC.
    final String _sql = "SELECT serverUpdatedAt FROM Submission WHERE assigneeId IS NOT NULL ORDER BY serverUpdatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZonedMoment>() {
      @Override
      public ZonedMoment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final ZonedMoment _result;
          // No assigned row gives null without calling the converter. A NULL in the first row is
          // passed to the converter as null.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __getConverters().stringToDAZonedDateTime(_tmp);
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
  @NonNull
  public LiveData<List<SubmissionItemRelation>> loadRelationsWithPlans() {
    // Only relations whose submissionId matches an existing Submission and whose plans are
    // non-NULL come back, ordered by the submission's createdAt text, latest first.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            *\n"
            + "        FROM\n"
            + "            SubmissionItemRelation\n"
            + "        JOIN\n"
            + "            Submission\n"
            + "        ON\n"
            + "            Submission.submissionId = SubmissionItemRelation.submissionId\n"
            + "        WHERE\n"
            + "            SubmissionItemRelation.plans IS NOT NULL\n"
            + "        ORDER BY\n"
            + "\t        Submission.createdAt DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(0, _sql);
    // Both tables are watched, so the list reloads when either a relation or a submission is
    // written. false means the reload runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SubmissionItemRelation",
        "Submission"}, false, new Callable<List<SubmissionItemRelation>>() {
      @Override
      @NonNull
      public List<SubmissionItemRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
          final List<SubmissionItemRelation> _result = new ArrayList<SubmissionItemRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionItemRelation _item;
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
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final List<SubmissionItemRelationValue> _tmpValue;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfValue);
            }
            _tmpValue = __getConverters().stringToRelationValue(_tmp);
            final List<PlanData> _tmpPlans;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlans)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
            }
            _tmpPlans = __getConverters().stringToPlanData(_tmp_1);
            _item = new SubmissionItemRelation(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpVersion,_tmpValue,_tmpPlans);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() runs again after every invalidation and reuses this statement, so it is released
      // only when the callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object loadStatusBySubmissionId(@NonNull final String submissionId,
      @NonNull final Continuation<? super SubmissionStatus> $completion) {
    final String _sql = "SELECT status FROM Submission WHERE submissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(1, _sql);
    int _argIndex = 1;
    // @NonNull is not enforced at run time. A null id is bound as NULL, and "submissionId = NULL"
    // matches no row, so the result is null.
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionStatus>() {
      @Override
      public SubmissionStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final SubmissionStatus _result;
          // Only the first row is read. If several rows share the id, the query has no ORDER BY to
          // decide which status comes back.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __getConverters().stringToStatus(_tmp);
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
  @NonNull
  public LiveData<String> loadStatusColorLiveData(@NonNull final String submissionId) {
    final String _sql = "SELECT functionalStatusColor FROM Submission WHERE submissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(1, _sql);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    // This reruns on any write to the Submission table, not only on writes to this row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          // A missing row and a NULL color both give null, so observers cannot tell them apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<SubmissionStatus> loadStatusLiveData(@NonNull final String submissionId) {
    final String _sql = "SELECT status FROM Submission WHERE submissionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.f(1, _sql);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    // Like the color query, this reruns on every Submission write and keeps its statement until
    // finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<SubmissionStatus>() {
      @Override
      public SubmissionStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final SubmissionStatus _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A NULL status reaches the converter as null, while a missing row returns null
            // directly.
            _result = __getConverters().stringToStatus(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
