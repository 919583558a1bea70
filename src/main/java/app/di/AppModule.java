/*
 * Builds two Koin modules once, when the class is initialized: ModuleRegistrar with id 0 fills the
 * Module stored in module, and ModuleRegistrar with id 1 fills the one stored in migrationsModule.
 */
package app.di;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module module;
    /** The qualified PluginRegistry definitions (APP_SCOPE_MIGRATIONS, USER_SCOPE_MIGRATIONS) and the migrations. */
    public static final Module migrationsModule;

    static {
        ModuleRegistrar registrar = new ModuleRegistrar(0);
        Module koinModule = new Module(false);
        registrar.invoke(koinModule);
        module = koinModule;
        Module migrations = new Module(false);
        new ModuleRegistrar(1).invoke(migrations);
        migrationsModule = migrations;
    }
}
