/*
 * Robolectric tests open EditorActivity with the intents NavigationIntentsKt builds, then check
 * what the editor stores through CachingSubmissionRepository's delegate. Most tests start with
 * newWorkOrder, which signs in, stores the two-field structure 5 and opens a creation editor. That
 * editor is kept in the lateinit activity field, which fragment, typeQuantity and the assertions
 * all read. Edits go through a field editor's observable text, and the main looper is then
 * advanced so the delayed save can run. Koin is stopped after each test, so no test reuses
 * another's graph.
 */
package com.elvotia.air.editor

import android.os.Looper
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.structure.CachingSubmissionRepository
import editor.fields2.NumberField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import text.TextField
import android.view.Window
import org.robolectric.fakes.RoboMenuItem
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import ui.setValue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The editor's jobs as the app starts them: EditorActivity opened with the intents the app builds, on the app's own Koin graph. */
@RunWith(AppTestRunner::class)
class EditorJobsTest {
    /**
     * This getter reads GlobalContext on every access, so it always resolves against the graph
     * that is current, not one captured when the test object was built.
     */
    private val koin get() = GlobalContext.get()

    /**
     * The global Koin context would otherwise carry one test's graph into the next; the getters
     * below depend on the graph being current.
     */
    @After
    fun stop() = stopKoin()

    /** A one-page work-order structure: a title and a quantity between 1 and 10. */
    private fun workOrder(structureId: Long = 5L, name: String = "Work order") = storeStructure(
        listOf(field("title", 0, "string", StructureFieldType.StringField(), required = true, structureId = structureId),
            field("quantity", 1, "number", StructureFieldType.NumberField(format = "0", min = 1, max = 10), structureId = structureId)),
        structureId, name)

    /**
     * Opens the editor as the app does, short of drawing it: its rows are data-bound and the data binding mapper
     * (with the editor's binding classes) is not in the build yet, so the window is never laid out.
     */
    private fun open(intent: android.content.Intent): EditorActivity {
        // The lifecycle runs by hand from create to resume, which starts the editor's loading;
        // callers may only read the fragment after the wait below.
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).create().start().postCreate(null).resume().get()
        // The editor counts as ready once its fragment has an oldSubmissionCreatedState and at
        // least one related item. The fragment, fieldMediator and state reads in the tests all
        // come after this point.
        waitFor("the editor's fields") { activity.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        return activity
    }

    /**
     * The non-null assertion is valid only after open has returned, because open waits for
     * currentEditorFragment to be set.
     */
    private val fragment get() = activity.currentEditorFragment!!
    private lateinit var activity: EditorActivity
    private val submissions get() = koin.get<CachingSubmissionRepository>()
    /**
     * Reads through the delegate of the caching repository, blocking on the suspending load. It
     * returns null once the submission is deleted, which the draft-deletion test waits for.
     */
    private fun stored(id: String) = runBlocking { submissions.delegate.loadCompleteSubmission(id) }
    /**
     * For example, after typeQuantity("4") this yields "4". It yields null when the submission is
     * missing, has no quantity item, or that item is not a SubmissionItemNumber.
     */
    private fun storedQuantity(id: String) =
        (stored(id)?.submissionItems?.map { it.item }?.firstOrNull { it.fieldName == "quantity" } as? SubmissionItemNumber)?.value?.stringValue

    /** Types the quantity as its text box would, and lets the editor's 500 ms save delay pass. */
    private fun typeQuantity(text: String) {
        (fragment.fieldMediator.structureFieldItems["quantity"] as NumberField).textState.setValue(text)
        // Advances 600 ms of main-looper time, 100 ms past the save delay, so the delayed save has
        // fired before the caller reads storage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Shared setup for most tests: it leaves the opened editor in activity and returns the new
     * draft's id, which the stored-value checks need.
     */
    private fun newWorkOrder(): String {
        signIn()
        workOrder()
        // The structure id 5 here must match workOrder's default id, or the editor would open a
        // structure that was never stored.
        activity = open(NavigationIntentsKt.createNewIntent("New", 5L))
        return fragment.state!!.submission.submissionId
    }

    @Test
    fun createsADraftSubmissionOfTheStructureWithOneEditorPerField() {
        val id = newWorkOrder()
        // The order of the keys follows the fields' positions, title at 0 and quantity at 1.
        assertEquals(listOf("title", "quantity"), fragment.fieldMediator.structureFieldItems.keys.toList())
        val submission = stored(id)!!.submission
        assertEquals(5L, submission.structureId)
        // A new submission is already stored, with DRAFT status, before any field is edited.
        assertEquals(SubmissionStatus.DRAFT, submission.status)
    }

    @Test
    fun anEditedFieldIsStoredAndReopensInTheEditor() {
        val id = newWorkOrder()
        typeQuantity("4")
        waitFor("the saved quantity") { storedQuantity(id) == "4" }
        // Finishing the first editor before reopening means the reopened one can only read the
        // value from storage, not from the old editor's memory.
        activity.finish()

        activity = open(NavigationIntentsKt.`createEditIntent$default`(4, id, false, false))
        // The number field shows the stored value as text on reopening.
        assertEquals("4", (fragment.fieldMediator.structureFieldItems["quantity"] as NumberField).textState.get())
    }

    @Test
    fun aValueOutOfBoundsIsRefusedWithTheBoundItBreaks() {
        newWorkOrder()
        (fragment.fieldMediator.structureFieldItems["title"] as TextField).textState.setValue("Pump")
        // 12 breaks workOrder's max of 10. The title was filled first, so quantity is the only
        // field in error.
        typeQuantity("12")
        assertFalse(fragment.fieldMediator.validateAllPages())
        // The message names the bound that the value breaks: the max, not the min of 1.
        assertEquals("The value must be at most 10", fragment.fieldMediator.structureFieldItems["quantity"]!!.errorText.get())
    }

    @Test
    fun sendingAValidSubmissionQueuesItsUploadAndClosesTheEditor() {
        val id = newWorkOrder()
        (fragment.fieldMediator.structureFieldItems["title"] as TextField).textState.setValue("Pump")
        typeQuantity("3")
        // Waiting for the save first means the send acts on a stored quantity of 3.
        waitFor("the saved quantity") { storedQuantity(id) == "3" }
        // Earlier tests of the suite may have left uploads under the same unique name: only the new one counts.
        val uploads = { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get() }
        val before = uploads().map { it.id }
        // The "send" trigger goes through the same mediator path that a trigger button would use.
        fragment.fieldMediator.onTriggerSelected("send")
        waitFor("the editor to close") { activity.isFinishing }
        val queued = uploads().filter { it.id !in before }
        // Either state counts as queued, because nothing in this test drives the work to run.
        assertTrue(queued.single().state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED))
        // Sending moves the stored status off DRAFT.
        assertNotEquals(SubmissionStatus.DRAFT, stored(id)!!.submission.status)
    }

    @Test
    fun leavingANewDraftOffersToDeleteItAndDeletingRemovesIt() {
        val id = newWorkOrder()
        // Back on a new draft raises an AlertDialog rather than closing at once; getLatestDialog
        // reads it from Robolectric's shadow.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button is the one that deletes, so the draft disappears from storage before
        // the editor closes.
        waitFor("the draft to be deleted") { stored(id) == null }
        waitFor("the editor to close") { activity.isFinishing }
    }

    @Test
    fun aCreationWithoutAStructureOffersThePickerAndOpensThePickedOne() {
        signIn()
        workOrder()
        // A second structure, 6, gives the picker a choice, so the test shows that the picked id
        // is used rather than the only one on offer.
        workOrder(6L, "Site visit")
        // A null structure id makes the editor show TelbeNexFragment before any submission exists.
        activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", null)).create().start().postCreate(null).resume().get()
        waitFor("the structure picker") { activity.supportFragmentManager.fragments.any { it is TelbeNexFragment } }
        // Calls the activity's selection callback directly, as a pick in the list would.
        activity.onStructureSelected(6L)
        waitFor("the editor's fields") { activity.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        // The new draft belongs to 6, the structure that was picked.
        assertEquals(6L, stored(fragment.state!!.submission.submissionId)!!.submission.structureId)
    }

    @Test
    fun theDuplicateMenuActionCopiesTheSubmissionAndOpensTheCopy() {
        val id = newWorkOrder()
        typeQuantity("4")
        waitFor("the saved quantity") { storedQuantity(id) == "4" }
        // The menu item is dispatched through onMenuItemSelected with the options-panel feature
        // id, as the toolbar would dispatch it.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_duplicate))
        var opened: android.content.Intent? = null
        // The creation asked for the location permissions first: the copy's editor is the intent with a submission id.
        waitFor("the copy's editor") { opened = shadowOf(activity).nextStartedActivity ?: opened; opened?.hasExtra("SUBMISSION_ID_EXTRA") == true }
        val copy = opened!!.getStringExtra("SUBMISSION_ID_EXTRA")!!
        // The copy is a new submission with its own id, holding the quantity copied from the
        // original.
        assertNotEquals(id, copy)
        assertEquals("4", storedQuantity(copy))
    }

    @Test
    fun theTooltipsMenuShowsAndHidesTheFieldsTooltips() {
        signIn()
        // The tooltip is added with copy() on the built field, since the field helper takes no
        // tooltip argument.
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 222).copy(tooltip = "Ask the site manager")), 222)
        activity = com.elvotia.air.v2.TestScreens.openNewEditor(222)
        waitFor("the title row") { com.elvotia.air.v2.TestScreens.findText(activity.window.decorView, "Title") != null }
        fun tooltipShown() = com.elvotia.air.v2.TestScreens.findText(activity.window.decorView, "Ask the site manager")?.isShown == true
        assertFalse(tooltipShown())
        // The same menu item both shows and hides the tooltips; the second dispatch below reverses
        // the first.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_show_tooltips))
        waitFor("the tooltip shown") { tooltipShown() }
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_show_tooltips))
        waitFor("the tooltip hidden") { !tooltipShown() }
    }

    @Test
    fun aTextFieldWithABarcodeScanShowsItsScanButtonWhichOpensTheCodeScanner() {
        signIn()
        // barcodeScan = true is what makes the row show a scan button.
        storeStructure(listOf(field("serial", 0, "string", StructureFieldType.StringField(barcodeScan = true), structureId = 223)), 223)
        activity = com.elvotia.air.v2.TestScreens.openNewEditor(223)
        // The camera permission is granted before the click, so the scan leads to the scanner
        // instead of a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // Flattens the view tree depth-first, each view before its children, so any ImageButton
        // can be found.
        fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var button: android.widget.ImageButton? = null
        // The scan button carries the field name as its tag, which tells it apart from any other
        // ImageButton in the window.
        waitFor("the scan button") { button = views(activity.window.decorView).filterIsInstance<android.widget.ImageButton>().firstOrNull { it.tag == "serial" }; button?.isShown == true }
        button!!.performClick()
        // The scanner is expected to start for a result, so its code can come back to the field.
        waitFor("the code scanner") {
            shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className == com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity::class.java.name
        }
    }
}
