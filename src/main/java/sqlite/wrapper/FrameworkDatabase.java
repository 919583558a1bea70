/*
 * Adapts a framework SQLiteDatabase to Room's SupportSQLiteDatabase. Most methods hand the call
 * straight to the wrapped database. delete and update build their own SQL text instead, compile it
 * through compileStatement, bind the arguments with SimpleSQLiteQuery.bind and run
 * executeUpdateDelete. The string query overloads wrap their input in a SimpleSQLiteQuery and go
 * on to the SupportSQLiteQuery overloads. Transactions follow the framework rules: each begin
 * needs a matching endTransaction, and the transaction commits only if setTransactionSuccessful
 * was called before that end.
 */
package sqlite.wrapper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * SupportSQLiteDatabase over a framework SQLiteDatabase, the database the wrapper's open helpers
 * hand to Room. Every call goes to the framework database; queries bind their arguments through
 * QueryCursorFactory.
 */
public final class FrameworkDatabase implements SupportSQLiteDatabase {
    /**
     * Indexed by the conflictAlgorithm passed to update, using SQLiteDatabase's CONFLICT_
     * numbering: 0 adds nothing, and 1 to 5 add ROLLBACK, ABORT, FAIL, IGNORE and REPLACE. A value
     * outside 0 to 5 throws ArrayIndexOutOfBoundsException. The spaces around each clause let it
     * sit between UPDATE and the table name.
     */
    private static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    /**
     * Every method reads or changes this database directly, and close() closes it.
     */
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        // Fails when the wrapper is built with a null database, rather than at its first call.
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Compiles a new framework statement on each call; delete and update also get their
        // statements here.
        return new FrameworkStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        database.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return database.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return database.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void setVersion(int version) {
        database.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return database.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        database.setPageSize(numBytes);
    }

    @Override
    public Cursor query(String query) {
        // Both string overloads end in the SupportSQLiteQuery overload, so arguments are bound in
        // one place.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        return query(new SimpleSQLiteQuery(query, bindArgs));
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // The empty selection array means the framework binds nothing itself; the null is the edit
        // table.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), new String[0], null);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // Same as the overload above, with the signal letting the caller cancel the running query.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), new String[0], null, cancellationSignal);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // conflictAlgorithm is passed on unchanged, so it uses the same 0 to 5 numbering as
        // CONFLICT_VALUES. Returns the new row id, or -1 when the framework reports a failure.
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(table);
        // A null or empty whereClause deletes every row; for example, delete("t", null, null) runs
        // DELETE FROM t.
        if (whereClause != null && !whereClause.isEmpty()) {
            sql.append(" WHERE ").append(whereClause);
        }
        SupportSQLiteStatement statement = compileStatement(sql.toString());
        // whereArgs fill the ? placeholders of whereClause in order, and the returned count is the
        // number of rows deleted.
        SimpleSQLiteQuery.bind(statement, whereArgs);
        return statement.executeUpdateDelete();
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        // An UPDATE with no SET columns is not valid SQL, so null or empty values are rejected
        // before any text is built.
        if (values == null || values.size() == 0) {
            throw new IllegalArgumentException("Empty values");
        }
        int setCount = values.size();
        // The SET values come first and the where arguments after them, the same order as their
        // placeholders in the text. For values {a=1, b=2} and whereArgs {7}, bindCount is 3 and
        // bindArgs ends up [1, 2, 7].
        int bindCount = whereArgs == null ? setCount : setCount + whereArgs.length;
        Object[] bindArgs = new Object[bindCount];
        StringBuilder sql = new StringBuilder("UPDATE ").append(CONFLICT_VALUES[conflictAlgorithm]).append(table).append(" SET ");
        int i = 0;
        // Each column gets one =? and its value in the matching slot, so placeholders and values
        // stay aligned whatever order keySet returns. For table t, conflictAlgorithm 5 and values
        // a and b, the text becomes UPDATE  OR REPLACE t SET a=?,b=?.
        for (String column : values.keySet()) {
            sql.append(i > 0 ? "," : "").append(column);
            bindArgs[i++] = values.get(column);
            sql.append("=?");
        }
        if (whereArgs != null) {
            // Slot j takes whereArgs[j - setCount], filling the slots after the SET values.
            for (int j = setCount; j < bindCount; j++) {
                bindArgs[j] = whereArgs[j - setCount];
            }
        }
        // With no whereClause, every row of the table is updated.
        if (whereClause != null && !whereClause.isEmpty()) {
            sql.append(" WHERE ").append(whereClause);
        }
        SupportSQLiteStatement statement = compileStatement(sql.toString());
        SimpleSQLiteQuery.bind(statement, bindArgs);
        // Returns the number of rows changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return database.needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        database.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enabled) {
        database.setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped framework database itself.
        database.close();
    }
}
