package com.elvotia.air.v2

import app.auth2.SessionManager
import app.base.AppModules
import app.base.BaseApplication
import app.di.AppModule
import app.plan.coroutines.PlanDefaults
import editor.drawing.DrawingModule
import migrations.PluginRegistry
import org.koin.android.ext.android.get
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import serialization.ApplicationMigrations

class ElvotiaAirApplication : BaseApplication(), ApplicationMigrations {

    override fun getFeatureModules(): List<Module> =
        listOf(
            AppModule.module,
            AppModule.migrationsModule,
            editor.AppModule.module,
            PlanDefaults.defaults,
            DrawingModule.module
        )

    /**
     * The load order of the startup frame (KoinStartupLambda): the repository, API, service and
     * cache groups, then the core module and the feature modules, kept as extraModules for
     * AppModules.reloadKoinModules.
     */
    override fun getKoinModules(): List<Module> {
        AppModules.extraModules = listOf(AppModules.coreModule) + getFeatureModules()
        return AppModules.repositoryModules + AppModules.apiModules + AppModules.serviceModules +
            AppModules.cacheModules + listOf(AppModules.coreModule)
    }

    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate() so the registry is looked up only once the base setup has
        // finished. App-scope migrations run on every start.
        val migrationRegistry: PluginRegistry = get(StringQualifier("APP_SCOPE_MIGRATIONS"))
        migrationRegistry.runMigrations()
        // The user-scope databases exist only for a connected user.
        if (get<SessionManager>().isConnected()) {
            runUserScopeMigrations()
        }
    }

    /**
     * Uses a separately named registry, for the connected user's databases.
     */
    override fun runUserScopeMigrations() {
        val userMigrationRegistry: PluginRegistry = get(StringQualifier("USER_SCOPE_MIGRATIONS"))
        userMigrationRegistry.runMigrations()
    }
}
