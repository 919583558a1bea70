package com.elvotia.air.database.room.values.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.database.room.Converters;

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
        final String _tmp = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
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
        final String _tmp_5 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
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
        final String _tmp_6 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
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
        final String _tmp_8 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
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
          statement.bindString(23, SubmissionDao_Impl.__SourceToString(SubmissionDao_Impl.this, entity.getSource()));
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
          final String _tmp_9 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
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
            final String _tmp_11 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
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
        final String _tmp = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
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
        final String _tmp_5 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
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
        final String _tmp_6 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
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
        final String _tmp_8 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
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
          statement.bindString(23, SubmissionDao_Impl.__SourceToString(SubmissionDao_Impl.this, entity.getSource()));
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
          final String _tmp_9 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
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
            final String _tmp_11 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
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
        final String _tmp = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(entity.getServerUpdatedAt());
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
        final String _tmp_5 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).stringListToString(entity.getChannels());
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
        final String _tmp_6 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).longListToString(entity.getSubscribers());
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_6);
        }
        final String _tmp_7 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).statusToString(entity.getStatus());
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
        final String _tmp_8 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).taskToString(entity.getTask());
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
          statement.bindString(23, SubmissionDao_Impl.__SourceToString(SubmissionDao_Impl.this, entity.getSource()));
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
          final String _tmp_9 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).uriToString(_tmpDerivedInfo.getImageUri());
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmp_9);
          }
          final String _tmp_10 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpDerivedInfo.getInfoLastUpdate());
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
            final String _tmp_11 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getStartFieldValue());
            if (_tmp_11 == null) {
              statement.bindNull(30);
            } else {
              statement.bindString(30, _tmp_11);
            }
            final String _tmp_12 = SubmissionDao_Impl.getConverters(SubmissionDao_Impl.this).daZonedDateTimeToString(_tmpCalendarValues.getEndFieldValue());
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

}
