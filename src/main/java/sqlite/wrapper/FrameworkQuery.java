/*
 * Adapts a framework SQLiteQuery to SupportSQLiteProgram, so a SupportSQLiteQuery can bind its
 * arguments straight into the compiled query. Each method passes its index and value through
 * unchanged.
 */
package sqlite.wrapper;

import android.database.sqlite.SQLiteQuery;

import java.io.IOException;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkQuery implements SupportSQLiteProgram {
    public final SQLiteQuery query;

    public FrameworkQuery(SQLiteQuery sQLiteQuery) {
        Intrinsics.checkNotNullParameter(sQLiteQuery, "mDelegate");
        this.query = sQLiteQuery;
    }

    /**
     * Indexes follow SQLiteProgram, which numbers parameters from 1.
     */
    @Override
    public final void bindBlob(int index, byte[] value) {
        this.query.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.query.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.query.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        // Drops every bound value; parameters left unbound are treated as SQL NULL when the query
        // runs.
        this.query.clearBindings();
    }

    @Override
    public final void close() throws IOException {
        this.query.close();
    }
}
