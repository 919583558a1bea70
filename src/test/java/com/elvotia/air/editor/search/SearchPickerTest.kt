/*
 * Tests the saved-search picker fragment on its own: a minimal activity hosts it, a bundle gives
 * it a structure ID, and Koin builds its view model over test Room databases. Searches go straight
 * into the repository the view model reads, then the RecyclerView is laid out on each poll until
 * the expected rows exist. The tests check the listed rows, a tap, and deletion through the menu,
 * including deletion of a row picked after filtering.
 */
package com.elvotia.air.editor.search

import testsupport.unused
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.editor.search.SubmissionSearchViewModel
import app.moment.ZonedMoment
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import app.submission.local.SubmissionSearchRepository
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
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
import search.SearchPair

/** The saved-search picker lists the structure's named searches with their criteria count, and opens the one tapped; its menu deletes the selected ones. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SearchPickerTest {
    /**
     * AppCompat needs an AppCompat theme, so it is set before super.onCreate; the bare FrameLayout
     * with ID android.R.id.custom is the container each test adds the fragment to.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom })
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val values = ValuesDatabase.createDbForTest(app)
    /**
     * One repository object serves both the test's writes and the view model, so saved rows are
     * what the fragment loads.
     */
    private val searches = SubmissionSearchRepository(values)
    /**
     * Only the local source is backed by a test database; the remaining arguments come from
     * unused.
     */
    private val structures = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(StructuresDatabase.createDbForTest(app)),
        unused<FileStorage>(), unused<AutomatismRepository>())

    /**
     * Koin is started per test instance with just this view model; tearDown stops it, since a
     * second startKoin on a running context throws.
     */
    init {
        startKoin { modules(module { viewModel { SubmissionSearchViewModel(structures, searches, SearchPair(searches, RoomSubmissionSource(values))) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    private fun waitFor(check: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = check)

    @Test
    fun listsNamedSearchesAndOpensTheTappedOne() {
        runBlocking {
            // Two items are saved for s1, which its row must show as 2 criteria.
            searches.saveSearch(SubmissionSearch(searchId = "s1", structureId = 7, name = "North sites", updatedAt = now))
            searches.saveSearchItems(listOf(SubmissionSearchItem(0, "s1", "site_name", SearchOperator.CONTAINS),
                SubmissionSearchItem(0, "s1", "floors", SearchOperator.EQUALS)))
            // A temporary (unnamed) search and another structure's search are not listed
            searches.saveSearch(SubmissionSearch(searchId = "tmp", structureId = 7, updatedAt = now))
            searches.saveSearch(SubmissionSearch(searchId = "other", structureId = 8, name = "Other", updatedAt = now))
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SubmissionSearchPickerFragment().apply { arguments = bundleOf("STRUCTURE_ID_EXTRA" to 7L) }
        // commitNow adds the fragment synchronously, so requireView is valid on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_search_picker_recycler_view)!!
        // One child out of three saved searches: only s1 is named and belongs to structure 7.
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 1 }

        val row = recycler.getChildAt(0)
        assertEquals("North sites", row.findViewById<TextView>(R.id.item_submission_search_name)!!.text.toString())
        assertEquals("2 criteria", row.findViewById<TextView>(R.id.item_submission_search_criteria)!!.text.toString())

        row.performClick()
        assertEquals("s1", (fragment.viewModel.submissionSearch.value)?.searchId)
    }

    @Test
    fun theMenuDeletesTheSelectedSearch() {
        runBlocking { searches.saveSearch(SubmissionSearch(searchId = "s9", structureId = 9, name = "Old", updatedAt = now)) }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SubmissionSearchPickerFragment().apply { arguments = bundleOf("STRUCTURE_ID_EXTRA" to 9L) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_search_picker_recycler_view)!!
        // The tracker must exist before select is called below, so it is part of the wait.
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 1 && fragment.selectionTracker != null }
        // Key 0 with one row listed; the delete menu item then acts on this selection.
        fragment.selectionTracker!!.select(0L)
        // The shadow routes the click to the activity's options menu as a user tap would.
        shadowOf(host).clickMenuItem(R.id.menu_submission_search_picker_delete)
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 0 }
        assertEquals(null, runBlocking { searches.getSearch("s9") })
    }

    @Test
    fun aRowPickedUnderAFilterDeletesThatSearch() {
        runBlocking {
            searches.saveSearch(SubmissionSearch(searchId = "n1", structureId = 5, name = "North sites", updatedAt = now))
            searches.saveSearch(SubmissionSearch(searchId = "s1", structureId = 5, name = "South sites", updatedAt = now))
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = SubmissionSearchPickerFragment().apply { arguments = bundleOf("STRUCTURE_ID_EXTRA" to 5L) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_search_picker_recycler_view)!!
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 2 && fragment.selectionTracker != null }
        // The filter keeps only the second listed search; its row is picked as a touch picks it
        val second = fragment.submissionSearches[1].search
        // Filtering by a whole name keeps only that row, as the other name differs.
        fragment.onQueryTextChange(second.name)
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 1 }
        // The key comes from the remaining row's view holder, as a touch supplies it, so the
        // delete must hit the filtered search rather than whatever sat first before filtering.
        fragment.selectionTracker!!.select(SearchPickerCounter(recycler.getChildViewHolder(recycler.getChildAt(0))
            as SubmissionSearchPickerFragment.SubmissionSearchViewHolder).selectionKey!!)
        shadowOf(host).clickMenuItem(R.id.menu_submission_search_picker_delete)
        waitFor { runBlocking { searches.getSearch(second.searchId) } == null }
        // Exactly one of the two survives, so only the picked search was deleted.
        assertEquals(1, listOf("n1", "s1").count { runBlocking { searches.getSearch(it) } != null })
    }
}
