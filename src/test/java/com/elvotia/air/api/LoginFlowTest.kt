/*
 * Runs the login use cases and remote sources in the order the login screens chain them, against a
 * replacement server on a free port. Discovery uses a plain client with no token hooks, because no
 * user is signed in at that point. LoginUseCase then logs in and connects the shared
 * ConnectedSessionManager. mainServices builds the token-handling client over that same session.
 * The main test writes the project's short name into the session user before it reads user info
 * and custom apps. The other tests check that unknown e-mails, wrong passwords and bad server URLs
 * leave the session disconnected.
 */
package com.elvotia.air.api

import android.app.Application
import app.auth.DiscoveryServersUseCase
import app.auth.LoginUseCase
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.remote.DAACustomAppRemoteSource
import com.elvotia.air.api.remote.DAAServersRemoteSource
import com.elvotia.air.api.remote.DAAUserInfoRemoteSource
import com.elvotia.air.api.remote.DAAVerticalRemoteSource
import com.elvotia.air.api.retrofit.DiscoveryServices
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer
import serialization.NoOpLogSink
import java.lang.reflect.Proxy

/**
 * The sign-in steps as the login screens chain them, against the replacement server: server
 * discovery from the e-mail, password login that connects the session, then the account's projects,
 * user info and custom apps read through the connected session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowTest {
    private val server = ReplacementServer.start(0)
    private val json = JsonCompanion.json
    private val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")

    // The stored preferences are not read on these paths (no restoreSession).
    private val unusedPreferences = Proxy.newProxyInstance(
        AuthPreferences::class.java.classLoader, arrayOf(AuthPreferences::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AuthPreferences
    /**
     * The id generator always returns the same device id, so the session's device id is fixed
     * across runs.
     */
    private val session = ConnectedSessionManager(unusedPreferences, object : IdGenerator {
        override fun generateId() = "device-1"
    })
    private val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)

    @After
    fun stop() = server.stop()

    private fun mainServices(): RetrofitMainServicesProvider {
        // The interceptor and the authenticator share one refresher over the shared session, so
        // both use the token the session holds.
        val refresher = TokenAuthorizationRefresher(session, auth)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenAuthInterceptor(refresher))
            .authenticator(TokenAuthenticator(refresher))
            .build()
        return RetrofitMainServicesProvider(json, session, client)
    }

    @Test
    fun emailFindsTheServerThenPasswordLoginOpensTheProjectAndItsApps() = runBlocking {
        val discovery = DiscoveryServersUseCase(
            DAAServersRemoteSource(retrofit(server.url() + "/", OkHttpClient(), json).create(DiscoveryServices::class.java))
        )
        // getOrThrow turns a failed lookup into a thrown exception, which fails the test.
        val servers = discovery.fetchServersByDomain("alice@northwind.example").getOrThrow()
        assertEquals(1, servers.size)
        // single() throws if more than one server comes back. Login then uses the discovered API
        // URL rather than server.url() directly.
        val apiUrl = servers.single().apiUrl

        val loggedIn = LoginUseCase(auth, session, NoOpLogSink()).login("alice@northwind.example", "alice-pass-1", apiUrl)
        assertTrue(loggedIn is Result.Success)
        // The session keeps the URL that login was called with as its platform URL.
        assertEquals(apiUrl, session.requireSessionUser().platformUrl)

        val provider = mainServices()
        val projects = DAAVerticalRemoteSource(provider, session).getVerticals() as Result.Success
        assertEquals("fieldops", projects.data.single().shortName)
        // copy replaces only vmShort and keeps the rest of the session user as it was.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))

        val me = DAAUserInfoRemoteSource(provider).sessionUserInfos() as Result.Success
        assertEquals("alice@northwind.example", me.data.username)
        val apps = DAACustomAppRemoteSource(provider, session).getCustomApps() as Result.Success
        assertTrue(apps.data.isNotEmpty())
    }

    @Test
    fun unknownEmailFindsNoServer() = runBlocking {
        val discovery = DiscoveryServersUseCase(
            DAAServersRemoteSource(retrofit(server.url() + "/", OkHttpClient(), json).create(DiscoveryServices::class.java))
        )
        // An e-mail whose domain the server does not know yields an empty list, not an error.
        assertTrue(discovery.fetchServersByDomain("nobody@elsewhere.example").getOrThrow().isEmpty())
    }

    @Test
    fun wrongPasswordLeavesTheSessionDisconnected() = runBlocking {
        val result = LoginUseCase(auth, session, NoOpLogSink()).login("alice@northwind.example", "wrong", server.url())
        assertTrue(result is Result.Error)
        assertTrue(!session.isConnected())
    }

    @Test
    fun manualServerUrlThatIsEmptyOrNotAUrlFailsTheLogin() = runBlocking {
        // Both an empty string and a string that is not a URL must end as a Result.Error holding
        // an IllegalArgumentException. The URL is passed as the assertion message, so a failure
        // names the case that failed.
        for (url in listOf("", "not a url")) {
            val result = LoginUseCase(auth, session, NoOpLogSink()).login("alice@northwind.example", "alice-pass-1", url)
            assertTrue(url, (result as Result.Error).exception is IllegalArgumentException)
            // The check runs inside the loop, so a connection left by the first URL cannot go
            // unnoticed before the second URL is tried.
            assertTrue(!session.isConnected())
        }
    }
}
