/*
 * Maps SubmissionItemUser objects to rows of the SubmissionItemUser table and back, on top of
 * Room. Writes go through four statement adapters built once in the constructor. Each adapter
 * binds the columns in the order dbId, submissionId, fieldName, value, and the shared Converters
 * instance stores the value list as a string. Reads either run a query the caller supplies and map
 * its rows with a tolerant cursor reader, or run the fixed lookup by submission id and field name.
 * Each query and write method goes through CoroutinesRoom or the invalidation tracker, so
 * suspending calls and observed results are run by Room rather than directly on the caller's
 * thread.
 */
package com.elvotia.air.database.room.values.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.SubmissionItemUser;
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

public final class SubmissionItemUserDao_Impl extends SubmissionItemUserDao {
    /**
     * One Converters instance serves every adapter and reader; it turns the List<Long> value into
     * the text kept in the value column and back. Because it is created here,
     * getRequiredConverters has nothing to list.
     */
    private final Converters __converters = new Converters();

    /**
     * Database that every statement, query and transaction in this class runs against; set once
     * and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Single-row insert adapter; its OR ABORT query makes a conflicting insert throw and undo the
     * surrounding transaction rather than being skipped.
     */
    private final EntityInsertionAdapter<SubmissionItemUser> __insertionAdapterOfSubmissionItemUser;

    // Used for list inserts: existing rows are skipped instead of aborting
    private final EntityInsertionAdapter<SubmissionItemUser> __insertionAdapterOfSubmissionItemUser_1;

    /**
     * Deletes by dbId alone, so only the key of the passed entity matters.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemUser> __deletionAdapterOfSubmissionItemUser;

    /**
     * Rewrites all four columns of the row whose dbId matches the entity's.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemUser> __updateAdapterOfSubmissionItemUser;

    /**
     * Builds the four adapters once; each gives its SQL in createQuery and fills the placeholders
     * in bind, so the placeholder numbers in each bind must stay in step with the column order of
     * its query.
     */
    public SubmissionItemUserDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSubmissionItemUser = new EntityInsertionAdapter<SubmissionItemUser>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends a dbId of 0 as NULL, so for an integer primary key SQLite
                // picks the next row id. For example, dbId 0 becomes NULL and gets a fresh id,
                // while dbId 7 is written as 7 and aborts if row 7 already exists.
                return "INSERT OR ABORT INTO `SubmissionItemUser` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemUser value) {
                // dbId is a primitive long, so it is bound directly with no null check, unlike the
                // three nullable columns below.
                stmt.bindLong( 1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull( 2);
                } else {
                    stmt.bindString( 2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull( 3);
                } else {
                    stmt.bindString( 3, value.getFieldName());
                }
                // The list is stored as text; whenever the converter returns null for it, the
                // column is stored as SQL NULL.
                final String _tmp = __converters.longListToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull( 4);
                } else {
                    stmt.bindString( 4, _tmp);
                }
            }
        };
        this.__insertionAdapterOfSubmissionItemUser_1 = new EntityInsertionAdapter<SubmissionItemUser>(__db) {
            @Override
            public String createQuery() {
                // Same columns and the same nullif key rule as the single-row insert; only the
                // conflict clause differs.
                return "INSERT OR IGNORE INTO `SubmissionItemUser` (`dbId`,`submissionId`,`fieldName`,`value`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemUser value) {
                // This binding must match the single-row adapter so both insert paths write a row
                // the same way.
                stmt.bindLong( 1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull( 2);
                } else {
                    stmt.bindString( 2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull( 3);
                } else {
                    stmt.bindString( 3, value.getFieldName());
                }
                final String _tmp = __converters.longListToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull( 4);
                } else {
                    stmt.bindString( 4, _tmp);
                }
            }
        };
        this.__deletionAdapterOfSubmissionItemUser = new EntityDeletionOrUpdateAdapter<SubmissionItemUser>(__db) {
            @Override
            public String createQuery() {
                // A dbId that matches no row deletes nothing and raises no error.
                return "DELETE FROM `SubmissionItemUser` WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemUser value) {
                stmt.bindLong( 1, value.getDbId());
            }
        };
        this.__updateAdapterOfSubmissionItemUser = new EntityDeletionOrUpdateAdapter<SubmissionItemUser>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a uniqueness constraint on
                // another row, that row is deleted instead of the update failing.
                return "UPDATE OR REPLACE `SubmissionItemUser` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`value` = ? WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemUser value) {
                stmt.bindLong( 1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull( 2);
                } else {
                    stmt.bindString( 2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull( 3);
                } else {
                    stmt.bindString( 3, value.getFieldName());
                }
                final String _tmp = __converters.longListToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull( 4);
                } else {
                    stmt.bindString( 4, _tmp);
                }
                // dbId is bound twice, at 1 for SET and at 5 for WHERE, so the key never changes;
                // an entity whose dbId matches no row updates nothing.
                stmt.bindLong( 5, value.getDbId());
            }
        };
    }

    /**
     * Maps the cursor's current row without moving it. It serves caller-supplied queries whose
     * column set is unknown, so each column is looked up with getColumnIndex, and a missing one
     * (index -1) falls back to 0 for dbId and null for the rest. For example, a query selecting
     * only dbId and fieldName yields an entity whose submissionId and value are null.
     */
    private SubmissionItemUser __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemUser(
            final Cursor cursor) {
        final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
        final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
        final SubmissionItemUser _result;
        final long _tmpDbId;
        if (_cursorIndexOfDbId == -1) {
            _tmpDbId = 0;
        } else {
            _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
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
        final String _tmpFieldName;
        if (_cursorIndexOfFieldName == -1) {
            _tmpFieldName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfFieldName)) {
                _tmpFieldName = null;
            } else {
                _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
            }
        }
        final List<Long> _tmpValue;
        if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfValue)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfValue);
            }
            // A NULL value column is still passed to the converter as null, so the converter
            // decides what a NULL column becomes; only a missing column skips it.
            _tmpValue = __converters.stringToLongList(_tmp);
        }
        _result = new SubmissionItemUser(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
        return _result;
    }

    /**
     * Empty because the Converters instance is made in the field above rather than supplied by the
     * database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Reads the first column of the first row as an int and resolves to null when the query
     * returns no rows or that column is NULL. For example, SELECT COUNT(*) on an empty table still
     * returns one row holding 0, so the result is 0, not null.
     */
    @Override
    public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
        // The signal goes to CoroutinesRoom.execute together with the read, and false runs the
        // read outside a transaction.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading or mapping throws.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Maps every row through the tolerant cursor reader in cursor order; a query with no rows
     * gives an empty list, never null.
     */
    @Override
    public Object doLoadAll$database_release(final SupportSQLiteQuery query,
            final Continuation<? super List<? extends SubmissionItemUser>> $completion) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemUser>>() {
            @Override
            public List<? extends SubmissionItemUser> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                final List<SubmissionItemUser> _result;
                try {
                    // Presized to the cursor's row count so the list does not grow while it fills.
                    _result = new ArrayList<SubmissionItemUser>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemUser(_cursor));
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * The LiveData re-runs the query when the invalidation tracker reports a change to the
     * SubmissionItemUser table. Only the first row is mapped, and an empty result delivers null.
     */
    @Override
    public LiveData<SubmissionItemUser> doLoadLiveData$database_release(final SupportSQLiteQuery query) {
        return __db.getInvalidationTracker().createLiveData(new String[]{"SubmissionItemUser"}, false,
                new Callable<SubmissionItemUser>() {
            @Override
            public SubmissionItemUser call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    final SubmissionItemUser _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemUser(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Uses the same first-row-or-null rule as the LiveData loader but runs once as a suspending
     * call; any extra rows are ignored.
     */
    @Override
    public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
            final Continuation<? super SubmissionItemUser> $completion) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemUser>() {
            @Override
            public SubmissionItemUser call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false);
                try {
                    final SubmissionItemUser _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemUser(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Emits the row that matches both submissionId and fieldName and emits again whenever
     * SubmissionItemUser changes. If several rows match, only the first is mapped; if none match,
     * null is emitted.
     */
    @Override
    public Flow<SubmissionItemUser> loadSubmissionItemUser(final String submissionId,
            final String fieldName) {
        final String _sql = "\n"
                + "        SELECT * FROM SubmissionItemUser \n"
                + "        WHERE submissionId = ?\n"
                + "        AND fieldName = ?\n"
                + "        ";
        // acquire(_sql, 2) reserves two bind slots; the statement is bound once here, and each
        // re-run of the flow's query reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // SQL treats submissionId = NULL as unknown, so a null argument matches no row and the
        // flow emits null; the same holds for fieldName.
        if (submissionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, submissionId);
        }
        _argIndex = 2;
        if (fieldName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fieldName);
        }
        return CoroutinesRoom.createFlow(__db, false, new String[]{"SubmissionItemUser"}, new Callable<SubmissionItemUser>() {
            @Override
            public SubmissionItemUser call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // getColumnIndexOrThrow is used because SELECT * returns the table's columns;
                    // a missing column throws here instead of defaulting as the tolerant reader
                    // does.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
                    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final SubmissionItemUser _result;
                    if (_cursor.moveToFirst()) {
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
                        final List<Long> _tmpValue;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfValue);
                        }
                        // As in the tolerant reader, a NULL value column reaches the converter as
                        // null.
                        _tmpValue = __converters.stringToLongList(_tmp);
                        _result = new SubmissionItemUser(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpValue);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is handed back through release only when this callable is
            // finalized, because the flow keeps re-running the same bound statement for as long as
            // it lives.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The callable opens its own transaction and marks it successful only after the adapter
     * returns; if the delete throws, endTransaction rolls it back and the exception reaches the
     * caller.
     */
    @Override
    public Object delete(final SubmissionItemUser data,
            final Continuation<? super Unit> $completion) {
        // true tells CoroutinesRoom that the callable writes inside a transaction, unlike the
        // false passed by the read methods.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfSubmissionItemUser.handle(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the new row id from insertAndReturnId; because this adapter uses OR ABORT, a clash
     * with an existing key throws and nothing is written.
     */
    @Override
    public Object insert(final SubmissionItemUser data,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfSubmissionItemUser.insertAndReturnId(data);
                    // Marked successful only after the insert returns, so endTransaction commits
                    // it; any earlier exception leaves the transaction unmarked and rolls it back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Matches the row by the entity's dbId; the transaction makes this single update
     * all-or-nothing, including any row that OR REPLACE removes.
     */
    @Override
    public Object update(final SubmissionItemUser data,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfSubmissionItemUser.handle(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * All deletes share one transaction, so a failure part-way through rolls back those already
     * done; an empty list changes nothing.
     */
    @Override
    public Object delete(final List<? extends SubmissionItemUser> data,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfSubmissionItemUser.handleMultiple(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the OR IGNORE adapter, so rows that clash with existing ones are skipped rather than
     * aborting the batch. The returned ids follow the input order, with -1 for a skipped row; for
     * example, inserting dbIds 0 and 5 when row 5 exists gives a new id followed by -1.
     */
    @Override
    public Object insert(final List<? extends SubmissionItemUser> data,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfSubmissionItemUser_1.insertAndReturnIdsList(data);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * All rows are updated in one transaction; through OR REPLACE one row may remove another that
     * clashes on a unique column, and any failure undoes every update in the batch.
     */
    @Override
    public Object update(final List<? extends SubmissionItemUser> data,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfSubmissionItemUser.handleMultiple(data);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
