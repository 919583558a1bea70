/*
 * Checks that the listing fragment shows the stored submissions a filter picks, using in-memory
 * Room databases and leaving every remote source unused. The constructor builds the databases, the
 * repositories, a connected session and one SubmissionListingViewModel, then registers them in a
 * fresh Koin context that the fragment reads. tearDown stops that context so the next test
 * instance can start its own. The test stores a structure and three submissions and adds the
 * fragment to a bare host activity. It then joins the listing's filter to its submission LiveData
 * by hand, sets a filter and waits for the fragment's items before it checks the groups, the rows
 * and the picture grid.
 */
package app.bindings

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.ConnectedSessionManager
import app.background.BackgroundManager
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.relation.SubmissionCopier
import app.submission.relation.SubmissionRelationSync
import app.submissions.usecase2.DeleteSubmissionRemoteUseCase
import submissions.derivedinfo.SubmissionPairBuilder
import app.submission.ui.GroupStatusItem
import app.submission.ui.SubmissionInListBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import app.submission.ui.SubmissionStatusViewModel
import app.submissions.order.SubmissionOrderer
import app.submissions.usecase.SubmissionLiveDataLoader
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import com.xwray.groupie.GroupAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** LIST mode of the listing: the stored drafts the filter picks show as rows, grouped by status. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionListFragmentTest {
    /**
     * Bare activity whose only job is to offer a container with id android.R.id.custom for the
     * fragment.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so that the AppCompat views inflated
            // afterwards find an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            // No height: the list gets its rows but binds none (row data binding waits for the app's DataBinderMapperImpl).
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom },
                android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0))
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * Reads and writes go to the local Room source wrapped here, while the remote source and the
     * last three dependencies are passed as unused.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    /**
     * One fixed moment serves every timestamp and the session token, so the stored dates do not
     * depend on the clock.
     */
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * A user is connected up front because the submission loader below is built on this session,
     * and the id generator always answers "ID".
     */
    private val session = ConnectedSessionManager(unused<AuthPreferences>(), object : app.concurrent.IdGenerator { override fun generateId() = "ID" }).apply {
        connectUser(SessionUserConnection("http://localhost", Token("t", "r", 0, now), "a"))
    }
    /**
     * This one instance is both registered in Koin and driven by the test, so the filter the test
     * sets is the same one the fragment observes.
     */
    private val listing = SubmissionListingViewModel(SubmissionLiveDataLoader(local, RoomStructureLocalSource(structures), session),
        structureRepository, SubmissionsViewRoomSource(structures))

    init {
        // Shared by both copiers and by the list builder.
        val derived = DerivedInfoBuilder(structureRepository, repo, unused(), unused(), unused(), unused(), unused(), unused())
        // Koin starts in the constructor, so each test instance needs the previous context stopped
        // first, which tearDown does.
        startKoin { modules(module {
            single { listing }
            single { SubmissionRelationViewModel(SubmissionCopier(structureRepository, repo, derived, unused()), repo) }
            single { SubmissionStatusViewModel(SubmissionCopier(structureRepository, repo, derived, unused()),
                SubmissionRelationSync(local, DeleteSubmissionRemoteUseCase(unused(), unused())),
                SubmissionPairBuilder(local)) }
            // Registered as a factory, so each lookup builds a new list builder, unlike the single
            // view models above it.
            factory { SubmissionListBuilder(unused(), SubmissionOrderer(repo), structureRepository, derived, BackgroundManager(app)) }
        }) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Every submission belongs to structure 42, version 1, which matches the structure the test
     * stores, and the submissions differ only by id and status.
     */
    private fun submission(id: String, status: SubmissionStatus) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = 42, structureVersion = 1, userId = 1, status = status)

    @Test
    fun theFilteredStoredSubmissionsShowAsRows() {
        // The data are stored before the activity starts, so the first load already finds them.
        runBlocking {
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            // Two drafts and one synchronized submission, so the draft-only filter must leave S
            // out.
            listOf(submission("D1", SubmissionStatus.DRAFT), submission("D2", SubmissionStatus.DRAFT),
                submission("S", SubmissionStatus.SYNCHRONIZED)).forEach { local.saveSubmission(it) }
        }
        // setup() takes the host through create, start and resume.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SubmissionListFragment()
        // commitNow adds the fragment at once under the tag LIST, before the listing is wired to
        // it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment, "LIST").commitNow()
        // As the listing activity joins them: the filter feeds the listed submissions, which feed the screens.
        listing.observeSubmissions(listing.filterLiveData, listing.searchQueryLiveData).observeForever(listing.listingObserver)
        listing.filterLiveData.value = SubmissionFilter(name = "drafts", appTargetId = "t", statusVisible = listOf(SubmissionStatus.DRAFT),
            displayConfiguration = DisplayConfiguration(DisplayOption.LIST, GroupOption.STATUS))
        // Waits until the fragment has built its groups, which can only happen once the filter
        // reaches the loader.
        waitFor("the listed rows") { fragment.items.isNotEmpty() }

        // One status group (DRAFT) on the list, holding the two drafts.
        val adapter = (fragment.requireView() as RecyclerView).adapter as GroupAdapter<*>
        // Every adapter position is cast to a status header, so while the group is not opened only
        // the single DRAFT header may be counted.
        assertEquals(listOf(SubmissionStatus.DRAFT), (0 until adapter.itemCount).map { (adapter.getItem(it) as GroupStatusItem).status })
        // Inside the single group, position 0 is the header, so the rows are read from position 1
        // through childCount.
        val rows = fragment.items.single().let { group -> (1..group.childCount).map { group.getGroup(it) as SubmissionInListBindItem } }
        // D1 must come before D2.
        assertEquals(listOf("D1", "D2"), rows.map { it.submission.submissionId })

        // PICTURE mode lays the same rows out three to a line under full-width headers.
        listing.filterLiveData.value = listing.filterLiveData.value!!.copy(displayConfiguration = DisplayConfiguration(DisplayOption.PICTURE, GroupOption.STATUS))
        // The filter copy keeps the statuses and the grouping and changes only the display, so the
        // fragment must swap its layout manager for a grid.
        waitFor("the picture grid") { (fragment.requireView() as RecyclerView).layoutManager is androidx.recyclerview.widget.GridLayoutManager }
        val grid = (fragment.requireView() as RecyclerView).layoutManager as androidx.recyclerview.widget.GridLayoutManager
        // Position 0 is the DRAFT header, and a span size of 3 is the whole width of the grid.
        assertEquals(3, grid.spanSizeLookup.getSpanSize(0))
    }
}
