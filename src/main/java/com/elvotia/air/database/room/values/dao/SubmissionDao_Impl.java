package com.elvotia.air.database.room.values.dao;

import app.proto.SwitchDelegate;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.moment.ZonedMoment;
import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionCount;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionIdWithChannels;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.core.entities.SubmissionSource;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.core.entities.Task;
import com.elvotia.air.database.room.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Maps Submission entities to the Submission table. It holds two insert variants that differ only
 * in conflict handling, a delete by dbId and a full-row update by dbId. Each adapter keeps its SQL
 * and binds one entity's fields to the numbered placeholders.
 */
public final class SubmissionDao_Impl extends SubmissionDao {
  /**
   * One converter instance is shared by all adapters for the dates, lists, status, task and URIs
   * that are stored as text.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Insert that aborts on a constraint conflict.
   */
  private final EntityInsertionAdapter<Submission> __insertionAdapterOfSubmission;

  /**
   * Insert that skips rows on a constraint conflict.
   */
  private final EntityInsertionAdapter<Submission> __insertionAdapterOfSubmission_1;

  /**
   * Delete keyed by dbId only.
   */
  private final EntityDeletionOrUpdateAdapter<Submission> __deletionAdapterOfSubmission;

  /**
   * Full-row overwrite keyed by dbId, replacing rows that conflict with the new values.
   */
  private final EntityDeletionOrUpdateAdapter<Submission> __updateAdapterOfSubmission;

  /**
   * All four adapters are tied to the database passed in here.
   */
  public SubmissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // On a constraint conflict, OR ABORT fails the statement and undoes its changes, so a caller
    // inserting a duplicate key gets an exception rather than a silent skip.
    this.__insertionAdapterOfSubmission = new EntityInsertionAdapter<Submission>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound dbId of 0 into NULL, so an entity that has never been stored
        // does not insert the literal key 0. If dbId is the table's integer primary key, SQLite
        // then picks the key itself. Any other dbId value is inserted as given.
        return "INSERT OR ABORT INTO `Submission` (`dbId`,`createdAt`,`updatedAt`,`deletedAt`,`serverCreatedAt`,`serverUpdatedAt`,`submissionId`,`submissionNumber`,`numberInStructure`,`structureId`,`structureVersion`,`channels`,`userId`,`latitude`,`longitude`,`assigneeId`,`subscribers`,`status`,`currentState`,`triggerId`,`task`,`errorMessage`,`source`,`title`,`representation`,`functionalStatusColor`,`imageUri`,`infoLastUpdate`,`valuesIndex`,`startFieldValue`,`endFieldValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Submission entity) {
        // Positions are 1-based and must follow the column order in createQuery exactly. Adding or
        // moving a column means renumbering every later bind here and in the other two full-row
        // adapters.
        statement.bindLong(1, entity.getDbId());
        // Each converter result is checked, so a converter that returns null for its input stores
        // NULL rather than a string.
        final String _tmp = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getSubmissionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubmissionId());
        }
        // submissionNumber and numberInStructure may be absent; in that case the column holds
        // NULL, not 0.
        if (entity.getSubmissionNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSubmissionNumber());
        }
        if (entity.getNumberInStructure() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumberInStructure());
        }
        // structureId, structureVersion, userId and dbId are bound with no null branch, so these
        // columns always receive a number.
        statement.bindLong(10, entity.getStructureId());
        statement.bindLong(11, entity.getStructureVersion());
        final String _tmp_5 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        statement.bindLong(13, entity.getUserId());
        // A missing coordinate is stored as NULL rather than 0.0, so "no location" stays distinct
        // from a real point at latitude 0, longitude 0.
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        if (entity.getAssigneeId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAssigneeId());
        }
        final String _tmp_6 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_7);
        }
        if (entity.getCurrentState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentState());
        }
        if (entity.getTriggerId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTriggerId());
        }
        final String _tmp_8 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getErrorMessage());
        }
        // The null check runs before the conversion, so __SourceToString is only reached with a
        // non-null source.
        if (entity.getSource() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, SubmissionDao_Impl.accessSubmissionSourceEnumToString(SubmissionDao_Impl.this, entity.getSource()));
        }
        // Columns 24 to 31 (title through endFieldValue) hold the derived info flattened into this
        // table. A null derived info writes NULL to all eight, so every placeholder is still
        // bound.
        final SubmissionDerivedInfo _tmpDerivedInfo = entity.getDerivedInfo();
        if (_tmpDerivedInfo != null) {
          if (_tmpDerivedInfo.getTitle() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDerivedInfo.getTitle());
          }
          if (_tmpDerivedInfo.getRepresentation() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDerivedInfo.getRepresentation());
          }
          if (_tmpDerivedInfo.getFunctionalStatusColor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDerivedInfo.getFunctionalStatusColor());
          }
          final String _tmp_9 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
          if (_tmp_10 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_10);
          }
          if (_tmpDerivedInfo.getValuesIndex() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDerivedInfo.getValuesIndex());
          }
          // Calendar values sit one level deeper. When they are absent, only 30 and 31 become NULL
          // while 24 to 29 keep the derived info values.
          final CalendarValues _tmpCalendarValues = _tmpDerivedInfo.getCalendarValues();
          if (_tmpCalendarValues != null) {
            final String _tmp_11 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
            if (_tmp_12 == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmp_12);
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
      }
    };
    this.__insertionAdapterOfSubmission_1 = new EntityInsertionAdapter<Submission>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same column list and bindings as the ABORT adapter; only the conflict clause
        // differs. With OR IGNORE, a row that violates a constraint is skipped without an error
        // instead of throwing.
        return "INSERT OR IGNORE INTO `Submission` (`dbId`,`createdAt`,`updatedAt`,`deletedAt`,`serverCreatedAt`,`serverUpdatedAt`,`submissionId`,`submissionNumber`,`numberInStructure`,`structureId`,`structureVersion`,`channels`,`userId`,`latitude`,`longitude`,`assigneeId`,`subscribers`,`status`,`currentState`,`triggerId`,`task`,`errorMessage`,`source`,`title`,`representation`,`functionalStatusColor`,`imageUri`,`infoLastUpdate`,`valuesIndex`,`startFieldValue`,`endFieldValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Submission entity) {
        // These bindings must stay in step with the ABORT adapter, since both statements share one
        // column list.
        statement.bindLong(1, entity.getDbId());
        final String _tmp = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getSubmissionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubmissionId());
        }
        if (entity.getSubmissionNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSubmissionNumber());
        }
        if (entity.getNumberInStructure() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumberInStructure());
        }
        statement.bindLong(10, entity.getStructureId());
        statement.bindLong(11, entity.getStructureVersion());
        final String _tmp_5 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        statement.bindLong(13, entity.getUserId());
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        if (entity.getAssigneeId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAssigneeId());
        }
        final String _tmp_6 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_7);
        }
        if (entity.getCurrentState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentState());
        }
        if (entity.getTriggerId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTriggerId());
        }
        final String _tmp_8 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getErrorMessage());
        }
        if (entity.getSource() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, SubmissionDao_Impl.accessSubmissionSourceEnumToString(SubmissionDao_Impl.this, entity.getSource()));
        }
        final SubmissionDerivedInfo _tmpDerivedInfo = entity.getDerivedInfo();
        if (_tmpDerivedInfo != null) {
          if (_tmpDerivedInfo.getTitle() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDerivedInfo.getTitle());
          }
          if (_tmpDerivedInfo.getRepresentation() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDerivedInfo.getRepresentation());
          }
          if (_tmpDerivedInfo.getFunctionalStatusColor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDerivedInfo.getFunctionalStatusColor());
          }
          final String _tmp_9 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
          if (_tmp_10 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_10);
          }
          if (_tmpDerivedInfo.getValuesIndex() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDerivedInfo.getValuesIndex());
          }
          final CalendarValues _tmpCalendarValues = _tmpDerivedInfo.getCalendarValues();
          if (_tmpCalendarValues != null) {
            final String _tmp_11 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
            if (_tmp_12 == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmp_12);
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
      }
    };
    this.__deletionAdapterOfSubmission = new EntityDeletionOrUpdateAdapter<Submission>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on dbId alone; every other field of the entity passed in is ignored.
        return "DELETE FROM `Submission` WHERE `dbId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Submission entity) {
        // An entity whose dbId matches no row deletes nothing.
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSubmission = new EntityDeletionOrUpdateAdapter<Submission>(__db) {
      @Override
      protected String createQuery() {
        // The dbId appears twice. Parameter 1 sets the column and parameter 32 selects the row, so
        // there are 31 + 1 = 32 placeholders in all. OR REPLACE means that if the new values clash
        // with a uniqueness constraint held by another row, that other row is deleted and this
        // update goes through instead of failing.
        return "UPDATE OR REPLACE `Submission` SET `dbId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`serverCreatedAt` = ?,`serverUpdatedAt` = ?,`submissionId` = ?,`submissionNumber` = ?,`numberInStructure` = ?,`structureId` = ?,`structureVersion` = ?,`channels` = ?,`userId` = ?,`latitude` = ?,`longitude` = ?,`assigneeId` = ?,`subscribers` = ?,`status` = ?,`currentState` = ?,`triggerId` = ?,`task` = ?,`errorMessage` = ?,`source` = ?,`title` = ?,`representation` = ?,`functionalStatusColor` = ?,`imageUri` = ?,`infoLastUpdate` = ?,`valuesIndex` = ?,`startFieldValue` = ?,`endFieldValue` = ? WHERE `dbId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Submission entity) {
        // Parameters 1 to 31 repeat the insert bindings in the same order as the SET list.
        statement.bindLong(1, entity.getDbId());
        final String _tmp = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        if (entity.getSubmissionId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubmissionId());
        }
        if (entity.getSubmissionNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSubmissionNumber());
        }
        if (entity.getNumberInStructure() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getNumberInStructure());
        }
        statement.bindLong(10, entity.getStructureId());
        statement.bindLong(11, entity.getStructureVersion());
        final String _tmp_5 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_5);
        }
        statement.bindLong(13, entity.getUserId());
        if (entity.getLatitude() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getLongitude());
        }
        if (entity.getAssigneeId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAssigneeId());
        }
        final String _tmp_6 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_7);
        }
        if (entity.getCurrentState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCurrentState());
        }
        if (entity.getTriggerId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTriggerId());
        }
        final String _tmp_8 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_8);
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getErrorMessage());
        }
        if (entity.getSource() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, SubmissionDao_Impl.accessSubmissionSourceEnumToString(SubmissionDao_Impl.this, entity.getSource()));
        }
        // As in the inserts, a null derived info nulls columns 24 to 31 so the update clears them
        // instead of leaving old values.
        final SubmissionDerivedInfo _tmpDerivedInfo = entity.getDerivedInfo();
        if (_tmpDerivedInfo != null) {
          if (_tmpDerivedInfo.getTitle() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpDerivedInfo.getTitle());
          }
          if (_tmpDerivedInfo.getRepresentation() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpDerivedInfo.getRepresentation());
          }
          if (_tmpDerivedInfo.getFunctionalStatusColor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpDerivedInfo.getFunctionalStatusColor());
          }
          final String _tmp_9 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
          if (_tmp_10 == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmp_10);
          }
          if (_tmpDerivedInfo.getValuesIndex() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpDerivedInfo.getValuesIndex());
          }
          final CalendarValues _tmpCalendarValues = _tmpDerivedInfo.getCalendarValues();
          if (_tmpCalendarValues != null) {
            final String _tmp_11 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
            if (_tmp_12 == null) {
              statement.bindNull(31);
            } else {
              statement.bindString(31, _tmp_12);
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
        } else {
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
        }
        // Parameter 32 feeds the WHERE clause. Both key slots come from the same getDbId(), so
        // this statement never moves a row to a different key. It only rewrites the row whose key
        // already matches.
        statement.bindLong(32, entity.getDbId());
      }
    };
  }

  // ---- methods from SubmissionDao_Impl.2.java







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
          _stmt.executeUpdateDelete();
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

  // ---- methods from SubmissionDao_Impl.3.java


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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), query, false);
        try {
          final Submission _result;
          if (_cursor.moveToFirst()) {
            _result = SubmissionDao_Impl.accessEntityCursorConverter(SubmissionDao_Impl.this, _cursor);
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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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

  // ---- methods from SubmissionDao_Impl.4.java



    /**
     * Blocking read of the id and channel list for every submission that has a channel string
     * stored. Returns an empty list when no row matches.
     */
    @Override
    public List<SubmissionIdWithChannels> loadBroadcastSubmissionIdWithChannels() {
        // The WHERE clause drops both NULL and '' channels, so the list converter never sees
        // either value here. The column order in the SELECT fixes the cursor indexes 0 and 1 used
        // below; reordering the columns swaps the two values.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n            SELECT submissionId, channels\n            FROM Submission\n            WHERE channels IS NOT NULL \n            AND channels <> '';\n        ", 0);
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
                            _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
                            _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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

  // ---- methods from SubmissionDao_Impl.5.java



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
                            _tmpSource = __SubmissionSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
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
                            _tmpSource = __SubmissionSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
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

  // ---- methods from SubmissionDao_Impl.6.java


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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _tmp_9);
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _tmp_9);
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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

  // ---- methods from SubmissionDao_Impl.7.java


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
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR 1=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (deletedAt IS NULL)");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND (status IN (");
    final int _inputSize_1 = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    _statement.bindLong(_argCount, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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
              // source skips its converter on NULL. The other converted columns pass null into
              // their converter, so their value for a NULL column depends on that converter.
              _tmpSource = __SubmissionSource_stringToEnum(_cursor.getString(_cursorIndexOfSource));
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
                _tmpStartFieldValue = __converters.stringToDAZonedDateTime(_tmp_11);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = __converters.stringToDAZonedDateTime(_tmp_12);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            _result = __converters.stringToDAZonedDateTime(_tmp);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            _tmpValue = __converters.stringToRelationValue(_tmp);
            final List<PlanData> _tmpPlans;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlans)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
            }
            _tmpPlans = __converters.stringToPlanData(_tmp_1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
            _result = __converters.stringToStatus(_tmp);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
            _result = __converters.stringToStatus(_tmp);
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

  // ---- methods from SubmissionDao_Impl.8.java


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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_5);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_6);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_7);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_8);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_9);
            final SubmissionStatus _tmpStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_10);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_11);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_12);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
                _tmpStart = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_14);
                final ZonedMoment _tmpEnd;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEnd = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_15);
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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_5);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_6);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_7);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_8);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_9);
            final SubmissionStatus _tmpStatus;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_10);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_11);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_12);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
                _tmpStart = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_14);
                final ZonedMoment _tmpEnd;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEnd = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_15);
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

  // ---- methods from SubmissionDao_Impl.9.java

  // This one database serves both the queries and the table-change tracking that re-runs them.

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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _tmp_9);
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _tmp_9);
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_10);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_13);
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

  // ---- methods from SubmissionDao_Impl.10.java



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
        final Cursor _cursor = DBUtil.query(SubmissionDao_Impl.accessDb(SubmissionDao_Impl.this), _statement, false);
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
            _tmpCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp);
            final ZonedMoment _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_2);
            final ZonedMoment _tmpServerCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfServerCreatedAt);
            }
            _tmpServerCreatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_3);
            final ZonedMoment _tmpServerUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfServerUpdatedAt);
            }
            _tmpServerUpdatedAt = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_4);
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
            _tmpChannels = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStringList(_tmp_5);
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
            _tmpSubscribers = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToLongList(_tmp_6);
            final SubmissionStatus _tmpStatus;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToStatus(_tmp_7);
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
            _tmpTask = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToTask(_tmp_8);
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
              _tmpSource = SubmissionDao_Impl.accessSubmissionSourceStringToEnum(SubmissionDao_Impl.this, _cursor.getString(_cursorIndexOfSource));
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
              _tmpImageUri = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToUri(_tmp_9);
              final ZonedMoment _tmpInfoLastUpdate;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfInfoLastUpdate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfInfoLastUpdate);
              }
              _tmpInfoLastUpdate = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_10);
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
                _tmpStartFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_11);
                final ZonedMoment _tmpEndFieldValue;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfEndFieldValue)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfEndFieldValue);
                }
                _tmpEndFieldValue = SubmissionDao_Impl.accessConverters(SubmissionDao_Impl.this).stringToDAZonedDateTime(_tmp_12);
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

  // ---- methods from SubmissionDao_Impl.11.java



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
      _stmt.executeUpdateDelete();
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
