/*
 * Tests saved submission searches end to end against a ReplacementServer and in-memory Room
 * databases. CompleteSubmissionSearchLoader creates a search and its criteria submission
 * "SEARCH_<id>". SearchService sends the criteria to the server through an authenticated Retrofit
 * client, searches the local store and merges the results. service() logs in over HTTP and builds
 * a SearchDataSource whose connection state is read from the mutable state field, so a test can go
 * offline after building it. The result and editor view models are driven through the same pieces,
 * and the server and Koin are stopped after each test.
 */
package search

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.FileStorage
import app.concurrent.IdGenerator
import app.concurrent.Result
import app.auth2.SessionManager
import app.data.local.AppUserRepository
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.local.SubmissionSearchRepository
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.models.adapters.SubmissionDataAdapter
import com.elvotia.air.api.remote.DAASearchRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import editor.search.result.SearchResultViewModel
import app.search.fields.SearchableField
import app.search.fields.SubmissionSearchEditorViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Looper
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import replacement.server.ReplacementServer
import serialization.ApiException.StateException.State
import serialization.BooleanFormatter
import serialization.CredentialsProvider
import serialization.Localizer

/** A saved search runs on the replacement server and on the local store; the results are merged. */
@RunWith(com.elvotia.air.v2.AppTestRunner::class)
@Config(application = Application::class)
class SearchServiceTest {
    /**
     * The server starts when the test instance is constructed; JUnit makes one instance per test,
     * so each test has its own server.
     */
    private val server = ReplacementServer.start(0)

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(values)
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    private val searches = SubmissionSearchRepository(values)
    /**
     * The CredentialsProvider lambda reads this field on each call, so changing it takes effect on
     * the next search.
     */
    private var state = State.CONNECTED

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    // The server's "Equipment" structure, as a sync stores it
    private val structure = Structure(createdAt = now, updatedAt = now, structureId = 1002, version = 1, name = "Equipment",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
    /**
     * Every field gets these rights: the first two granted, the third not.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * searchable = true makes each field a search criterion.
     */
    private fun field(name: String, typed: StructureFieldType, type: String) =
        StructureField(structureId = 1002, structureVersion = 1, name = name, label = name, position = 0,
            preFillable = false, searchable = true, accessRights = rights, type = type, typedField = typed)

    /**
     * Logs in to the server and returns a SearchService whose remote calls carry the token and
     * refresh it when needed.
     */
    private suspend fun service(): SearchService {
        val json = JsonCompanion.json
        // Retrofit needs the base URL to end with a slash.
        val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
        val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator { override fun generateId() = "device-1" })
        val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
        // The cast to Result.Success makes a failed login throw here, ahead of any search.
        val token = (auth.login("alice@northwind.example", "alice-pass-1", server.url()) as Result.Success).data
        session.connectUser(SessionUserConnection(server.url(), token, "alice@northwind.example", "alice-pass-1"))
        // vmShort "fieldops" supplies the path prefix the server's routes use, as in
        // /fieldops/submissions/search.
        session.updateSessionUser(session.requireSessionUser().copy(vmShort = "fieldops"))
        val refresher = TokenAuthorizationRefresher(session, auth)
        // The interceptor adds the token to each request, and the authenticator refreshes it when
        // a response asks for authentication.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        val remote = DAASearchRemoteSource(RetrofitMainServicesProvider(json, session, client), session,
            SubmissionDataAdapter(structureRepository), SubmissionsViewRoomSource(structures))
        val dataSource = SearchDataSource(remote, local, CredentialsProvider { state })
        return SearchService(repo, structureRepository, searches, dataSource)
    }

    /** A new search for the structure, with "EQ-00" typed into the serial criterion; returns the search id. */
    private suspend fun storeStructure() {
        // Writes structure 1002 with a string field "serial" and a date field "installed_on".
        structures.structureDao.insertOrUpdate(structure)
        structures.structureFieldDao.insertOrUpdate(listOf(field("serial", StructureFieldType.StringField(), "string"),
            field("installed_on", StructureFieldType.DateField("date"), "date")))
    }

    private suspend fun serialSearch(): String {
        storeStructure()
        // The id generator hands out "search-1", "search-2" and so on, counted from this local
        // variable.
        var next = 0
        val loader = CompleteSubmissionSearchLoader(structureRepository, searches, TemporarySearchCleaner(repo, searches),
            object : IdGenerator { override fun generateId() = "search-${++next}" })
        val search = loader.findSearch(1002, null)
        // New criteria get default operators by type: CONTAINS for the string field and EQUALS for
        // the date field.
        assertEquals(mapOf("serial" to SearchOperator.CONTAINS, "installed_on" to SearchOperator.EQUALS), search.searchItems.associate { it.fieldName to it.operator })
        val searchId = search.search.searchId
        // The criteria submission is named "SEARCH_" followed by the search id, and the saved item
        // below is addressed to it.
        repo.getOrCreateSubmission(searchId, structure, null)
        repo.saveSubmissionItem(SubmissionItemString(submissionId = "SEARCH_$searchId", fieldName = "serial", value = "EQ-00"))
        // A local submission that also matches, and one that does not
        for ((id, serial) in listOf("L1" to "EQ-0099", "L2" to "ZZ-1")) {
            // L1's serial contains "EQ-00" and L2's does not, so only L1 matches locally.
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 1002, structureVersion = 1,
                userId = 101, status = SubmissionStatus.SYNCHRONIZED))
            local.saveSubmissionItem(SubmissionItemString(submissionId = id, fieldName = "serial", value = serial))
        }
        return searchId
    }

    @Test
    fun firstPageMergesLocalAndServerResults() = runBlocking {
        val searchId = serialSearch()

        // Page 0 is the page that includes local results.
        val result = service().search(searchId, 0, "", null)

        assertEquals(setOf("L1", "6f1c2a10-0001-4000-8000-000000000003"), result.submissions.map { it.submission.submissionId }.toSet())
        // The total counts the server's matches only, so it stays 1 while the page holds two
        // submissions.
        assertEquals(1, result.totalSubmissionsCount)
        assertEquals(1, result.localSubmissionsCount)
        assertEquals(1, result.distantSubmissionsCount)
        // SubmissionSource.RESEARCH marks the submission that came from the server.
        val remote = result.submissions.first { it.submission.source == SubmissionSource.RESEARCH }
        assertEquals("EQ-0042", (remote.submissionItems.first { it.item.fieldName == "serial" }.item as SubmissionItemString).value)
    }

    @Test
    fun offlineSearchFindsOnlyLocalSubmissionsAndLaterPagesDropThem() = runBlocking {
        val searchId = serialSearch()
        val service = service()
        // Set after the service is built; the provider reads it on each search.
        state = State.UNAVAILABLE

        assertEquals(listOf("L1"), service.search(searchId, 0, "", null).submissions.map { it.submission.submissionId })
        // Local matches appear only on page 0, so page 1 is empty while offline.
        assertEquals(emptyList<String>(), service.search(searchId, 1, "", null).submissions.map { it.submission.submissionId })
    }

    @Test
    fun resultViewModelLoadsPagesAndNamesTheSearch() {
        val searchId = runBlocking { serialSearch() }
        val service = runBlocking { service() }
        // The formatter and localizer return their input unchanged, which is enough for the view
        // model to build derived info.
        val derived = DerivedInfoBuilder(structureRepository, repo, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
            BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
        // The view model gets the service and the derived info builder from Koin, so both are
        // registered before it is created.
        startKoin { modules(module { single { service }; single { derived } }) }
        val viewModel = SearchResultViewModel(repo, searches)

        viewModel.startSearch(searchId, "", "")
        awaitMain { viewModel.searchState.value != null }
        // Both merged results, the local one and the server's, start out selected.
        assertEquals(2, viewModel.selectedSubmissionIds.size)
        // The server's total (1) is already reached: no more pages to load.
        assertEquals(false, viewModel.hasMoreResults)

        // Naming the search also makes it permanent, as the isTemporary check shows.
        viewModel.saveSearch("Serial EQ")
        awaitMain { runBlocking { searches.getSearch(searchId)?.name } == "Serial EQ" }
        assertEquals(false, runBlocking { searches.getSearch(searchId) }!!.isTemporary)
    }

    @Test
    fun editorCreatesTheSearchAndEnablesItOnceACriterionIsFilled() {
        runBlocking { storeStructure() }
        var next = 0
        val ids = object : IdGenerator { override fun generateId() = "search-${++next}" }
        val viewModel = SubmissionSearchEditorViewModel(structureRepository, repo,
            CompleteSubmissionSearchLoader(structureRepository, searches, TemporarySearchCleaner(repo, searches), ids), SubmissionSearchMatcher(repo, searches))
        var fields: List<SearchableField>? = null

        // initSearch runs on IO, and its callback hands back the searchable fields.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.initSearch(1002, null, null) { f, _, _ -> fields = f } }
        // The first availability check (on IO) has posted: a later post can't overwrite the filled criterion's.
        awaitMain { fields != null && viewModel.available.value == false && viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive } }
        // The structure name, the criteria submission id and both searchable fields come from
        // structure 1002 and the first generated id.
        assertEquals("Equipment", viewModel.structureName.value)
        assertEquals("SEARCH_search-1", viewModel.requireSubmission().submissionId)
        assertEquals(setOf("serial", "installed_on"), fields!!.map { it.structureField.name }.toSet())

        // Filling a single criterion is enough for available to turn true.
        viewModel.submitItem(SubmissionItemString(submissionId = "SEARCH_search-1", fieldName = "serial", value = "EQ"))
        awaitMain { viewModel.available.value == true }
    }

    /**
     * A range and an "is one of" criterion keep two values each in the criteria submission (the field's name and "name#1", as the
     * editor stores them); the server gets the range's bounds and both listed values.
     */
    @Test
    fun aRangeAndAnInCriterionSendTheirTwoValuesToTheServer() = runBlocking {
        // The server's site inspection structure (its submissions are of version 2)
        val site = structure.copy(structureId = 1001, version = 2, name = "Site inspection")
        // The site structure takes id 1001 and version 2, matching the server's submissions.
        structures.structureDao.insertOrUpdate(site)
        structures.structureFieldDao.insertOrUpdate(listOf(field("floors", StructureFieldType.NumberField(), "number"),
            field("site_name", StructureFieldType.StringField(), "string")).map { it.copy(structureId = 1001, structureVersion = 2) })
        val search = CompleteSubmissionSearchLoader(structureRepository, searches, TemporarySearchCleaner(repo, searches),
            object : IdGenerator { override fun generateId() = "search-site" }).findSearch(1001, null)
        val searchId = search.search.searchId
        repo.getOrCreateSubmission(searchId, site, null)
        val operators = SearchItemOperatorUpdater(searches)
        // Names starting with "floors" become number items and all others string items. "name#1"
        // holds the second value of a range or an IN.
        fun stored(name: String, value: String) = runBlocking { repo.saveSubmissionItem(if (name.startsWith("floors"))
            SubmissionItemNumber(submissionId = "SEARCH_$searchId", fieldName = name, value = SubmissionItemNumberValue(value))
            else SubmissionItemString(submissionId = "SEARCH_$searchId", fieldName = name, value = value)) }
        // Switches floors to RANGE, so "floors" is the lower bound and "floors#1" the upper.
        operators.updateItemOperator(search.searchItems.first { it.fieldName == "floors" }, SearchOperator.RANGE)
        stored("floors", "2"); stored("floors#1", "5")
        val service = service()
        // 3 floors (North warehouse) is inside 2..5, 12 (South office) is not
        assertEquals(listOf("6f1c2a10-0001-4000-8000-000000000001"), service.search(searchId, 0, "", null).submissions.map { it.submission.submissionId })

        operators.updateItemOperator(search.searchItems.first { it.fieldName == "site_name" }, SearchOperator.IN)
        // Raising the upper bound to 20 lets 12 floors pass the range too, and IN then matches
        // either listed site name.
        stored("floors#1", "20"); stored("site_name", "South office"); stored("site_name#1", "North warehouse")
        assertEquals(setOf("6f1c2a10-0001-4000-8000-000000000001", "6f1c2a10-0001-4000-8000-000000000002"),
            service.search(searchId, 0, "", null).submissions.map { it.submission.submissionId }.toSet())
    }

    /**
     * Polls through TestScreens.waitFor until done returns true.
     */
    private fun awaitMain(done: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = done)
}
