package com.elvotia.air.database.room.values.dao;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.net.Uri;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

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
 * Maps rows of the Submission table to Submission entities. The queries here always select every
 * column, and the row mapping reads each column by the name it is given. A column renamed in the
 * table without updating those names breaks the mapping.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
  private final RoomDatabase __db;

  /**
   * Returns the submission with the given submissionId, skipping soft-deleted rows. The value is
   * null when no live row matches. If several live rows share the id, only the one with the
   * earliest createdAt is mapped.
   */
  @Override
  public Flow<Submission> loadSubmissionFlow(final String submissionId) {
    // The deletedAt IS NULL filter makes soft-deleted submissions invisible here. The ORDER BY
    // createdAt decides which row wins when the id is not unique.
    final String _sql = "\n        SELECT * FROM Submission\n        WHERE deletedAt IS NULL\n        AND submissionId = ?\n        ORDER BY createdAt\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, "submissionId = NULL" is never true, so a null
    // argument always yields a null result, not a match on rows whose submissionId is NULL.
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    // The statement is bound once, before the Callable exists, and every call() reuses it. The
    // cursor is closed at the end of each call(), but the statement is released only in
    // finalize(). Releasing it inside call() would leave later calls with a released statement.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Submission"}, new Callable<Submission>() {
      @Override
      public Submission call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(SubmissionDao_Impl.this), _statement, false);
        try {
          // Column indexes are resolved once per call(), before any row is read, and then reused
          // for that cursor.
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
          final Submission _result;
          // Only the first row is read. Any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            // dbId, structureId, structureVersion and userId are read with no null check. The
            // mapping therefore assumes these columns are never NULL.
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The timestamp converter is called even when the column is NULL, receiving null. What
            // it returns for null decides whether a Submission can carry a null createdAt.
            _tmpCreatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_5);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_6);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_7);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            // Boxed types keep SQL NULL as null. Reading these with the primitive getters alone
            // would not tell NULL apart from a stored value.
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
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = getConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_8);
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            _tmpSubscribers = getConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_9);
            final SubmissionStatus _tmpStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = getConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = getConverters(SubmissionDao_Impl.this).stringToTask(_tmp_11);
            final String _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
            }
            // Unlike the converted columns above, source skips its converter entirely when the
            // column is NULL. A NULL source always maps to a null SubmissionSource, whatever
            // stringToSubmissionSource would do with null.
            final SubmissionSource _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = stringToSubmissionSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
            }
            // The embedded derived info is null only when all eight of its columns are NULL,
            // including the two calendar columns. If any one is set, the object is built and the
            // rest are left null or converted from null. For example, a row with only title set
            // yields a SubmissionDerivedInfo with that title, six null or null-converted fields,
            // and null values.
            final SubmissionDerivedInfo _tmpDerivedInfo;
            // This check must list every column that belongs to the derived info. A column left
            // out here could be set while the whole object still comes back null.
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
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfImageUri)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfImageUri);
              }
              _tmpImageUri = getConverters(SubmissionDao_Impl.this).stringToUri(_tmp_12);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              // The nested calendar values follow the same rule one level down. They are null only
              // when both startFieldValue and endFieldValue are NULL. If only start is set, a
              // CalendarValues is still built, and its end is whatever the converter gives for
              // null.
              final CalendarValues _tmpValues;
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpValues = null;
              } else {
                final ZonedMoment _tmpStart;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStart = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_14);
                final ZonedMoment _tmpEnd;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEnd = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_15);
                _tmpValues = new CalendarValues(_tmpStart,_tmpEnd);
              }
              _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpValues);
            }
            // Arguments follow the Submission constructor, not the column order. The derived info
            // comes before errorMessage and source here, so reordering to match the columns would
            // put values into the wrong fields.
            _result = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
          } else {
            // No live row with this id gives a null Submission, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws partway through
          // the row.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is freed here because the same bound statement has to outlive each
        // individual call().
        _statement.release();
      }
    });
  }

  /**
   * Returns the submissionId of every row whose channels value matches the single bound channelId.
   * The query has no deletedAt filter, so soft-deleted submissions are included. A null channelId
   * is bound as SQL NULL, which matches no row and gives an empty list.
   */
  @Override
  public List<String> loadSubmissionIdsByChannelIds(final String channelId) {
    final String _sql = "SELECT submissionId FROM Submission WHERE channels IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Guards this blocking read from being run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is presized from the row count. An empty result gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The single selected column is at index 0. A NULL submissionId is kept as a null entry,
        // so the list can contain nulls and duplicates.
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
      // This statement serves one read only, so it is released as soon as its cursor is closed,
      // unlike the ones held by the Callables.
      _statement.release();
    }
  }

  /**
   * Returns the live submissions for one structure version, earliest created first, capped at 500.
   * No matching rows gives an empty list, not null.
   */
  @Override
  public Flow<List<Submission>> loadSubmissionsFlowWithFullFilter(final long structureId,
      final int structureVersion) {
    // LIMIT applies after ORDER BY, so the kept rows are the 500 oldest by createdAt. With 600
    // live submissions for a structure version, the 100 most recently created are never returned.
    final String _sql = "\n        SELECT * FROM Submission\n        WHERE structureId = ?\n        AND structureVersion = ?\n        AND deletedAt IS NULL\n        ORDER BY createdAt\n        LIMIT 500\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder positions are 1-based and follow the order of the "?" in the SQL: structureId
    // first, then structureVersion. The int version is widened to long for binding.
    _statement.bindLong(_argIndex, structureId);
    // Swapping these indexes would compare structureId against the version, and the version
    // against the id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureVersion);
    // As in loadSubmissionFlow, the bound statement is shared by every call() and released only in
    // finalize().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Submission"}, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(SubmissionDao_Impl.this), _statement, false);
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
          // Presized from the row count, which is at most 500 because of the LIMIT.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          // Every row is mapped with the same rules as the single-row query. The derived info is
          // null only when all eight of its columns are NULL, and the calendar values are null
          // only when both calendar columns are NULL.
          while (_cursor.moveToNext()) {
            final Submission _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_5);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_6);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_7);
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
            // structureVersion is read as int. A stored value outside the int range would not
            // survive this read intact.
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final List<String> _tmpChannels;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfChannels)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfChannels);
            }
            _tmpChannels = getConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_8);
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSubscribers)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSubscribers);
            }
            _tmpSubscribers = getConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_9);
            final SubmissionStatus _tmpStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = getConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_10);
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
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTask)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfTask);
            }
            _tmpTask = getConverters(SubmissionDao_Impl.this).stringToTask(_tmp_11);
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
              _tmpSource = stringToSubmissionSource(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
            }
            final SubmissionDerivedInfo _tmpDerivedInfo;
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
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfImageUri)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfImageUri);
              }
              _tmpImageUri = getConverters(SubmissionDao_Impl.this).stringToUri(_tmp_12);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
              final String _tmpValuesIndex;
              if (_cursor.isNull(_cursorIndexOfValuesIndex)) {
                _tmpValuesIndex = null;
              } else {
                _tmpValuesIndex = _cursor.getString(_cursorIndexOfValuesIndex);
              }
              final CalendarValues _tmpValues;
              if (_cursor.isNull(_cursorIndexOfStartFieldValue) && _cursor.isNull(_cursorIndexOfEndFieldValue)) {
                _tmpValues = null;
              } else {
                final ZonedMoment _tmpStart;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfStartFieldValue)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfStartFieldValue);
                }
                _tmpStart = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_14);
                final ZonedMoment _tmpEnd;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEnd = getConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_15);
                _tmpValues = new CalendarValues(_tmpStart,_tmpEnd);
              }
              _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpValues);
            }
            // Same constructor argument order as the single-row mapping, with derived info placed
            // before errorMessage and source.
            _item = new Submission(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per call. The statement must stay bound for later calls.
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
