/*
 * Reads and writes SubmissionItemRelation rows on a Room database. Each row's six columns map to
 * and from a SubmissionItemRelation object, and the value and plans lists are stored as text
 * through one Converters instance. The constructor builds the statement adapters once, and every
 * write method reuses them inside a transaction that it begins, marks successful and ends in a
 * finally block. The read methods either run a query the caller built or acquire a fixed query,
 * bind its arguments and release it after the cursor closes. Each read except the LiveData one
 * runs through CoroutinesRoom.execute and hands its result to the given Continuation.
 */
package com.elvotia.air.database.room.values.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import com.elvotia.air.core.entities.SubmissionItemRelationValue;
import com.elvotia.air.database.room.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Supplies the bodies of the abstract SubmissionItemRelationDao members, all bound to the single
 * RoomDatabase passed to the constructor.
 */
public final class SubmissionItemRelationDao_Impl
extends SubmissionItemRelationDao {
    /**
     * Every query, transaction and LiveData invalidation in this class goes through this database.
     */
    private final RoomDatabase __db;
    /**
     * Used only by the single-item insert. The ABORT conflict clause makes a constraint clash
     * throw, so the surrounding transaction never commits and no id is returned.
     */
    private final EntityInsertionAdapter<SubmissionItemRelation> __insertionAdapterOfSubmissionItemRelation;
    /**
     * Used only by the list insert. The IGNORE clause skips a clashing row instead of failing, so
     * the rest of the batch still goes in.
     */
    private final EntityInsertionAdapter<SubmissionItemRelation> __ignoreInsertionAdapterOfSubmissionItemRelation;
    /**
     * Deletes by dbId alone, so the other fields of the object passed in have no effect on which
     * row goes.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemRelation> __deletionAdapterOfSubmissionItemRelation;
    /**
     * REPLACE-on-conflict update, used by both update methods.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemRelation> __updateAdapterOfSubmissionItemRelation;
    /**
     * One Converters instance serves every adapter and cursor read, turning the value and plans
     * lists into stored text and back.
     */
    private final Converters __converters = new Converters();
    /**
     * ABORT-on-conflict update, used only by updateParentRelation.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemRelation> __updateAdapterOfSubmissionItemRelation_1;

    /**
     * An empty list reports no converter classes that must be supplied from outside. The
     * Converters used here is created by this class in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Columns missing from a raw query's projection fall back to defaults.
    private SubmissionItemRelation __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemRelation(Cursor cursor) {
        // Both lists are declared without a value because each one is assigned in exactly one of
        // two branches below.
        List<SubmissionItemRelationValue> _tmpValue;
        List<PlanData> _tmpPlans;
        // getColumnIndex returns -1 for an absent column instead of throwing, which is what the -1
        // checks below test for.
        int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
        int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
        int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
        int _cursorIndexOfVersion = CursorUtil.getColumnIndex(cursor, "version");
        int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
        int _cursorIndexOfPlans = CursorUtil.getColumnIndex(cursor, "plans");
        // A query that does not select dbId yields 0 here. If that object is inserted again, the
        // insert statements' nullif(?, 0) binds 0 as NULL.
        long _tmpDbId = _cursorIndexOfDbId == -1 ? 0L : cursor.getLong(_cursorIndexOfDbId);
        // An absent column and a stored SQL NULL both give null. The index check comes first so
        // that isNull is never called with -1.
        String _tmpSubmissionId = _cursorIndexOfSubmissionId == -1 || cursor.isNull(_cursorIndexOfSubmissionId) ? null : cursor.getString(_cursorIndexOfSubmissionId);
        String _tmpFieldName = _cursorIndexOfFieldName == -1 || cursor.isNull(_cursorIndexOfFieldName) ? null : cursor.getString(_cursorIndexOfFieldName);
        String _tmpVersion = _cursorIndexOfVersion == -1 || cursor.isNull(_cursorIndexOfVersion) ? null : cursor.getString(_cursorIndexOfVersion);
        // An absent value column gives a null list without calling the converter. A present but
        // NULL column still passes null to stringToRelationValue, so that converter decides what a
        // NULL becomes.
        if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
        } else {
            String _tmp;
            _tmp = cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
            _tmpValue = this.__converters.stringToRelationValue(_tmp);
        }
        // Same two cases as for value, resolved through stringToPlanData.
        if (_cursorIndexOfPlans == -1) {
            _tmpPlans = null;
        } else {
            String _tmp;
            _tmp = cursor.isNull(_cursorIndexOfPlans) ? null : cursor.getString(_cursorIndexOfPlans);
            _tmpPlans = this.__converters.stringToPlanData(_tmp);
        }
        // Constructor arguments follow the table's column order: dbId, submissionId, fieldName,
        // version, value, plans.
        return new SubmissionItemRelation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue, _tmpPlans);
    }

    /**
     * Builds each statement adapter once. Each write method then reuses the adapter for its
     * conflict rule instead of building SQL on every call.
     */
    public SubmissionItemRelationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubmissionItemRelation = new EntityInsertionAdapter<SubmissionItemRelation>(__db){

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of a dbId of 0 and writes any other dbId as
                // given. For example, an object with dbId 0 inserts NULL as its key, and dbId 12
                // inserts 12.
                return "INSERT OR ABORT INTO `SubmissionItemRelation` (`dbId`,`submissionId`,`fieldName`,`version`,`value`,`plans`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemRelation value) {
                // Positions 1 to 6 must follow the column list in createQuery. A reordered column
                // list without matching binds would store values in the wrong columns.
                stmt.bindLong(1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFieldName());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersion());
                }
                // The lists are turned into text first, and a null text result binds SQL NULL.
                // Columns 5 and 6 therefore hold whatever the converters produce.
                String _tmp = SubmissionItemRelationDao_Impl.this.__converters.relationValueToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                String _tmp_1 = SubmissionItemRelationDao_Impl.this.__converters.planDataToString(value.getPlans());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
            }
        };
        // Binds exactly like the ABORT insert above; only the conflict clause in the SQL differs.
        this.__ignoreInsertionAdapterOfSubmissionItemRelation = new EntityInsertionAdapter<SubmissionItemRelation>(__db){

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `SubmissionItemRelation` (`dbId`,`submissionId`,`fieldName`,`version`,`value`,`plans`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemRelation value) {
                stmt.bindLong(1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFieldName());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersion());
                }
                String _tmp = SubmissionItemRelationDao_Impl.this.__converters.relationValueToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                String _tmp_1 = SubmissionItemRelationDao_Impl.this.__converters.planDataToString(value.getPlans());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
            }
        };
        this.__deletionAdapterOfSubmissionItemRelation = new EntityDeletionOrUpdateAdapter<SubmissionItemRelation>(__db){

            @Override
            public String createQuery() {
                // One parameter, filled from the object's dbId by bind below.
                return "DELETE FROM `SubmissionItemRelation` WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemRelation value) {
                // Only dbId is read. An object whose dbId matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getDbId());
            }
        };
        this.__updateAdapterOfSubmissionItemRelation = new EntityDeletionOrUpdateAdapter<SubmissionItemRelation>(__db){

            @Override
            public String createQuery() {
                // Under SQLite's REPLACE resolution, a row that the new values would clash with on
                // a unique constraint is removed so the update can proceed.
                return "UPDATE OR REPLACE `SubmissionItemRelation` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ?,`plans` = ? WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemRelation value) {
                // dbId is bound twice, at position 1 in SET and at position 7 in WHERE, with the
                // same value. For dbId 5 the statement is SET dbId = 5 ... WHERE dbId = 5, so
                // these updates never move a row to a new key.
                stmt.bindLong(1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFieldName());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersion());
                }
                String _tmp = SubmissionItemRelationDao_Impl.this.__converters.relationValueToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                String _tmp_1 = SubmissionItemRelationDao_Impl.this.__converters.planDataToString(value.getPlans());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // Selects the row to change. If no row has this dbId, nothing is updated.
                stmt.bindLong(7, value.getDbId());
            }
        };
        this.__updateAdapterOfSubmissionItemRelation_1 = new EntityDeletionOrUpdateAdapter<SubmissionItemRelation>(__db){

            @Override
            public String createQuery() {
                // Under ABORT, a constraint clash throws instead of removing the other row. The
                // calling transaction then rolls back.
                return "UPDATE OR ABORT `SubmissionItemRelation` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ?,`plans` = ? WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmissionItemRelation value) {
                // Same double binding of dbId as the REPLACE adapter: position 1 in SET, position
                // 7 in WHERE.
                stmt.bindLong(1, value.getDbId());
                if (value.getSubmissionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubmissionId());
                }
                if (value.getFieldName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFieldName());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVersion());
                }
                String _tmp = SubmissionItemRelationDao_Impl.this.__converters.relationValueToString(value.getValue());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                String _tmp_1 = SubmissionItemRelationDao_Impl.this.__converters.planDataToString(value.getPlans());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                stmt.bindLong(7, value.getDbId());
            }
        };
    }

    /**
     * Runs a query the caller built and reads the first column of the first row as an Integer. The
     * result is null when there are no rows or that value is SQL NULL. For example, SELECT
     * COUNT(*) always returns one row, so an empty table gives 0, not null.
     */
    @Override
    public Object doCount$database_release(SupportSQLiteQuery query, Continuation<? super Integer> $completion) {
        // The signal lets a cancelled coroutine cancel the running query.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the query runs without a transaction.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Integer>(){

            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, query, false);
                try {
                    // Column 0 is read by position, so the caller's query must put the number
                    // first in its projection.
                    Integer _result = _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
                    return _result;
                }
                finally {
                    // The cursor is closed in finally, so it is released even when reading throws.
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Runs a query the caller built and converts every row through the cursor converter above.
     * Queries that select only some columns still load, with defaults for the rest.
     */
    @Override
    public Object doLoadAll$database_release(SupportSQLiteQuery query, Continuation<? super List<? extends SubmissionItemRelation>> $completion) {
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemRelation>>(){

            @Override
            public List<? extends SubmissionItemRelation> call() throws Exception {
                List<? extends SubmissionItemRelation> result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, query, false);
                try {
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, not null.
                    ArrayList response = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each row goes through the tolerant converter, so no column lookup here
                        // can throw on a missing column.
                        SubmissionItemRelation _item = SubmissionItemRelationDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemRelation(_cursor);
                        response.add(_item);
                    }
                    result = response;
                    return result;
                }
                finally {
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Returns LiveData instead of suspending. The callable runs when the LiveData is observed and
     * again whenever the invalidation tracker reports a write to SubmissionItemRelation. Writes to
     * other tables do not trigger a re-run, even if the caller's query reads them.
     */
    @Override
    public LiveData<SubmissionItemRelation> doLoadLiveData$database_release(SupportSQLiteQuery query) {
        // The false argument means each re-run of the query happens outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"SubmissionItemRelation"}, false, new Callable<SubmissionItemRelation>(){

            @Override
            public SubmissionItemRelation call() throws Exception {
                SubmissionItemRelation result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, query, false);
                try {
                    // Only the first row is converted and later rows are ignored. An empty result
                    // emits null.
                    SubmissionItemRelation _result = _cursor.moveToFirst() ? SubmissionItemRelationDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemRelation(_cursor) : null;
                    SubmissionItemRelation submissionItemRelation = result = _result;
                    return submissionItemRelation;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * One-shot version of doLoadLiveData: the same first-row-or-null conversion, run once on the
     * coroutine path.
     */
    @Override
    public Object doLoadSingle$database_release(SupportSQLiteQuery query, Continuation<? super SubmissionItemRelation> $completion) {
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<SubmissionItemRelation>(){

            @Override
            public SubmissionItemRelation call() throws Exception {
                SubmissionItemRelation result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, query, false);
                try {
                    // Any rows after the first are dropped. Without an ORDER BY in the caller's
                    // query, which row comes first is up to SQLite.
                    SubmissionItemRelation _result = _cursor.moveToFirst() ? SubmissionItemRelationDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemRelation(_cursor) : null;
                    SubmissionItemRelation submissionItemRelation = result = _result;
                    return submissionItemRelation;
                }
                finally {
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * Looks up the row with both a given submissionId and a given fieldName. A null argument binds
     * SQL NULL, and since "= NULL" is never true in SQL, a null argument matches no row and the
     * result is null.
     */
    @Override
    public Object getRelationByFieldName(String submissionId, String fieldName, Continuation<? super SubmissionItemRelation> $completion) {
        // The argument count 2 matches the two placeholders. The statement comes from a pool and
        // goes back to it in the callable's finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemRelation WHERE submissionId = ? and fieldName = ?", 2);
        if (submissionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, submissionId);
        }
        if (fieldName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, fieldName);
        }
        // Lets a cancelled coroutine cancel the query.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<SubmissionItemRelation>(){

            @Override
            public SubmissionItemRelation call() throws Exception {
                SubmissionItemRelation result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, _statement, false);
                try {
                    // SELECT * returns every column, so these lookups succeed while the table
                    // keeps these names. A renamed column would make them throw. Each index is
                    // resolved once, before any row is read.
                    int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
                    int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
                    // Stays null when the cursor is empty, which is what the caller receives for
                    // no match.
                    SubmissionItemRelation _result = null;
                    // Only the first row is read. If several rows share this submissionId and
                    // fieldName, which one is returned is up to SQLite, because the query has no
                    // ORDER BY.
                    if (_cursor.moveToFirst()) {
                        String _tmp;
                        List<SubmissionItemRelationValue> _tmpValue;
                        String _tmp_1;
                        List<PlanData> _tmpPlans;
                        // dbId is read without a null check, so a NULL there comes back as 0.
                        long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        String _tmpSubmissionId = _cursor.isNull(_cursorIndexOfSubmissionId) ? null : _cursor.getString(_cursorIndexOfSubmissionId);
                        String _tmpFieldName = _cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        // _tmp is reused for value and then for plans. Both branches assign it
                        // each time, so the value text never leaks into the plans conversion.
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfValue);
                            _tmp = _tmp_1;
                        }
                        _tmpValue = SubmissionItemRelationDao_Impl.this.__converters.stringToRelationValue(_tmp);
                        if (_cursor.isNull(_cursorIndexOfPlans)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
                            _tmp = _tmp_1;
                        }
                        _tmpPlans = SubmissionItemRelationDao_Impl.this.__converters.stringToPlanData(_tmp);
                        _result = new SubmissionItemRelation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue, _tmpPlans);
                    }
                    SubmissionItemRelation _result2 = _result;
                    result = _result2;
                    return result;
                }
                finally {
                    _cursor.close();
                    // The statement is released only after the cursor closes, inside the callable.
                    // The binding must stay valid until the query has actually run on the database
                    // executor.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every row for one submissionId. An id with no rows, or a null id that matches
     * nothing in SQL, gives an empty list.
     */
    @Override
    public Object getRelations(String submissionId, Continuation<? super List<SubmissionItemRelation>> $completion) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemRelation WHERE submissionId = ?", 1);
        if (submissionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, submissionId);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<SubmissionItemRelation>>(){

            @Override
            public List<SubmissionItemRelation> call() throws Exception {
                List<SubmissionItemRelation> result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
                    int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
                    // Sized to the row count. The loop adds one element per row, in cursor order.
                    ArrayList<SubmissionItemRelation> _result = new ArrayList<SubmissionItemRelation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp;
                        List<SubmissionItemRelationValue> _tmpValue;
                        String _tmp_1;
                        List<PlanData> _tmpPlans;
                        // Same per-row decoding as getRelationByFieldName, repeated for every row.
                        long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        String _tmpSubmissionId = _cursor.isNull(_cursorIndexOfSubmissionId) ? null : _cursor.getString(_cursorIndexOfSubmissionId);
                        String _tmpFieldName = _cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        // _tmp is reassigned in both branches, so each row's value and plans texts
                        // are decoded independently of the previous row.
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfValue);
                            _tmp = _tmp_1;
                        }
                        _tmpValue = SubmissionItemRelationDao_Impl.this.__converters.stringToRelationValue(_tmp);
                        if (_cursor.isNull(_cursorIndexOfPlans)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
                            _tmp = _tmp_1;
                        }
                        _tmpPlans = SubmissionItemRelationDao_Impl.this.__converters.stringToPlanData(_tmp);
                        SubmissionItemRelation _item = new SubmissionItemRelation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue, _tmpPlans);
                        _result.add(_item);
                    }
                    ArrayList<SubmissionItemRelation> arrayList = _result;
                    result = arrayList;
                    return result;
                }
                finally {
                    _cursor.close();
                    // Goes back to the pool only after the cursor is closed.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns full rows whose stored value text matches the argument under LIKE. The argument is
     * used as the pattern unchanged, so '%' and '_' in it act as wildcards. Without them the whole
     * text must match; SQLite's default LIKE ignores ASCII case. For example, "ab" matches only a
     * value of "ab" or "AB", while "%ab%" matches any value containing "ab".
     */
    @Override
    public Object getRelationsParentValues(String itemId, Continuation<? super List<SubmissionItemRelation>> $completion) {
        // The match runs against the stored text of the value column, not against the decoded
        // list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemRelation WHERE value LIKE ?", 1);
        if (itemId == null) {
            // LIKE NULL is never true, so a null itemId returns an empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, itemId);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<SubmissionItemRelation>>(){

            @Override
            public List<SubmissionItemRelation> call() throws Exception {
                List<SubmissionItemRelation> result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
                    int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
                    // One element per matching row, in cursor order. No matches gives an empty
                    // list.
                    ArrayList<SubmissionItemRelation> _result = new ArrayList<SubmissionItemRelation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp;
                        List<SubmissionItemRelationValue> _tmpValue;
                        String _tmp_1;
                        List<PlanData> _tmpPlans;
                        long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        String _tmpSubmissionId = _cursor.isNull(_cursorIndexOfSubmissionId) ? null : _cursor.getString(_cursorIndexOfSubmissionId);
                        String _tmpFieldName = _cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfValue);
                            _tmp = _tmp_1;
                        }
                        _tmpValue = SubmissionItemRelationDao_Impl.this.__converters.stringToRelationValue(_tmp);
                        if (_cursor.isNull(_cursorIndexOfPlans)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
                            _tmp = _tmp_1;
                        }
                        _tmpPlans = SubmissionItemRelationDao_Impl.this.__converters.stringToPlanData(_tmp);
                        SubmissionItemRelation _item = new SubmissionItemRelation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue, _tmpPlans);
                        _result.add(_item);
                    }
                    ArrayList<SubmissionItemRelation> arrayList = _result;
                    result = arrayList;
                    return result;
                }
                finally {
                    _cursor.close();
                    // Released after the cursor closes, as in the other fixed queries.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns only the submission ids of rows whose value text matches the argument as a LIKE
     * pattern, with the same wildcard rules as getRelationsParentValues.
     */
    @Override
    public Object loadParentsIds(String itemId, Continuation<? super List<String>> $completion) {
        // SQLite column names ignore case, so submissionID reads the submissionId column.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT submissionID FROM SubmissionItemRelation WHERE value LIKE ?", 1);
        if (itemId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, itemId);
        }
        // Lets a cancelled coroutine cancel the query.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<String>>(){

            @Override
            public List<String> call() throws Exception {
                List<String> result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, _statement, false);
                try {
                    // Column 0 is the only projected column, so it is read by position instead of
                    // by name.
                    ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
                    // Ids are not de-duplicated. Two matching rows with the same submissionId put
                    // that id in the list twice.
                    while (_cursor.moveToNext()) {
                        String _item;
                        // A row whose submissionId is NULL adds a null entry instead of being
                        // skipped.
                        _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result.add(_item);
                    }
                    ArrayList<String> arrayList = _result;
                    result = arrayList;
                    return result;
                }
                finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Wraps the argument in '%' on both sides, so any row whose value text contains it matches.
     * For example, "age" matches a value whose text contains "page". A '%' or '_' inside the
     * argument still acts as a wildcard.
     */
    @Override
    public Object loadParentsItemRelations(String fieldName, Continuation<? super List<SubmissionItemRelation>> $completion) {
        // With a null argument, '%' || NULL || '%' is NULL, so nothing matches and the list is
        // empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SubmissionItemRelation WHERE value LIKE '%' || ? || '%'", 1);
        if (fieldName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fieldName);
        }
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<SubmissionItemRelation>>(){

            @Override
            public List<SubmissionItemRelation> call() throws Exception {
                List<SubmissionItemRelation> result;
                Cursor _cursor = DBUtil.query(SubmissionItemRelationDao_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
                    int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
                    int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
                    // Sized to the row count. An argument that appears in no value text gives an
                    // empty list.
                    ArrayList<SubmissionItemRelation> _result = new ArrayList<SubmissionItemRelation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmp;
                        List<SubmissionItemRelationValue> _tmpValue;
                        String _tmp_1;
                        List<PlanData> _tmpPlans;
                        // Same per-row decoding as the other full-row queries.
                        long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
                        String _tmpSubmissionId = _cursor.isNull(_cursorIndexOfSubmissionId) ? null : _cursor.getString(_cursorIndexOfSubmissionId);
                        String _tmpFieldName = _cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName);
                        String _tmpVersion = _cursor.isNull(_cursorIndexOfVersion) ? null : _cursor.getString(_cursorIndexOfVersion);
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfValue);
                            _tmp = _tmp_1;
                        }
                        _tmpValue = SubmissionItemRelationDao_Impl.this.__converters.stringToRelationValue(_tmp);
                        if (_cursor.isNull(_cursorIndexOfPlans)) {
                            _tmp = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPlans);
                            _tmp = _tmp_1;
                        }
                        _tmpPlans = SubmissionItemRelationDao_Impl.this.__converters.stringToPlanData(_tmp);
                        SubmissionItemRelation _item = new SubmissionItemRelation(_tmpDbId, _tmpSubmissionId, _tmpFieldName, _tmpVersion, _tmpValue, _tmpPlans);
                        _result.add(_item);
                    }
                    ArrayList<SubmissionItemRelation> arrayList = _result;
                    result = arrayList;
                    return result;
                }
                finally {
                    _cursor.close();
                    // Released only after the cursor is closed.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Updates one row by dbId with ABORT. Unlike update(item), a unique clash throws instead of
     * removing the other row.
     */
    @Override
    public Object updateParentRelation(final SubmissionItemRelation parent, Continuation<? super Unit> $completion) {
        // true marks the work as a write transaction. Unlike the reads, no cancellation signal is
        // passed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() throws Exception {
                Unit unit;
                // setTransactionSuccessful runs only if handle returns. If handle throws,
                // endTransaction in finally rolls the change back.
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of changed rows that handle returns is discarded, so a parent
                    // whose dbId matches no row passes silently.
                    SubmissionItemRelationDao_Impl.this.__updateAdapterOfSubmissionItemRelation_1.handle(parent);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes the row with the item's dbId. A dbId with no row changes nothing and raises no
     * error.
     */
    @Override
    public Object delete(final SubmissionItemRelation item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() throws Exception {
                Unit unit;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so the caller cannot tell whether a
                    // row was removed.
                    SubmissionItemRelationDao_Impl.this.__deletionAdapterOfSubmissionItemRelation.handle(item);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one row with ABORT and returns its row id. An item with dbId 0 is stored with a NULL
     * key, and the id returned is the one the database assigned.
     */
    @Override
    public Object insert(final SubmissionItemRelation item, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>(){

            @Override
            public Long call() throws Exception {
                Long _result;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // A constraint clash throws here, before _result is set. The exception then
                    // skips setTransactionSuccessful and the return.
                    _result = SubmissionItemRelationDao_Impl.this.__insertionAdapterOfSubmissionItemRelation.insertAndReturnId(item);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
                // Reached only after a successful commit, so the id returned always belongs to a
                // committed row.
                return _result;
            }
        }, $completion);
    }

    /**
     * Updates one row by dbId under REPLACE, so a clashing row elsewhere is removed instead of the
     * update failing.
     */
    @Override
    public Object update(final SubmissionItemRelation item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() throws Exception {
                Unit unit;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of changed rows is discarded, so an item whose dbId matches no row
                    // passes silently.
                    SubmissionItemRelationDao_Impl.this.__updateAdapterOfSubmissionItemRelation.handle(item);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes every item by dbId in one transaction. If any statement throws, the whole batch
     * rolls back. An empty list commits without changes.
     */
    @Override
    public Object delete(final List<? extends SubmissionItemRelation> items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() throws Exception {
                Unit unit;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // handleMultiple binds and runs the delete once per item, in list order,
                    // inside this transaction.
                    SubmissionItemRelationDao_Impl.this.__deletionAdapterOfSubmissionItemRelation.handleMultiple(items);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts all items in one transaction with IGNORE. The returned ids follow the order of the
     * items, and a skipped row gets -1. For example, a new item followed by one that clashes gives
     * [its new id, -1].
     */
    @Override
    public Object insert(final List<? extends SubmissionItemRelation> items, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>(){

            @Override
            public List<Long> call() throws Exception {
                List<Long> _result;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // Any clash here is skipped rather than thrown, so a failure that does reach
                    // the transaction comes from something other than a constraint conflict.
                    _result = SubmissionItemRelationDao_Impl.this.__ignoreInsertionAdapterOfSubmissionItemRelation.insertAndReturnIdsList(items);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * Updates every item by dbId under REPLACE in one transaction. A throw anywhere rolls back all
     * of them, and an empty list commits without changes.
     */
    @Override
    public Object update(final List<? extends SubmissionItemRelation> items, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() throws Exception {
                Unit unit;
                SubmissionItemRelationDao_Impl.this.__db.beginTransaction();
                try {
                    // Items run in list order, so when two items in one list share a dbId, the
                    // later one's values are what remain.
                    SubmissionItemRelationDao_Impl.this.__updateAdapterOfSubmissionItemRelation.handleMultiple(items);
                    SubmissionItemRelationDao_Impl.this.__db.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                }
                finally {
                    SubmissionItemRelationDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

}
