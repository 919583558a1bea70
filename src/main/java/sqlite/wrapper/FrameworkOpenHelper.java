/*
 * Implements SupportSQLiteOpenHelper by delegating to a CallbackOpenHelper built from the context,
 * callback, name and directory. Databases are handed out through getWrapper, so callers get
 * FrameworkDatabase wrappers rather than raw SQLiteDatabase objects. The nested OpenHelperBase
 * keeps one cached wrapper for the current underlying database and drops it on close.
 */
package sqlite.wrapper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FrameworkOpenHelper implements SupportSQLiteOpenHelper {
    public final CallbackOpenHelper helper;

    /**
     * Context, name and callback must be non-null. Directory may be null, in which case the helper
     * looks up name as a class-loader resource.
     */
    public FrameworkOpenHelper(Context context, SupportSQLiteOpenHelper.Callback callback, String name, String directory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.helper = new CallbackOpenHelper(context, callback, name, directory);
    }

    @Override
    public final void close() {
        this.helper.close();
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        CallbackOpenHelper callbackOpenHelper = this.helper;
        return callbackOpenHelper.getWrapper(callbackOpenHelper.getWritableDatabase());
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        CallbackOpenHelper callbackOpenHelper = this.helper;
        return callbackOpenHelper.getWrapper(callbackOpenHelper.getReadableDatabase());
    }

    @Override
    public final String getDatabaseName() {
        // Uses the inherited SQLiteOpenHelper implementation, which reports the name given to its
        // constructor.
        return this.helper.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }

    public static abstract class OpenHelperBase extends DatabaseOpenHelper {
        /**
         * Last wrapper handed out; CallbackOpenHelper.onCreate also assigns it directly.
         */
        public FrameworkDatabase wrapper;
        /**
         * Raw database behind wrapper, compared by identity to decide whether the cached wrapper
         * can be reused.
         */
        private SQLiteDatabase wrappedDatabase;

        public OpenHelperBase(Context context, String name, String directory) {
            super(context, name, directory);
        }

        @Override
        public final synchronized void close() {
            // Nulling wrapper after the parent close makes the next getWrapper build a new
            // wrapper, even if the same SQLiteDatabase object is passed.
            super.close();
            this.wrapper = null;
        }

        public final FrameworkDatabase getWrapper(SQLiteDatabase sQLiteDatabase) {
            Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");
            // The wrapper is rebuilt whenever a different SQLiteDatabase is passed in; otherwise
            // the cached wrapper is returned.
            if (this.wrapper == null || this.wrappedDatabase != sQLiteDatabase) {
                this.wrapper = new FrameworkDatabase(sQLiteDatabase);
                this.wrappedDatabase = sQLiteDatabase;
            }
            FrameworkDatabase frameworkDatabase = this.wrapper;
            Intrinsics.checkNotNull(frameworkDatabase);
            return frameworkDatabase;
        }
    }
}
