/*
 * Runs the list sync end to end against a replacement server started in-process. A real login
 * returns a token, the session is connected and given a vmShort, and an OkHttp client carrying the
 * token interceptor and authenticator feeds the list remote source. The syncer writes into a Room
 * test database, and the test checks the returned roots against the stored roots, reads one stored
 * item, and counts one progress call per root. It then syncs twice more, once with nothing changed
 * and once with the roots path answering 500, and each time checks that the stored lists remain.
 */
package app.lists

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.concurrent.SyncReport
import app.data.local.ListRepository
import app.prefs.SessionPreferences
import app.sync.SyncProgressListener
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.remote.DAAListRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.database.room.structures.StructuresDatabase
import database.io.PreferenceStore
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
import java.lang.reflect.Proxy

/** The list sync fetches the project's lists from the replacement server through the worker pool and stores them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListSyncerTest {
    /**
     * Port 0 lets the server choose a free port; server.url() supplies the base URL and the login
     * host.
     */
    private val server = ReplacementServer.start(0)

    /**
     * The server is stopped after each test so that it does not outlive the test.
     */
    @After
    fun stop() = server.stop()

    /**
     * Builds a dynamic proxy for interface T that throws UnsupportedOperationException, named
     * after the method, on any call. If the sync touches that dependency, the test fails at that
     * call.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Test
    fun listsAreFetchedAndStoredThenStaleOnesDropped() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val json = JsonCompanion.json
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        // The session manager gets a throwing auth-preferences proxy and a fixed device id, so any
        // use of the stored auth preferences during the test throws.
        val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator {
            override fun generateId() = "device-1"
        })
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        // login returns a Result, and the cast to Success throws if login failed, which stops the
        // test before any sync.
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        // vmShort is set to fieldops, the same segment as in the roots path /fieldops/lists that
        // is failed further down.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        // The interceptor and the authenticator share one refresher; OkHttp calls an Authenticator
        // when a response is 401.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        val remote = DAAListRemoteSource(RetrofitMainServicesProvider(json, session, client), session)
        val lists = ListRepository(StructuresDatabase.createDbForTest(app))
        val stages = mutableListOf<Int>()
        // Records the current value of each progress call, so the list's size counts the calls.
        val progress = SyncProgressListener { _, current, _ -> stages += current }
        val syncer = ListSyncer(remote, lists, SessionPreferences(PreferenceStore(app, "session"), NoOpLogSink()), NoOpLogSink(), session)
        val report = SyncReport()

        // runBlocking's scope is passed to syncLists together with the progress listener and the
        // shared report.
        val roots = syncer.syncLists(progress, this, report)

        // The report's error list is used as the assertion message, so a failure shows the errors
        // that were collected.
        assertTrue(report.errors.toString(), report.errors.isEmpty())
        assertTrue(roots.any { it.listId == 501L })
        // The ids of the returned roots and the ids of the stored roots must form the same set.
        assertEquals(roots.map { it.listId }.toSet(), lists.loadAllListRoot().map { it.listId }.toSet())
        assertEquals("Warehouse", lists.loadListItem(5011)?.name)
        // One progress call per returned root: with three roots, three values are recorded.
        assertEquals(roots.size, stages.size)

        // A second run asks only for lists updated since: nothing is fetched, nothing is dropped.
        assertTrue(syncer.syncLists(progress, this, report).isEmpty())
        assertEquals(roots.size, lists.loadAllListRoot().size)

        // A failed request for the roots keeps the stored lists and their items.
        server.failPath("/fieldops/lists", 500)
        // failPath makes the server answer 500 on the roots path; the sync then returns no roots.
        assertTrue(syncer.syncLists(progress, this, report).isEmpty())
        assertEquals(roots.size, lists.loadAllListRoot().size)
        // Both the stored roots and item 5011 are still present after the failed request.
        assertEquals("Warehouse", lists.loadListItem(5011)?.name)
    }
}
