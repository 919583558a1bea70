/*
 * Runs the prefill screen end to end under Robolectric over test Room databases handed to the app
 * through Koin. Of three stored structures only two have a prefillable field, and the picker shown
 * by the activity resolved from the prefill intent must list exactly those two. Tapping "Delivery"
 * must then open the prefill editor on structure 2, draw its Site row and store a submitted value
 * in PREFILL_2.
 */
package com.elvotia.air.editor.prefill

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.submission.local.RoomSubmissionSource
import app.ui.callbacks.PrefillEditorFragment
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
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

/** The home's prefill target opens the prefill screen: the structures with prefillable fields are offered, the tapped one opens in the prefill editor. */
@RunWith(AppTestRunner::class)
class PrefillScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same instances are registered in Koin, so the screen and the assertions share one set of
     * data.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * Stops the global Koin context so the databases loaded in the test do not carry into the next
     * test.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Stores a version-1 structure with one string field named site; preFillable alone decides
     * whether the picker offers it.
     */
    private suspend fun store(id: Long, name: String, preFillable: Boolean) {
        structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = name,
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
        structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = id, structureVersion = 1, name = "site", label = "Site",
            position = 0, preFillable = preFillable, searchable = false, accessRights = rights, type = "string", typedField = StructureFieldType.StringField())))
    }

    @Test
    fun prefillableStructuresAreOfferedAndTheTappedOneOpensInTheEditor() {
        loadKoinModules(module { single { structures }; single { values } })
        runBlocking {
            store(1, "Inspection", true)
            store(2, "Delivery", true)
            // Audit's field is not prefillable, so the picker must leave it out.
            store(3, "Audit", false)
        }
        // As HomeActivity opens a PREFILL app target
        val intent = NavigationIntentsKt.createViewIntent("example-app://prefill")
        // The manifest decides which activity handles the URI; the cast below fails unless it is
        // PrefillActivity.
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().get() as PrefillActivity

        var picker: TelbeNexFragment? = null
        waitFor { picker = activity.supportFragmentManager.fragments.filterIsInstance<TelbeNexFragment>().firstOrNull(); picker?.view != null }
        val recycler = picker!!.requireView().findViewById<RecyclerView>(R.id.fragment_structure_list_recycler)!!
        fun names() = (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.item_structure_name)!!.text.toString() }
        // Rows become child views only after layout, so each poll forces one; two children means
        // both prefillable structures are bound.
        waitFor { recycler.layout(0, 0, 1000, 2000); recycler.childCount == 2 }
        assertEquals(setOf("Inspection", "Delivery"), names().toSet())

        // Clicked by looked-up index since only the set of names, not their order, is asserted.
        recycler.getChildAt(names().indexOf("Delivery")).performClick()
        var editor: PrefillEditorFragment? = null
        waitFor { editor = activity.getStructureFragment(); editor?.view != null }
        assertEquals(2L, editor!!.requireArguments().getLong("STRUCTURE_ID_ARG"))
        // The structure's prefillable field is drawn as a row of the editor
        waitFor("the Site row") { editor!!.requireView().let { it.layout(0, 0, 1000, 2000); TestScreens.findText(it, "Site") != null } }

        // The structure's prefill submission holds the value entered for its prefillable field
        val local = RoomSubmissionSource(values)
        // Waits until the editor has stored PREFILL_2, the prefix plus structure ID 2, before
        // submitting into it.
        waitFor { runBlocking { local.loadCompleteSubmission("PREFILL_2") } != null }
        editor!!.submitItem(SubmissionItemString(submissionId = "PREFILL_2", fieldName = "site", value = "North yard"))
        // The write is asynchronous, so the stored items are polled until one holds the entered
        // value.
        waitFor { runBlocking { local.loadCompleteSubmission("PREFILL_2") }!!.submissionItems.any { (it.item as? SubmissionItemString)?.value == "North yard" } }
    }
}
