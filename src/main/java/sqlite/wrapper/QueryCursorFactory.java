/*
 * Cursor factory that lets a SupportSQLiteQuery bind its arguments when the framework compiles the
 * SQL. It then returns an ordinary SQLiteCursor over that same query.
 */
package sqlite.wrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery callback;

    public QueryCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.callback = supportSQLiteQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // The query is wrapped only so it can be bound. The db argument is unused, and the
        // returned cursor reads the now-bound SQLiteQuery.
        Intrinsics.checkNotNull(query);
        FrameworkQuery frameworkQuery = new FrameworkQuery(query);
        this.callback.bindTo(frameworkQuery);
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
