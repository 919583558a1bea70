package sqlite.wrapper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stored directory is passed on to the helper; it is not the database name. The
 * configuration itself must supply the name.
 */
public final class FrameworkOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final String directory;

    public FrameworkOpenHelperFactory(String directory) {
        this.directory = directory;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        // A null configuration name fails here, before any helper is built.
        Intrinsics.checkNotNull(name);
        return new FrameworkOpenHelper(configuration.context, configuration.callback, name, this.directory);
    }
}
