/*
 * Drives the editor in the app's Robolectric runner. A stored one-field structure is linked to a
 * workflow whose start state has a name and a colour, a new submission is opened, and the menu
 * callback for the information item is called directly. The first test reads the rows the
 * information fragment adds to its linear layout, pairs each value with the label beside it, and
 * checks the state row's colour dot. The second test pauses, stops and saves the activity while
 * that screen is on top, and expects a non-empty bundle.
 */
package app.information

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.submission3.SubmissionInformationFragment
import android.widget.ImageView
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.database.room.structures.StructuresDatabase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertNotNull
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.fakes.RoboMenuItem
import android.os.Bundle
import app.navigation.NavigationIntentsKt
import com.elvotia.air.editor.EditorActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The editor's "information" menu opens the submission's information screen: one labelled row per known piece. */
@RunWith(AppTestRunner::class)
class InformationRowsTest {
    /**
     * Koin's global context is started during each test, so it is stopped afterwards so the next
     * test can start its own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theInformationMenuShowsTheSubmissionsRows() {
        signIn()
        // Structure 146 has a single string field "title"; its name "Boiler check" is the value
        // the "Form" row must show.
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 146L)), 146L, "Boiler check")
        // A workflow: the new submission starts in its coloured "OPEN" state.
        val db = GlobalContext.get().get<StructuresDatabase>()
        runBlocking {
            // loadBy returns a nullable structure, so the !! throws here if storeStructure wrote
            // nothing; the copy only sets the workflow id wf146.
            db.structureDao.insertOrUpdate(db.structureDao.loadBy(146L, 1)!!.copy(workflowId = "wf146"))
            // The workflow's startState "open" matches the stateId stored on the next line; that
            // match is what gives the new submission a named, coloured state.
            db.workflowDao.insertOrUpdate(Workflow(workflowId = "wf146", startState = "open", states = emptyList(), transitions = emptyList()))
            // The stored name is "OPEN", but the row is looked up below by the text "Open", so the
            // information screen shows the name in that changed case.
            db.workflowStateDao.insertOrUpdate(WorkflowState(workflowId = "wf146", stateId = "open", name = "OPEN", color = "#FF8800"))
        }
        val activity = openNewEditor(146L)
        // The fragment and its state are built asynchronously; the submission id can only be read
        // once state is non-null.
        waitFor("the editor") { activity.currentEditorFragment?.state != null }
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId

        // A RoboMenuItem carrying the information item's id is passed straight to the menu
        // callback instead of a real options-menu tap.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_show_information))
        var rows: LinearLayout? = null
        waitFor("the information rows") {
            val screen = activity.supportFragmentManager.fragments.firstOrNull { it is SubmissionInformationFragment }
            // rows is a var captured by the lambda and reassigned on each poll; the wait ends once
            // the fragment's layout has at least one child row.
            rows = screen?.view?.findViewById(R.id.view_information_linear)
            (rows?.childCount ?: 0) > 0
        }
        // A row: its label and its value, side by side.
        fun labelOf(value: String): String? = findText(rows!!, value)?.let { v ->
            val row = v.parent as ViewGroup
            (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().first { it !== v }.text.toString()
        }
        // labelOf finds the view that shows the value, then takes the first other TextView in the
        // same parent as that row's label.
        assertEquals("Id", labelOf(id))
        assertEquals("Form", labelOf("Boiler check"))
        // The structure id 146 is shown as the text "146" in the "Form id" row.
        assertEquals("Form id", labelOf("146"))
        // The state's row shows its name and its colour dot; the other rows have no dot.
        assertEquals("State", labelOf("Open"))
        // single() throws unless the row's parent holds exactly one ImageView, so the dot view
        // must exist in every checked row even when it is hidden.
        fun dot(value: String) = (findText(rows!!, value)!!.parent as ViewGroup).let { row ->
            (0 until row.childCount).map(row::getChildAt).filterIsInstance<ImageView>().single() }
        assertEquals(View.VISIBLE, dot("Open").visibility)
        assertNotNull(dot("Open").drawable)
        // The form row keeps its dot view but sets it to GONE, while the state row's dot is
        // visible and has a drawable.
        assertEquals(View.GONE, dot("Boiler check").visibility)
    }

    @Test
    fun theEditorUnderTheInformationScreenSavesItsStateWhenTheAppLeaves() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 146L)), 146L, "Boiler check")
        // A Robolectric controller is used instead of openNewEditor so the test can drive the
        // activity lifecycle below; the intent opens a new submission on structure 146.
        val controller = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 146L)).setup().visible()
        val activity = controller.get()
        waitFor("the editor") { activity.currentEditorFragment?.state != null }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_show_information))
        // The wait ends once the information fragment has a view, meaning it has been created on
        // top of the editor.
        waitFor("the information screen") { activity.supportFragmentManager.fragments.any { it is SubmissionInformationFragment && it.view != null } }

        // Home: the editor, on the back stack with its view gone, saves its state with the activity's.
        val saved = Bundle()
        // pause and stop run before saveInstanceState, in the same order as when the app goes to
        // the background.
        controller.pause().stop().saveInstanceState(saved)

        // The test passes only if saving reaches this line without throwing and puts at least one
        // entry in the bundle.
        assertTrue(!saved.isEmpty)
    }
}
