package com.elvotia.air.v2

import app.base.BaseApplication
import app.di.AppModule
import app.login.LoginModule
import app.plan.coroutines.PlanDefaults
import core.CoreModule
import data.DataModule
import editor.drawing.DrawingModule
import migrations.PluginRegistry
import serialization.ApplicationMigrations

class ElvotiaAirApplication : BaseApplication(), ApplicationMigrations {

    override val featureModules: List<Vd.a_2>
        get() = listOf(
            LoginModule.module,
            AppModule.module,
            PlanDefaults.defaults,
            DrawingModule.module
        )

    override val koinModules: List<Vd.a_2>
        get() = listOf(
            CoreModule.module,
            DataModule.module
        )

    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate() so the registry is looked up only once the base setup has
        // finished. App-scope migrations run on every start.
        val migrationRegistry: PluginRegistry = L6.b_2.f(this).a(
            PluginRegistry::class,
            Xd.a_2("APP_SCOPE_MIGRATIONS"),
            null,
        )
        migrationRegistry.runMigrations()
    }

    /**
     * Uses a separately named registry. These migrations run only when this is called, never from
     * onCreate().
     */
    override fun runUserScopeMigrations() {
        val userMigrationRegistry: PluginRegistry = L6.b_2.f(this).a(
            PluginRegistry::class,
            Xd.a_2("USER_SCOPE_MIGRATIONS"),
            null,
        )
        userMigrationRegistry.runMigrations()
    }
}
