/*
 * Same binding cursor factory as QueryCursorFactory: when the framework compiles the SQL, the held
 * SupportSQLiteQuery binds its arguments through a FrameworkQuery, and a plain SQLiteCursor is
 * returned.
 */
package sqlite.wrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCursorFactoryWrapper implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery callback;

    public QueryCursorFactoryWrapper(SupportSQLiteQuery supportSQLiteQuery) {
        this.callback = supportSQLiteQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        Intrinsics.checkNotNull(query);
        FrameworkQuery frameworkQuery = new FrameworkQuery(query);
        // Binding must finish before the cursor is built, because the cursor later runs this same
        // SQLiteQuery with whatever values are bound.
        this.callback.bindTo(frameworkQuery);
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
