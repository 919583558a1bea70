package sqlite.wrapper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored name is the directory passed on to the helper, not the database name. The
 * configuration itself must supply the name.
 */
public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final String name;

    public FrameworkOpenHelperFactory(String str) {
        this.name = str;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String str = configuration.name;
        // A null configuration name fails here, before any helper is built.
        Intrinsics.checkNotNull(str);
        return new FrameworkOpenHelper(configuration.context, configuration.callback, str, this.name);
    }
}
