package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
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
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of SubmissionDao. Each query binds its arguments, runs through
 * CoroutinesRoom.execute, and maps cursor rows into Submission objects. The row mapping in
 * loadByIdLike and loadByStatuses is identical and must change together.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
    /**
     * One Converters instance handles every column conversion in this class, both for bound
     * arguments and for columns read back.
     */
    private final Converters __converters = new Converters();

    private final RoomDatabase __db;

    /**
     * Returns every Submission whose submissionId matches the argument under SQL LIKE. The
     * argument is a pattern, not an exact id: % and _ in it act as wildcards, and SQLite's LIKE
     * ignores ASCII case by default. A null argument binds NULL, and LIKE NULL is never true, so
     * the result is an empty list.
     */
    @Override
    public Object loadByIdLike(String submissionId,
            Continuation<? super List<Submission>> continuation) {
        final String _sql = "SELECT * FROM Submission WHERE submissionId LIKE ?";
        // The 1 must equal the number of ? placeholders in _sql. The statement is acquired here
        // and released in the finally block of call, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        if (submissionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, submissionId);
        }
        // Passed to execute so that cancelling the calling coroutine can abort the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the query is not wrapped in a transaction. The result resumes the
        // continuation, which is why the method returns Object instead of the list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
            @Override
            public List<Submission> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are resolved once, before the loop. getColumnIndexOrThrow
                    // throws if a name is missing, so every column named here must exist in the
                    // table that SELECT * returns.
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
                    // Sized from getCount so the list does not grow while rows are added. An empty
                    // result yields an empty list, never null.
                    final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
                    // Rows are added in cursor order. The query has no ORDER BY, so that order is
                    // not defined by the SQL.
                    while(_cursor.moveToNext()) {
                        final Submission _item;
                        final long _tmpDbId;
                        // dbId, structureId, structureVersion and userId are read without a null
                        // check. On an Android cursor a NULL in one of these columns reads as 0
                        // rather than failing.
                        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        final ZonedMoment _tmpCreatedAt;
                        final String _tmp;
                        // A NULL timestamp column passes null to stringToDAZonedDateTime. The
                        // other converted columns below follow the same pattern.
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
                            _tmp_3= null;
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
                        // A boxed Long keeps NULL distinct from 0, because getLong alone would
                        // return 0 for NULL.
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
                        final Double _tmpLatitude;
                        // Latitude and longitude are checked separately, so either can be null
                        // while the other holds a value.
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
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            // The source converter is only reached with a non-null string. A NULL
                            // source column gives a null source without calling it.
                            _tmpSource = __SubmissionSource_stringToSource(_cursor.getString(_cursorIndexOfSource));
                        }
                        final SubmissionDerivedInfo _tmpDerivedInfo;
                        // The derived info fields are stored flat in this row. The whole
                        // SubmissionDerivedInfo is null only when all eight of its columns are
                        // NULL. If any one holds a value, an object is built, and the NULL columns
                        // become null fields inside it.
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
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfImageUri)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfImageUri);
                            }
                            _tmpImageUri = __converters.stringToUri(_tmp_9);
                            final ZonedMoment _tmpInfoLastUpdate;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
                            }
                            _tmpInfoLastUpdate = __converters.stringToDAZonedDateTime(_tmp_10);
                            final String _tmpValuesIndex;
                            if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                                _tmpValuesIndex = null;
                            } else {
                                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
                            }
                            final CalendarValues _tmpCalendarValues;
                            // The same rule applies one level down. CalendarValues is null only
                            // when both start and end are NULL, so a row with just a start still
                            // gets a CalendarValues with a null end.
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
                                _tmpStartFieldValue = __converters.stringToDAZonedDateTime(_tmp_11);
                                final ZonedMoment _tmpEndFieldValue;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                                }
                                _tmpEndFieldValue = __converters.stringToDAZonedDateTime(_tmp_12);
                                _tmpCalendarValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
                            }
                            _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
                        }
                        // Arguments are positional and must follow the Submission constructor
                        // order. That order places derivedInfo before errorMessage and source,
                        // unlike the column order read above.
                        _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled statement is released. Both happen
                    // even when mapping throws, for example from a converter.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the dbId of the row whose submissionId and serverUpdatedAt both match exactly, or
     * null when none does. If several rows match, only the first one the cursor returns is used.
     */
    @Override
    public Object loadByServerUpdatedAt(String submissionId, ZonedMoment serverUpdatedAt,
            Continuation<? super Long> continuation) {
        final String _sql = "SELECT dbId FROM Submission WHERE submissionId = ? AND serverUpdatedAt = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (submissionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, submissionId);
        }
        _argIndex = 2;
        // The timestamp is compared as text, so it matches only if its converted string equals the
        // stored string character for character. Two strings that differ in any character do not
        // match, even if they denote the same instant.
        final String _tmp = __converters.daZonedDateTimeToString(serverUpdatedAt);
        // A null string binds NULL, and = NULL is never true in SQL. A null id or a timestamp that
        // converts to null therefore always yields null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final Long _result;
                    // moveToFirst returns false on an empty result, which becomes a null result
                    // rather than an exception.
                    if (_cursor.moveToFirst()) {
                        final Long _tmp_1;
                        // Column 0 is dbId, the only selected column. It is checked for NULL so
                        // that a NULL is not read as 0.
                        if (_cursor.isNull(0)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(0);
                        }
                        _result = _tmp_1;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every Submission whose status is one of the given values. The array must not be
     * null, since its length is read before anything else. Duplicates in the array only repeat a
     * placeholder, and each row still appears once because IN tests membership.
     */
    @Override
    public Object loadByStatuses(SubmissionStatus[] status,
            Continuation<? super List<Submission>> continuation) {
        // The SQL is built on every call because the number of placeholders depends on the array
        // length.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Submission WHERE status IN (");
        final int _inputSize = status.length;
        // The placeholders written here must number exactly _inputSize, the count bound in the
        // loop below. For example, three statuses give _argCount 3 and bind indexes 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments precede the list, hence the 0.
        final int _argCount = 0 + _inputSize;
        // Very large arrays are bounded by SQLite's limit on host parameters per statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (SubmissionStatus _item : status) {
            // Statuses are bound in their converted string form, which must match how the status
            // column is stored. A null string binds NULL, which IN never matches.
            final String _tmp = __converters.statusToString(_item);
            if (_tmp == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _tmp);
            }
            // The index advances once per element so each status fills its own placeholder.
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
            @Override
            public List<Submission> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // This uses the same column lookup and row mapping as loadByIdLike. Keep the
                    // two in step when the table changes.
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
                        // As in loadByIdLike, columns read without an isNull check turn NULL into
                        // 0.
                        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        final ZonedMoment _tmpCreatedAt;
                        final String _tmp;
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
                        // A NULL status column passes null to stringToStatus.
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
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = __SubmissionSource_stringToSource(_cursor.getString(_cursorIndexOfSource));
                        }
                        final SubmissionDerivedInfo _tmpDerivedInfo;
                        // The same all-NULL rule as in loadByIdLike applies: derived info is null
                        // only when all eight columns are NULL.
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
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfImageUri)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfImageUri);
                            }
                            _tmpImageUri = __converters.stringToUri(_tmp_9);
                            final ZonedMoment _tmpInfoLastUpdate;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
                            }
                            _tmpInfoLastUpdate = __converters.stringToDAZonedDateTime(_tmp_10);
                            final String _tmpValuesIndex;
                            if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                                _tmpValuesIndex = null;
                            } else {
                                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
                            }
                            final CalendarValues _tmpCalendarValues;
                            // CalendarValues is null only when both start and end are NULL.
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
                                _tmpStartFieldValue = __converters.stringToDAZonedDateTime(_tmp_11);
                                final ZonedMoment _tmpEndFieldValue;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                                }
                                _tmpEndFieldValue = __converters.stringToDAZonedDateTime(_tmp_12);
                                _tmpCalendarValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
                            }
                            _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpCalendarValues);
                        }
                        // Constructor order is as in loadByIdLike, with derivedInfo before
                        // errorMessage and source.
                        _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Close the cursor and then release the pooled statement, on every exit path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
