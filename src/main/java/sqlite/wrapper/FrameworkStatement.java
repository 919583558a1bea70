/*
 * Adapts a framework SQLiteStatement to SupportSQLiteStatement by forwarding each bind and execute
 * call to the wrapped statement unchanged.
 */
package sqlite.wrapper;

import android.database.sqlite.SQLiteStatement;

import java.io.IOException;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkStatement implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    /**
     * Unlike FrameworkQuery, this constructor does not null-check its argument, so a null only
     * surfaces on the first call.
     */
    public FrameworkStatement(SQLiteStatement sQLiteStatement) {
        this.statement = sQLiteStatement;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        // Null strings are rejected here with an exception; SQL NULL must be bound through
        // bindNull instead.
        Intrinsics.checkNotNullParameter(value, "value");
        this.statement.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final void close() throws IOException {
        this.statement.close();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        // Both simpleQuery methods return the first column of the first result row; the framework
        // throws SQLiteDoneException when there is no row.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Returns the new row id, or -1 when the insert fails.
        return this.statement.executeInsert();
    }
}
