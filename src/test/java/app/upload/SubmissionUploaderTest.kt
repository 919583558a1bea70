/*
 * Runs the whole sending path against a replacement server: login, token handling, structure
 * download, the caching repository, derived info and the uploader. connect() must run first in
 * each test, because it logs in and only then builds the repositories and the uploader. Each test
 * saves a submission with SENDING status in the local database and calls uploadSubmissions. It
 * then checks the stored status, the server number, the items and the attachment file data.
 * Collaborators the path never reaches are passed as unused placeholders.
 */
package app.upload

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.concurrent.SyncReport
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** Sending: a local submission waiting to be sent goes to the replacement server and comes back with the server's number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionUploaderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; its address is
     * always read from server.url().
     */
    private val server = ReplacementServer.start(0)

    @After
    fun stop() = server.stop()

    private val app = RuntimeEnvironment.getApplication()
    private val json = JsonCompanion.json
    /**
     * Preferences are never touched here, and every request carries the fixed device id
     * "device-1".
     */
    private val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator { override fun generateId() = "device-1" })
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * The same attachment cache is given to the repository and, twice, to the uploader, so files
     * saved by a test are the files the uploader sends.
     */
    private val attachments = FileCache(app, "attachments", StorageType.INTERNAL)
    private lateinit var structureRepository: StructureRepository
    /**
     * lateinit because both need a logged-in session; using them before connect() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploader: SubmissionUploader

    private fun connect() = runBlocking {
        // The base URL ends in "/" because Retrofit requires this of a base URL.
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        // The login goes through the anonymous provider; a failed login fails the cast and the
        // test.
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        // The session user is copied with vmShort set, after connecting.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        // The interceptor and the authenticator share one refresher, so a token refreshed by one
        // is seen by the other.
        val client = OkHttpClient.Builder().addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        val services = RetrofitMainServicesProvider(json, session, client)
        structureRepository = StructureRepository(DAAStructureRemoteSource(services, session), RoomStructureLocalSource(structures),
            unused<FileStorage>(), unused<AutomatismRepository>())
        val remote = DAASubmissionRemoteSource(services, session, SubmissionDataAdapter(structureRepository), NoOpLogSink())
        // Remote and local sources are combined with the structures and the attachment cache; the
        // last two collaborators are unused.
        val cache = CachingSubmissionRepository(remote, local, structureRepository, attachments, unused(), unused())
        // Booleans are formatted with toString and the localizer returns its template unchanged,
        // so derived info stays predictable.
        val derived = DerivedInfoBuilder(structureRepository, cache, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
            BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
        // The processor shares the local source and the structure repository with the uploader.
        uploader = SubmissionUploader(cache, local, remote, attachments, SubmissionProcessor(local, structureRepository, derived), attachments, NoOpLogSink())
    }

    /**
     * Captured once, so createdAt and updatedAt are equal.
     */
    private val now = ZonedMoment.now()
    /**
     * Builds a submission with status SENDING, structure version 1 and user 101 for the uploader
     * to find.
     */
    private fun waiting(id: String, structureId: Long) = Submission(createdAt = now, updatedAt = now, submissionId = id,
        structureId = structureId, structureVersion = 1, userId = 101, status = SubmissionStatus.SENDING)

    @Test
    fun waitingSubmissionIsSentAndStoredWithTheServerNumber() = runBlocking {
        connect()
        // The structure is fetched into the local database first, because the submission refers to
        // structure 1002, version 1.
        structureRepository.getStructure(1002, 1)
        val id = "3d0c5f6e-1111-4222-8333-444455556666"
        local.saveSubmission(waiting(id, 1002))
        local.saveItems(listOf(SubmissionItemString(submissionId = id, fieldName = "serial", value = "SN-77")))
        val report = SyncReport()

        uploader.uploadSubmissions(null, null, report)

        // No errors, the status is SYNCHRONIZED and a server number is stored, while the item
        // value stays unchanged.
        assertTrue(report.errors.isEmpty())
        val stored = local.getSubmission(id)!!
        assertEquals(SubmissionStatus.SYNCHRONIZED, stored.status)
        assertNotNull(stored.submissionNumber)
        val item = local.getSubmissionItems(id).filterIsInstance<SubmissionItemString>().single { it.fieldName == "serial" }
        assertEquals("SN-77", item.value)
        // Nothing is left to send, so a later run would not upload it again.
        assertTrue(local.getCompleteSubmissionsToSend().isEmpty())
    }

    @Test
    fun refusedSubmissionIsMarkedInError() = runBlocking {
        connect()
        val id = "3d0c5f6e-1111-4222-8333-777788889999"
        // No structure is fetched for 4242, and this is the case the test expects the server to
        // refuse.
        local.saveSubmission(waiting(id, 4242))
        val report = SyncReport()

        uploader.uploadSubmissions(null, null, report)

        val stored = local.getSubmission(id)!!
        assertEquals(SubmissionStatus.ERROR, stored.status)
        assertTrue(stored.errorMessage!!.isNotBlank())
        // Exactly one report entry is expected, tagged for the submission upload.
        assertEquals("UPLOAD_SUBMISSION", report.errors.single().tag)
    }

    @Test
    fun modifiedFileIsSentFirstAndRenamedToTheServerId() = runBlocking {
        connect()
        // Structure 1001 is fetched at version 2, so the submission is copied to that version.
        structureRepository.getStructure(1001, 2)
        val id = "3d0c5f6e-1111-4222-8333-aaaabbbbcccc"
        local.saveSubmission(waiting(id, 1001).copy(structureVersion = 2))
        local.saveItems(listOf(SubmissionItemFile(submissionId = id, fieldName = "photos", value = listOf("local-photo"))))
        local.saveFileData(listOf(SubmissionItemFileData(submissionId = id, fieldName = "photos", fileUuid = "local-photo", fileName = "front.jpg")))
        // The bytes are saved under the same uuid the file data names, giving the uploader a file
        // to send.
        attachments.saveStream(ByteArray(512) { it.toByte() }.inputStream(), "local-photo")

        uploader.uploadSubmissions(null, null, SyncReport())

        val fileData = local.getFileData(SubmissionItemFile(submissionId = id, fieldName = "photos")).single()
        // After sending, the file data carries a new uuid and is no longer marked modified, and
        // the cache holds a file under that uuid.
        assertTrue(fileData.fileUuid != "local-photo")
        assertFalse(fileData.modified)
        assertNotNull(attachments.getProviderUri(fileData.fileUuid))
        assertEquals(SubmissionStatus.SYNCHRONIZED, local.getSubmission(id)!!.status)
    }

    @Test
    fun aSentPhotoIsListedOnceUnderItsServerIdWhenTheServerRefusesTheSubmission() = runBlocking {
        connect()
        val id = "3d0c5f6e-1111-4222-8333-ddddeeeeffff"
        // The photo is sent while the submission itself is refused, so the status ends as ERROR.
        local.saveSubmission(waiting(id, 4242))
        local.saveItems(listOf(SubmissionItemFile(submissionId = id, fieldName = "photos", value = listOf("local-photo"))))
        local.saveFileData(listOf(SubmissionItemFileData(submissionId = id, fieldName = "photos", fileUuid = "local-photo", fileName = "front.jpg")))
        attachments.saveStream(ByteArray(512) { it.toByte() }.inputStream(), "local-photo")

        uploader.uploadSubmissions(null, null, SyncReport())

        assertEquals(SubmissionStatus.ERROR, local.getSubmission(id)!!.status)
        val fileData = local.getFileData(SubmissionItemFile(submissionId = id, fieldName = "photos")).single()
        val item = local.getSubmissionItems(id).filterIsInstance<SubmissionItemFile>().single()
        // Only one file data row remains, and the item lists exactly its uuid once.
        assertEquals(listOf(fileData.fileUuid), item.value)
    }
}
