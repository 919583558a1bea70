package com.elvotia.air.database.room.values.dao;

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
import com.elvotia.air.core.entities.SubmissionIdWithChannels;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Reads from the Submission table. Every query closes its cursor and releases its statement in a
 * finally block, so a converter that throws or a missing column still frees both.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
    private final RoomDatabase __db;

    /**
     * One converter instance serves every read here. Each column is checked for NULL first, so a
     * converter receives null for a NULL column rather than a cursor read.
     */
    private final Converters __converters = new Converters();

    /**
     * Blocking read of the id and channel list for every submission that has a channel string
     * stored. Returns an empty list when no row matches.
     */
    @Override
    public List<SubmissionIdWithChannels> loadBroadcastSubmissionIdWithChannels() {
        // The WHERE clause drops both NULL and '' channels, so the list converter never sees
        // either value here. The column order in the SELECT fixes the cursor indexes 0 and 1 used
        // below; reordering the columns swaps the two values.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.f(0, "\n            SELECT submissionId, channels\n            FROM Submission\n            WHERE channels IS NOT NULL \n            AND channels <> '';\n        ");
        // This runs on the calling thread, so it must not be called from inside a suspending Room
        // transaction. The assertion fails fast there instead of letting a blocking query run
        // against that transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Presized to the row count so the list does not regrow while rows are appended.
            final List<com.elvotia.air.core.entities.SubmissionIdWithChannels> _result = new ArrayList<com.elvotia.air.core.entities.SubmissionIdWithChannels>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.elvotia.air.core.entities.SubmissionIdWithChannels _item;
                final String _tmpSubmissionId;
                // The query does not filter submissionId, so a NULL id is passed on as null.
                if (_cursor.isNull(0)) {
                    _tmpSubmissionId = null;
                } else {
                    _tmpSubmissionId = _cursor.getString(0);
                }
                final List<String> _tmpChannels;
                final String _tmp;
                if (_cursor.isNull(1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(1);
                }
                // The converter only ever sees a non-empty string here, because the query excludes
                // the other cases.
                _tmpChannels = __converters.stringToStringList(_tmp);
                _item = new com.elvotia.air.core.entities.SubmissionIdWithChannels(_tmpSubmissionId,_tmpChannels);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released; after release the statement
            // must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspending lookup of one submission by its string id. It resolves to null when no row
     * matches, and also when submissionId is null, since "submissionId = NULL" is never true in
     * SQL.
     */
    @Override
    public Object loadBy(final String submissionId, final Continuation<? super Submission> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Submission WHERE submissionId=?", 1);
        // Bind positions are 1-based; position 1 is the only placeholder in the query.
        int _argIndex = 1;
        if (submissionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, submissionId);
        }
        // Passed to the query so that cancelling the calling coroutine can abort the running
        // SQLite query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The second argument is false, so this single read runs outside a transaction. The Object
        // return type follows the suspending-call convention: the value is either the result or
        // the suspension marker, and the result is then delivered through $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Submission>() {
            @Override
            public Submission call() throws Exception {
                // The cursor is opened inside call(), on the thread that runs the query, and the
                // statement is released in this same finally block, because the query only runs
                // after this method has returned.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns of SELECT * are looked up by name once, before any row is read. A
                    // renamed or removed column makes getColumnIndexOrThrow throw, so the entity
                    // and the table schema must stay in step.
                    final int _cursorIndexOfDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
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
                    final Submission _result;
                    // Only the first row is mapped; any further rows with the same submissionId
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpDbId;
                        // dbId, structureId, structureVersion and userId are read with no null
                        // check, so these columns are expected to always hold a value.
                        _tmpDbId = _cursor.getLong(_cursorIndexOfDBId);
                        final ZonedMoment _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        // Timestamps are stored as text and parsed by the converter. A NULL column
                        // hands null to it.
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
                        // submissionNumber and numberInStructure are boxed Longs so a NULL column
                        // stays null instead of becoming 0.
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
                        // Latitude and longitude are checked separately; a row may carry one
                        // without the other.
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
                        // Subscribers are stored in one text column and expanded into a list of
                        // longs by the converter.
                        _tmpSubscribers = __converters.stringToLongList(_tmp_6);
                        final SubmissionStatus _tmpStatus;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Status is stored as text and mapped by the converter, which also
                        // receives null for a NULL column.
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
                            // Unlike the shared converters, the source mapping is called only for
                            // a non-null column. A NULL source gives null without calling it.
                            _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
                        }
                        final SubmissionDerivedInfo _tmpInfo;
                        // The derived info is null only when all eight of its columns are NULL,
                        // and that count includes the start and end field values. Any single
                        // non-null column builds the object with the rest left null. For example,
                        // a row with only title "A" set gives SubmissionDerivedInfo("A", null,
                        // null, null, null, null, null).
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
                            final CalendarValues _tmpDateValues;
                            // The date pair follows the same rule one level down: it is null only
                            // when start and end are both NULL. With only a start stored, the
                            // result is CalendarValues(start, null).
                            if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                                _tmpDateValues = null;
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
                                _tmpDateValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
                            }
                            _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpDateValues);
                        }
                        // Arguments are positional. Info comes before errorMessage and source
                        // here, which is not the order the columns were read in. Adding or
                        // reordering a Submission field requires a matching change to this call.
                        _result = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
                    } else {
                        // A missing row gives null, not an exception.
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

    /**
     * Suspending read of every submission whose assigneeId is set, mapped to full Submission
     * objects. Every returned item therefore has a non-null assigneeId, and the list is empty when
     * no submission is assigned.
     */
    @Override
    public Object loadAllAssignedIds(final Continuation<? super List<Submission>> $completion) {
        // There are no parameters to bind; the filter is fixed in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Submission WHERE assigneeId IS NOT NULL", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
            @Override
            public List<Submission> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are resolved once here and reused for every row in the loop below.
                    final int _cursorIndexOfDBId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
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
                    // Presized to the row count. Rows are appended in cursor order, which the
                    // query leaves open because it has no ORDER BY.
                    final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Submission _item;
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfDBId);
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
                            _tmpSource = SubmissionDao_Impl.stringToSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
                        }
                        final SubmissionDerivedInfo _tmpInfo;
                        // The same all-NULL rule applies as in the single-row lookup. A row with
                        // any derived column set gets a SubmissionDerivedInfo, even if that column
                        // is only endFieldValue.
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
                            final CalendarValues _tmpDateValues;
                            if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                                _tmpDateValues = null;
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
                                _tmpDateValues = new CalendarValues(_tmpStartFieldValue,_tmpEndFieldValue);
                            }
                            _tmpInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpDateValues);
                        }
                        _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpInfo,_tmpErrorMessage,_tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on the query thread after the last row, whether the mapping finished or
                    // threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
