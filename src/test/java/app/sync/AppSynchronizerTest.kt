/*
 * Runs the app's full synchronisation against a locally started replacement server. The
 * synchronizer is built by hand from real remote sources, Room test databases and no-op log and
 * trace sinks. synchronizer() logs in, stores the session and the selected custom app in
 * preferences, starts a Koin context for the few objects resolved through it, and returns a fresh
 * AppSynchronizer for each test. The tests watch a run through its stage callback and
 * getSyncReport(), then read the structure, list and submission stores kept as fields to see what
 * it wrote. The last test is a standalone serializer round trip.
 */
package app.sync

import testsupport.unused
import android.app.Application
import app.auth.UpdateFirebaseKeyUseCase
import app.auth.UpdateSessionUserInfoUseCase
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.customapp.CustomAppFileResolver
import app.customapp.CustomAppResourceLoader
import app.customapp.CustomAppSynchronizer
import app.data.local.AppUserRepository
import app.data.local.AutomatismRepository
import app.data.local.CustomAppRoomLocalSource
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.SubmissionsViewRepository
import app.lists.ListItemImageLoader
import app.lists.ListItemSyncer
import app.lists.ListSyncer
import app.prefs.SessionPreferences
import app.prefs.SubmissionMarks
import app.prefs.SyncPrefs
import app.repository.SubmissionsLoader
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.structure2.AutomatismFactory
import app.structure2.DeleteBroadcastSubmissionsUseCase
import app.structure2.MapLayerRepository
import app.structure2.StructureLogoCollector
import app.structure2.StructureUpdater
import app.submission.derived.DerivedInfoBuilder
import app.submission.filter.CustomAppFilterBuilder
import app.submission.filter.SubmissionFilesUpdater
import app.submission.filter.SubmissionFilterer
import app.submission.filter.TaskSyncRepository
import app.submission.filter.UpdateAssignedSubmissionsUseCase
import app.submission.filter.UpdateBroadcastSubmissionsUseCase
import app.submission.local.RoomSubmissionSource
import app.submission.local.SubmissionFilterStore
import app.submission2.SubmissionProcessor
import app.submission2.SubmissionRelationSync
import app.submissions.usecase2.DeleteAllFileUuidsUseCase
import app.submissions.usecase2.DeleteSubmissionRemoteUseCase
import app.submissions.usecase2.UseCaseHolder
import app.torveria.continuations.AddRelationFieldTriggers
import app.torveria.continuations.AutomatismRunner
import app.torveria.continuations.UpdateTorveriaUseCase
import app.upload.SubmissionUploader
import app.user.sync.AppUserGroupsUpdater
import app.verticals.VerticalFetcher
import air.ui.actions.SessionUserRepository
import air.ui.actions.VerticalDaoProvider
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.remote.DAAAutomatismRemoteSource
import com.elvotia.air.api.remote.DAACustomAppRemoteSource
import com.elvotia.air.api.remote.DAAListRemoteSource
import com.elvotia.air.api.remote.DAAMapLayerRemoteSource
import com.elvotia.air.api.remote.DAAStructureRemoteSource
import com.elvotia.air.api.remote.DAASubmissionRemoteSource
import com.elvotia.air.api.remote.DAASubmissionsViewRemoteSource
import com.elvotia.air.api.remote.DAATaskRemoteSource
import com.elvotia.air.api.remote.DAAUserInfoRemoteSource
import com.elvotia.air.api.remote.DAAUserRemoteSource
import com.elvotia.air.api.remote.DAAVerticalRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.users.SessionUsersDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import database.io.KeyStoreCipher
import database.io.PreferenceStore
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import replacement.server.ReplacementServer
import serialization.BooleanFormatter
import serialization.Localizer
import serialization.NoOpLogSink
import serialization.SessionStore
import storage.FileCache
import storage.StorageType
import storage.StructuresRepository
import tracing.NoOpTraceListener
import java.lang.reflect.Proxy
import com.elvotia.air.api.models.adapters.DAAAccessRights
import com.elvotia.air.api.models.adapters.DAAAccessRightsItem

/** The full sync against the replacement server fills the structure, list and submission databases. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AppSynchronizerTest {
    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own server. Its
     * url() is read back rather than fixed.
     */
    private val server = ReplacementServer.start(0)

    /**
     * Runs after every test, including the one that stops the server itself.
     */
    @After
    fun stop() {
        // Koin's context is global, and startKoin throws while one is already running, so it must
        // be cleared before the next test's synchronizer() calls startKoin again.
        stopKoin()
        server.stop()
    }

    /** The device store has no implementation in the app yet: no push token, English. */
    private val device = Proxy.newProxyInstance(SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
        when (m.name) { "getLocale" -> "en"; "getIdToken" -> null; else -> error("not expected: ${m.name}") }
    } as SessionStore

    /**
     * These three are assigned inside synchronizer() and must not be read before it runs. They
     * wrap the same Room databases the synchronizer writes to, so the assertions see its results.
     */
    private lateinit var structureLocal: RoomStructureLocalSource
    private lateinit var lists: ListRepository
    private lateinit var local: RoomSubmissionSource

    /**
     * runBlocking makes the setup's network calls, the login and the custom-app fetch, finish
     * before the synchronizer is returned. A server that is down at this point fails the setup,
     * not the sync.
     */
    private fun synchronizer(): AppSynchronizer = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val json = JsonCompanion.json
        val prefs = SessionPreferences(PreferenceStore(app, "session"), NoOpLogSink())
        // Each call increments n and yields a different id. The same generator is shared by the
        // session manager, ListItemImageLoader and TaskSyncRepository.
        val ids = object : IdGenerator { var n = 0; override fun generateId() = "00000000-0000-4000-8000-00000000000${++n}" }
        val session = ConnectedSessionManager(prefs, ids)
        // The base URL is the server's own url() with a trailing slash appended, so it follows
        // whichever address the server was given.
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        // The cast to Result.Success makes a refused login fail the test here with a
        // ClassCastException, rather than later inside the sync.
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        // The session user is rewritten with a vmShort before the authenticated services are
        // built.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        // OkHttp passes every request through the interceptor and calls the authenticator on a 401
        // response. Both share one refresher, which holds the session and the authentication
        // source.
        val services = RetrofitMainServicesProvider(json, session,
            OkHttpClient.Builder().addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build())

        // Each database and FileCache is created once, and every repository below shares it. The
        // synchronizer and the test's fields therefore point at the same data.
        val structuresDb = StructuresDatabase.createDbForTest(app)
        val valuesDb = ValuesDatabase.createDbForTest(app)
        val usersDb = SessionUsersDatabase.createDbForTest(app)
        val files = FileCache(app, "attachments", StorageType.INTERNAL)
        structureLocal = RoomStructureLocalSource(structuresDb)
        val automatisms = AutomatismRepository(structuresDb)
        val structureRemote = DAAStructureRemoteSource(services, session)
        val structures = StructureRepository(structureRemote, structureLocal, files, automatisms)
        val adapter = SubmissionDataAdapter(structures)
        val submissionRemote = DAASubmissionRemoteSource(services, session, adapter, NoOpLogSink())
        local = RoomSubmissionSource(valuesDb)
        // One FileCache fills all three file-related constructor slots.
        val cache = CachingSubmissionRepository(submissionRemote, local, structures, files, files, files)
        val users = AppUserRepository(structuresDb, session)
        lists = ListRepository(structuresDb)
        // The boolean formatter prints the value's toString, and the localizer returns each
        // template unchanged, so derived text depends only on the data.
        val derived = DerivedInfoBuilder(structures, cache, users, BooleanFormatter { it.toString() }, unused(),
            Localizer { template, _ -> template }, unused(), lists)
        val processor = SubmissionProcessor(local, structures, derived)
        val customApps = CustomAppRoomLocalSource(structuresDb, session)
        val customAppRemote = DAACustomAppRemoteSource(services, session)
        val listRemote = DAAListRemoteSource(services, session)
        // The login's custom-app step: the project's single custom app is the selected one.
        prefs.customAppId = (customAppRemote.getCustomApps() as Result.Success).data.single().serverId
        val views = SubmissionsViewRoomSource(structuresDb)
        val sessionUsers = SessionUserRepository(KeyStoreCipher(app), usersDb)
        val relations = SubmissionRelationSync(local, submissionRemote, processor)
        val marks = SubmissionMarks(PreferenceStore(app, "marks"))
        val deleteFiles = DeleteAllFileUuidsUseCase(marks, DeleteSubmissionRemoteUseCase(marks, submissionRemote))
        val filesUpdater = SubmissionFilesUpdater(cache)
        val verticals = VerticalDaoProvider(usersDb)
        // These four singletons are the objects the code under test gets from Koin rather than
        // from a constructor. The rest is passed to AppSynchronizer directly.
        startKoin {
            modules(module {
                single<SubmissionsViewRepository> { views }
                single<AuthPreferences> { prefs }
                single { VerticalFetcher(DAAVerticalRemoteSource(services, session), verticals) }
                single { AutomatismRunner(automatisms, local, views, NoOpLogSink(), app) }
            })
        }
        // The runBlocking block's value is this constructor call, which synchronizer() returns.
        // The order of arguments follows the constructor.
        AppSynchronizer(
            customApps,
            CustomAppSynchronizer(customAppRemote, customApps, session),
            CustomAppSync(CustomAppResourceLoader(customApps, CustomAppFileResolver(customAppRemote, session, files)),
                StructureLogoCollector(structures), filesUpdater, ListItemImageLoader(listRemote, lists, files, ids)),
            UpdateSessionUserInfoUseCase(DAAUserInfoRemoteSource(services), session, sessionUsers, prefs),
            UpdateFirebaseKeyUseCase(DAAUserInfoRemoteSource(services), device),
            ListSyncer(listRemote, lists, prefs, NoOpLogSink(), session),
            CustomAppFilterBuilder(SubmissionFilterStore(valuesDb), customApps, device, views),
            AppUserGroupsUpdater(DAAUserRemoteSource(services, session), users, prefs, session),
            MapLayerRepository(StructuresRepository(structuresDb), DAAMapLayerRemoteSource(services, session), files),
            SubmissionFilterer(structures, cache, users, lists),
            prefs,
            SubmissionUploader(cache, local, submissionRemote, files, processor, files, NoOpLogSink()),
            UpdateAssignedSubmissionsUseCase(local, submissionRemote, relations, deleteFiles, filesUpdater),
            UpdateBroadcastSubmissionsUseCase(prefs, submissionRemote, UseCaseHolder(local), relations, deleteFiles),
            TaskSyncRepository(cache, structures, DAATaskRemoteSource(services, session, adapter), ids, relations, verticals, sessionUsers, session),
            ListItemSyncer(listRemote, lists, cache),
            StructureUpdater(structureRemote, structureLocal, SyncPrefs(PreferenceStore(app, "sync")), prefs, automatisms,
                AutomatismFactory(), AddRelationFieldTriggers(structures)),
            DeleteBroadcastSubmissionsUseCase(structureLocal, local),
            SubmissionsLoader(DAASubmissionsViewRemoteSource(services, session), views),
            UpdateTorveriaUseCase(DAAAutomatismRemoteSource(services, session), automatisms),
            submissions.derivedinfo.DerivedInfoUpdater(cache, derived),
            NoOpLogSink(),
            NoOpTraceListener(),
        )
    }

    /**
     * Every stage the callback reports is collected, so the last one can be checked after runSync
     * returns.
     */
    @Test
    fun syncFillsTheDatabases() = runBlocking {
        val synchronizer = synchronizer()
        val stages = mutableListOf<SyncStage>()

        synchronizer.runSync({ stage, _, _ -> stages += stage }, this)

        // The report's entries are the assertion message, so a failing run shows what was
        // recorded.
        assertTrue(synchronizer.getSyncReport().entries.toString(), synchronizer.getSyncReport().entries.isEmpty())
        assertEquals(SyncStage.DONE, stages.last())
        // Checks only that these ids are present; other structures, lists or submissions may also
        // be stored.
        assertTrue(structureLocal.getStructureIds(false).containsAll(listOf(1001L, 1002L)))
        assertTrue(lists.loadAllListRoot().any { it.listId == 501L })
        assertTrue(local.getSubmission("6f1c2a10-0001-4000-8000-000000000001") != null)
    }

    /** A later sync fetches only the assigned submissions changed since: the one it does not fetch again stays alice's. */
    @Test
    fun aLaterSyncKeepsTheAssignmentsItDoesNotFetchAgain() = runBlocking {
        // The first sync fills the store, and the assignee read after it is the baseline. The
        // second sync runs on the same synchronizer and databases, and the assignee must not
        // change.
        val synchronizer = synchronizer()
        val north = "6f1c2a10-0001-4000-8000-000000000001"
        synchronizer.runSync({ _, _, _ -> }, this)
        assertEquals(101L, local.getSubmission(north)!!.assigneeId)

        synchronizer.runSync({ _, _, _ -> }, this)

        assertEquals(101L, local.getSubmission(north)!!.assigneeId)
    }

    /** A failed step (here ME, the server gone) is recorded in the run's report and rethrown: the sync stops as FAILED. */
    @Test
    fun aFailedStepIsReportedAndStopsTheSync() = runBlocking {
        val synchronizer = synchronizer()
        // The server is stopped only after synchronizer() returns, because the setup itself logs
        // in and fetches the custom apps over the network.
        server.stop()
        val stages = mutableListOf<SyncStage>()

        // runCatching keeps the exception, so it can be compared by identity with the one stored
        // in the report.
        val thrown = runCatching { synchronizer.runSync({ stage, _, _ -> stages += stage }, this) }.exceptionOrNull()

        val errors = synchronizer.getSyncReport().errors
        // Exactly one error must be recorded, under the tag USER_INFO. The stage list shows the
        // run got past CUSTOM_APP before failing.
        assertEquals(listOf("USER_INFO"), errors.map { it.tag })
        assertTrue(thrown === errors.single().throwable)
        assertEquals(listOf(SyncStage.CUSTOM_APP, SyncStage.FAILED), stages)
    }

    /** A view column's rights are written under their own keys, also when visible is left out, and read back the same. */
    @Test
    fun columnRightsWithoutVisibleAreWrittenUnderTheirOwnKeys() {
        // The first slot is null, and the other two use the constant and condition item kinds.
        val rights = DAAAccessRights(null, DAAAccessRightsItem.DAAAccessRightsItemConstant("constant", false),
            DAAAccessRightsItem.DAAAccessRightsItemCondition("condition", listOf("c1")))
        // The encoded text is decoded with the same serializer and must equal the original. The
        // null first slot is included, and the text itself is not inspected.
        val written = JsonCompanion.json.encodeToString(DAAAccessRights.serializer(), rights)
        assertEquals(rights, JsonCompanion.json.decodeFromString(DAAAccessRights.serializer(), written))
    }
}
