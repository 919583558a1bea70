/*
 * Drives the structure selector bottom sheet inside a Robolectric activity, backed by Room test
 * databases holding three structures with one draft submission each. Koin supplies the selector's
 * view model and a SubmissionFilterViewModel. The test installs that filter instance in the host's
 * ViewModelProvider and seeds it with a filter showing only structure 1. It then opens the sheet,
 * reads each row's label and selected marker, toggles a row, dismisses, and checks what the filter
 * receives. A second opening presses the select-all button. Remote sources and file storage are
 * unused stubs, since only local data is read.
 */
package app.telbenex

import testsupport.unused
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth2.FileStorage
import app.data.contract.ApiConfig
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import app.submissions.ui.ApiConfigStore
import app.submissions.ui.SubmissionFilterViewModel
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvotia.air.v2.TestScreens.waitFor

/** The structure filter sheet shows each structure with its count, toggles rows or all, and hands the choice to the filter. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StructureSelectorTest {
    /**
     * The Material theme is set before super.onCreate, so the sheet's views inflate under a
     * MaterialComponents theme.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * The property initialisers run before the init block, so both view models get repositories
     * over these databases.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>())
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())

    /**
     * Started once per test instance and stopped in tearDown, because Koin's context is global.
     */
    init {
        startKoin {
            modules(module {
                viewModel { StructureSelectorViewModel(structureRepository, repo) }
                viewModel { SubmissionFilterViewModel(unused(), ApiConfigStore(unused<ApiConfig>()), structureRepository, repo) }
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Idles the main looper 30 times with a 10 ms sleep between rounds, at least 300 ms in all.
     * This gives background work time to post results back to the main thread.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test
    fun togglesRowsOrAllAndHandsTheChoiceToTheFilter() {
        // A fixed timestamp keeps the stored rows the same on every run.
        val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
        runBlocking {
            // Ids 1, 2 and 3 are Audit, Visit and Repair. Each gets one draft submission, which is
            // where every row's "(1)" count comes from.
            listOf(1L to "Audit", 2L to "Visit", 3L to "Repair").forEach { (id, name) ->
                structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = name,
                    usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
                local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S$id", structureId = id, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT))
            }
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The factory ignores the requested class and always returns the Koin instance. Any lookup
        // of SubmissionFilterViewModel through the host's store therefore yields the object the
        // test reads.
        val filter = org.koin.java.KoinJavaComponent.get<SubmissionFilterViewModel>(SubmissionFilterViewModel::class.java)
        val filterViewModel = androidx.lifecycle.ViewModelProvider(host, object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = filter as T
        })[SubmissionFilterViewModel::class.java]
        // Only structure 1 is visible, so Audit should be the one row that opens selected.
        filterViewModel.updateFilter(SubmissionFilter(name = "f", appTargetId = "t", structureVisible = listOf(1L)))

        // Each call shows a new sheet instance. The same helper serves the first opening and the
        // second.
        fun open(): Pair<StructureSelectorFragment, RecyclerView> {
            val sheet = StructureSelectorFragment()
            sheet.show(host.supportFragmentManager, "StructureSelectorFragment")
            idle()
            val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.fragment_structure_selector_recycler_view)!!
            // The recycler is measured and laid out by hand at 1000 by 2000 pixels on each try
            // until it has created all three row views.
            waitFor("the three structures") { recycler.measure(1000, 2000); recycler.layout(0, 0, 1000, 2000); recycler.childCount == 3 }
            return sheet to recycler
        }
        // Each row becomes its label text paired with whether its selected marker is visible.
        fun rows(recycler: RecyclerView) = (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.filter_structure_picker_item_label)!!.text.toString() to
                (it.findViewById<View>(R.id.item_structure_selector_selected)!!.visibility == View.VISIBLE)
        }

        val (sheet, recycler) = open()
        // The rows come in name order, Audit, Repair and Visit, not in the insertion order Audit,
        // Visit and Repair.
        assertEquals(listOf("Audit (1)" to true, "Repair (1)" to false, "Visit (1)" to false), rows(recycler))
        // Child 2 is Visit, structure 2. After the click, it and Audit are selected: true, false,
        // true.
        recycler.getChildAt(2).performClick()
        // The recycler is laid out again so the rebound rows show the new selection.
        idle(); recycler.layout(0, 0, 1000, 2000)
        assertEquals(listOf(true, false, true), rows(recycler).map { it.second })
        sheet.dismiss(); idle()
        // Dismissing hands the selection to the filter as [1, 2], the ids of Audit and Visit.
        assertEquals(listOf(1L, 2L), filterViewModel.currentFilter.structureVisible)

        // "Select all" then validate: a filter that shows every structure.
        val (second, _) = open()
        // Select all is pressed on the second sheet. Dismissing it leaves the filter with an empty
        // structureVisible list rather than [1, 2, 3].
        second.requireView().findViewById<View>(R.id.fragment_structure_selector_select_all_button)!!.performClick()
        idle()
        second.dismiss(); idle()
        assertEquals(emptyList<Long>(), filterViewModel.currentFilter.structureVisible)
    }
}
