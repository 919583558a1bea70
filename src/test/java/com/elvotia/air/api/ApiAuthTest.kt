/*
 * Tests the API layer's token handling and TLS checks against a replacement server on a free port.
 * A ConnectedSessionManager holds the signed-in user, its token and its password. signIn logs in
 * through the anonymous auth source and connects that user. mainSource then builds an
 * authenticated client whose interceptor and authenticator share one TokenAuthorizationRefresher
 * over the same session. Tests that age or alter the token must call signIn first, because the
 * authenticated client takes its token from the session. The TLS test uses only a client
 * configured by platformCheckedSSL and never contacts the server.
 */
package com.elvotia.air.api

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.common.platformCheckedSSL
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.remote.DAAVerticalRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.entities.SessionUserConnection
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer
import serialization.ApiException
import java.lang.reflect.Proxy
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSession

/**
 * Sign-in and token handling of the API layer against the replacement server: password grant,
 * wrong password, a 401 answered by a refresh, and a failed refresh answered by a new login with
 * the stored credentials.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiAuthTest {
    /**
     * Port 0 lets the server choose a free port, so every URL here is built from server.url().
     */
    private val server = ReplacementServer.start(0)
    private val json = JsonCompanion.json
    /**
     * The base URL gets a trailing slash because Retrofit requires base URLs to end with one.
     */
    private val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")

    // The session's stored preferences are not read on these paths (no restoreSession).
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
    private val auth = DAAAuthenticationRemoteSource(
        constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session
    )

    @After
    fun stop() = server.stop()

    private fun mainSource(): DAAVerticalRemoteSource {
        // One refresher serves both hooks. The interceptor can renew the token before a request
        // goes out, and the authenticator can renew it after a 401. Both work through the session,
        // so a renewal by either one is stored in a single place.
        val refresher = TokenAuthorizationRefresher(session, auth)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenAuthInterceptor(refresher))
            .authenticator(TokenAuthenticator(refresher))
            .build()
        return DAAVerticalRemoteSource(RetrofitMainServicesProvider(json, session, client), session)
    }

    private fun signIn(password: String = "alice-pass-1") = runBlocking {
        // The cast throws ClassCastException, failing the test, if login returns an error instead
        // of a token.
        val token = (auth.login("alice@northwind.example", password, server.url()) as Result.Success).data
        // The password is stored with the connection; the failed-refresh test depends on it to log
        // in again.
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", password))
        token
    }

    @Test
    fun passwordLoginGivesATokenAndTheProjects() {
        val token = signIn()
        assertTrue(token.accessToken.isNotEmpty())
        val projects = runBlocking { mainSource().getVerticals() }
        assertEquals(listOf("fieldops"), (projects as Result.Success).data.map { it.shortName })
    }

    @Test
    fun wrongPasswordIsAnAuthError() {
        val result = runBlocking { auth.login("alice@northwind.example", "nope", server.url()) }
        assertTrue((result as Result.Error).exception is ApiException.AuthException)
    }

    @Test
    fun expiredTokenIsRefreshedAfterA401() {
        val first = signIn()
        // The server clock moves 7200 seconds forward while the client's copy of the token is left
        // unchanged. The next call is therefore expected to get a 401 and recover through the
        // authenticator.
        server.advanceSeconds(7200)
        val projects = runBlocking { mainSource().getVerticals() }
        assertTrue(projects is Result.Success)
        // A different access token in the session shows that the refreshed token was written back.
        assertNotEquals(first.accessToken, session.requireSessionUser().token.accessToken)
    }

    @Test
    fun failedRefreshLogsInAgainWithTheStoredPassword() {
        val first = signIn()
        // Only the refresh token is replaced with "revoked", so the refresh fails and the stored
        // password is the only way left to get a new token.
        session.updateSessionUser(session.requireSessionUser().copy(token = first.copy(refreshToken = "revoked")))
        server.advanceSeconds(7200)
        val projects = runBlocking { mainSource().getVerticals() }
        assertTrue(projects is Result.Success)
        // A refresh token that is no longer "revoked" shows that a new token pair came from a
        // fresh login.
        assertNotEquals("revoked", session.requireSessionUser().token.refreshToken)
    }

    @Test
    fun tokenPastItsLifetimeIsRefreshedBeforeTheCall() {
        val first = signIn()
        // expires = -1 marks the token as past its lifetime on the client side without moving the
        // server clock. The renewal is therefore expected before the request is sent, not after a
        // 401.
        session.updateSessionUser(session.requireSessionUser().copy(token = first.copy(expires = -1)))
        val projects = runBlocking { mainSource().getVerticals() }
        assertTrue(projects is Result.Success)
        // A changed refresh token shows that a token exchange happened before the call succeeded.
        assertNotEquals(first.refreshToken, session.requireSessionUser().token.refreshToken)
    }

    /** A client set up for TLS checks the server's certificate against the platform's authorities and its host name. */
    @Test
    fun aSelfSignedCertificateAndAnotherHostsNameAreRefused() {
        // The PEM text is parsed into an X509Certificate. The test uses it only as a self-signed
        // chain, which no platform authority has signed.
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate("""
            -----BEGIN CERTIFICATE-----
            MIIBlTCCATugAwIBAgIUUruQqbSSKLT4n4gcjNnHNr+qmscwCgYIKoZIzj0EAwIw
            FDESMBAGA1UEAwwJbG9jYWxob3N0MCAXDTI2MTIxODA3MDQ1OVoYDzIxMjYxMTI0
            MDcwNDU5WjAUMRIwEAYDVQQDDAlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjO
            PQMBBwNCAAR6ur11CoMkffX1BLCXJ5nDNfSx4Vgl6TvkckfBC73L9A9E/KhVh7BM
            uOVGb/XK8JGS3pms/WJjWoa4So0lLoYao2kwZzAdBgNVHQ4EFgQUmkibvkLM6QGU
            ehCWKLjNThpGX/cwHwYDVR0jBBgwFoAUmkibvkLM6QGUehCWKLjNThpGX/cwDwYD
            VR0TAQH/BAUwAwEB/zAUBgNVHREEDTALgglsb2NhbGhvc3QwCgYIKoZIzj0EAwID
            SAAwRQIhAIcoQmaOgV4rxZKO/0xiD1wqSUUcZ3EYSA6daND2SNm8AiAo+fotC59z
            vzozatgCm64tiitc5C9mSsXPMYyYTbVTYA==
            -----END CERTIFICATE-----
        """.trimIndent().byteInputStream()) as X509Certificate
        // platformCheckedSSL configures the builder in place; the built client exposes the
        // resulting trust manager and host name verifier for the two checks below.
        val client = OkHttpClient.Builder().apply { platformCheckedSSL() }.build()
        // The trust manager must reject the chain with a CertificateException; the second argument
        // names the key exchange of the connection.
        assertThrows(CertificateException::class.java) { client.x509TrustManager!!.checkServerTrusted(arrayOf(certificate), "ECDHE_ECDSA") }
        // A proxy SSLSession whose every method returns the certificate array is enough for the
        // verifier to read the peer certificate.
        val tlsSession = Proxy.newProxyInstance(SSLSession::class.java.classLoader, arrayOf(SSLSession::class.java)) { _, _, _ -> arrayOf(certificate) } as SSLSession
        // The verifier must refuse a host name the certificate was not issued for, returning false
        // rather than throwing.
        assertFalse(client.hostnameVerifier.verify("other.example", tlsSession))
    }
}
