/*
 * Drives the search activity opened from a view intent that names no structure. open() stores two
 * structures in test Room databases, registers them in Koin, and builds the resolved activity
 * through a controller kept in a field so tests can recreate it. The tests pick Delivery,
 * structure 2, and check the editor's loaded search and its confirm, the survival of recreations
 * without a second editor, and the route through a saved search's picker and choice sheet.
 */
package com.elvotia.air.editor.search

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.navigation.SubmissionListingParams
import app.submission.local.SubmissionSearchRepository
import androidx.navigation.fragment.NavHostFragment
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The home's search target without a structure offers the stored structures; the picked one opens in the search editor, whose confirm opens the listing on the new search.
 * A picked structure with a saved search opens the saved-search picker listing it (FindSearchesJob); the picker's "new" (shown while a search is
 * selected) opens the choice sheet, whose new search opens the editor on the structure.
 */
@RunWith(AppTestRunner::class)
class SearchScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same instances are registered in Koin by open(), so the screen reads what the tests
     * store.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * Stops the global Koin context so the databases loaded by open() do not carry into the next
     * test.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Held so a test can recreate the very activity open() built.
     */
    private var controller: ActivityController<Activity>? = null

    /** The search screen as HomeActivity opens a SEARCH app target that names no structure, over two stored structures. */
    private fun open(): SubmissionSearchActivity {
        loadKoinModules(module { single { structures }; single { values } })
        runBlocking {
            // IDs 1 and 2; the tests pick Delivery and expect structure ID 2.
            for ((id, name) in listOf(1L to "Inspection", 2L to "Delivery")) {
                structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = name,
                    usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
                // A field the search does not offer (a criterion row waits on the field bindings, see the report)
                structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = id, structureVersion = 1, name = "note", label = "Note",
                    position = 0, preFillable = false, searchable = false, accessRights = rights, type = "string", typedField = StructureFieldType.StringField())))
            }
        }
        // As HomeActivity opens a SEARCH app target that names no structure
        val intent = NavigationIntentsKt.createViewIntent("example-app://search")
        // The manifest decides which activity handles the URI; the cast below fails unless it is
        // SubmissionSearchActivity.
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).also { controller = it }.setup().get() as SubmissionSearchActivity
    }

    @Test
    fun aPickedStructureOpensItsSearchAndConfirmOpensTheListing() {
        val activity = open()
        var recycler: RecyclerView? = null
        fun names() = (0 until recycler!!.childCount).map { recycler!!.getChildAt(it).findViewById<TextView>(R.id.item_structure_name)!!.text.toString() }
        // The list lives in a fragment created after setup, so the view is looked up again on each
        // poll and laid out to bind its rows.
        waitFor {
            recycler = activity.findViewById(R.id.fragment_structure_list_recycler)
            recycler?.layout(0, 0, 1000, 2000); (recycler?.childCount ?: 0) == 2
        }
        assertEquals(setOf("Inspection", "Delivery"), names().toSet())
        recycler!!.getChildAt(names().indexOf("Delivery")).performClick()

        var editor: SubmissionSearchEditorFragment? = null
        // A non-null search means the editor's view model has created the search for the picked
        // structure.
        waitFor { editor = activity.searchEditorFragment; editor?.viewModel?.search?.value != null }
        assertEquals("Delivery", editor!!.viewModel.structureName.value)
        editor!!.requireView().findViewById<android.view.View>(R.id.fragment_search_editor_confirm_button)!!.performClick()

        // The intent the activity started is read from its shadow; its extra must be a WithSearch
        // parameter.
        val params = shadowOf(activity).nextStartedActivity.getParcelableExtra<SubmissionListingParams.WithSearch>("SUBMISSION_QUERY_EXTRA")!!
        assertEquals(editor!!.viewModel.search.value!!.searchId, params.searchId)
    }

    @Test
    fun afterRecreationAPickedStructureStillOpensItsSearch() {
        open()
        // Counts adapter items, not children, as nothing lays the list out before recreation.
        waitFor { (controller!!.get().findViewById<RecyclerView>(R.id.fragment_structure_list_recycler)?.adapter?.itemCount ?: 0) == 2 }
        // As a rotation recreates the screen
        val activity = controller!!.recreate().get() as SubmissionSearchActivity
        var recycler: RecyclerView? = null
        waitFor { recycler = activity.findViewById(R.id.fragment_structure_list_recycler); recycler?.layout(0, 0, 1000, 2000); (recycler?.childCount ?: 0) == 2 }
        (0 until 2).map { recycler!!.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_structure_name)!!.text == "Delivery" }.performClick()
        waitFor { activity.searchEditorFragment?.viewModel?.search?.value != null }
        assertEquals(2L, activity.searchEditorFragment!!.viewModel.search.value!!.structureId)
        // A second recreation keeps the editor over the structure picker, and opens it no second time
        val again = controller!!.recreate().get() as SubmissionSearchActivity
        waitFor { again.searchEditorFragment?.viewModel?.search?.value != null }
        // Forty rounds of 25 ms sleep and main-looper idling, about one second, give a duplicate
        // navigation time to run before the back stack is checked.
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
        // A second editor pushed on top would leave an editor, not the structure picker, below the
        // top entry.
        assertEquals(R.id.structurePickerFragment, again.searchHost.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aStructureWithASavedSearchOpensItsPickerWhoseNewSearchOpensTheEditor() {
        // Saved before open() and named, so Delivery, structure 2, has a saved search when it is
        // picked.
        runBlocking { SubmissionSearchRepository(values).saveSearch(SubmissionSearch(searchId = "s2", structureId = 2, name = "Late", updatedAt = now)) }
        val activity = open()
        var recycler: RecyclerView? = null
        waitFor { recycler = activity.findViewById(R.id.fragment_structure_list_recycler); recycler?.layout(0, 0, 1000, 2000); (recycler?.childCount ?: 0) == 2 }
        (0 until 2).map { recycler!!.getChildAt(it) }.first { it.findViewById<TextView>(R.id.item_structure_name)!!.text == "Delivery" }.performClick()
        // FindSearchesJob: the structure has a saved search, so the picker opens listing it
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_search_nav_host_fragment) as NavHostFragment
        var picker: SubmissionSearchPickerFragment? = null
        // The wait includes the selection tracker since a selection is made through it below.
        waitFor { picker = host.childFragmentManager.fragments.filterIsInstance<SubmissionSearchPickerFragment>().firstOrNull(); picker?.selectionTracker != null }
        // Laid out once so the saved search's row exists as a child view.
        val rows = picker!!.binding.fragmentSearchPickerRecyclerView.apply { layout(0, 0, 1000, 2000) }
        assertEquals("Late", rows.getChildAt(0).findViewById<TextView>(R.id.item_submission_search_name)!!.text.toString())
        picker!!.selectionTracker!!.select(0L)
        picker!!.binding.fragmentSearchPickerNewButton.performClick()
        var sheet: SubmissionSearchChoiceBottomSheetFragment? = null
        // The sheet is added to the picker's child fragment manager under its TAG and polled for
        // until its view exists.
        waitFor { sheet = picker!!.childFragmentManager.findFragmentByTag(SubmissionSearchChoiceBottomSheetFragment.TAG) as? SubmissionSearchChoiceBottomSheetFragment; sheet?.view != null }
        sheet!!.requireView().findViewById<android.view.View>(R.id.submission_search_choice_new_search)!!.performClick()
        waitFor { activity.searchEditorFragment?.viewModel?.search?.value != null }
        // The editor opens on the structure that was picked, ID 2.
        assertEquals(2L, activity.searchEditorFragment!!.viewModel.search.value!!.structureId)
    }
}
