/*
 * Runs the submission updater end to end against a local replacement server. Each test logs in
 * over HTTP, builds the real remote sources, Room databases and caching repository around one
 * shared session, then calls update with a submission id. The local source and the structures
 * database are fields, so the tests can read back what the updater wrote. One test expects a
 * submission the server holds to arrive with its string items and its structure; the other expects
 * an unknown id to stay in the store with status ERROR.
 */
package app.submission.filter

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.data.local.AppUserRepository
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission2.SubmissionProcessor
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.remote.DAAStructureRemoteSource
import com.elvotia.air.api.remote.DAASubmissionRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer
import serialization.BooleanFormatter
import serialization.Localizer
import serialization.NoOpLogSink
import storage.FileCache
import storage.StorageType
import app.submission2.SubmissionRelationSync

/** A submission set to update is fetched from the replacement server with its structure and stored; an unknown one is marked failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionUpdaterTest {
    /**
     * JUnit builds a new test instance for every test method, so each test starts its own server
     * here, and stop releases it afterwards.
     */
    private val server = ReplacementServer.start(0)

    @After
    fun stop() = server.stop()

    private val app = RuntimeEnvironment.getApplication()
    private val json = JsonCompanion.json
    /**
     * The session starts without a user; updater connects one. The id generator returns the same
     * id on every call.
     */
    private val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator { override fun generateId() = "device-1" })
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val attachments = FileCache(app, "attachments", StorageType.INTERNAL)

    /**
     * Order matters: the login must succeed before the user is connected, and the user must be
     * connected before it is copied with vmShort. Only then are the authenticated client and the
     * repositories built on that session.
     */
    private fun updater(): SubmissionUpdater = runBlocking {
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        // The cast throws if login returns anything but Result.Success, so a failed login stops
        // the test during setup.
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        // The interceptor and the authenticator share one refresher, so both work from the same
        // session and login source.
        val client = OkHttpClient.Builder().addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        val services = RetrofitMainServicesProvider(json, session, client)
        val structureRepository = StructureRepository(DAAStructureRemoteSource(services, session), RoomStructureLocalSource(structures),
            unused<FileStorage>(), unused<AutomatismRepository>())
        val remote = DAASubmissionRemoteSource(services, session, SubmissionDataAdapter(structureRepository), NoOpLogSink())
        // The caching repository writes through the same local source that the tests query, which
        // is how the assertions see the updater's result.
        val cache = CachingSubmissionRepository(remote, local, structureRepository, attachments, unused(), unused())
        val derived = DerivedInfoBuilder(structureRepository, cache, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
            BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
        // The relation sync and its processor use that same local source and remote source, and
        // the files updater works on the same cache.
        SubmissionUpdater(cache, structureRepository, SubmissionRelationSync(local, remote, SubmissionProcessor(local, structureRepository, derived)),
            SubmissionFilesUpdater(cache))
    }

    @Test
    fun submissionIsFetchedWithItsStructureAndStored() = runBlocking {
        val updater = updater()
        val id = "6f1c2a10-0001-4000-8000-000000000003"

        updater.update(id)

        // single fails the test unless there is exactly one string item named serial, so a
        // duplicate stored item is caught too.
        val serial = local.getSubmissionItems(id).filterIsInstance<SubmissionItemString>().single { it.fieldName == "serial" }
        assertEquals("EQ-0042", serial.value)
        // Structure 1002 version 1 is read from the structures database, where the update must
        // have stored it.
        assertEquals("Equipment", RoomStructureLocalSource(structures).findStructure(1002, 1)?.name)
    }

    @Test
    fun unknownSubmissionIsMarkedFailed() = runBlocking {
        val updater = updater()
        val now = ZonedMoment.now()
        // The row is saved as SYNCHRONIZED first, so the assertion shows that the update changed
        // its status.
        local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "gone", structureId = 1002, structureVersion = 1,
            userId = 101, status = SubmissionStatus.SYNCHRONIZED))

        updater.update("gone")

        // The !! also fails the test if update removed the row instead of keeping it.
        assertEquals(SubmissionStatus.ERROR, local.getSubmission("gone")!!.status)
    }
}
