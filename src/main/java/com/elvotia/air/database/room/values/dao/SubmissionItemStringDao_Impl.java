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

import com.elvotia.air.core.entities.SubmissionItemString;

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

public final class SubmissionItemStringDao_Impl extends SubmissionItemStringDao {
    /**
     * Shared handle for every read and write; each write method begins, marks and ends its
     * transaction on this same object, so all adapters must be built from it.
     */
    private final RoomDatabase db;
    /**
     * Used only by the single-entity insert; with OR ABORT a constraint conflict fails the
     * statement, the exception escapes, and the surrounding transaction rolls back.
     */
    private final EntityInsertionAdapter<SubmissionItemString> insertionAdapterOfSubmissionItemString;
    /**
     * Used only by the list insert; with OR IGNORE a conflicting row is skipped instead of failing
     * the whole batch, and on Android the skipped row's entry in the returned id list is -1.
     */
    private final EntityInsertionAdapter<SubmissionItemString> insertionIgnoreAdapterOfSubmissionItemString;
    /**
     * Matches rows on dbId alone, so the other fields of the entity passed in play no part in
     * which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemString> deletionAdapterOfSubmissionItemString;
    /**
     * Writes all five columns of the row whose dbId equals the entity's dbId; an entity whose dbId
     * matches no row changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<SubmissionItemString> updateAdapterOfSubmissionItemString;

    public SubmissionItemStringDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfSubmissionItemString = new EntityInsertionAdapter<SubmissionItemString>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound dbId of 0 into NULL and passes any other value through; for
                // example dbId 0 is stored as NULL input to the key column, while dbId 17 is
                // inserted as 17.
                return "INSERT OR ABORT INTO `SubmissionItemString` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubmissionItemString submissionItemString) {
                // Parameter indexes follow the column list in the SQL above, so a column added
                // there must be bound here at the same position; each nullable string is bound
                // with bindNull explicitly because Android's bindString rejects null.
                supportSQLiteStatement.bindLong(1, submissionItemString.getDbId());
                if (submissionItemString.getSubmissionId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, submissionItemString.getSubmissionId());
                }
                if (submissionItemString.getFieldName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, submissionItemString.getFieldName());
                }
                if (submissionItemString.getVersion() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, submissionItemString.getVersion());
                }
                if (submissionItemString.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, submissionItemString.getValue());
                }
            }
        };
        this.insertionIgnoreAdapterOfSubmissionItemString = new EntityInsertionAdapter<SubmissionItemString>(database) {
            @Override
            public String createQuery() {
                // Same columns and the same nullif handling of a zero dbId as the aborting insert;
                // only the conflict clause differs.
                return "INSERT OR IGNORE INTO `SubmissionItemString` (`dbId`,`submissionId`,`fieldName`,`version`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubmissionItemString submissionItemString) {
                // Binding order must stay identical to the aborting insert so both statements
                // write the same fields to the same columns.
                supportSQLiteStatement.bindLong(1, submissionItemString.getDbId());
                if (submissionItemString.getSubmissionId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, submissionItemString.getSubmissionId());
                }
                if (submissionItemString.getFieldName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, submissionItemString.getFieldName());
                }
                if (submissionItemString.getVersion() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, submissionItemString.getVersion());
                }
                if (submissionItemString.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, submissionItemString.getValue());
                }
            }
        };
        this.deletionAdapterOfSubmissionItemString = new EntityDeletionOrUpdateAdapter<SubmissionItemString>(database) {
            @Override
            public String createQuery() {
                // The row count that handle reports for this delete is discarded by the delete
                // methods below.
                return "DELETE FROM `SubmissionItemString` WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubmissionItemString submissionItemString) {
                supportSQLiteStatement.bindLong(1, submissionItemString.getDbId());
            }
        };
        this.updateAdapterOfSubmissionItemString = new EntityDeletionOrUpdateAdapter<SubmissionItemString>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, if the new values collide with a uniqueness constraint held by
                // a different row, SQLite deletes that other row and the update goes ahead instead
                // of failing.
                return "UPDATE OR REPLACE `SubmissionItemString` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`version` = ?,`value` = ? WHERE `dbId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SubmissionItemString submissionItemString) {
                // Parameters 1 to 5 are the new column values, written in the same order as in the
                // insert statements.
                supportSQLiteStatement.bindLong(1, submissionItemString.getDbId());
                if (submissionItemString.getSubmissionId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, submissionItemString.getSubmissionId());
                }
                if (submissionItemString.getFieldName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, submissionItemString.getFieldName());
                }
                if (submissionItemString.getVersion() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, submissionItemString.getVersion());
                }
                if (submissionItemString.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, submissionItemString.getValue());
                }
                // Parameter 6 is the WHERE key and takes the same dbId as parameter 1, so an
                // update always rewrites the key with the value it already has and can never move
                // a row to a new id.
                supportSQLiteStatement.bindLong(6, submissionItemString.getDbId());
            }
        };
    }

    /**
     * No type converters are needed because every column maps straight to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final SubmissionItemString submissionItemString, Continuation<? super Long> continuation) {
        // Passing true runs the callable on Room's transaction dispatcher; endTransaction without
        // a prior setTransactionSuccessful rolls back, so if the insert throws, nothing is
        // committed and the exception reaches the caller.
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // Result is the new rowid, which for a zero dbId is the key the database
                    // chose.
                    long insertAndReturnId = SubmissionItemStringDao_Impl.this.insertionAdapterOfSubmissionItemString.insertAndReturnId(submissionItemString);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final List<? extends SubmissionItemString> list, Continuation<? super List<Long>> continuation) {
        // Same transaction pattern as the single insert, but the whole list commits or rolls back
        // together.
        return CoroutinesRoom.execute(this.db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // Uses the ignoring adapter, unlike the single insert, so a duplicate in the
                    // list does not abort the others; ids come back in list order, and an empty
                    // list commits nothing and returns an empty list.
                    List<Long> insertAndReturnIdsList = SubmissionItemStringDao_Impl.this.insertionIgnoreAdapterOfSubmissionItemString.insertAndReturnIdsList(list);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final SubmissionItemString submissionItemString, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // A delete whose dbId matches no row is not an error; the transaction still
                    // commits.
                    SubmissionItemStringDao_Impl.this.deletionAdapterOfSubmissionItemString.handle(submissionItemString);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final List<? extends SubmissionItemString> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // handleMultiple runs the same single-row delete once per entity inside this
                    // one transaction, so either all matching rows go or, on an exception, none
                    // do.
                    SubmissionItemStringDao_Impl.this.deletionAdapterOfSubmissionItemString.handleMultiple(list);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final SubmissionItemString submissionItemString, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // Goes through the UPDATE OR REPLACE statement, so a uniqueness collision may
                    // remove another row as part of this call.
                    SubmissionItemStringDao_Impl.this.updateAdapterOfSubmissionItemString.handle(submissionItemString);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final List<? extends SubmissionItemString> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SubmissionItemStringDao_Impl.this.db.beginTransaction();
                try {
                    // Every entity in the list is updated inside one transaction; a failure part
                    // way rolls back the earlier updates too.
                    SubmissionItemStringDao_Impl.this.updateAdapterOfSubmissionItemString.handleMultiple(list);
                    SubmissionItemStringDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SubmissionItemStringDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<SubmissionItemString> loadSubmissionItemString(String str, String str2) {
        // The statement is taken from Room's pool with room for two arguments and bound once here;
        // the same bound statement is re-run on every emission of the flow.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM SubmissionItemString \n        WHERE submissionId = ?\n        AND fieldName = ?\n        ", 2);
        // A null argument binds NULL, and because `submissionId = NULL` is never true in SQL, a
        // null id or field name matches no row, so the flow emits null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // false means the query is not wrapped in a transaction; the table name list makes any
        // committed write to SubmissionItemString trigger a new run of call and a new emission.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"SubmissionItemString"}, new Callable<SubmissionItemString>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public SubmissionItemString call() throws Exception {
                Cursor cursor = DBUtil.query(SubmissionItemStringDao_Impl.this.db, statement, false);
                try {
                    // SELECT * must yield every column, so a missing one throws here instead of
                    // silently defaulting as convertCursorToEntity does.
                    int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
                    int submissionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submissionId");
                    int fieldNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fieldName");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    SubmissionItemString submissionItemString = null;
                    // Only the first row is read; if several rows share the submission id and
                    // field name, the rest are ignored, and when none match, null is emitted.
                    if (cursor.moveToFirst()) {
                        // dbId is read without a NULL check; a NULL key would come back as 0 from
                        // getLong.
                        long dbId = cursor.getLong(dbIdIndex);
                        String submissionId = cursor.isNull(submissionIdIndex) ? null : cursor.getString(submissionIdIndex);
                        String fieldName = cursor.isNull(fieldNameIndex) ? null : cursor.getString(fieldNameIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        submissionItemString = new SubmissionItemString(dbId, submissionId, fieldName, version, value);
                    }
                    return submissionItemString;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object doLoadAll$database_release(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super List<? extends SubmissionItemString>> continuation) {
        final SupportSQLiteQuery query = supportSQLiteQuery;
        // The CancellationSignal lets cancelling the calling coroutine abort the running query;
        // false keeps it outside a transaction.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<? extends SubmissionItemString>>() {
            @Override
            public List<? extends SubmissionItemString> call() throws Exception {
                Cursor cursor = DBUtil.query(SubmissionItemStringDao_Impl.this.db, query, false);
                try {
                    // getCount sizes the list up front; each row, including an empty result giving
                    // an empty list, is mapped through the column-tolerant converter.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(SubmissionItemStringDao_Impl.this.convertCursorToEntity(cursor));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object doLoadSingle$database_release(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super SubmissionItemString> continuation) {
        final SupportSQLiteQuery query = supportSQLiteQuery;
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<SubmissionItemString>() {
            @Override
            public SubmissionItemString call() throws Exception {
                SubmissionItemString submissionItemString;
                Cursor cursor = DBUtil.query(SubmissionItemStringDao_Impl.this.db, query, false);
                try {
                    // Only the first row counts; a query that returns no rows yields null rather
                    // than an exception.
                    if (cursor.moveToFirst()) {
                        submissionItemString = SubmissionItemStringDao_Impl.this.convertCursorToEntity(cursor);
                    } else {
                        submissionItemString = null;
                    }
                    return submissionItemString;
                } finally {
                    cursor.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object doCount$database_release(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super Integer> continuation) {
        final SupportSQLiteQuery query = supportSQLiteQuery;
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Integer num;
                Cursor cursor = DBUtil.query(SubmissionItemStringDao_Impl.this.db, query, false);
                try {
                    // Reads only column 0 of the first row: no row or a NULL value gives null,
                    // otherwise its int, so a COUNT(*) row holding 5 gives 5, while an aggregate
                    // such as MAX over no rows gives NULL and so null.
                    if (!cursor.moveToFirst() || cursor.isNull(0)) {
                        num = null;
                    } else {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<SubmissionItemString> doLoadLiveData$database_release(SupportSQLiteQuery supportSQLiteQuery) {
        final SupportSQLiteQuery query = supportSQLiteQuery;
        // The LiveData recomputes this callable each time the SubmissionItemString table is
        // invalidated by a write, and false keeps each query outside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"SubmissionItemString"}, false, new Callable<SubmissionItemString>() {
            @Override
            public SubmissionItemString call() throws Exception {
                SubmissionItemString submissionItemString;
                Cursor cursor = DBUtil.query(SubmissionItemStringDao_Impl.this.db, query, false);
                try {
                    // As in doLoadSingle, only the first row is used and an empty result posts
                    // null.
                    if (cursor.moveToFirst()) {
                        submissionItemString = SubmissionItemStringDao_Impl.this.convertCursorToEntity(cursor);
                    } else {
                        submissionItemString = null;
                    }
                    return submissionItemString;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    // Columns missing from a raw query's result fall back to 0 / null.
    private SubmissionItemString convertCursorToEntity(Cursor cursor) {
        Cursor row = cursor;
        // getColumnIndex gives -1 for an absent column; for example a raw query selecting only
        // `value` yields dbId 0 and null submissionId, fieldName and version, with value filled
        // from the row.
        int dbIdIndex = CursorUtil.getColumnIndex(row, "dbId");
        int submissionIdIndex = CursorUtil.getColumnIndex(row, "submissionId");
        int fieldNameIndex = CursorUtil.getColumnIndex(row, "fieldName");
        int versionIndex = CursorUtil.getColumnIndex(row, "version");
        int valueIndex = CursorUtil.getColumnIndex(row, "value");
        long dbId = 0;
        if (dbIdIndex != -1) {
            dbId = row.getLong(dbIdIndex);
        }
        long dbIdValue = dbId;
        String value = null;
        // The -1 check must come before isNull, since isNull on index -1 would fail; a present
        // column holding NULL and an absent column both give null.
        String submissionId = (submissionIdIndex == -1 || row.isNull(submissionIdIndex)) ? null : row.getString(submissionIdIndex);
        String fieldName = (fieldNameIndex == -1 || row.isNull(fieldNameIndex)) ? null : row.getString(fieldNameIndex);
        String version = (versionIndex == -1 || row.isNull(versionIndex)) ? null : row.getString(versionIndex);
        // Same rule as the three fields above, written as an if so value keeps its preset null
        // when the column is missing or NULL.
        if (valueIndex != -1 && !row.isNull(valueIndex)) {
            value = row.getString(valueIndex);
        }
        return new SubmissionItemString(dbIdValue, submissionId, fieldName, version, value);
    }
}
