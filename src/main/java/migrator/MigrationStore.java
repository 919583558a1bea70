package migrator;

import android.content.Context;

import upgrade.MigrationRegistry;

/** The migration store registered as MigrationRegistry, built on the app context (DependencyFactories 1). */
public final class MigrationStore implements MigrationRegistry {
    public final Context context;

    public MigrationStore(Context context) {
        this.context = context;
    }
}
