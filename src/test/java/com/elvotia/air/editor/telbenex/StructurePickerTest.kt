/*
 * Checks that the structure picker fragment shows only the allowed structures, sorted by name,
 * narrows them with a search query and reports a tapped row to its host activity. The test seeds a
 * test database directly through its DAOs and builds a repository over it. It registers a Koin
 * module that makes TelbeNexViewModel from that repository, then hosts TelbeNexFragment in a bare
 * activity. Koin is started in the constructor and stopped after each test, so every test instance
 * gets a fresh Koin context.
 */
package com.elvotia.air.editor.telbenex

import testsupport.unused
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.editor.picker.RelationMode
import app.editor.picker.TelbeNexViewModel
import app.moment.ZonedMoment
import app.structure.StructureRepository
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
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
import java.time.Duration

/** The structure picker lists the allowed structures, filters them by name and reports the one tapped. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StructurePickerTest {
    /**
     * Minimal host for the fragment; it records every structure id the fragment reports through
     * the Listener, in order.
     */
    class Host : AppCompatActivity(), TelbeNexFragment.Listener {
        val picked = mutableListOf<Long>()
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme must be set before super.onCreate so the fragment's AppCompat views can
            // inflate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            // This empty FrameLayout is the container the fragment is added to below.
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom })
        }
        override fun onStructureSelected(structureId: Long) { picked += structureId }
    }

    /**
     * The test writes rows straight into this database, and the picker is expected to list them.
     */
    private val structures = StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    /**
     * Only the Room local source is backed by real data; the other three dependencies are filled
     * with unused().
     */
    private val repository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>())

    init {
        // startKoin fails if a context is already running, so stopKoin in tearDown must run before
        // the next test instance is constructed.
        startKoin { modules(module { viewModel { TelbeNexViewModel(repository) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * Reads only the rows that are laid out as child views, not the adapter's count, so the
     * recycler must be laid out before this is called.
     */
    private fun names(recycler: RecyclerView) = (0 until recycler.childCount).map {
        recycler.getChildAt(it).findViewById<TextView>(R.id.item_structure_name)!!.text.toString()
    }

    @Test
    fun listsAllowedStructuresFiltersByNameAndReportsTheTap() {
        // The seeding runs inside runBlocking so that every row is stored before the fragment
        // opens.
        runBlocking {
            // Three structures are stored, but only ids 1 and 2 are allowed below, so "Audit" must
            // never appear.
            listOf(1L to "Work order", 2L to "Site visit", 3L to "Audit").forEach { (id, name) ->
                structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = name,
                    usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
                // Each structure gets one string field at version 1, the same version as its
                // structure row.
                structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = id, structureVersion = 1, name = "title",
                    label = "Title", position = 0, preFillable = false, searchable = false, accessRights = rights, type = "string",
                    typedField = StructureFieldType.StringField())))
            }
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TelbeNexFragment.newInstance(listOf(1L, 2L), "Pick", RelationMode.RELATION)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.fragment_structure_list_recycler)!!
        // Nothing lays the recycler out on its own here, so each poll forces a 1000x2000 layout
        // until both allowed rows are bound.
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 2 }
        // Ids 1 and 2 come back as "Site visit" before "Work order", so the rows are sorted by
        // name, not by id.
        assertEquals(listOf("Site visit", "Work order"), names(recycler))
        // A list with rows hides the empty state shown in the picker's layout
        assertEquals(android.view.View.GONE, fragment.requireView().findViewById<android.view.View>(R.id.empty_state)!!.visibility)

        // The upper-case "ORD" matches "order" in the middle of "Work order", so the filter must
        // ignore case and match any part of the name.
        fragment.onQueryTextChange("ORD")
        // Moves the main looper's clock 600 ms forward, so any delay before the filter applies
        // must be shorter than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        recycler.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Work order"), names(recycler))

        // The only row left is "Work order", so the host must receive id 1.
        recycler.getChildAt(0).performClick()
        assertEquals(listOf(1L), host.picked)
    }

    /**
     * Hands the check to the shared polling helper.
     */
    private fun waitFor(check: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = check)
}
