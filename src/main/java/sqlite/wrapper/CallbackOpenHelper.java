/*
 * Bridges the framework open-helper lifecycle to a SupportSQLiteOpenHelper.Callback. Each hook
 * null-checks the raw SQLiteDatabase and passes the callback a FrameworkDatabase wrapper of it,
 * with the version numbers unchanged.
 */
package sqlite.wrapper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackOpenHelper extends FrameworkOpenHelper.OpenHelperBase {
    public final SupportSQLiteOpenHelper.Callback callback;

    public CallbackOpenHelper(Context context, SupportSQLiteOpenHelper.Callback callback, String name, String directory) {
        super(context, name, directory);
        this.callback = callback;
        // These checks run only after the parent constructor has already used context and name,
        // and a null name has already been rejected there with IllegalArgumentException.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.onConfigure(getWrapper(db));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Unlike the other hooks, onCreate skips getWrapper: it builds a fresh wrapper, stores it
        // in the shared wrapper field and hands it to the callback.
        FrameworkDatabase frameworkDatabase = new FrameworkDatabase(db);
        this.wrapper = frameworkDatabase;
        this.callback.onCreate(frameworkDatabase);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.onDowngrade(getWrapper(db), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.onOpen(getWrapper(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.callback.onUpgrade(getWrapper(db), oldVersion, newVersion);
    }
}
