/*
 * Registers with Koin the JSON serializer, API constants, OkHttp clients, Retrofit services and
 * remote sources of the platform API, across three modules. Each provide function resolves its
 * dependencies from the Koin scope it is given, and the module blocks decide whether each result
 * is a single or a factory. Every client except the connectivity check starts from one shared
 * builder definition. The auth client builds that builder unchanged, while the main client adds
 * token handling through one shared TokenAuthorizationRefresher. Because of JvmMultifileClass,
 * files with the same JvmName join one ModulesKt facade for Java callers.
 */
@file:JvmName("ModulesKt")
@file:JvmMultifileClass

package com.elvotia.air.api

import app.auth2.ConnectedSessionManager
import app.auth2.SessionManager
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.common.ConnectivityInterceptor
import com.elvotia.air.api.common.DemoUser
import com.elvotia.air.api.common.HeaderInterceptor
import com.elvotia.air.api.common.TrackingInterceptor
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.remote.AtlantisRemoteSource
import com.elvotia.air.api.remote.DAAAutomatismRemoteSource
import com.elvotia.air.api.remote.DAACustomAppRemoteSource
import com.elvotia.air.api.remote.DAAListRemoteSource
import com.elvotia.air.api.remote.DAALoginMethodRemoteSource
import com.elvotia.air.api.remote.DAAMapLayerRemoteSource
import com.elvotia.air.api.remote.DAAServersRemoteSource
import com.elvotia.air.api.remote.DAAStructureRemoteSource
import com.elvotia.air.api.remote.DAASubmissionRemoteSource
import com.elvotia.air.api.remote.DAASubmissionsViewRemoteSource
import com.elvotia.air.api.remote.DAATaskRemoteSource
import com.elvotia.air.api.remote.DAAUserInfoRemoteSource
import com.elvotia.air.api.remote.DAAUserRemoteSource
import com.elvotia.air.api.remote.DAAVerticalRemoteSource
import com.elvotia.air.api.retrofit.AtlantisServices
import com.elvotia.air.api.retrofit.ConnectivityCheckServices
import com.elvotia.air.api.retrofit.DiscoveryServices
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServices
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.AppUserRemoteSource
import com.elvotia.air.core.definitions.remote.AtlantisServersRemoteSource
import com.elvotia.air.core.definitions.remote.AuthenticationRemoteSource
import com.elvotia.air.core.definitions.remote.AutomatismRemoteSource
import com.elvotia.air.core.definitions.remote.CustomAppRemoteSource
import com.elvotia.air.core.definitions.remote.DiscoveryServersRemoteSource
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.definitions.remote.LoginMethodRemoteSource
import com.elvotia.air.core.definitions.remote.MapLayerRemoteSource
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionsViewRemoteSource
import com.elvotia.air.core.definitions.remote.TaskRemoteSource
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import json.JsonCompanion
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.login.LoginModule
import app.torveria.continuations.UpdateTorveriaUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The HTTP clients and remote sources of the platform API.
 *
 * The main API's base URL is the session user's platform URL (RetrofitMainServicesProvider).
 * The hosts that no session names - server discovery, Atlantis telemetry, the connectivity check
 * and the demo account - are a setting: the system property [SERVER_URL_PROPERTY] (each host can
 * be set apart with the properties below). Runs and tests point it at the replacement server.
 */
const val SERVER_URL_PROPERTY = "elvotia.server.url"
/**
 * Inside setting, each host property is tried first, then the shared server property, then the
 * default. For example, with only the server property set, discovery, Atlantis and the
 * connectivity check all reach that one host.
 */
const val DISCOVERY_URL_PROPERTY = "elvotia.discovery.url"
const val ATLANTIS_URL_PROPERTY = "elvotia.atlantis.url"
const val CONNECTIVITY_URL_PROPERTY = "elvotia.connectivity.url"
/**
 * The last fallback of setting; it already ends with a slash, so setting returns it unchanged.
 */
const val DEFAULT_SERVER_URL = "http://localhost:8089/"

/**
 * Koin qualifiers that tell the two built clients apart, since both have the type OkHttpClient.
 * The auth one is internal so other files of this module can ask for it; the main one is private
 * to this file.
 */
internal const val AUTH_CLIENT = "auth_client"
private const val MAIN_CLIENT = "main_client"

/**
 * Resolves a host's base URL and appends a missing trailing slash, because Retrofit's baseUrl
 * rejects a URL whose path does not end in one. For example, a value ending in /api becomes /api/.
 * The system properties are read on every call.
 */
internal fun setting(property: String): String {
    val url = System.getProperty(property) ?: System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL
    return if (url.endsWith("/")) url else "$url/"
}

/**
 * Builds a new Retrofit on each call, on the given client, with a coroutine call adapter and a
 * kotlinx serialization converter for application/json.
 */
internal fun retrofit(baseUrl: String, client: OkHttpClient, json: Json): Retrofit =
    Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

/**
 * Hands out the shared JsonCompanion.json instance, and every Retrofit converter built here uses
 * that same Json.
 */
fun provideJsonSerializer(scope: Scope, params: ParametersHolder): Json = JsonCompanion.json

/**
 * Reads the system properties once, when Koin first creates this single, so later property changes
 * do not reach it. timeout and captivePortalTimeout are in seconds; the shared client builder uses
 * the first and the connectivity check client uses the second.
 */
fun provideApiConstants(scope: Scope, params: ParametersHolder): ApiConstants = ApiConstants(
    apiVersion = System.getProperty("elvotia.api.version", "2"),
    timeout = 60L,
    captivePortalTimeout = 10L,
    clientId = System.getProperty("elvotia.client.id", "elvotia-air-android"),
    clientSecret = System.getProperty("elvotia.client.secret", "elvotia-air-secret"),
    connectivityUrl = setting(CONNECTIVITY_URL_PROPERTY),
)

/**
 * The builder every client starts from: timeouts, the common headers, the connectivity gate and
 * the call tracking.
 */
fun provideOkHttpClientBuilder(scope: Scope, params: ParametersHolder): OkHttpClient.Builder {
    // Returns the builder unbuilt. It is registered as a factory, so each get yields a fresh
    // builder and the token handling the main client adds never reaches the auth client. OkHttp
    // runs these interceptors in the order they are added: ConnectivityInterceptor first, then
    // HeaderInterceptor, then TrackingInterceptor.
    val constants = scope.get<ApiConstants>()
    return OkHttpClient.Builder()
        .connectTimeout(constants.timeout, TimeUnit.SECONDS)
        .readTimeout(constants.timeout, TimeUnit.SECONDS)
        .writeTimeout(constants.timeout, TimeUnit.SECONDS)
        .addInterceptor(ConnectivityInterceptor(scope.get()))
        .addInterceptor(HeaderInterceptor(constants, scope.get()))
        .addInterceptor(TrackingInterceptor(scope.get(), scope.get()))
}

/**
 * Uses the auth client, which carries no token interceptor or authenticator.
 */
fun provideAnonymousProvider(scope: Scope, params: ParametersHolder): ElvotiaAirAnonymousProvider =
    ElvotiaAirAnonymousProvider(scope.get(), scope.get(named(AUTH_CLIENT)))

fun provideTokenAuthorizationRefresher(scope: Scope, params: ParametersHolder): TokenAuthorizationRefresher =
    TokenAuthorizationRefresher(scope.get<ConnectedSessionManager>(), scope.get())

/**
 * The provider receives the main client, so the services it exposes send their calls through the
 * token handling.
 */
fun provideRetrofitMainServicesProvider(scope: Scope, params: ParametersHolder): RetrofitMainServicesProvider =
    RetrofitMainServicesProvider(scope.get(), scope.get<SessionManager>(), scope.get(named(MAIN_CLIENT)))

/**
 * Registered as a factory, so each get reads mainServices from the provider again instead of
 * keeping the first value.
 */
fun provideAppServices(scope: Scope, params: ParametersHolder): RetrofitMainServices =
    scope.get<RetrofitMainServicesProvider>().mainServices

fun provideRemoteServices(scope: Scope, params: ParametersHolder): ListRemoteSource =
    DAAListRemoteSource(scope.get(), scope.get<SessionManager>())

/**
 * Uses the auth client and the discovery host from setting, not the session-based main services.
 */
fun provideDiscoveryServices(scope: Scope, params: ParametersHolder): DiscoveryServices =
    retrofit(setting(DISCOVERY_URL_PROPERTY), scope.get(named(AUTH_CLIENT)), scope.get())
        .create(DiscoveryServices::class.java)

/**
 * Builds its own client instead of using the shared builder, so none of the app's interceptors
 * apply to it, the connectivity gate included. Connect and read use the shorter
 * captivePortalTimeout, while the write timeout stays at OkHttp's default.
 */
fun provideConnectivityCheckServices(scope: Scope, params: ParametersHolder): ConnectivityCheckServices {
    val constants = scope.get<ApiConstants>()
    val client = OkHttpClient.Builder()
        .connectTimeout(constants.captivePortalTimeout, TimeUnit.SECONDS)
        .readTimeout(constants.captivePortalTimeout, TimeUnit.SECONDS)
        .build()
    return retrofit(constants.connectivityUrl, client, scope.get()).create(ConnectivityCheckServices::class.java)
}

fun provideDaaAuthenticationRemoteSource(scope: Scope, params: ParametersHolder): AuthenticationRemoteSource =
    DAAAuthenticationRemoteSource(scope.get(), scope.get(), scope.get<SessionManager>())

fun provideDaaLoginMethodRemoteSource(scope: Scope, params: ParametersHolder): LoginMethodRemoteSource =
    DAALoginMethodRemoteSource(scope.get())

fun provideDaaServersRemoteSource(scope: Scope, params: ParametersHolder): DiscoveryServersRemoteSource =
    DAAServersRemoteSource(scope.get())

fun provideDaaCustomAppRemoteSource(scope: Scope, params: ParametersHolder): CustomAppRemoteSource =
    DAACustomAppRemoteSource(scope.get(), scope.get<SessionManager>())

fun provideDaaVerticalRemoteSource(scope: Scope, params: ParametersHolder): VerticalRemoteSource =
    DAAVerticalRemoteSource(scope.get(), scope.get<SessionManager>())

/**
 * Registered under AutomatismRemoteSource, the type UpdateTorveriaUseCase asks for.
 */
fun provideDaaAutomatismRemoteSource(scope: Scope, params: ParametersHolder): AutomatismRemoteSource =
    DAAAutomatismRemoteSource(scope.get(), scope.get<SessionManager>())

fun provideDaaSubmissionsViewRemoteSource(scope: Scope, params: ParametersHolder): SubmissionsViewRemoteSource =
    DAASubmissionsViewRemoteSource(scope.get(), scope.get<SessionManager>())

fun provideSubmissionDataAdapter(scope: Scope, params: ParametersHolder): SubmissionDataAdapter =
    SubmissionDataAdapter(scope.get())

fun provideDaaSubmissionRemoteSource(scope: Scope, params: ParametersHolder): SubmissionRemoteSource =
    DAASubmissionRemoteSource(scope.get(), scope.get<SessionManager>(), scope.get(), scope.get())

fun provideStructureRemoteSource(scope: Scope, params: ParametersHolder): StructureRemoteSource =
    DAAStructureRemoteSource(scope.get(), scope.get<SessionManager>())

fun provideTaskRemoteSource(scope: Scope, params: ParametersHolder): TaskRemoteSource =
    DAATaskRemoteSource(scope.get(), scope.get<SessionManager>(), scope.get())

fun provideUserRemoteSource(scope: Scope, params: ParametersHolder): AppUserRemoteSource =
    DAAUserRemoteSource(scope.get(), scope.get<SessionManager>())

fun provideUserInfoRemoteSource(scope: Scope, params: ParametersHolder): SessionUserInfoRemoteSource =
    DAAUserInfoRemoteSource(scope.get())

fun provideMapLayerRemoteSource(scope: Scope, params: ParametersHolder): MapLayerRemoteSource =
    DAAMapLayerRemoteSource(scope.get(), scope.get<SessionManager>())

/** Atlantis, the telemetry host outside the platform. */
fun provideExternalRemoteSource(scope: Scope, params: ParametersHolder): AtlantisServersRemoteSource =
    AtlantisRemoteSource(
        retrofit(setting(ATLANTIS_URL_PROPERTY), scope.get(named(AUTH_CLIENT)), scope.get())
            .create(AtlantisServices::class.java),
        scope.get(), scope.get(), scope.get(),
    )

/** The demo account lives on the configured server. */
fun provideDemoUser(scope: Scope, params: ParametersHolder): DemoUser = DemoUser(
    usernameFr = System.getProperty("elvotia.demo.username.fr", "demo.fr@demo.example"),
    usernameDefault = System.getProperty("elvotia.demo.username", "demo@demo.example"),
    password = System.getProperty("elvotia.demo.password", "demo"),
    baseUrl = setting(SERVER_URL_PROPERTY),
)

/**
 * The core module. Koin resolves definitions at their first get, so their order here does not
 * matter, and the included modules are loaded together with it.
 */
val apiModule: Module = module {
    includes(searchApiModule, LoginModule.module)
    single { app.submission.filter.SubmissionUpdater(get(), get(), get(), get()) }
    single { submissions.derivedinfo.AssignedSubmissionChecker() }
    // The last argument is a lambda, so that dependency is looked up each time the lambda runs,
    // not when the manager is built.
    single { app.background.ElvotiaNotificationManager(get(), get()) { get() } }
    single { provideJsonSerializer(this, it) }
    single { provideApiConstants(this, it) }
    factory { provideOkHttpClientBuilder(this, it) }
    // The anonymous client serves the token calls, so it carries no token handling of its own.
    single(named(AUTH_CLIENT)) { get<OkHttpClient.Builder>().build() }
    // One refresher is shared by the main client's interceptor and authenticator, so both work
    // through the same instance.
    single { provideTokenAuthorizationRefresher(this, it) }
    // The interceptor adds the token to requests. OkHttp calls the authenticator when a response
    // asks for authentication, such as HTTP 401, which gives the refresher a chance to supply a
    // new request.
    single(named(MAIN_CLIENT)) {
        val refresher = get<TokenAuthorizationRefresher>()
        get<OkHttpClient.Builder>()
            .addInterceptor(TokenAuthInterceptor(refresher))
            .authenticator(TokenAuthenticator(refresher))
            .build()
    }
    single { provideAnonymousProvider(this, it) }
    single { provideRetrofitMainServicesProvider(this, it) }
    factory { provideAppServices(this, it) }
    single { provideRemoteServices(this, it) }
    single { provideConnectivityCheckServices(this, it) }
    single { provideDaaAuthenticationRemoteSource(this, it) }
    single { provideDaaLoginMethodRemoteSource(this, it) }
    single { provideDaaCustomAppRemoteSource(this, it) }
    single { provideDaaVerticalRemoteSource(this, it) }
    single { provideDaaAutomatismRemoteSource(this, it) }
    // The sync's automatism step (AppSynchronizer asks for it); it stores through the local AutomatismRepository.
    single { UpdateTorveriaUseCase(get(), get()) }
    single { provideDaaSubmissionsViewRemoteSource(this, it) }
    single { provideSubmissionDataAdapter(this, it) }
    single { provideDaaSubmissionRemoteSource(this, it) }
    single { provideStructureRemoteSource(this, it) }
    single { provideTaskRemoteSource(this, it) }
    single { provideUserRemoteSource(this, it) }
    single { provideUserInfoRemoteSource(this, it) }
    single { provideMapLayerRemoteSource(this, it) }
    // The demo account's values come from system properties read once here; its base URL is the
    // shared server setting.
    single { provideDemoUser(this, it) }
}

/**
 * Discovery has its own module, but its definitions ask for the auth client and Json, so they
 * resolve only when apiModule is loaded alongside it.
 */
val discoveryApiModule: Module = module {
    single { provideDiscoveryServices(this, it) }
    single { provideDaaServersRemoteSource(this, it) }
}

/**
 * The Atlantis source likewise needs the auth client and Json from apiModule, plus three more
 * dependencies from the scope.
 */
val atlantisApiModule: Module = module {
    single { provideExternalRemoteSource(this, it) }
}
