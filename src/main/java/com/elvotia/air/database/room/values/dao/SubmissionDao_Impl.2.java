package com.elvotia.air.database.room.values.dao;

import androidx.room.util.StringUtil;


import kotlin.Unit;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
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
 * Implements SubmissionDao on a RoomDatabase. It reads Submission rows by column name and turns
 * the source enum to and from its constant name as text.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Submission> __insertionAdapterOfSubmission;

  private final EntityInsertionAdapter<Submission> __insertionAdapterOfSubmission_1;

  private final EntityDeletionOrUpdateAdapter<Submission> __deletionAdapterOfSubmission;

  private final EntityDeletionOrUpdateAdapter<Submission> __updateAdapterOfSubmission;

  private final Converters __converters = new Converters();

  /**
   * Writes the constant name as text. This must stay the exact inverse of the string-to-enum
   * mapping below, or a value that was written can no longer be read back.
   */
  private String __SubmissionSource_enumToString(@NonNull final SubmissionSource _value) {
    switch (_value) {
      case ASSIGNATION: return "ASSIGNATION";
      case SUBSCRIPTION: return "SUBSCRIPTION";
      case BROADCAST: return "BROADCAST";
      case TASK: return "TASK";
      case RESEARCH: return "RESEARCH";
      case LOCAL: return "LOCAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Any stored text not listed here throws IllegalArgumentException on read, which fails the whole
   * load. Renaming an enum constant therefore makes existing rows unreadable unless the stored
   * text is migrated too.
   */
  private SubmissionSource __SubmissionSource_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ASSIGNATION": return SubmissionSource.ASSIGNATION;
      case "SUBSCRIPTION": return SubmissionSource.SUBSCRIPTION;
      case "BROADCAST": return SubmissionSource.BROADCAST;
      case "TASK": return SubmissionSource.TASK;
      case "RESEARCH": return SubmissionSource.RESEARCH;
      case "LOCAL": return SubmissionSource.LOCAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Each column is looked up by name, so this accepts any projection. A column missing from the
   * cursor gives -1, which becomes 0 for primitive fields and null for object fields, and the row
   * is still returned.
   */
  private Submission __entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(@NonNull final Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final int _cursorIndexOfServerCreatedAt = CursorUtil.getColumnIndex(cursor, "serverCreatedAt");
    final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(cursor, "serverUpdatedAt");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfSubmissionNumber = CursorUtil.getColumnIndex(cursor, "submissionNumber");
    final int _cursorIndexOfNumberInStructure = CursorUtil.getColumnIndex(cursor, "numberInStructure");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
    final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(cursor, "structureVersion");
    final int _cursorIndexOfChannels = CursorUtil.getColumnIndex(cursor, "channels");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndex(cursor, "assigneeId");
    final int _cursorIndexOfSubscribers = CursorUtil.getColumnIndex(cursor, "subscribers");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndex(cursor, "currentState");
    final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndex(cursor, "triggerId");
    final int _cursorIndexOfTask = CursorUtil.getColumnIndex(cursor, "task");
    final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(cursor, "errorMessage");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfRepresentation = CursorUtil.getColumnIndex(cursor, "representation");
    final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndex(cursor, "functionalStatusColor");
    final int _cursorIndexOfImageUri = CursorUtil.getColumnIndex(cursor, "imageUri");
    final int _cursorIndexOfInfoLastUpdate = CursorUtil.getColumnIndex(cursor, "infoLastUpdate");
    final int _cursorIndexOfValuesIndex = CursorUtil.getColumnIndex(cursor, "valuesIndex");
    final int _cursorIndexOfStartFieldValue = CursorUtil.getColumnIndex(cursor, "startFieldValue");
    final int _cursorIndexOfEndFieldValue = CursorUtil.getColumnIndex(cursor, "endFieldValue");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final ZonedMoment _tmpDbCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpDbCreatedAt = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // A NULL column is passed to the converter as null. The ZonedMoment produced in that case is
      // up to Converters.
      _tmpDbCreatedAt = __converters.stringToDAZonedDateTime(_tmp);
    }
    final ZonedMoment _tmpDbUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpDbUpdatedAt = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpDbUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
    }
    final ZonedMoment _tmpDbDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDbDeletedAt = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _tmpDbDeletedAt = __converters.stringToDAZonedDateTime(_tmp_2);
    }
    final ZonedMoment _tmpDbServerCreatedAt;
    if (_cursorIndexOfServerCreatedAt == -1) {
      _tmpDbServerCreatedAt = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfServerCreatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfServerCreatedAt);
      }
      _tmpDbServerCreatedAt = __converters.stringToDAZonedDateTime(_tmp_3);
    }
    final ZonedMoment _tmpDbServerUpdatedAt;
    if (_cursorIndexOfServerUpdatedAt == -1) {
      _tmpDbServerUpdatedAt = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfServerUpdatedAt);
      }
      _tmpDbServerUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
    }
    final String _tmpSubmissionId;
    if (_cursorIndexOfSubmissionId == -1) {
      _tmpSubmissionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubmissionId)) {
        _tmpSubmissionId = null;
      } else {
        _tmpSubmissionId = cursor.getString(_cursorIndexOfSubmissionId);
      }
    }
    final Long _tmpSubmissionNumber;
    if (_cursorIndexOfSubmissionNumber == -1) {
      _tmpSubmissionNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubmissionNumber)) {
        _tmpSubmissionNumber = null;
      } else {
        _tmpSubmissionNumber = cursor.getLong(_cursorIndexOfSubmissionNumber);
      }
    }
    final Long _tmpNumberInStructure;
    if (_cursorIndexOfNumberInStructure == -1) {
      _tmpNumberInStructure = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNumberInStructure)) {
        _tmpNumberInStructure = null;
      } else {
        _tmpNumberInStructure = cursor.getLong(_cursorIndexOfNumberInStructure);
      }
    }
    // Only a missing column falls back to 0 here. No isNull check is made, unlike the nullable
    // Long fields above.
    final long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1) {
      _tmpStructureId = 0;
    } else {
      _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
    }
    final int _tmpStructureVersion;
    if (_cursorIndexOfStructureVersion == -1) {
      _tmpStructureVersion = 0;
    } else {
      _tmpStructureVersion = cursor.getInt(_cursorIndexOfStructureVersion);
    }
    final List<String> _tmpChannels;
    if (_cursorIndexOfChannels == -1) {
      _tmpChannels = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfChannels)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfChannels);
      }
      _tmpChannels = __converters.stringToStringList(_tmp_5);
    }
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1) {
      _tmpLatitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      }
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1) {
      _tmpLongitude = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      }
    }
    final Long _tmpAssigneeId;
    if (_cursorIndexOfAssigneeId == -1) {
      _tmpAssigneeId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssigneeId)) {
        _tmpAssigneeId = null;
      } else {
        _tmpAssigneeId = cursor.getLong(_cursorIndexOfAssigneeId);
      }
    }
    final List<Long> _tmpSubscribers;
    if (_cursorIndexOfSubscribers == -1) {
      _tmpSubscribers = null;
    } else {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfSubscribers)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfSubscribers);
      }
      _tmpSubscribers = __converters.stringToLongList(_tmp_6);
    }
    final SubmissionStatus _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfStatus);
      }
      _tmpStatus = __converters.stringToStatus(_tmp_7);
    }
    final String _tmpCurrentState;
    if (_cursorIndexOfCurrentState == -1) {
      _tmpCurrentState = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCurrentState)) {
        _tmpCurrentState = null;
      } else {
        _tmpCurrentState = cursor.getString(_cursorIndexOfCurrentState);
      }
    }
    final String _tmpTriggerId;
    if (_cursorIndexOfTriggerId == -1) {
      _tmpTriggerId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTriggerId)) {
        _tmpTriggerId = null;
      } else {
        _tmpTriggerId = cursor.getString(_cursorIndexOfTriggerId);
      }
    }
    final Task _tmpTask;
    if (_cursorIndexOfTask == -1) {
      _tmpTask = null;
    } else {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfTask)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfTask);
      }
      _tmpTask = __converters.stringToTask(_tmp_8);
    }
    final String _tmpErrorMessage;
    if (_cursorIndexOfErrorMessage == -1) {
      _tmpErrorMessage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfErrorMessage)) {
        _tmpErrorMessage = null;
      } else {
        _tmpErrorMessage = cursor.getString(_cursorIndexOfErrorMessage);
      }
    }
    final SubmissionSource _tmpSource;
    if (_cursorIndexOfSource == -1) {
      _tmpSource = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        // A NULL column stays null without calling the enum mapping. Only a non-null value that
        // matches no constant throws.
        _tmpSource = __SubmissionSource_stringToEnum(cursor.getString(_cursorIndexOfSource));
      }
    }
    // The embedded derived info is only built when at least one of its columns holds a value
    final SubmissionDerivedInfo _tmpDerivedInfo;
    final boolean _tmp_10;
    // The derived info is null only when all eight columns are absent or NULL. A row with just
    // endFieldValue set still gets a SubmissionDerivedInfo, with title, representation and the
    // other fields null.
    if ((_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle))
        && (_cursorIndexOfRepresentation == -1 || cursor.isNull(_cursorIndexOfRepresentation))
        && (_cursorIndexOfFunctionalStatusColor == -1 || cursor.isNull(_cursorIndexOfFunctionalStatusColor))
        && (_cursorIndexOfImageUri == -1 || cursor.isNull(_cursorIndexOfImageUri))
        && (_cursorIndexOfInfoLastUpdate == -1 || cursor.isNull(_cursorIndexOfInfoLastUpdate))
        && (_cursorIndexOfValuesIndex == -1 || cursor.isNull(_cursorIndexOfValuesIndex))
        && (_cursorIndexOfStartFieldValue == -1 || cursor.isNull(_cursorIndexOfStartFieldValue))
        && (_cursorIndexOfEndFieldValue == -1 || cursor.isNull(_cursorIndexOfEndFieldValue))) {
      _tmp_10 = true;
    } else {
      _tmp_10 = false;
    }
    if (_tmp_10) {
      _tmpDerivedInfo = null;
    } else {
      final String _tmpTitle;
      if (_cursorIndexOfTitle == -1) {
        _tmpTitle = null;
      } else {
        if (cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(_cursorIndexOfTitle);
        }
      }
      final String _tmpRepresentation;
      if (_cursorIndexOfRepresentation == -1) {
        _tmpRepresentation = null;
      } else {
        if (cursor.isNull(_cursorIndexOfRepresentation)) {
          _tmpRepresentation = null;
        } else {
          _tmpRepresentation = cursor.getString(_cursorIndexOfRepresentation);
        }
      }
      final String _tmpFunctionalStatusColor;
      if (_cursorIndexOfFunctionalStatusColor == -1) {
        _tmpFunctionalStatusColor = null;
      } else {
        if (cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
          _tmpFunctionalStatusColor = null;
        } else {
          _tmpFunctionalStatusColor = cursor.getString(_cursorIndexOfFunctionalStatusColor);
        }
      }
      final Uri _tmpImageUri;
      if (_cursorIndexOfImageUri == -1) {
        _tmpImageUri = null;
      } else {
        final String _tmp_11;
        if (cursor.isNull(_cursorIndexOfImageUri)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getString(_cursorIndexOfImageUri);
        }
        _tmpImageUri = __converters.stringToUri(_tmp_11);
      }
      final ZonedMoment _tmpInfoLastUpdate;
      if (_cursorIndexOfInfoLastUpdate == -1) {
        _tmpInfoLastUpdate = null;
      } else {
        final String _tmp_12;
        if (cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = cursor.getString(_cursorIndexOfInfoLastUpdate);
        }
        _tmpInfoLastUpdate = __converters.stringToDAZonedDateTime(_tmp_12);
      }
      final String _tmpValuesIndex;
      if (_cursorIndexOfValuesIndex == -1) {
        _tmpValuesIndex = null;
      } else {
        if (cursor.isNull(_cursorIndexOfValuesIndex)) {
          _tmpValuesIndex = null;
        } else {
          _tmpValuesIndex = cursor.getString(_cursorIndexOfValuesIndex);
        }
      }
      final CalendarValues _tmpValues;
      final boolean _tmp_13;
      // CalendarValues is built when at least one bound is present. If only one is stored, the
      // other side is passed as null, so readers must handle a half-open range.
      if ((_cursorIndexOfStartFieldValue != -1 && !cursor.isNull(_cursorIndexOfStartFieldValue))
          || (_cursorIndexOfEndFieldValue != -1 && !cursor.isNull(_cursorIndexOfEndFieldValue))) {
        _tmp_13 = true;
      } else {
        _tmp_13 = false;
      }
      if (_tmp_13) {
        final ZonedMoment _tmpStart;
        if (_cursorIndexOfStartFieldValue == -1) {
          _tmpStart = null;
        } else {
          final String _tmp_14;
          if (cursor.isNull(_cursorIndexOfStartFieldValue)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfStartFieldValue);
          }
          _tmpStart = __converters.stringToDAZonedDateTime(_tmp_14);
        }
        final ZonedMoment _tmpEnd;
        if (_cursorIndexOfEndFieldValue == -1) {
          _tmpEnd = null;
        } else {
          final String _tmp_15;
          if (cursor.isNull(_cursorIndexOfEndFieldValue)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getString(_cursorIndexOfEndFieldValue);
          }
          _tmpEnd = __converters.stringToDAZonedDateTime(_tmp_15);
        }
        _tmpValues = new CalendarValues(_tmpStart,_tmpEnd);
      } else {
        _tmpValues = null;
      }
      _tmpDerivedInfo = new SubmissionDerivedInfo(_tmpTitle,_tmpRepresentation,_tmpFunctionalStatusColor,_tmpImageUri,_tmpInfoLastUpdate,_tmpValuesIndex,_tmpValues);
    }
    // The argument order differs from the column read order: derived info goes before errorMessage
    // and source. Keep this order in line with the Submission constructor when adding columns.
    final Submission _result = new Submission(_tmpDbId,_tmpDbCreatedAt,_tmpDbUpdatedAt,_tmpDbDeletedAt,_tmpDbServerCreatedAt,_tmpDbServerUpdatedAt,_tmpSubmissionId,_tmpSubmissionNumber,_tmpNumberInStructure,_tmpStructureId,_tmpStructureVersion,_tmpChannels,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpAssigneeId,_tmpSubscribers,_tmpStatus,_tmpCurrentState,_tmpTriggerId,_tmpTask,_tmpDerivedInfo,_tmpErrorMessage,_tmpSource);
    return _result;
  }

  /**
   * These static accessors expose the private fields and mapping helpers to code outside this
   * class. They return the same instances this DAO uses.
   */
  public static Converters accessConverters(SubmissionDao_Impl impl) {
    return impl.__converters;
  }

  public static RoomDatabase accessDb(SubmissionDao_Impl impl) {
    return impl.__db;
  }

  public static EntityDeletionOrUpdateAdapter accessDeletionAdapterOfSubmission(SubmissionDao_Impl impl) {
    return impl.__deletionAdapterOfSubmission;
  }

  public static EntityInsertionAdapter accessInsertionAdapterOfSubmission(SubmissionDao_Impl impl) {
    return impl.__insertionAdapterOfSubmission;
  }

  public static EntityInsertionAdapter accessInsertionAdapterOfSubmission_1(SubmissionDao_Impl impl) {
    return impl.__insertionAdapterOfSubmission_1;
  }

  public static EntityDeletionOrUpdateAdapter accessUpdateAdapterOfSubmission(SubmissionDao_Impl impl) {
    return impl.__updateAdapterOfSubmission;
  }

  /**
   * This DAO needs no type converters from outside. It uses its own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public static String accessSubmissionSourceEnumToString(SubmissionDao_Impl impl, SubmissionSource source) {
    return impl.__SubmissionSource_enumToString(source);
  }

  public static SubmissionSource accessSubmissionSourceStringToEnum(SubmissionDao_Impl impl, String value) {
    return impl.__SubmissionSource_stringToEnum(value);
  }

  public static Submission accessEntityCursorConverter(SubmissionDao_Impl impl, Cursor cursor) {
    return impl.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(cursor);
  }

  @Override
  public LiveData<Integer> countFiltered(final List<Long> structureIds, final int isAllStructuresSelected,
      final List<String> statuses, final int isAllStatusesSelected, final int appAccessible,
      final long userId, final int assignedFiltered) {
    // The SQL is built at call time because the IN lists have a variable length. Each "OR 1=?"
    // works as a switch: binding 1 makes that clause true for every row, and binding 0 keeps the
    // list filter.
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT COUNT(*) FROM Submission\n        WHERE (structureId IN (");
    final int _inputSize = structureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n").append("        AND (deletedAt IS NULL)").append("\n").append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // Binding a nonzero appAccessible keeps only rows with both date bounds set. Binding 0 turns
    // this clause off.
    _stringBuilder.append("\n").append("        AND ((startFieldValue IS NOT NULL AND endFieldValue IS NOT NULL) ").append("\n").append("            OR 0=");
    // Binding a nonzero assignedFiltered keeps only rows whose assigneeId equals userId. Binding 0
    // turns the assignee filter off.
    _stringBuilder.append("?").append(")").append("\n").append("        AND (assigneeId=");
    _stringBuilder.append("?").append(" OR 0=").append("?").append(")");
    final String _sql = _stringBuilder.append("\n").append("        COLLATE NOCASE").toString();
    // Both id lists plus five single parameters
    final int _argCount = _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    // For example, 2 structure ids and 3 statuses give 2+1+3+1+1+1+1 = 10 placeholders. The binds
    // below must fill them in the same order as they appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : structureIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Every index is recomputed from the list sizes, not carried over from the loop. With sizes 2
    // and 3, the structure flag is at 3, the status flag at 7, appAccessible at 8, userId at 9 and
    // assignedFiltered at 10.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, isAllStructuresSelected);
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : statuses) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    _statement.bindLong(_argIndex, isAllStatusesSelected);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, appAccessible);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, assignedFiltered);
    // The LiveData runs the callable again each time the Submission table is invalidated. It
    // reuses one statement for every run, so the statement is released only when the callable is
    // finalized, never after a single query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row. Null is returned only if no row or a NULL comes back.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same structure and status switches as countFiltered, but it filters on task presence instead
   * of date bounds.
   */
  @Override
  public LiveData<Integer> countFilteredTasks(final List<Long> structureIds,
      final int isAllStructuresSelected, final List<String> statuses, final int isAllStatusesSelected,
      final long userId, final int currentUserAccessible, final int taskFiltered) {
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT COUNT(*) FROM Submission\n        WHERE (structureId IN (");
    final int _inputSize = structureIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n").append("        AND (deletedAt IS NULL)").append("\n").append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // This switch is the reverse of the others: binding 1 turns the task requirement off, and any
    // other value keeps only rows that have a task.
    _stringBuilder.append("\n").append("        AND (task IS NOT NULL OR ").append("?").append("=1)");
    // Binding 0 for currentUserAccessible turns the assignee filter off. Any other value keeps
    // only rows assigned to userId.
    _stringBuilder.append("\n").append("        AND (assigneeId=").append("?").append(" OR 0=");
    final String _sql = _stringBuilder.append("?").append(")").append("\n").append("        COLLATE NOCASE").toString();
    // Both id lists plus five single parameters
    final int _argCount = _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : structureIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, isAllStructuresSelected);
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : statuses) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    _statement.bindLong(_argIndex, isAllStatusesSelected);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    // The binding order follows the SQL text, not the parameter list. taskFiltered comes first,
    // then userId, then currentUserAccessible. With sizes 2 and 3 these sit at 8, 9 and 10.
    _statement.bindLong(_argIndex, taskFiltered);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, currentUserAccessible);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Submission"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This runs synchronously on the calling thread and counts live rows of one structure whose
   * version differs from the given one. It returns 0 when there is no match.
   */
  @Override
  public int countSubmissionsNotAtLastVersion(final long structureId, final int structureVersion) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Submission\n"
            + "        WHERE structureId = ?\n"
            + "        AND structureVersion <> ?\n"
            + "        AND deletedAt IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureVersion);
    // Fails if called on a thread holding a suspending transaction, because a blocking query there
    // would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used only once, so it is released together with the cursor.
      _statement.release();
    }
  }

  /**
   * Runs a query supplied by the caller and reads the first column of the first row. It returns
   * null for an empty result or a NULL value. The cancellation signal lets a cancelled coroutine
   * abort the query.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }

  /**
   * Deletes every row whose submissionId is in the list, inside one write transaction. Duplicate
   * ids are harmless. A null id is bound as NULL, which never equals any stored value, so it
   * matches nothing.
   */
  @Override
  public Object doDeleteByIds(final List<String> submissionIds,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM Submission WHERE submissionId IN (");
        final int _inputSize = submissionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        // The statement is compiled per call because the placeholder count follows the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : submissionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.C();
          // Marking success before endTransaction is what commits the delete. If the statement
          // throws, this line is skipped and endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Maps every row of a query supplied by the caller through the cursor converter. Columns left
   * out of its projection come back as 0 or null instead of failing.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Submission>> arg1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,new Callable<List<? extends Submission>>() {
      @Override
      @NonNull
      public List<? extends Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The list is presized to the row count, so adding the rows does not regrow it.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comElvotiaAirCoreEntitiesSubmission(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, arg1);
  }
}
