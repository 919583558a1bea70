@file:JvmName("ModulesKt")
@file:JvmMultifileClass

package com.elvotia.air.api

import app.auth2.SessionManager
import com.elvotia.air.api.remote.DAASearchRemoteSource
import com.elvotia.air.core.definitions.remote.SearchRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// The server search, which needs the local views repository. Same facade class (ModulesKt) as
// Modules.kt.

fun provideSearchRemoteSource(scope: Scope, params: ParametersHolder): SearchRemoteSource =
    DAASearchRemoteSource(scope.get(), scope.get<SessionManager>(), scope.get(), scope.get())

/** The server search; [apiModule] includes it, so it loads with the service modules. */
val searchApiModule: Module = module {
    single { provideSearchRemoteSource(this, it) }
}
