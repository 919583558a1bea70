/*
 * Checks that a workflow trigger button sends the submission. The test stores structure 147, named
 * "Handover", then re-saves it with a workflow id. It adds that workflow, a transition from "new"
 * to "sent", and a button trigger pointing at the transition. Once the editor is open, it taps the
 * row around the "SEND" text and waits for the activity to finish.
 */
package app.editor.fields

import android.view.View
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The editor's validation row draws a button per workflow trigger (its label upper-cased); a tap sends the submission and closes the editor. */
@RunWith(AppTestRunner::class)
class TriggerButtonTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aTriggerButtonSendsTheSubmission() {
        signIn()
        // The name "Handover" is passed third; the field and the structure share id 147.
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 147L)), 147L, "Handover")
        val db = GlobalContext.get().get<StructuresDatabase>()
        runBlocking {
            // Loads version 1 back and saves a copy carrying workflowId. This must happen before
            // openNewEditor, which reads the structure.
            db.structureDao.insertOrUpdate(db.structureDao.loadBy(147L, 1)!!.copy(workflowId = "wf147"))
            // Start state "new" is the state transition t1 leaves from.
            db.workflowDao.insertOrUpdate(Workflow(workflowId = "wf147", startState = "new", states = emptyList(), transitions = emptyList()))
            db.workflowTransitionDao.insertOrUpdate(listOf(WorkflowTransition(workflowId = "wf147", transitionId = "t1", from = "new", to = "sent")))
            // Bound to structure 147 version 1 and to transition t1; the label "Send" is looked
            // for below upper-cased, as "SEND".
            db.workflowTriggerDao.insertOrUpdate(listOf(WorkflowTrigger(structureId = 147, structureVersion = 1, triggerId = "send", type = "button",
                transitionId = "t1", label = "Send", icon = "faw_paper_plane")))
        }
        val activity = openNewEditor(147L)

        var button: View? = null
        waitFor("the trigger button") { button = findText(activity.window.decorView, "SEND"); button != null }
        // The button row (item_workflow_trigger) takes the tap.
        (button!!.parent as View).performClick()
        // Finishing the activity is what the test takes as the submission having been sent.
        waitFor("the editor to close") { activity.isFinishing }
    }
}
