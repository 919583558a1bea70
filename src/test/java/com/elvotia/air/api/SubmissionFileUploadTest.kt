/*
 * Sends a local file to the submission file endpoint of a replacement server and checks the file
 * id it returns. The test first logs in with the password grant, connects the session and sets the
 * project short name on the session user. It then builds DAASubmissionRemoteSource on an
 * authenticated client whose interceptor and authenticator share one refresher. The returned id
 * must be non-blank and have no surrounding whitespace. It must also not contain the name of the
 * response class, which would show that the whole answer object had been turned into text.
 */
package com.elvotia.air.api

import android.app.Application
import android.net.Uri
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.decode.SampleDecoder
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.remote.DAASubmissionRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.entities.SessionUserConnection
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer
import serialization.NoOpLogSink
import java.io.File
import java.lang.reflect.Proxy

/** A local file sent before its submission comes back as the server's file id (the uuid of the answer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionFileUploadTest {
    /**
     * Port 0 lets the server choose a free port; every URL is built from server.url().
     */
    private val server = ReplacementServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Every method of the proxy throws UnsupportedOperationException naming the method, so any
     * dependency the upload path touches fails the test on its first use. The reified T supplies
     * the class at run time, and Proxy accepts only interfaces for T.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Test
    fun fileOfANewSubmissionIsUploadedAndItsIdReturned() = runBlocking {
        val json = JsonCompanion.json
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator {
            override fun generateId() = "device-1"
        })
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        // copy keeps the connected user and sets only the project short name, before the source is
        // built.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        // Only files are sent here: the submission adapter's structure lookups are not reached.
        val source = DAASubmissionRemoteSource(
            RetrofitMainServicesProvider(json, session, client), session,
            SubmissionDataAdapter(unused<SampleDecoder>()), NoOpLogSink(),
        )
        // The 2048 bytes count 0 to 255 over and over, with toByte wrapping 128 to -128. They are
        // written to the app cache so that Uri.fromFile yields a file URI for the upload.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        val result = source.postSubmissionFile(Uri.fromFile(photo))

        val fileId = (result as Result.Success).data
        assertTrue(fileId.isNotBlank())
        assertTrue(!fileId.contains("DAAFileResponse"))
        // Equal to its trimmed form means no leading or trailing whitespace or newline came
        // through from the response body.
        assertEquals(fileId.trim(), fileId)
    }
}
