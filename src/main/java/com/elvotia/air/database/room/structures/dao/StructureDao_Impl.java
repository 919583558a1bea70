/*
 * Stores, updates, deletes and loads Structure rows, and reads the related StructureField,
 * StructureCondition, StructureWithCondition and StructureWithField tables, through a Room
 * database. Each data method hands its work to CoroutinesRoom.execute, so Kotlin callers suspend
 * while the SQL runs on Room's executors. Whole-row writes go through four adapters built once in
 * the constructor, and all of them bind the same 32 columns in the same order. Reads rebuild the
 * nested Layout and StructureSettings objects column by column, and they treat an embedded part as
 * absent when all of its columns are NULL. One Converters instance turns dates, lists and typed
 * values into text and back, so the text it writes must be text it can parse again.
 */
package com.elvotia.air.database.room.structures.dao;

import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.elvotia.air.core.entities.AccessRights;
import com.elvotia.air.core.entities.Layout;
import com.elvotia.air.core.entities.MinimalStructure;
import com.elvotia.air.core.entities.Page;
import com.elvotia.air.core.entities.PageField;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureCondition;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.StructureFieldType;
import com.elvotia.air.core.entities.StructureSettings;
import com.elvotia.air.core.entities.StructureSettingsCalendar;
import com.elvotia.air.core.entities.StructureSettingsRepresentation;
import com.elvotia.air.core.entities.StructureSettingsTitle;
import com.elvotia.air.core.entities.StructureWithCondition;
import com.elvotia.air.core.entities.StructureWithField;
import com.elvotia.air.core.entities.TaskSettings;
import com.elvotia.air.database.room.Converters;


import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.repository.StructureRepository.RawTypedField;

import kotlin.Unit;

import app.moment.ZonedMoment;


import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each suspend method takes a Continuation and returns Object, which is the Java form of a Kotlin
 * suspend function. CoroutinesRoom.execute returns either the finished result or a suspension
 * marker, and later resumes the continuation with the value or the exception. Callers therefore
 * never see a Cursor or a statement. Every cursor and pooled query is closed or released inside
 * the Callable before the value leaves.
 */
public final class StructureDao_Impl extends StructureDao {
    /**
     * This database backs every adapter, shared statement and query below. Writes wrap their SQL
     * in beginTransaction, setTransactionSuccessful and endTransaction. If an exception is thrown
     * before setTransactionSuccessful, endTransaction rolls the work back, so a failed call leaves
     * the tables unchanged.
     */
    private final RoomDatabase __db;

    /**
     * Used only by insert(Structure). Its INSERT OR ABORT makes a constraint conflict throw
     * instead of skipping the row. The exception leaves the transaction unmarked, so nothing is
     * written.
     */
    private final EntityInsertionAdapter<Structure> __insertionAdapterOfStructure;

    /**
     * Used only by insert(List). It binds exactly as the single-item adapter does, but its INSERT
     * OR IGNORE drops a conflicting row quietly, and the batch carries on with the next item.
     */
    private final EntityInsertionAdapter<Structure> __insertionAdapterOfStructure_1;

    /**
     * Used by both delete overloads. Its bind reads only dbId from each item, so the other fields
     * of the passed Structure have no effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<Structure> __deletionAdapterOfStructure;

    /**
     * Used by both update overloads. It rewrites all 32 columns of the row whose dbId matches the
     * item, so any field left at a default in the passed object overwrites the stored value.
     */
    private final EntityDeletionOrUpdateAdapter<Structure> __updateAdapterOfStructure;

    /**
     * A single instance serves every bind and every read in this DAO. Each pair of methods (for
     * example daZonedDateTimeToString and stringToDAZonedDateTime) must round-trip, because rows
     * written here are parsed by the read paths below.
     */
    private final Converters __converters = new Converters();

    /**
     * A shared statement whose SQL is compiled on first acquire and then reused. The method that
     * uses it must call release after each acquire, so the next caller can take the same compiled
     * statement instead of building a new one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLegacyStructureConditions;

    /**
     * Reusable compiled UPDATE for updateRawTypedField. It holds two placeholders in the order
     * typedField, then dbId, and the bind calls in that method follow the same order.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRawTypedField;

    /**
     * The constructor only creates the adapter and statement objects. No SQL runs here; each
     * adapter compiles its createQuery text the first time a write asks for it.
     */
    public StructureDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind order must match the column list in createQuery exactly: index 1 is dbId,
        // indexes 2 to 4 are the three timestamps, and so on up to 32 for title_fields. Adding or
        // moving a column means changing this bind, the second insert adapter, the update adapter,
        // and every reader below in step.
        this.__insertionAdapterOfStructure = new EntityInsertionAdapter<Structure>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Structure value) {
                // dbId is bound even when it is 0. The nullif in the INSERT text turns a 0 into
                // NULL, so an object that has not been stored yet does not write 0 as its key, and
                // the table's key rule supplies a value instead.
                statement.bindLong(1, value.getDbId());
                // Each timestamp goes through the converter first. If the converter returns null
                // (for example for a null moment), the column gets SQL NULL through bindNull,
                // because bindString does not take a null value.
                final String _tmp = __converters.daZonedDateTimeToString(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __converters.daZonedDateTimeToString(value.getDeletedAt());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                // structureId and version are primitives on the entity, so they are bound without
                // a null check. Together they name one version of a structure, and loadBy,
                // loadRawTypedFields and the with-field and with-condition reads look rows up by
                // that pair.
                statement.bindLong(5, value.getStructureId());
                statement.bindLong(6, value.getVersion());
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                // Booleans are stored as 1 or 0. The readers turn a column back into true only
                // when it is not 0, and the queries filter with enabled = 1 and firstLevel = 1, so
                // only these two values round-trip as intended.
                final int _tmp_3 = value.getUsingSeparator() ? 1 : 0;
                statement.bindLong(8, _tmp_3);
                final int _tmp_4 = value.getEnabled() ? 1 : 0;
                statement.bindLong(9, _tmp_4);
                if (value.getWorkflowId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getWorkflowId());
                }
                // getLayout() is dereferenced with no null check. A Structure whose layout is null
                // throws NullPointerException here, before any row is written, and the surrounding
                // transaction is then rolled back.
                final Layout _tmpLayout = value.getLayout();
                final int _tmp_5 = _tmpLayout.getSkipValidation() ? 1 : 0;
                statement.bindLong(11, _tmp_5);
                // The page list and the page fields each become one text column through the
                // converter. A null from the converter is stored as NULL. On read, that NULL is
                // handed back to stringToPageList or stringToPageField, and whatever they return
                // goes into the Layout.
                final String _tmp_6 = __converters.pageListToString(_tmpLayout.getPages());
                if (_tmp_6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_6);
                }
                final String _tmp_7 = __converters.pageFieldToString(_tmpLayout.getFields());
                if (_tmp_7 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_7);
                }
                // getSettings() must also be non-null, for the same reason as the layout. Its
                // scalar fields fill columns 14 to 22, and its four optional embedded parts fill
                // columns 23 to 32.
                final StructureSettings _tmpSettings = value.getSettings();
                final String _tmp_8 = __converters.stringListToString(_tmpSettings.getCloneableFields());
                if (_tmp_8 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_8);
                }
                if (_tmpSettings.getColor() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpSettings.getColor());
                }
                if (_tmpSettings.getDescription() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmpSettings.getDescription());
                }
                // firstLevel is the flag that loadAllFirstLevel, loadLastVersionWithFields,
                // loadStructureIds and the two MaxVersionAndFirstLevel queries filter on with
                // firstLevel = 1.
                final int _tmp_9 = _tmpSettings.getFirstLevel() ? 1 : 0;
                statement.bindLong(17, _tmp_9);
                if (_tmpSettings.getFunctionalStatus() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmpSettings.getFunctionalStatus());
                }
                if (_tmpSettings.getIcon() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmpSettings.getIcon());
                }
                if (_tmpSettings.getImage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmpSettings.getImage());
                }
                if (_tmpSettings.getLocation() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmpSettings.getLocation());
                }
                final String _tmp_10 = __converters.stringListToString(_tmpSettings.getTags());
                if (_tmp_10 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_10);
                }
                // An absent calendar writes NULL to both of its columns. The readers rebuild a
                // calendar only when at least one of the two is non-NULL. So a calendar whose two
                // names are both null is stored as two NULLs and comes back as null rather than as
                // an empty calendar.
                final StructureSettingsCalendar _tmpCalendar = _tmpSettings.getCalendar();
                if (_tmpCalendar != null) {
                    if (_tmpCalendar.getStartFieldName() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCalendar.getStartFieldName());
                    }
                    if (_tmpCalendar.getEndFieldName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpCalendar.getEndFieldName());
                    }
                } else {
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                // The task settings occupy columns 25 to 28. The round trip follows the same rule
                // as the calendar: TaskSettings(null, null, null, null) is written as four NULLs,
                // and every reader returns it as a null TaskSettings.
                final TaskSettings _tmpTaskSettings = _tmpSettings.getTaskSettings();
                if (_tmpTaskSettings != null) {
                    if (_tmpTaskSettings.getStartField() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpTaskSettings.getStartField());
                    }
                    if (_tmpTaskSettings.getEndField() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpTaskSettings.getEndField());
                    }
                    if (_tmpTaskSettings.getDelayLate() == null) {
                        statement.bindNull(27);
                    } else {
                        // delayLate is a nullable Integer. It is unboxed into bindLong only after
                        // the null check above, and the readers read it back with getInt, so
                        // values outside the int range do not survive a round trip.
                        statement.bindLong(27, _tmpTaskSettings.getDelayLate());
                    }
                    if (_tmpTaskSettings.getNfc() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpTaskSettings.getNfc());
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                // The representation holds a value and a field list in columns 29 and 30, which
                // the readers find by the names representation_value and representation_fields.
                // The list is stored as one converter string.
                final StructureSettingsRepresentation _tmpRepresentation = _tmpSettings.getRepresentation();
                if (_tmpRepresentation != null) {
                    if (_tmpRepresentation.getValue() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpRepresentation.getValue());
                    }
                    final String _tmp_11 = __converters.stringListToString(_tmpRepresentation.getFields());
                    if (_tmp_11 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_11);
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                // The title mirrors the representation in columns 31 and 32 (title_value and
                // title_fields). If both are NULL when read, the title comes back as null.
                final StructureSettingsTitle _tmpTitle = _tmpSettings.getTitle();
                if (_tmpTitle != null) {
                    if (_tmpTitle.getValue() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmpTitle.getValue());
                    }
                    final String _tmp_12 = __converters.stringListToString(_tmpTitle.getFields());
                    if (_tmp_12 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmp_12);
                    }
                } else {
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
            }

            @Override
            public String createQuery() {
                // The column order in this statement is the contract for the bind method above.
                // nullif(?, 0) applies only to dbId. OR ABORT makes a unique-key clash fail the
                // single insert with an exception, while the list insert's statement skips the row
                // instead.
                return "INSERT OR ABORT INTO `Structure` (`dbId`,`createdAt`,`updatedAt`,`deletedAt`,`structureId`,`version`,`name`,`usingSeparator`,`enabled`,`workflowId`,`skipValidation`,`pages`,`fields`,`cloneableFields`,`color`,`description`,`firstLevel`,`functionalStatus`,`icon`,`image`,`location`,`tags`,`startFieldName`,`endFieldName`,`startField`,`endField`,`delayLate`,`nfc`,`representation_value`,`representation_fields`,`title_value`,`title_fields`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The second insertion adapter has a bind body identical to the first. The two differ only
        // in the conflict clause of createQuery, so a change to the columns must be made in both
        // bodies.
        this.__insertionAdapterOfStructure_1 = new EntityInsertionAdapter<Structure>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Structure value) {
                // Keep this bind identical to the one in the first adapter. The indexes 1 to 32
                // and the nested-object null handling must match column for column, or the list
                // insert will store values in the wrong columns.
                statement.bindLong(1, value.getDbId());
                final String _tmp = __converters.daZonedDateTimeToString(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __converters.daZonedDateTimeToString(value.getDeletedAt());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                statement.bindLong(5, value.getStructureId());
                statement.bindLong(6, value.getVersion());
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                final int _tmp_3 = value.getUsingSeparator() ? 1 : 0;
                statement.bindLong(8, _tmp_3);
                final int _tmp_4 = value.getEnabled() ? 1 : 0;
                statement.bindLong(9, _tmp_4);
                if (value.getWorkflowId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getWorkflowId());
                }
                final Layout _tmpLayout = value.getLayout();
                final int _tmp_5 = _tmpLayout.getSkipValidation() ? 1 : 0;
                statement.bindLong(11, _tmp_5);
                final String _tmp_6 = __converters.pageListToString(_tmpLayout.getPages());
                if (_tmp_6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_6);
                }
                final String _tmp_7 = __converters.pageFieldToString(_tmpLayout.getFields());
                if (_tmp_7 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_7);
                }
                final StructureSettings _tmpSettings = value.getSettings();
                final String _tmp_8 = __converters.stringListToString(_tmpSettings.getCloneableFields());
                if (_tmp_8 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_8);
                }
                if (_tmpSettings.getColor() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpSettings.getColor());
                }
                if (_tmpSettings.getDescription() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmpSettings.getDescription());
                }
                final int _tmp_9 = _tmpSettings.getFirstLevel() ? 1 : 0;
                statement.bindLong(17, _tmp_9);
                if (_tmpSettings.getFunctionalStatus() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmpSettings.getFunctionalStatus());
                }
                if (_tmpSettings.getIcon() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmpSettings.getIcon());
                }
                if (_tmpSettings.getImage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmpSettings.getImage());
                }
                if (_tmpSettings.getLocation() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmpSettings.getLocation());
                }
                final String _tmp_10 = __converters.stringListToString(_tmpSettings.getTags());
                if (_tmp_10 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_10);
                }
                final StructureSettingsCalendar _tmpCalendar = _tmpSettings.getCalendar();
                if (_tmpCalendar != null) {
                    if (_tmpCalendar.getStartFieldName() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCalendar.getStartFieldName());
                    }
                    if (_tmpCalendar.getEndFieldName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpCalendar.getEndFieldName());
                    }
                } else {
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                final TaskSettings _tmpTaskSettings = _tmpSettings.getTaskSettings();
                if (_tmpTaskSettings != null) {
                    if (_tmpTaskSettings.getStartField() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpTaskSettings.getStartField());
                    }
                    if (_tmpTaskSettings.getEndField() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpTaskSettings.getEndField());
                    }
                    if (_tmpTaskSettings.getDelayLate() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, _tmpTaskSettings.getDelayLate());
                    }
                    if (_tmpTaskSettings.getNfc() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpTaskSettings.getNfc());
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                final StructureSettingsRepresentation _tmpRepresentation = _tmpSettings.getRepresentation();
                if (_tmpRepresentation != null) {
                    if (_tmpRepresentation.getValue() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpRepresentation.getValue());
                    }
                    final String _tmp_11 = __converters.stringListToString(_tmpRepresentation.getFields());
                    if (_tmp_11 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_11);
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                final StructureSettingsTitle _tmpTitle = _tmpSettings.getTitle();
                if (_tmpTitle != null) {
                    if (_tmpTitle.getValue() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmpTitle.getValue());
                    }
                    final String _tmp_12 = __converters.stringListToString(_tmpTitle.getFields());
                    if (_tmp_12 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmp_12);
                    }
                } else {
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that would break a constraint, and the batch continues.
                // For each skipped row, the list returned by insertAndReturnIdsList holds -1,
                // because executeInsert reports -1 when no row was inserted.
                return "INSERT OR IGNORE INTO `Structure` (`dbId`,`createdAt`,`updatedAt`,`deletedAt`,`structureId`,`version`,`name`,`usingSeparator`,`enabled`,`workflowId`,`skipValidation`,`pages`,`fields`,`cloneableFields`,`color`,`description`,`firstLevel`,`functionalStatus`,`icon`,`image`,`location`,`tags`,`startFieldName`,`endFieldName`,`startField`,`endField`,`delayLate`,`nfc`,`representation_value`,`representation_fields`,`title_value`,`title_fields`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The delete adapter needs only the key. The bind sets the single placeholder from dbId,
        // and handle or handleMultiple then runs the statement once per item.
        this.__deletionAdapterOfStructure = new EntityDeletionOrUpdateAdapter<Structure>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Structure value) {
                // A Structure whose dbId is 0, or does not match any stored row, deletes nothing
                // and raises no error.
                statement.bindLong(1, value.getDbId());
            }

            @Override
            public String createQuery() {
                // The match is by dbId alone. Other versions that share the same structureId are
                // left in place, so deleting one version does not remove the rest of that
                // structure's history.
                return "DELETE FROM `Structure` WHERE `dbId` = ?";
            }
        };
        // The update adapter binds 33 parameters: the 32 SET values in the same order as the
        // inserts, then dbId a second time for the WHERE clause.
        this.__updateAdapterOfStructure = new EntityDeletionOrUpdateAdapter<Structure>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Structure value) {
                // dbId appears as the first SET value as well. Because the same value is bound
                // again at index 33 for the WHERE, the key of the matched row is rewritten to
                // itself and does not change.
                statement.bindLong(1, value.getDbId());
                final String _tmp = __converters.daZonedDateTimeToString(value.getCreatedAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __converters.daZonedDateTimeToString(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __converters.daZonedDateTimeToString(value.getDeletedAt());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                statement.bindLong(5, value.getStructureId());
                statement.bindLong(6, value.getVersion());
                if (value.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getName());
                }
                final int _tmp_3 = value.getUsingSeparator() ? 1 : 0;
                statement.bindLong(8, _tmp_3);
                final int _tmp_4 = value.getEnabled() ? 1 : 0;
                statement.bindLong(9, _tmp_4);
                if (value.getWorkflowId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getWorkflowId());
                }
                final Layout _tmpLayout = value.getLayout();
                final int _tmp_5 = _tmpLayout.getSkipValidation() ? 1 : 0;
                statement.bindLong(11, _tmp_5);
                final String _tmp_6 = __converters.pageListToString(_tmpLayout.getPages());
                if (_tmp_6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_6);
                }
                final String _tmp_7 = __converters.pageFieldToString(_tmpLayout.getFields());
                if (_tmp_7 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_7);
                }
                final StructureSettings _tmpSettings = value.getSettings();
                final String _tmp_8 = __converters.stringListToString(_tmpSettings.getCloneableFields());
                if (_tmp_8 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_8);
                }
                if (_tmpSettings.getColor() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpSettings.getColor());
                }
                if (_tmpSettings.getDescription() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmpSettings.getDescription());
                }
                final int _tmp_9 = _tmpSettings.getFirstLevel() ? 1 : 0;
                statement.bindLong(17, _tmp_9);
                if (_tmpSettings.getFunctionalStatus() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmpSettings.getFunctionalStatus());
                }
                if (_tmpSettings.getIcon() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmpSettings.getIcon());
                }
                if (_tmpSettings.getImage() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmpSettings.getImage());
                }
                if (_tmpSettings.getLocation() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmpSettings.getLocation());
                }
                final String _tmp_10 = __converters.stringListToString(_tmpSettings.getTags());
                if (_tmp_10 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_10);
                }
                final StructureSettingsCalendar _tmpCalendar = _tmpSettings.getCalendar();
                if (_tmpCalendar != null) {
                    if (_tmpCalendar.getStartFieldName() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, _tmpCalendar.getStartFieldName());
                    }
                    if (_tmpCalendar.getEndFieldName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, _tmpCalendar.getEndFieldName());
                    }
                } else {
                    statement.bindNull(23);
                    statement.bindNull(24);
                }
                final TaskSettings _tmpTaskSettings = _tmpSettings.getTaskSettings();
                if (_tmpTaskSettings != null) {
                    if (_tmpTaskSettings.getStartField() == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, _tmpTaskSettings.getStartField());
                    }
                    if (_tmpTaskSettings.getEndField() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, _tmpTaskSettings.getEndField());
                    }
                    if (_tmpTaskSettings.getDelayLate() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindLong(27, _tmpTaskSettings.getDelayLate());
                    }
                    if (_tmpTaskSettings.getNfc() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, _tmpTaskSettings.getNfc());
                    }
                } else {
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                }
                final StructureSettingsRepresentation _tmpRepresentation = _tmpSettings.getRepresentation();
                if (_tmpRepresentation != null) {
                    if (_tmpRepresentation.getValue() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, _tmpRepresentation.getValue());
                    }
                    final String _tmp_11 = __converters.stringListToString(_tmpRepresentation.getFields());
                    if (_tmp_11 == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindString(30, _tmp_11);
                    }
                } else {
                    statement.bindNull(29);
                    statement.bindNull(30);
                }
                final StructureSettingsTitle _tmpTitle = _tmpSettings.getTitle();
                if (_tmpTitle != null) {
                    if (_tmpTitle.getValue() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, _tmpTitle.getValue());
                    }
                    final String _tmp_12 = __converters.stringListToString(_tmpTitle.getFields());
                    if (_tmp_12 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, _tmp_12);
                    }
                } else {
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
                // Index 33 fills the WHERE dbId placeholder. If no row has this dbId, the UPDATE
                // changes nothing, and the handle call that uses this adapter returns 0 affected
                // rows without throwing.
                statement.bindLong(33, value.getDbId());
            }

            @Override
            public String createQuery() {
                // UPDATE OR REPLACE settles a unique-constraint clash by deleting the other row
                // that holds the clashing value, then applying the update. Which columns are
                // unique depends on the table's schema. If structureId and version form a unique
                // pair, updating a row to an existing pair removes the row that already had it.
                return "UPDATE OR REPLACE `Structure` SET `dbId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`structureId` = ?,`version` = ?,`name` = ?,`usingSeparator` = ?,`enabled` = ?,`workflowId` = ?,`skipValidation` = ?,`pages` = ?,`fields` = ?,`cloneableFields` = ?,`color` = ?,`description` = ?,`firstLevel` = ?,`functionalStatus` = ?,`icon` = ?,`image` = ?,`location` = ?,`tags` = ?,`startFieldName` = ?,`endFieldName` = ?,`startField` = ?,`endField` = ?,`delayLate` = ?,`nfc` = ?,`representation_value` = ?,`representation_fields` = ?,`title_value` = ?,`title_fields` = ? WHERE `dbId` = ?";
            }
        };
        // The statement for deleteLegacyStructureConditions. It has no placeholders, so acquire
        // gives back a ready-to-run statement, and it is released after each call.
        this.__preparedStmtOfDeleteLegacyStructureConditions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQLite LIKE, each underscore in the pattern matches any single character, and
                // ASCII letters are compared without regard to case by default. The pattern
                // therefore matches more than the literal prefix, for example a uuid starting with
                // TASK-legacy-condition.
                final String _query = "DELETE FROM StructureCondition WHERE uuid LIKE 'task_legacy_condition%'";
                return _query;
            }
        };
        // The two placeholders are bound in updateRawTypedField: 1 is the new typedField text, or
        // NULL, and 2 is the StructureField dbId to match.
        this.__preparedStmtOfUpdateRawTypedField = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement rewrites one column of StructureField, matched by its own dbId.
                // These dbId values are the ones loadRawTypedFields returns, not the dbId of a
                // Structure row.
                final String _query = "UPDATE StructureField SET typedField = ? WHERE dbId = ?";
                return _query;
            }
        };
    }

    /**
     * Passing true runs the Callable on Room's transaction executor. The result is the number of
     * StructureCondition rows removed, which is 0 when none match the pattern.
     */
    @Override
    public Object deleteLegacyStructureConditions(final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before the transaction begins and released in the
                // outer finally. It therefore returns to the shared slot even if beginTransaction
                // itself throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLegacyStructureConditions.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete reports the number of rows the DELETE removed. The
                        // value is boxed to Integer and returned only after
                        // setTransactionSuccessful, so a count always describes a committed
                        // delete.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteLegacyStructureConditions.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Sets enabled to 0 for every row, across all versions, whose structureId is in the list and
     * which is currently enabled. Nothing is returned; the caller learns neither how many rows
     * changed nor which ids matched.
     */
    @Override
    public Object disableStructures(final List<String> structureIds,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is assembled on each call because the number of placeholders inside IN
                // depends on the list size. The WHERE enabled = 1 condition limits the write to
                // rows that actually change.
                final StringBuilder _stringBuilder = new StringBuilder("\n            UPDATE structure SET enabled = 0 WHERE enabled = 1 AND structureId IN (");
                final int _inputSize = structureIds.size();
                // appendPlaceholders writes one ? per id, separated by commas; for three ids the
                // text ends with IN (?,?,?). An empty list gives IN (), which SQLite accepts and
                // which matches no row, so the call then changes nothing.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                _stringBuilder.append("\n");
                _stringBuilder.append("            ");
                final String _sql = _stringBuilder.toString();
                // This statement is compiled fresh on each call rather than taken from a shared
                // statement, because its text differs with the list size. It is compiled before
                // the transaction begins.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholders are filled from index 1 in list order. A null entry is bound as
                // NULL, and structureId IN (NULL) is never true, so null ids match no row.
                for (String _item : structureIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The single UPDATE runs inside a transaction. If it throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the change back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs a query that the caller builds and returns the integer in the first column of the first
     * row. false keeps it off the transaction executor.
     */
    @Override
    public Object doCount$database_release(final SupportSQLiteQuery query,
            final Continuation<? super Integer> continuation) {
        // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled while
        // the Callable is pending.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    final Integer _result;
                    // If there is no row the result is null, and if the first column is NULL the
                    // result is also null. A SELECT COUNT(*) always yields one row, so it returns
                    // 0 rather than null when nothing matches.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // getInt reads only the first column. Extra columns and extra rows in
                            // the caller's query are ignored, and a value beyond the int range is
                            // narrowed by the cursor.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }, continuation);
    }

    /**
     * Runs a caller-built query and maps each row through the lenient converter at the end of this
     * class, so the query may select only some of the Structure columns.
     */
    @Override
    public Object doLoadAll$database_release(final SupportSQLiteQuery query,
            final Continuation<? super List<? extends com.elvotia.air.core.entities.Structure>> continuation) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends com.elvotia.air.core.entities.Structure>>() {
            @Override
            public List<? extends com.elvotia.air.core.entities.Structure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    // The list is sized from the cursor's row count. Rows are then appended in
                    // cursor order, so the caller's ORDER BY decides the order of the result.
                    final List<com.elvotia.air.core.entities.Structure> _result = new ArrayList<com.elvotia.air.core.entities.Structure>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each row is passed to the converter that looks columns up by name. A
                        // column the raw query leaves out gets a default of 0, false or null
                        // instead of raising an error.
                        final com.elvotia.air.core.entities.Structure _item = __entityCursorConverter_comElvotiaAirCoreEntitiesStructure(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }, continuation);
    }

    /**
     * Returns the first row of a caller-built query as a Structure, or null when the query yields
     * no rows.
     */
    @Override
    public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
            final Continuation<? super com.elvotia.air.core.entities.Structure> continuation) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<com.elvotia.air.core.entities.Structure>() {
            @Override
            public com.elvotia.air.core.entities.Structure call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    final com.elvotia.air.core.entities.Structure _result;
                    // Only the first row is mapped. A query that matches several rows still
                    // returns one object, so the caller's ORDER BY or LIMIT decides which row
                    // wins.
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comElvotiaAirCoreEntitiesStructure(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }, continuation);
    }

    /**
     * The mirror of disableStructures. It sets enabled to 1 on every currently disabled row,
     * across all versions, whose structureId is in the list. An empty list matches nothing, and a
     * null id matches no row.
     */
    @Override
    public Object enableStructures(final List<String> structureIds,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // WHERE enabled = 0 restricts the write to rows that are disabled now. The leading
                // newline and spaces in the SQL text do not affect how the statement runs.
                final StringBuilder _stringBuilder = new StringBuilder("\n        UPDATE structure SET enabled = 1 WHERE enabled = 0 AND structureId IN (");
                final int _inputSize = structureIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                _stringBuilder.append("\n");
                _stringBuilder.append("            ");
                final String _sql = _stringBuilder.toString();
                // Compiled per call, like the disable statement, because the placeholder count
                // follows the size of structureIds.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : structureIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The UPDATE commits only if executeUpdateDelete returns normally. The number of
                // rows it affected is discarded, and the Continuation receives Unit.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads every first-level, non-deleted Structure row. There is no version filter, so a
     * structure with three live versions appears three times, once per version, in table order.
     */
    @Override
    public Object loadAllFirstLevel(final Continuation<? super List<Structure>> continuation) {
        // deletedAt IS NULL keeps soft-deleted rows out of the result; those rows carry a
        // timestamp in deletedAt. firstLevel=1 relies on the 1 or 0 storage written by the
        // adapters.
        final String _sql = "SELECT * FROM Structure WHERE firstLevel=1 AND deletedAt IS NULL";
        // The query object is taken from Room's pool with room for 0 arguments. It must be
        // released after use, which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not wrapped in a transaction. Each call sees the table as it
        // stands when the single SELECT runs.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Structure>>() {
            @Override
            public List<Structure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are looked up by name once, before the loop. getColumnIndexOrThrow
                    // raises IllegalArgumentException if SELECT * does not return a column with
                    // that name, so a renamed column fails here rather than producing a wrong
                    // value.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "usingSeparator");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
                    final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "skipValidation");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                    final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndexOrThrow(_cursor, "cloneableFields");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                    final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatus");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldName");
                    final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldName");
                    final int _cursorIndexOfStartField = CursorUtil.getColumnIndexOrThrow(_cursor, "startField");
                    final int _cursorIndexOfEndField = CursorUtil.getColumnIndexOrThrow(_cursor, "endField");
                    final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndexOrThrow(_cursor, "delayLate");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    // Embedded parts use prefixed column names. The representation's value and
                    // fields come from representation_value and representation_fields, while the
                    // calendar and task settings use unprefixed names such as startFieldName and
                    // delayLate.
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_value");
                    final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_fields");
                    final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_value");
                    final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fields");
                    // Rows are appended in cursor order. With no ORDER BY in the SQL, SQLite sets
                    // that order, and callers should not rely on it.
                    final List<Structure> _result = new ArrayList<Structure>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Structure _item;
                        final long _tmpDbId;
                        // dbId is read as a long without a NULL check. A NULL value would be read
                        // as 0 by the cursor.
                        _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        final ZonedMoment _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        // The raw text, or null, is handed to the converter, which decides what a
                        // NULL createdAt becomes. The same pattern repeats for updatedAt and
                        // deletedAt.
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
                        final long _tmpStructureId;
                        _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                        final int _tmpVersion;
                        // version is stored through bindLong but read with getInt. The int on the
                        // entity sets the range that is meaningful.
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpUsingSeparator;
                        final int _tmp_3;
                        // A boolean is rebuilt as true for any non-zero int. getInt returns 0 for
                        // NULL, so a NULL usingSeparator reads as false.
                        _tmp_3 = _cursor.getInt(_cursorIndexOfUsingSeparator);
                        _tmpUsingSeparator = _tmp_3 != 0;
                        final boolean _tmpEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_4 != 0;
                        final String _tmpWorkflowId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
                            _tmpWorkflowId = null;
                        } else {
                            _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
                        }
                        final boolean _tmpSkipValidation;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSkipValidation);
                        _tmpSkipValidation = _tmp_5 != 0;
                        final List<Page> _tmpPages;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPages)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPages);
                        }
                        _tmpPages = __converters.stringToPageList(_tmp_6);
                        final List<PageField> _tmpFields;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfFields)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfFields);
                        }
                        _tmpFields = __converters.stringToPageField(_tmp_7);
                        // Layout is always built here, even when pages and fields are NULL.
                        // Whether the lists are null or empty then depends on what the converter
                        // returns for a null string.
                        final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
                        final List<String> _tmpCloneableFields;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCloneableFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCloneableFields);
                        }
                        _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpFirstLevel;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstLevel);
                        _tmpFirstLevel = _tmp_9 != 0;
                        final String _tmpFunctionalStatus;
                        if (_cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                            _tmpFunctionalStatus = null;
                        } else {
                            _tmpFunctionalStatus = _cursor.getString(_cursorIndexOfFunctionalStatus);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = __converters.stringToStringList(_tmp_10);
                        final StructureSettingsCalendar _tmpCalendar;
                        // The calendar is set to null only when both of its columns are NULL. If
                        // just one holds a value, a calendar is built with the other name left
                        // null.
                        if ((_cursor.isNull(_cursorIndexOfStartFieldName) && _cursor.isNull(_cursorIndexOfEndFieldName))) {
                            _tmpCalendar = null;
                        } else {
                            final String _tmpStartFieldName;
                            if (_cursor.isNull(_cursorIndexOfStartFieldName)) {
                                _tmpStartFieldName = null;
                            } else {
                                _tmpStartFieldName = _cursor.getString(_cursorIndexOfStartFieldName);
                            }
                            final String _tmpEndFieldName;
                            if (_cursor.isNull(_cursorIndexOfEndFieldName)) {
                                _tmpEndFieldName = null;
                            } else {
                                _tmpEndFieldName = _cursor.getString(_cursorIndexOfEndFieldName);
                            }
                            _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
                        }
                        final TaskSettings _tmpTaskSettings;
                        // TaskSettings is null only when all four of its columns are NULL. One
                        // non-NULL column, such as delayLate = 5, is enough to build an object
                        // whose other three fields are null.
                        if (((((_cursor.isNull(_cursorIndexOfStartField) && _cursor.isNull(_cursorIndexOfEndField)) && _cursor.isNull(_cursorIndexOfDelayLate)) && _cursor.isNull(_cursorIndexOfNfc)))) {
                            _tmpTaskSettings = null;
                        } else {
                            final String _tmpStartField;
                            if (_cursor.isNull(_cursorIndexOfStartField)) {
                                _tmpStartField = null;
                            } else {
                                _tmpStartField = _cursor.getString(_cursorIndexOfStartField);
                            }
                            final String _tmpEndField;
                            if (_cursor.isNull(_cursorIndexOfEndField)) {
                                _tmpEndField = null;
                            } else {
                                _tmpEndField = _cursor.getString(_cursorIndexOfEndField);
                            }
                            final Integer _tmpDelayLate;
                            if (_cursor.isNull(_cursorIndexOfDelayLate)) {
                                _tmpDelayLate = null;
                            } else {
                                // delayLate is boxed from getInt only when the column is not NULL,
                                // so a stored NULL stays null. A stored 0 comes back as Integer 0.
                                _tmpDelayLate = _cursor.getInt(_cursorIndexOfDelayLate);
                            }
                            final String _tmpNfc;
                            if (_cursor.isNull(_cursorIndexOfNfc)) {
                                _tmpNfc = null;
                            } else {
                                _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                            }
                            _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
                        }
                        final StructureSettingsRepresentation _tmpRepresentation;
                        if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfFields_1))) {
                            _tmpRepresentation = null;
                        } else {
                            final String _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            final List<String> _tmpFields_1;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfFields_1)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfFields_1);
                            }
                            _tmpFields_1 = __converters.stringToStringList(_tmp_11);
                            _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
                        }
                        final StructureSettingsTitle _tmpTitle;
                        if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfFields_2))) {
                            _tmpTitle = null;
                        } else {
                            final String _tmpValue_1;
                            if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                            }
                            final List<String> _tmpFields_2;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfFields_2)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfFields_2);
                            }
                            _tmpFields_2 = __converters.stringToStringList(_tmp_12);
                            _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
                        }
                        // Arguments are passed by position. This order must match the
                        // StructureSettings constructor, not the column order; the four embedded
                        // parts come last, in the order calendar, task settings, representation,
                        // title.
                        final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
                        // The Structure constructor takes layout and settings before enabled and
                        // workflowId, even though those two columns come earlier in the table.
                        // Swapping positions here would compile only where the types still line
                        // up, so check the order against the constructor.
                        _item = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, and both happen in
                    // finally, so the query slot returns to the pool even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one stored version of a structure by structureId and version. Soft-deleted rows are
     * not filtered out, so a deleted version is still returned when it matches.
     */
    @Override
    public Object loadBy(final long structureId, final int version,
            final Continuation<? super Structure> continuation) {
        // There is no deletedAt condition, unlike the LastVersion queries. An exact id and version
        // pair is found whatever its deletion state.
        final String _sql = "SELECT * FROM Structure WHERE structureId=? AND version=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The placeholders are filled in the order they appear in the SQL: 1 is structureId and 2
        // is version.
        _statement.bindLong(_argIndex, structureId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, version);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Structure>() {
            @Override
            public Structure call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "usingSeparator");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
                    final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "skipValidation");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                    final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndexOrThrow(_cursor, "cloneableFields");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                    final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatus");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldName");
                    final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldName");
                    final int _cursorIndexOfStartField = CursorUtil.getColumnIndexOrThrow(_cursor, "startField");
                    final int _cursorIndexOfEndField = CursorUtil.getColumnIndexOrThrow(_cursor, "endField");
                    final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndexOrThrow(_cursor, "delayLate");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_value");
                    final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_fields");
                    final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_value");
                    final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fields");
                    final Structure _result;
                    // Only the first matching row is mapped. If nothing matches, the result is
                    // null, which the Kotlin caller receives as a nullable Structure.
                    if (_cursor.moveToFirst()) {
                        final long _tmpDbId;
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
                        final long _tmpStructureId;
                        _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpUsingSeparator;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfUsingSeparator);
                        _tmpUsingSeparator = _tmp_3 != 0;
                        final boolean _tmpEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_4 != 0;
                        final String _tmpWorkflowId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
                            _tmpWorkflowId = null;
                        } else {
                            _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
                        }
                        final boolean _tmpSkipValidation;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSkipValidation);
                        _tmpSkipValidation = _tmp_5 != 0;
                        final List<Page> _tmpPages;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPages)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPages);
                        }
                        _tmpPages = __converters.stringToPageList(_tmp_6);
                        final List<PageField> _tmpFields;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfFields)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfFields);
                        }
                        _tmpFields = __converters.stringToPageField(_tmp_7);
                        final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
                        final List<String> _tmpCloneableFields;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCloneableFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCloneableFields);
                        }
                        _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpFirstLevel;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstLevel);
                        _tmpFirstLevel = _tmp_9 != 0;
                        final String _tmpFunctionalStatus;
                        if (_cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                            _tmpFunctionalStatus = null;
                        } else {
                            _tmpFunctionalStatus = _cursor.getString(_cursorIndexOfFunctionalStatus);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = __converters.stringToStringList(_tmp_10);
                        final StructureSettingsCalendar _tmpCalendar;
                        if ((_cursor.isNull(_cursorIndexOfStartFieldName) && _cursor.isNull(_cursorIndexOfEndFieldName))) {
                            _tmpCalendar = null;
                        } else {
                            final String _tmpStartFieldName;
                            if (_cursor.isNull(_cursorIndexOfStartFieldName)) {
                                _tmpStartFieldName = null;
                            } else {
                                _tmpStartFieldName = _cursor.getString(_cursorIndexOfStartFieldName);
                            }
                            final String _tmpEndFieldName;
                            if (_cursor.isNull(_cursorIndexOfEndFieldName)) {
                                _tmpEndFieldName = null;
                            } else {
                                _tmpEndFieldName = _cursor.getString(_cursorIndexOfEndFieldName);
                            }
                            _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
                        }
                        final TaskSettings _tmpTaskSettings;
                        if (((((_cursor.isNull(_cursorIndexOfStartField) && _cursor.isNull(_cursorIndexOfEndField)) && _cursor.isNull(_cursorIndexOfDelayLate)) && _cursor.isNull(_cursorIndexOfNfc)))) {
                            _tmpTaskSettings = null;
                        } else {
                            final String _tmpStartField;
                            if (_cursor.isNull(_cursorIndexOfStartField)) {
                                _tmpStartField = null;
                            } else {
                                _tmpStartField = _cursor.getString(_cursorIndexOfStartField);
                            }
                            final String _tmpEndField;
                            if (_cursor.isNull(_cursorIndexOfEndField)) {
                                _tmpEndField = null;
                            } else {
                                _tmpEndField = _cursor.getString(_cursorIndexOfEndField);
                            }
                            final Integer _tmpDelayLate;
                            if (_cursor.isNull(_cursorIndexOfDelayLate)) {
                                _tmpDelayLate = null;
                            } else {
                                _tmpDelayLate = _cursor.getInt(_cursorIndexOfDelayLate);
                            }
                            final String _tmpNfc;
                            if (_cursor.isNull(_cursorIndexOfNfc)) {
                                _tmpNfc = null;
                            } else {
                                _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                            }
                            _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
                        }
                        final StructureSettingsRepresentation _tmpRepresentation;
                        if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfFields_1))) {
                            _tmpRepresentation = null;
                        } else {
                            final String _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            final List<String> _tmpFields_1;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfFields_1)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfFields_1);
                            }
                            _tmpFields_1 = __converters.stringToStringList(_tmp_11);
                            _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
                        }
                        final StructureSettingsTitle _tmpTitle;
                        if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfFields_2))) {
                            _tmpTitle = null;
                        } else {
                            final String _tmpValue_1;
                            if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                            }
                            final List<String> _tmpFields_2;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfFields_2)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfFields_2);
                            }
                            _tmpFields_2 = __converters.stringToStringList(_tmp_12);
                            _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
                        }
                        final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
                        // The same positional constructor call as in loadAllFirstLevel. Keep every
                        // reader in step when the Structure constructor changes.
                        _result = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both resources are freed whether or not a row was found. The cursor is
                    // closed first, then the query is returned to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the greatest updatedAt stored in Structure, over every row, including soft-deleted
     * rows and older versions.
     */
    @Override
    public Object loadLastUpdateTime(final Continuation<? super ZonedMoment> continuation) {
        // MAX compares the stored text, not moments in time. It gives the latest timestamp only if
        // the converter writes strings whose text order matches time order. If rows hold strings
        // with different offsets or formats, the result may not be the latest moment.
        final String _sql = "SELECT MAX(updatedAt) FROM Structure";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZonedMoment>() {
            @Override
            public ZonedMoment call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final ZonedMoment _result;
                    // An aggregate without GROUP BY always returns one row, so moveToFirst
                    // succeeds even on an empty table. The column is then NULL, and null is passed
                    // to the converter.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        // Whatever the converter makes of the text, or of null for an empty table,
                        // becomes the result. The else branch for a missing row does not occur
                        // with this query.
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
        }, continuation);
    }

    /**
     * Returns the newest stored version of one structure, as long as that version is not
     * soft-deleted. The read runs inside an explicit transaction.
     */
    @Override
    public Object loadLastVersionStructure(final long structureId,
            final Continuation<? super Structure> continuation) {
        // The correlated subquery finds the highest version for the same structureId over all
        // rows, deleted ones included, and deletedAt IS NULL is applied only to the outer row. If
        // versions 1 and 2 exist and version 2 is deleted, the maximum is 2 and that row is
        // filtered out, so the result is null rather than version 1.
        final String _sql = "\n"
                + "            SELECT s.* FROM Structure s \n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.structureId =?\n"
                + "            AND s.version = (\n"
                + "\t            SELECT max(version) FROM Structure structure \n"
                + "                WHERE structure.structureId = s.structureId\n"
                + "            )\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // There is a single placeholder, for the structureId in the outer WHERE. The inner query
        // takes its structureId from the outer row instead of a parameter.
        _statement.bindLong(_argIndex, structureId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // true sends the Callable to the transaction executor. The method then opens its own
        // transaction around the SELECT, so the subquery and the outer row are read under one
        // transaction.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Structure>() {
            @Override
            public Structure call() throws Exception {
                // The transaction is opened before the query runs and ended in the outermost
                // finally. That runs after the cursor has been closed and the query released.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                        final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "usingSeparator");
                        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                        final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
                        final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "skipValidation");
                        final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                        final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                        final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndexOrThrow(_cursor, "cloneableFields");
                        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                        final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatus");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldName");
                        final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldName");
                        final int _cursorIndexOfStartField = CursorUtil.getColumnIndexOrThrow(_cursor, "startField");
                        final int _cursorIndexOfEndField = CursorUtil.getColumnIndexOrThrow(_cursor, "endField");
                        final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndexOrThrow(_cursor, "delayLate");
                        final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_value");
                        final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_fields");
                        final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_value");
                        final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fields");
                        final Structure _result;
                        // At most one row is mapped. With more than one live row at the top
                        // version for the id, the first row the cursor returns is used.
                        if (_cursor.moveToFirst()) {
                            final long _tmpDbId;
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
                            final long _tmpStructureId;
                            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                            final int _tmpVersion;
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final boolean _tmpUsingSeparator;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfUsingSeparator);
                            _tmpUsingSeparator = _tmp_3 != 0;
                            final boolean _tmpEnabled;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
                            _tmpEnabled = _tmp_4 != 0;
                            final String _tmpWorkflowId;
                            if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
                                _tmpWorkflowId = null;
                            } else {
                                _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
                            }
                            final boolean _tmpSkipValidation;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfSkipValidation);
                            _tmpSkipValidation = _tmp_5 != 0;
                            final List<Page> _tmpPages;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPages)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfPages);
                            }
                            _tmpPages = __converters.stringToPageList(_tmp_6);
                            final List<PageField> _tmpFields;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfFields)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfFields);
                            }
                            _tmpFields = __converters.stringToPageField(_tmp_7);
                            final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
                            final List<String> _tmpCloneableFields;
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfCloneableFields)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfCloneableFields);
                            }
                            _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
                            final String _tmpColor;
                            if (_cursor.isNull(_cursorIndexOfColor)) {
                                _tmpColor = null;
                            } else {
                                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpFirstLevel;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfFirstLevel);
                            _tmpFirstLevel = _tmp_9 != 0;
                            final String _tmpFunctionalStatus;
                            if (_cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                                _tmpFunctionalStatus = null;
                            } else {
                                _tmpFunctionalStatus = _cursor.getString(_cursorIndexOfFunctionalStatus);
                            }
                            final String _tmpIcon;
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                            }
                            final String _tmpImage;
                            if (_cursor.isNull(_cursorIndexOfImage)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                            }
                            final String _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfLocation)) {
                                _tmpLocation = null;
                            } else {
                                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                            }
                            final List<String> _tmpTags;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfTags)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfTags);
                            }
                            _tmpTags = __converters.stringToStringList(_tmp_10);
                            final StructureSettingsCalendar _tmpCalendar;
                            if ((_cursor.isNull(_cursorIndexOfStartFieldName) && _cursor.isNull(_cursorIndexOfEndFieldName))) {
                                _tmpCalendar = null;
                            } else {
                                final String _tmpStartFieldName;
                                if (_cursor.isNull(_cursorIndexOfStartFieldName)) {
                                    _tmpStartFieldName = null;
                                } else {
                                    _tmpStartFieldName = _cursor.getString(_cursorIndexOfStartFieldName);
                                }
                                final String _tmpEndFieldName;
                                if (_cursor.isNull(_cursorIndexOfEndFieldName)) {
                                    _tmpEndFieldName = null;
                                } else {
                                    _tmpEndFieldName = _cursor.getString(_cursorIndexOfEndFieldName);
                                }
                                _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
                            }
                            final TaskSettings _tmpTaskSettings;
                            if (((((_cursor.isNull(_cursorIndexOfStartField) && _cursor.isNull(_cursorIndexOfEndField)) && _cursor.isNull(_cursorIndexOfDelayLate)) && _cursor.isNull(_cursorIndexOfNfc)))) {
                                _tmpTaskSettings = null;
                            } else {
                                final String _tmpStartField;
                                if (_cursor.isNull(_cursorIndexOfStartField)) {
                                    _tmpStartField = null;
                                } else {
                                    _tmpStartField = _cursor.getString(_cursorIndexOfStartField);
                                }
                                final String _tmpEndField;
                                if (_cursor.isNull(_cursorIndexOfEndField)) {
                                    _tmpEndField = null;
                                } else {
                                    _tmpEndField = _cursor.getString(_cursorIndexOfEndField);
                                }
                                final Integer _tmpDelayLate;
                                if (_cursor.isNull(_cursorIndexOfDelayLate)) {
                                    _tmpDelayLate = null;
                                } else {
                                    _tmpDelayLate = _cursor.getInt(_cursorIndexOfDelayLate);
                                }
                                final String _tmpNfc;
                                if (_cursor.isNull(_cursorIndexOfNfc)) {
                                    _tmpNfc = null;
                                } else {
                                    _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                                }
                                _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
                            }
                            final StructureSettingsRepresentation _tmpRepresentation;
                            if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfFields_1))) {
                                _tmpRepresentation = null;
                            } else {
                                final String _tmpValue;
                                if (_cursor.isNull(_cursorIndexOfValue)) {
                                    _tmpValue = null;
                                } else {
                                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                                }
                                final List<String> _tmpFields_1;
                                final String _tmp_11;
                                if (_cursor.isNull(_cursorIndexOfFields_1)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = _cursor.getString(_cursorIndexOfFields_1);
                                }
                                _tmpFields_1 = __converters.stringToStringList(_tmp_11);
                                _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
                            }
                            final StructureSettingsTitle _tmpTitle;
                            if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfFields_2))) {
                                _tmpTitle = null;
                            } else {
                                final String _tmpValue_1;
                                if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                    _tmpValue_1 = null;
                                } else {
                                    _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                                }
                                final List<String> _tmpFields_2;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfFields_2)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfFields_2);
                                }
                                _tmpFields_2 = __converters.stringToStringList(_tmp_12);
                                _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
                            }
                            final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
                            _result = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
                        } else {
                            _result = null;
                        }
                        // The read is marked successful only after mapping has finished. An
                        // exception while building the Structure skips this call, and
                        // endTransaction then ends the transaction without success.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // This endTransaction matches the beginTransaction above. It runs on every
                    // exit path, including a thrown IllegalArgumentException from a column lookup.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the newest version of every structure whose newest version is not soft-deleted. A
     * structure whose top version is deleted is left out entirely, and its older live versions are
     * not returned in its place.
     */
    @Override
    public Object loadLastVersionStructures(
            final Continuation<? super List<Structure>> continuation) {
        // This is the same subquery as in loadLastVersionStructure without the structureId
        // condition. The inner max is recomputed for each outer row.
        final String _sql = "\n"
                + "            SELECT s.* FROM Structure s \n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.version = (\n"
                + "\t            SELECT max(version) FROM Structure structure \n"
                + "                WHERE structure.structureId = s.structureId\n"
                + "            )\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Unlike the single-structure variant, this read passes false and opens no transaction. It
        // runs as one plain SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Structure>>() {
            @Override
            public List<Structure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "usingSeparator");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
                    final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "skipValidation");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                    final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndexOrThrow(_cursor, "cloneableFields");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                    final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatus");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldName");
                    final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldName");
                    final int _cursorIndexOfStartField = CursorUtil.getColumnIndexOrThrow(_cursor, "startField");
                    final int _cursorIndexOfEndField = CursorUtil.getColumnIndexOrThrow(_cursor, "endField");
                    final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndexOrThrow(_cursor, "delayLate");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_value");
                    final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_fields");
                    final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_value");
                    final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fields");
                    final List<Structure> _result = new ArrayList<Structure>(_cursor.getCount());
                    // There is one entry per matching row. If two rows share both structureId and
                    // the top version, both are returned, because nothing in the query removes
                    // duplicates.
                    while (_cursor.moveToNext()) {
                        final Structure _item;
                        final long _tmpDbId;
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
                        final long _tmpStructureId;
                        _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpUsingSeparator;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfUsingSeparator);
                        _tmpUsingSeparator = _tmp_3 != 0;
                        final boolean _tmpEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_4 != 0;
                        final String _tmpWorkflowId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
                            _tmpWorkflowId = null;
                        } else {
                            _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
                        }
                        final boolean _tmpSkipValidation;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSkipValidation);
                        _tmpSkipValidation = _tmp_5 != 0;
                        final List<Page> _tmpPages;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPages)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPages);
                        }
                        _tmpPages = __converters.stringToPageList(_tmp_6);
                        final List<PageField> _tmpFields;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfFields)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfFields);
                        }
                        _tmpFields = __converters.stringToPageField(_tmp_7);
                        final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
                        final List<String> _tmpCloneableFields;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCloneableFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCloneableFields);
                        }
                        _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpFirstLevel;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstLevel);
                        _tmpFirstLevel = _tmp_9 != 0;
                        final String _tmpFunctionalStatus;
                        if (_cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                            _tmpFunctionalStatus = null;
                        } else {
                            _tmpFunctionalStatus = _cursor.getString(_cursorIndexOfFunctionalStatus);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = __converters.stringToStringList(_tmp_10);
                        final StructureSettingsCalendar _tmpCalendar;
                        if ((_cursor.isNull(_cursorIndexOfStartFieldName) && _cursor.isNull(_cursorIndexOfEndFieldName))) {
                            _tmpCalendar = null;
                        } else {
                            final String _tmpStartFieldName;
                            if (_cursor.isNull(_cursorIndexOfStartFieldName)) {
                                _tmpStartFieldName = null;
                            } else {
                                _tmpStartFieldName = _cursor.getString(_cursorIndexOfStartFieldName);
                            }
                            final String _tmpEndFieldName;
                            if (_cursor.isNull(_cursorIndexOfEndFieldName)) {
                                _tmpEndFieldName = null;
                            } else {
                                _tmpEndFieldName = _cursor.getString(_cursorIndexOfEndFieldName);
                            }
                            _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
                        }
                        final TaskSettings _tmpTaskSettings;
                        if (((((_cursor.isNull(_cursorIndexOfStartField) && _cursor.isNull(_cursorIndexOfEndField)) && _cursor.isNull(_cursorIndexOfDelayLate)) && _cursor.isNull(_cursorIndexOfNfc)))) {
                            _tmpTaskSettings = null;
                        } else {
                            final String _tmpStartField;
                            if (_cursor.isNull(_cursorIndexOfStartField)) {
                                _tmpStartField = null;
                            } else {
                                _tmpStartField = _cursor.getString(_cursorIndexOfStartField);
                            }
                            final String _tmpEndField;
                            if (_cursor.isNull(_cursorIndexOfEndField)) {
                                _tmpEndField = null;
                            } else {
                                _tmpEndField = _cursor.getString(_cursorIndexOfEndField);
                            }
                            final Integer _tmpDelayLate;
                            if (_cursor.isNull(_cursorIndexOfDelayLate)) {
                                _tmpDelayLate = null;
                            } else {
                                _tmpDelayLate = _cursor.getInt(_cursorIndexOfDelayLate);
                            }
                            final String _tmpNfc;
                            if (_cursor.isNull(_cursorIndexOfNfc)) {
                                _tmpNfc = null;
                            } else {
                                _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                            }
                            _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
                        }
                        final StructureSettingsRepresentation _tmpRepresentation;
                        if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfFields_1))) {
                            _tmpRepresentation = null;
                        } else {
                            final String _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            final List<String> _tmpFields_1;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfFields_1)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfFields_1);
                            }
                            _tmpFields_1 = __converters.stringToStringList(_tmp_11);
                            _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
                        }
                        final StructureSettingsTitle _tmpTitle;
                        if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfFields_2))) {
                            _tmpTitle = null;
                        } else {
                            final String _tmpValue_1;
                            if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                            }
                            final List<String> _tmpFields_2;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfFields_2)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfFields_2);
                            }
                            _tmpFields_2 = __converters.stringToStringList(_tmp_12);
                            _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
                        }
                        final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
                        _item = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
                        _result.add(_item);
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
     * Returns the id, name and icon of each enabled, non-deleted structure at its newest version,
     * but only if that version has at least one StructureField row. firstLevelOnly switches the
     * first-level filter on or off.
     */
    @Override
    public Object loadLastVersionWithFields(final int firstLevelOnly,
            final Continuation<? super List<MinimalStructure>> continuation) {
        // The INNER JOIN matches fields on both structureId and version, so fields belonging to
        // another version do not count. GROUP BY gives one row per structureId. ORDER BY name
        // COLLATE UNICODE uses the UNICODE collation that Android's SQLite provides, which sorts
        // by locale-aware rules rather than byte order.
        final String _sql = "\n"
                + "            SELECT s.structureId, s.name, s.icon FROM Structure s\n"
                + "            INNER JOIN StructureField sf \n"
                + "                ON sf.structureId = s.structureId \n"
                + "                AND sf.structureVersion = s.version\n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.enabled = 1\n"
                + "            AND (s.firstLevel = 1 OR ? = 0)\n"
                + "            AND s.version = (\n"
                + "                SELECT max(version) FROM Structure structure\n"
                + "                    WHERE structure.structureId = s.structureId\n"
                + "            )\n"
                + "            GROUP BY s.structureId\n"
                + "            HAVING count(sf.structureId) > 0\n"
                + "            ORDER BY s.name\n"
                + "            COLLATE UNICODE\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The condition (firstLevel = 1 OR ? = 0) uses the bound value as a switch. Passing 0
        // makes the OR true for every row. Passing 1, or any non-zero value, leaves firstLevel = 1
        // as the only way through, so only first-level structures remain.
        _statement.bindLong(_argIndex, firstLevelOnly);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MinimalStructure>>() {
            @Override
            public List<MinimalStructure> call() throws Exception {
                // Like loadLastVersionStructure, this read runs inside its own transaction, which
                // is committed after the whole list is built.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        final List<MinimalStructure> _result = new ArrayList<MinimalStructure>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MinimalStructure _item;
                            final long _tmpStructureId;
                            // The cursor is read by fixed position, not by name. 0, 1 and 2 follow
                            // the select list (structureId, name, icon), so reordering that list
                            // would change what these reads return.
                            _tmpStructureId = _cursor.getLong(0);
                            final String _tmpName;
                            if (_cursor.isNull(1)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(1);
                            }
                            final String _tmpIcon;
                            if (_cursor.isNull(2)) {
                                _tmpIcon = null;
                            } else {
                                _tmpIcon = _cursor.getString(2);
                            }
                            // MinimalStructure carries only these three values, so callers wanting
                            // the full Structure must load it separately, for example with loadBy.
                            _item = new MinimalStructure(_tmpStructureId,_tmpName,_tmpIcon);
                            _result.add(_item);
                        }
                        // Success is marked after the last row has been added. A failure partway
                        // through returns no partial list to the caller.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the newest live version of each first-level structure. It is the same filter as
     * loadLastVersionStructures plus firstLevel = 1, applied to the outer row only.
     */
    @Override
    public Object loadMaxVersionAndFirstLevelStructure(
            final Continuation<? super List<Structure>> continuation) {
        // The inner max is taken over every version of the structure, whatever its firstLevel
        // value. If version 2 is not first-level while version 1 is, the maximum is 2 and the
        // structure is left out.
        final String _sql = "\n"
                + "            SELECT *\n"
                + "            FROM Structure s\n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.firstLevel = 1\n"
                + "            AND s.version = (\n"
                + "                SELECT max(version) FROM Structure str\n"
                + "                WHERE str.structureId = s.structureId\n"
                + "            )\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Read without a transaction, like loadLastVersionStructures. The mapping below is the
        // same column-by-column rebuild used by every full-row reader in this class.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Structure>>() {
            @Override
            public List<Structure> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndexOrThrow(_cursor, "usingSeparator");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workflowId");
                    final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "skipValidation");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                    final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndexOrThrow(_cursor, "cloneableFields");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                    final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatus");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "startFieldName");
                    final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "endFieldName");
                    final int _cursorIndexOfStartField = CursorUtil.getColumnIndexOrThrow(_cursor, "startField");
                    final int _cursorIndexOfEndField = CursorUtil.getColumnIndexOrThrow(_cursor, "endField");
                    final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndexOrThrow(_cursor, "delayLate");
                    final int _cursorIndexOfNfc = CursorUtil.getColumnIndexOrThrow(_cursor, "nfc");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_value");
                    final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_fields");
                    final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_value");
                    final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fields");
                    // One Structure is produced per row. Each embedded part is null when all of
                    // its columns are NULL, as in the other readers.
                    final List<Structure> _result = new ArrayList<Structure>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Structure _item;
                        final long _tmpDbId;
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
                        final long _tmpStructureId;
                        _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpUsingSeparator;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfUsingSeparator);
                        _tmpUsingSeparator = _tmp_3 != 0;
                        final boolean _tmpEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfEnabled);
                        _tmpEnabled = _tmp_4 != 0;
                        final String _tmpWorkflowId;
                        if (_cursor.isNull(_cursorIndexOfWorkflowId)) {
                            _tmpWorkflowId = null;
                        } else {
                            _tmpWorkflowId = _cursor.getString(_cursorIndexOfWorkflowId);
                        }
                        final boolean _tmpSkipValidation;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSkipValidation);
                        _tmpSkipValidation = _tmp_5 != 0;
                        final List<Page> _tmpPages;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPages)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfPages);
                        }
                        _tmpPages = __converters.stringToPageList(_tmp_6);
                        final List<PageField> _tmpFields;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfFields)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfFields);
                        }
                        _tmpFields = __converters.stringToPageField(_tmp_7);
                        final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
                        final List<String> _tmpCloneableFields;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCloneableFields)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfCloneableFields);
                        }
                        _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpFirstLevel;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfFirstLevel);
                        _tmpFirstLevel = _tmp_9 != 0;
                        final String _tmpFunctionalStatus;
                        if (_cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                            _tmpFunctionalStatus = null;
                        } else {
                            _tmpFunctionalStatus = _cursor.getString(_cursorIndexOfFunctionalStatus);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfTags);
                        }
                        _tmpTags = __converters.stringToStringList(_tmp_10);
                        final StructureSettingsCalendar _tmpCalendar;
                        if ((_cursor.isNull(_cursorIndexOfStartFieldName) && _cursor.isNull(_cursorIndexOfEndFieldName))) {
                            _tmpCalendar = null;
                        } else {
                            final String _tmpStartFieldName;
                            if (_cursor.isNull(_cursorIndexOfStartFieldName)) {
                                _tmpStartFieldName = null;
                            } else {
                                _tmpStartFieldName = _cursor.getString(_cursorIndexOfStartFieldName);
                            }
                            final String _tmpEndFieldName;
                            if (_cursor.isNull(_cursorIndexOfEndFieldName)) {
                                _tmpEndFieldName = null;
                            } else {
                                _tmpEndFieldName = _cursor.getString(_cursorIndexOfEndFieldName);
                            }
                            _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
                        }
                        final TaskSettings _tmpTaskSettings;
                        if (((((_cursor.isNull(_cursorIndexOfStartField) && _cursor.isNull(_cursorIndexOfEndField)) && _cursor.isNull(_cursorIndexOfDelayLate)) && _cursor.isNull(_cursorIndexOfNfc)))) {
                            _tmpTaskSettings = null;
                        } else {
                            final String _tmpStartField;
                            if (_cursor.isNull(_cursorIndexOfStartField)) {
                                _tmpStartField = null;
                            } else {
                                _tmpStartField = _cursor.getString(_cursorIndexOfStartField);
                            }
                            final String _tmpEndField;
                            if (_cursor.isNull(_cursorIndexOfEndField)) {
                                _tmpEndField = null;
                            } else {
                                _tmpEndField = _cursor.getString(_cursorIndexOfEndField);
                            }
                            final Integer _tmpDelayLate;
                            if (_cursor.isNull(_cursorIndexOfDelayLate)) {
                                _tmpDelayLate = null;
                            } else {
                                _tmpDelayLate = _cursor.getInt(_cursorIndexOfDelayLate);
                            }
                            final String _tmpNfc;
                            if (_cursor.isNull(_cursorIndexOfNfc)) {
                                _tmpNfc = null;
                            } else {
                                _tmpNfc = _cursor.getString(_cursorIndexOfNfc);
                            }
                            _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
                        }
                        final StructureSettingsRepresentation _tmpRepresentation;
                        if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfFields_1))) {
                            _tmpRepresentation = null;
                        } else {
                            final String _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                            }
                            final List<String> _tmpFields_1;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfFields_1)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfFields_1);
                            }
                            _tmpFields_1 = __converters.stringToStringList(_tmp_11);
                            _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
                        }
                        final StructureSettingsTitle _tmpTitle;
                        if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfFields_2))) {
                            _tmpTitle = null;
                        } else {
                            final String _tmpValue_1;
                            if (_cursor.isNull(_cursorIndexOfValue_1)) {
                                _tmpValue_1 = null;
                            } else {
                                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                            }
                            final List<String> _tmpFields_2;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfFields_2)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfFields_2);
                            }
                            _tmpFields_2 = __converters.stringToStringList(_tmp_12);
                            _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
                        }
                        final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
                        // The constructor arguments are passed in the same order as in the other
                        // readers. Keep this call identical to them when Structure changes.
                        _item = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
                        _result.add(_item);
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
     * Returns only the structureId values selected by the same filter as
     * loadMaxVersionAndFirstLevelStructure, without loading the rest of each row.
     */
    @Override
    public Object loadMaxVersionAndFirstLevelStructureId(
            final Continuation<? super List<Long>> continuation) {
        // The select list has one column, so the loop reads position 0. The deletion and version
        // rules match the full-row variant, so a structure whose top version is deleted or not
        // first-level is missing here too.
        final String _sql = "\n"
                + "            SELECT s.structureId\n"
                + "            FROM Structure s\n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.firstLevel = 1\n"
                + "            AND s.version = (\n"
                + "            SELECT max(version) FROM Structure str\n"
                + "            WHERE str.structureId = s.structureId\n"
                + "            )\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        // Elements are boxed Long values, and a NULL structureId would add a null
                        // element. The list may therefore hold nulls even though the column is a
                        // numeric id.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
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
     * Returns the structureId of each structure whose newest version is not soft-deleted, with no
     * firstLevel filter. It is the id-only form of loadLastVersionStructures.
     */
    @Override
    public Object loadMaxVersionStructureId(final Continuation<? super List<Long>> continuation) {
        final String _sql = "\n"
                + "            SELECT s.structureId\n"
                + "            FROM Structure s\n"
                + "            WHERE s.deletedAt IS NULL\n"
                + "            AND s.version = (\n"
                + "                SELECT max(version) FROM Structure str\n"
                + "                WHERE str.structureId = s.structureId\n"
                + "            )\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        // Read by position 0, with a NULL check, just as in the first-level
                        // variant above.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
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
     * Returns the dbId and the unparsed typedField text of each StructureField row that belongs to
     * one version of a structure. The dbId values are the keys updateRawTypedField matches on.
     */
    @Override
    public Object loadRawTypedFields(final long structureId, final int structureVersion,
            final Continuation<? super List<RawTypedField>> continuation) {
        // It reads StructureField directly. The typedField text is not passed through the
        // converter here, so stored text that stringToTypedStructureField could not parse can
        // still be read and rewritten.
        final String _sql = "\n"
                + "            SELECT dbId, typedField\n"
                + "            FROM StructureField\n"
                + "            WHERE structureId=? AND structureVersion=?\n"
                + "            ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The placeholders are bound in order: 1 is structureId and 2 is structureVersion. The
        // column is named structureVersion in this table.
        _statement.bindLong(_argIndex, structureId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, structureVersion);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RawTypedField>>() {
            @Override
            public List<RawTypedField> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<RawTypedField> _result = new ArrayList<RawTypedField>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RawTypedField _item;
                        final long _tmpDbId;
                        // The columns are read by position: 0 is dbId and 1 is typedField,
                        // following the select list. A NULL typedField reaches RawTypedField as
                        // null.
                        _tmpDbId = _cursor.getLong(0);
                        final String _tmpTypedField;
                        if (_cursor.isNull(1)) {
                            _tmpTypedField = null;
                        } else {
                            _tmpTypedField = _cursor.getString(1);
                        }
                        _item = new RawTypedField(_tmpDbId,_tmpTypedField);
                        _result.add(_item);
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
     * Returns the structureId of each enabled, non-deleted row, optionally limited to first-level
     * rows. There is no version filter, so each live version contributes its own entry.
     */
    @Override
    public Object loadStructureIds(final boolean firstLevel,
            final Continuation<? super List<Long>> continuation) {
        // A structure with live versions 1 and 2, both enabled, yields its id twice. Callers that
        // need distinct ids must remove the duplicates themselves, because the SQL has no
        // DISTINCT.
        final String _sql = "\n"
                + "            SELECT structureId FROM Structure\n"
                + "            WHERE deletedAt IS NULL\n"
                + "            AND enabled = 1\n"
                + "            AND (firstLevel = 1 OR ? = 0)\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        // The Kotlin boolean becomes 1 or 0 for the (firstLevel = 1 OR ? = 0) switch. false binds
        // 0 and admits all rows, while true binds 1 and keeps only first-level ones.
        _tmp = firstLevel ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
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
     * Returns every row of StructureWithCondition for one structure version. Each row pairs that
     * structure's id, version and name with one StructureCondition.
     */
    @Override
    public Object loadWithConditions(final long structureId, final int version,
            final Continuation<? super List<StructureWithCondition>> continuation) {
        // The WHERE uses the column names structureId and version. In the rows read back, the
        // columns named id and version become the outer fields of StructureWithCondition, and
        // structureId and structureVersion feed the nested condition.
        final String _sql = "SELECT * FROM StructureWithCondition WHERE structureId=? AND version=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, structureId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, version);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // true plus the explicit beginTransaction make the SELECT and the mapping run under one
        // transaction, committed once the whole list is built.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StructureWithCondition>>() {
            @Override
            public List<StructureWithCondition> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        // All ten column names must be present in the source's result set, or
                        // getColumnIndexOrThrow throws before any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "structureName");
                        final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                        final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                        final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "expression");
                        final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
                        final List<StructureWithCondition> _result = new ArrayList<StructureWithCondition>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final StructureWithCondition _item;
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final int _tmpVersion;
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                            final String _tmpStructureName;
                            if (_cursor.isNull(_cursorIndexOfStructureName)) {
                                _tmpStructureName = null;
                            } else {
                                _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
                            }
                            final StructureCondition _tmpStructureCondition;
                            final long _tmpDbId;
                            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                            final long _tmpStructureId;
                            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                            final int _tmpStructureVersion;
                            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
                            final String _tmpUuid;
                            if (_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpUuid = null;
                            } else {
                                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpExpression;
                            if (_cursor.isNull(_cursorIndexOfExpression)) {
                                _tmpExpression = null;
                            } else {
                                _tmpExpression = _cursor.getString(_cursorIndexOfExpression);
                            }
                            final List<String> _tmpFields;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfFields)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfFields);
                            }
                            // The condition's field names are stored as one string and parsed with
                            // the same stringToStringList the Structure readers use for tags and
                            // the cloneable fields.
                            _tmpFields = __converters.stringToStringList(_tmp);
                            // Conditions are built positionally in the order dbId, structureId,
                            // structureVersion, uuid, name, expression, fields. Note that uuid is
                            // the column deleteLegacyStructureConditions matches with LIKE.
                            _tmpStructureCondition = new StructureCondition(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpUuid,_tmpName,_tmpExpression,_tmpFields);
                            // The outer object takes id, version and structureName from the same
                            // row, so each condition carries its own copy of the structure's
                            // identifying values.
                            _item = new StructureWithCondition(_tmpId,_tmpVersion,_tmpStructureName,_tmpStructureCondition);
                            _result.add(_item);
                        }
                        // Marked successful only after every row has been mapped. An exception
                        // while mapping a row leaves the transaction unmarked, and endTransaction
                        // then ends it without success.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row of StructureWithField for one structure version. Each row pairs the
     * structure's id, version, name and firstLevel flag with one fully parsed StructureField.
     */
    @Override
    public Object loadWithFields(final long structureId, final int version,
            final Continuation<? super List<StructureWithField>> continuation) {
        final String _sql = "SELECT * FROM StructureWithField WHERE structureId=? AND version=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, structureId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, version);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<StructureWithField>>() {
            @Override
            public List<StructureWithField> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfStructureName = CursorUtil.getColumnIndexOrThrow(_cursor, "structureName");
                        // firstLevel is carried into the result as a boolean, so callers can tell
                        // first-level structures apart without a second query.
                        final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLevel");
                        final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                        final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
                        final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
                        final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
                        final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
                        final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
                        final List<StructureWithField> _result = new ArrayList<StructureWithField>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final StructureWithField _item;
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final int _tmpVersion;
                            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                            final String _tmpStructureName;
                            if (_cursor.isNull(_cursorIndexOfStructureName)) {
                                _tmpStructureName = null;
                            } else {
                                _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
                            }
                            final boolean _tmpFirstLevel;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfFirstLevel);
                            _tmpFirstLevel = _tmp != 0;
                            final StructureField _tmpField;
                            final long _tmpDbId;
                            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                            final long _tmpStructureId;
                            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
                            final int _tmpStructureVersion;
                            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final int _tmpPosition;
                            // position is a plain int with no NULL check. A NULL column reads as
                            // 0.
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            final boolean _tmpPreFillable;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPreFillable);
                            _tmpPreFillable = _tmp_1 != 0;
                            final boolean _tmpSearchable;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchable);
                            _tmpSearchable = _tmp_2 != 0;
                            final String _tmpTooltip;
                            if (_cursor.isNull(_cursorIndexOfTooltip)) {
                                _tmpTooltip = null;
                            } else {
                                _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
                            }
                            final AccessRights _tmpAccessRights;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfAccessRights);
                            }
                            // accessRights is stored as text, and its parsing is left entirely to
                            // stringToAccessRights, including what a NULL column becomes.
                            _tmpAccessRights = __converters.stringToAccessRights(_tmp_3);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final StructureFieldType _tmpTypedField;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfTypedField)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfTypedField);
                            }
                            // This is the column that loadRawTypedFields reads raw and
                            // updateRawTypedField rewrites. Text written there must stay parseable
                            // by stringToTypedStructureField, or this method will fail when it
                            // reaches that row.
                            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_4);
                            // StructureField is built from twelve positional values. The order
                            // here, with type before typedField, must match its constructor.
                            _tmpField = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
                            _item = new StructureWithField(_tmpId,_tmpVersion,_tmpStructureName,_tmpFirstLevel,_tmpField);
                            _result.add(_item);
                        }
                        // Success is marked only after every field row has been added.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets the typedField text of one StructureField row, identified by its dbId. It runs inside a
     * transaction on the transaction executor and returns Unit.
     */
    @Override
    public Object updateRawTypedField(final long dbId, final String typedField,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction starts. The
                // outer finally releases it even if binding or beginTransaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRawTypedField.acquire();
                int _argIndex = 1;
                // A null typedField is bound as SQL NULL. The stored field then reads back as null
                // in loadRawTypedFields and is passed as null to the converter in loadWithFields.
                if (typedField == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, typedField);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, dbId);
                try {
                    __db.beginTransaction();
                    try {
                        // A dbId that matches no row updates nothing, and no error reaches the
                        // caller, because the affected-row count is discarded.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateRawTypedField.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the one Structure row whose dbId equals item's dbId, inside a transaction. Other
     * versions of the same structure are untouched.
     */
    @Override
    public Object delete(final Structure item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the item and runs the DELETE once. It returns the number of
                    // rows removed, which this method does not pass on.
                    __deletionAdapterOfStructure.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one Structure and returns the new row's id. A constraint clash throws out of the
     * suspend call, and the rolled-back transaction leaves nothing stored.
     */
    @Override
    public Object insert(final Structure item, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the id of the inserted row. For a dbId of 0,
                    // nullif lets the table choose a key, and that key is what comes back here.
                    final Long _result = __insertionAdapterOfStructure.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Rewrites every column of the row whose dbId equals item's dbId. An item that was never
     * stored, or has dbId 0, changes nothing and raises no error.
     */
    @Override
    public Object update(final Structure item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds all 33 parameters and runs the UPDATE OR REPLACE once. The row
                    // count it returns is not passed on to the caller.
                    __updateAdapterOfStructure.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes each listed Structure by dbId within one transaction, so either all deletes commit
     * or, if one throws, none do. An empty list commits an empty transaction.
     */
    @Override
    public Object delete(final List<? extends Structure> items,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple binds and executes the DELETE once per item, in list order,
                    // reusing one statement.
                    __deletionAdapterOfStructure.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts each Structure within one transaction using the OR IGNORE adapter. The returned list
     * has one id per item, in input order, with -1 for each item skipped because of a conflict.
     */
    @Override
    public Object insert(final List<? extends Structure> items,
            final Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Because conflicts are ignored rather than thrown, a partly conflicting batch
                    // still commits the rows that did insert. Check the returned ids for -1 to
                    // find the skipped items.
                    final List<Long> _result = __insertionAdapterOfStructure_1.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Updates each listed Structure by dbId within one transaction. The UPDATE OR REPLACE rule
     * applies to every item, so a unique-key clash deletes the other row involved in that clash.
     */
    @Override
    public Object update(final List<? extends Structure> items,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per item in list order. A later item
                    // therefore sees the changes an earlier item made within the same transaction.
                    __updateAdapterOfStructure.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Raw queries may omit columns: a missing column yields the default value or null.
    private Structure __entityCursorConverter_comElvotiaAirCoreEntitiesStructure(
            final Cursor cursor) {
        // Rebuilds one Structure from the cursor's current row without moving the cursor. Callers
        // position the cursor with moveToFirst or moveToNext before calling, and they keep
        // ownership of closing it.
        final Structure _entity;
        // getColumnIndex returns -1 for a column the raw query did not select. Every read below
        // checks for -1 before touching the cursor, which is what makes partial SELECT lists work.
        final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
        final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfUsingSeparator = CursorUtil.getColumnIndex(cursor, "usingSeparator");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(cursor, "enabled");
        final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndex(cursor, "workflowId");
        final int _cursorIndexOfSkipValidation = CursorUtil.getColumnIndex(cursor, "skipValidation");
        final int _cursorIndexOfPages = CursorUtil.getColumnIndex(cursor, "pages");
        final int _cursorIndexOfFields = CursorUtil.getColumnIndex(cursor, "fields");
        final int _cursorIndexOfCloneableFields = CursorUtil.getColumnIndex(cursor, "cloneableFields");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int _cursorIndexOfFirstLevel = CursorUtil.getColumnIndex(cursor, "firstLevel");
        final int _cursorIndexOfFunctionalStatus = CursorUtil.getColumnIndex(cursor, "functionalStatus");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(cursor, "location");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
        final int _cursorIndexOfStartFieldName = CursorUtil.getColumnIndex(cursor, "startFieldName");
        final int _cursorIndexOfEndFieldName = CursorUtil.getColumnIndex(cursor, "endFieldName");
        final int _cursorIndexOfStartField = CursorUtil.getColumnIndex(cursor, "startField");
        final int _cursorIndexOfEndField = CursorUtil.getColumnIndex(cursor, "endField");
        final int _cursorIndexOfDelayLate = CursorUtil.getColumnIndex(cursor, "delayLate");
        final int _cursorIndexOfNfc = CursorUtil.getColumnIndex(cursor, "nfc");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "representation_value");
        final int _cursorIndexOfFields_1 = CursorUtil.getColumnIndex(cursor, "representation_fields");
        final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndex(cursor, "title_value");
        final int _cursorIndexOfFields_2 = CursorUtil.getColumnIndex(cursor, "title_fields");
        final long _tmpDbId;
        // A missing dbId becomes 0, the same value the insert adapters turn into NULL through
        // nullif. So a Structure built from a query without dbId, if inserted, gets a new key
        // rather than overwriting a row.
        if (_cursorIndexOfDbId == -1) {
            _tmpDbId = 0;
        } else {
            _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
        }
        final ZonedMoment _tmpCreatedAt;
        // A missing timestamp column becomes null without calling the converter, whereas a present
        // NULL column is handed to the converter as null. The two cases can therefore produce
        // different values.
        if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.stringToDAZonedDateTime(_tmp);
        }
        final ZonedMoment _tmpUpdatedAt;
        if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdatedAt = null;
        } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
        }
        final ZonedMoment _tmpDeletedAt;
        if (_cursorIndexOfDeletedAt == -1) {
            _tmpDeletedAt = null;
        } else {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp_2);
        }
        final long _tmpStructureId;
        if (_cursorIndexOfStructureId == -1) {
            _tmpStructureId = 0;
        } else {
            _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
        }
        final int _tmpVersion;
        if (_cursorIndexOfVersion == -1) {
            _tmpVersion = 0;
        } else {
            _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
        }
        final boolean _tmpUsingSeparator;
        if (_cursorIndexOfUsingSeparator == -1) {
            // Missing boolean columns default to false. A raw query that leaves out enabled or
            // firstLevel yields objects that appear disabled or not first-level.
            _tmpUsingSeparator = false;
        } else {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfUsingSeparator);
            _tmpUsingSeparator = _tmp_3 != 0;
        }
        final boolean _tmpEnabled;
        if (_cursorIndexOfEnabled == -1) {
            _tmpEnabled = false;
        } else {
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_4 != 0;
        }
        final String _tmpWorkflowId;
        if (_cursorIndexOfWorkflowId == -1) {
            _tmpWorkflowId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfWorkflowId)) {
                _tmpWorkflowId = null;
            } else {
                _tmpWorkflowId = cursor.getString(_cursorIndexOfWorkflowId);
            }
        }
        final boolean _tmpSkipValidation;
        if (_cursorIndexOfSkipValidation == -1) {
            _tmpSkipValidation = false;
        } else {
            final int _tmp_5;
            _tmp_5 = cursor.getInt(_cursorIndexOfSkipValidation);
            _tmpSkipValidation = _tmp_5 != 0;
        }
        final List<Page> _tmpPages;
        if (_cursorIndexOfPages == -1) {
            _tmpPages = null;
        } else {
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfPages)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = cursor.getString(_cursorIndexOfPages);
            }
            _tmpPages = __converters.stringToPageList(_tmp_6);
        }
        final List<PageField> _tmpFields;
        if (_cursorIndexOfFields == -1) {
            _tmpFields = null;
        } else {
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfFields)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = cursor.getString(_cursorIndexOfFields);
            }
            _tmpFields = __converters.stringToPageField(_tmp_7);
        }
        // A Layout is always built, even when all three of its columns are missing, giving
        // Layout(false, null, null). Code that reads the pages or fields of such a result must
        // cope with null lists.
        final Layout _tmpLayout = new Layout(_tmpSkipValidation,_tmpPages,_tmpFields);
        final List<String> _tmpCloneableFields;
        if (_cursorIndexOfCloneableFields == -1) {
            _tmpCloneableFields = null;
        } else {
            final String _tmp_8;
            if (cursor.isNull(_cursorIndexOfCloneableFields)) {
                _tmp_8 = null;
            } else {
                _tmp_8 = cursor.getString(_cursorIndexOfCloneableFields);
            }
            _tmpCloneableFields = __converters.stringToStringList(_tmp_8);
        }
        final String _tmpColor;
        if (_cursorIndexOfColor == -1) {
            _tmpColor = null;
        } else {
            if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
            } else {
                _tmpColor = cursor.getString(_cursorIndexOfColor);
            }
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
        }
        final boolean _tmpFirstLevel;
        if (_cursorIndexOfFirstLevel == -1) {
            _tmpFirstLevel = false;
        } else {
            final int _tmp_9;
            _tmp_9 = cursor.getInt(_cursorIndexOfFirstLevel);
            _tmpFirstLevel = _tmp_9 != 0;
        }
        final String _tmpFunctionalStatus;
        if (_cursorIndexOfFunctionalStatus == -1) {
            _tmpFunctionalStatus = null;
        } else {
            if (cursor.isNull(_cursorIndexOfFunctionalStatus)) {
                _tmpFunctionalStatus = null;
            } else {
                _tmpFunctionalStatus = cursor.getString(_cursorIndexOfFunctionalStatus);
            }
        }
        final String _tmpIcon;
        if (_cursorIndexOfIcon == -1) {
            _tmpIcon = null;
        } else {
            if (cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
            } else {
                _tmpIcon = cursor.getString(_cursorIndexOfIcon);
            }
        }
        final String _tmpImage;
        if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
        } else {
            if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
            } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
            }
        }
        final String _tmpLocation;
        if (_cursorIndexOfLocation == -1) {
            _tmpLocation = null;
        } else {
            if (cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
            } else {
                _tmpLocation = cursor.getString(_cursorIndexOfLocation);
            }
        }
        final List<String> _tmpTags;
        if (_cursorIndexOfTags == -1) {
            _tmpTags = null;
        } else {
            final String _tmp_10;
            if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_10 = null;
            } else {
                _tmp_10 = cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __converters.stringToStringList(_tmp_10);
        }
        final StructureSettingsCalendar _tmpCalendar;
        // An embedded part is null when each of its columns is either missing or NULL. If
        // startFieldName is selected with a value and endFieldName is not selected, the calendar
        // is built with a null end name.
        if ((_cursorIndexOfStartFieldName == -1 || cursor.isNull(_cursorIndexOfStartFieldName)) && (_cursorIndexOfEndFieldName == -1 || cursor.isNull(_cursorIndexOfEndFieldName))) {
            _tmpCalendar = null;
        } else {
            final String _tmpStartFieldName;
            if (_cursorIndexOfStartFieldName == -1) {
                _tmpStartFieldName = null;
            } else {
                if (cursor.isNull(_cursorIndexOfStartFieldName)) {
                    _tmpStartFieldName = null;
                } else {
                    _tmpStartFieldName = cursor.getString(_cursorIndexOfStartFieldName);
                }
            }
            final String _tmpEndFieldName;
            if (_cursorIndexOfEndFieldName == -1) {
                _tmpEndFieldName = null;
            } else {
                if (cursor.isNull(_cursorIndexOfEndFieldName)) {
                    _tmpEndFieldName = null;
                } else {
                    _tmpEndFieldName = cursor.getString(_cursorIndexOfEndFieldName);
                }
            }
            _tmpCalendar = new StructureSettingsCalendar(_tmpStartFieldName,_tmpEndFieldName);
        }
        final TaskSettings _tmpTaskSettings;
        // All four task columns must be missing or NULL for the result to be null. Selecting just
        // delayLate with a value of 10 produces TaskSettings(null, null, 10, null).
        if ((_cursorIndexOfStartField == -1 || cursor.isNull(_cursorIndexOfStartField)) && (_cursorIndexOfEndField == -1 || cursor.isNull(_cursorIndexOfEndField)) && (_cursorIndexOfDelayLate == -1 || cursor.isNull(_cursorIndexOfDelayLate)) && (_cursorIndexOfNfc == -1 || cursor.isNull(_cursorIndexOfNfc))) {
            _tmpTaskSettings = null;
        } else {
            final String _tmpStartField;
            if (_cursorIndexOfStartField == -1) {
                _tmpStartField = null;
            } else {
                if (cursor.isNull(_cursorIndexOfStartField)) {
                    _tmpStartField = null;
                } else {
                    _tmpStartField = cursor.getString(_cursorIndexOfStartField);
                }
            }
            final String _tmpEndField;
            if (_cursorIndexOfEndField == -1) {
                _tmpEndField = null;
            } else {
                if (cursor.isNull(_cursorIndexOfEndField)) {
                    _tmpEndField = null;
                } else {
                    _tmpEndField = cursor.getString(_cursorIndexOfEndField);
                }
            }
            final Integer _tmpDelayLate;
            if (_cursorIndexOfDelayLate == -1) {
                _tmpDelayLate = null;
            } else {
                if (cursor.isNull(_cursorIndexOfDelayLate)) {
                    _tmpDelayLate = null;
                } else {
                    _tmpDelayLate = cursor.getInt(_cursorIndexOfDelayLate);
                }
            }
            final String _tmpNfc;
            if (_cursorIndexOfNfc == -1) {
                _tmpNfc = null;
            } else {
                if (cursor.isNull(_cursorIndexOfNfc)) {
                    _tmpNfc = null;
                } else {
                    _tmpNfc = cursor.getString(_cursorIndexOfNfc);
                }
            }
            _tmpTaskSettings = new TaskSettings(_tmpStartField,_tmpEndField,_tmpDelayLate,_tmpNfc);
        }
        final StructureSettingsRepresentation _tmpRepresentation;
        if ((_cursorIndexOfValue == -1 || cursor.isNull(_cursorIndexOfValue)) && (_cursorIndexOfFields_1 == -1 || cursor.isNull(_cursorIndexOfFields_1))) {
            _tmpRepresentation = null;
        } else {
            final String _tmpValue;
            if (_cursorIndexOfValue == -1) {
                _tmpValue = null;
            } else {
                if (cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = cursor.getString(_cursorIndexOfValue);
                }
            }
            final List<String> _tmpFields_1;
            if (_cursorIndexOfFields_1 == -1) {
                _tmpFields_1 = null;
            } else {
                final String _tmp_11;
                if (cursor.isNull(_cursorIndexOfFields_1)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(_cursorIndexOfFields_1);
                }
                _tmpFields_1 = __converters.stringToStringList(_tmp_11);
            }
            _tmpRepresentation = new StructureSettingsRepresentation(_tmpValue,_tmpFields_1);
        }
        final StructureSettingsTitle _tmpTitle;
        if ((_cursorIndexOfValue_1 == -1 || cursor.isNull(_cursorIndexOfValue_1)) && (_cursorIndexOfFields_2 == -1 || cursor.isNull(_cursorIndexOfFields_2))) {
            _tmpTitle = null;
        } else {
            final String _tmpValue_1;
            if (_cursorIndexOfValue_1 == -1) {
                _tmpValue_1 = null;
            } else {
                if (cursor.isNull(_cursorIndexOfValue_1)) {
                    _tmpValue_1 = null;
                } else {
                    _tmpValue_1 = cursor.getString(_cursorIndexOfValue_1);
                }
            }
            final List<String> _tmpFields_2;
            if (_cursorIndexOfFields_2 == -1) {
                _tmpFields_2 = null;
            } else {
                final String _tmp_12;
                if (cursor.isNull(_cursorIndexOfFields_2)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = cursor.getString(_cursorIndexOfFields_2);
                }
                _tmpFields_2 = __converters.stringToStringList(_tmp_12);
            }
            _tmpTitle = new StructureSettingsTitle(_tmpValue_1,_tmpFields_2);
        }
        // StructureSettings is always created, even when every settings column is missing. Its
        // lists are then null and its flag false, so callers never receive a null settings object
        // from this path.
        final StructureSettings _tmpSettings = new StructureSettings(_tmpCloneableFields,_tmpColor,_tmpDescription,_tmpFirstLevel,_tmpFunctionalStatus,_tmpIcon,_tmpImage,_tmpLocation,_tmpTags,_tmpCalendar,_tmpTaskSettings,_tmpRepresentation,_tmpTitle);
        // The positional order of the arguments matches the typed readers above. Keep all of these
        // constructor calls in step when a field is added to Structure.
        _entity = new Structure(_tmpDbId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpStructureId,_tmpVersion,_tmpName,_tmpUsingSeparator,_tmpLayout,_tmpSettings,_tmpEnabled,_tmpWorkflowId);
        return _entity;
    }

    /**
     * Returns an empty list because the DAO creates its own Converters with new in a field
     * initializer, rather than taking an instance supplied to the database builder.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
