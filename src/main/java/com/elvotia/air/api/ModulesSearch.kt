@file:JvmName("ModulesKt")
@file:JvmMultifileClass

package com.elvotia.air.api

import app.auth2.SessionManager
import com.elvotia.air.api.remote.AtlantisRemoteSource
import com.elvotia.air.api.remote.DAASearchRemoteSource
import com.elvotia.air.api.retrofit.AtlantisServices
import com.elvotia.air.core.definitions.remote.AtlantisServersRemoteSource
import com.elvotia.air.core.definitions.remote.SearchRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// The remote sources that need the local repositories of views and app users (server search,
// Atlantis telemetry). Same facade class (ModulesKt) as Modules.kt; apart so that Modules.kt
// compiles while app.data.repository.{SubmissionsViewRepository, AppUserRepository} are out.

fun provideSearchRemoteSource(scope: Scope, params: ParametersHolder): SearchRemoteSource =
    DAASearchRemoteSource(scope.get(), scope.get<SessionManager>(), scope.get(), scope.get())

/** Atlantis, the telemetry host outside the platform. */
fun provideExternalRemoteSource(scope: Scope, params: ParametersHolder): AtlantisServersRemoteSource =
    AtlantisRemoteSource(
        retrofit(setting(ATLANTIS_URL_PROPERTY), scope.get(named(AUTH_CLIENT)), scope.get())
            .create(AtlantisServices::class.java),
        scope.get(), scope.get(), scope.get(),
    )

/** The server search; registered at start beside [apiModule]. */
val searchApiModule: Module = module {
    single { provideSearchRemoteSource(this, it) }
}

val atlantisApiModule: Module = module {
    single { provideExternalRemoteSource(this, it) }
}
