/*
 * Runs the editor and the submission selection listing end to end for relation fields. Structures
 * and submissions are seeded in the local store through the test helpers and the caching
 * repository's delegate. editorWithRelated and openSelectionListing build the two starting
 * screens. The tests then click row buttons, dialogs, menu items or activity results, and poll
 * storedItem until the relation's stored values match. Throttled relation updates are handled by
 * advancing the main looper past 500 ms before clicking. Koin is stopped after each test.
 */
package app.editor.relation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.editor.databinding.CheckableFieldBinding
import app.ui.ThrottleKt
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.TestScreens.findText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SelectionItemBinding
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A countable relation's related submission is drawn with its count (SelectionItemBinding); its "+" stores the new count (structures 130, 131);
 * its "-" down to 0 asks, then takes it out of the relation (134).
 * The relation's selection listing draws each submission with its count (CheckableFieldBinding); its "+" picks it with that count (132, 133).
 * The selection listing's validate hands the editor's submission back as EDITOR_CHILD_ID_EXTRA (210, 211).
 * The selection listing's scan opens the code scanner for the relation; a scanned listed code picks its submission (241, 242).
 */
@RunWith(AppTestRunner::class)
class CountableRelationCountTest {
    @After
    fun stop() = stopKoin()

    /** The first view under root bound by a binding of the class. */
    private fun <T : ViewDataBinding> row(view: View, type: Class<T>): T? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), type) } }

    /**
     * Finds the related submission's count row in the editor window.
     */
    private fun countRow(view: View): SelectionItemBinding? = row(view, SelectionItemBinding::class.java)

    /** The editor on a new submission of the structure whose countable relation holds a stored submission with the count, and that submission's row. */
    private fun editorWithRelated(structureId: Long, count: Int): Pair<EditorActivity, SelectionItemBinding> {
        signIn()
        // One countable, multiple relation field "parts", pointing at structure 131, is put on the
        // structure under test.
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(131L), positioningSupport = false, scan = emptyList()), structureId = structureId)), structureId)
        val activity = openNewEditor(structureId)
        // Waits until the editor has its state and has stored an item for the relation, since that
        // item is copied below.
        waitFor("the stored relation item") { activity.currentEditorFragment?.state != null && storedItem(activity, "parts") != null }
        val relation = storedItem(activity, "parts") as SubmissionItemRelation
        runBlocking {
            val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            // The related submission's id is R followed by the structure id, so each test gets its
            // own, such as R130 or R134.
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "R$structureId", structureId = 131, structureVersion = 1, userId = 1,
                derivedInfo = SubmissionDerivedInfo(title = "Brake pads", infoLastUpdate = now, calendarValues = null)))
            // The editor's own relation item is rewritten with one value pointing at that
            // submission with the given count.
            store.saveSubmissionItem(relation.copy(value = listOf(SubmissionItemRelationValue("R$structureId", count = count))))
        }
        var row: SelectionItemBinding? = null
        waitFor("the related submission's row with its count") {
            row = countRow(activity.window.decorView)
            // The row is ready once its input shows the count and its caption shows the related
            // title.
            row?.inputField?.text?.toString() == "$count" && row?.captionText?.text?.toString() == "Brake pads"
        }
        return activity to row!!
    }

    @Test
    fun aRelatedSubmissionShowsItsCountAndPlusStoresTheNewCount() {
        val (activity, row) = editorWithRelated(130L, 2)
        // editButton is pressed as the plus button: a count of 2 must become 3.
        row.editButton.performClick()
        // A single related value must remain, now with count 3.
        waitFor("the new count stored") { (storedItem(activity, "parts") as SubmissionItemRelation).value.singleOrNull()?.count == 3 }
        assertEquals("3", row.inputField.text.toString())
    }

    @Test
    fun minusToZeroAsksAndTakesTheSubmissionOutOfTheRelation() {
        val (activity, row) = editorWithRelated(134L, 1)
        // With count 1, deleteButton takes the count to 0, so a question dialog is expected before
        // any removal.
        row.deleteButton.performClick()
        waitFor("the removal question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the submission taken out of the stored relation") { (storedItem(activity, "parts") as SubmissionItemRelation).value.isEmpty() }
    }

    @Test
    fun theSelectionListingsPlusPicksASubmissionWithItsCount() {
        // Clears the global throttle keys, so a key left by an earlier test cannot swallow this
        // test's clicks.
        ThrottleKt.throttledKeys.clear()
        signIn()
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(133L), positioningSupport = false, scan = emptyList()), structureId = 132L)), 132L)
        // The related structure 133 gets one string field; its submission S133, titled Wheel, is
        // the one the listing should offer.
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 133L)), 133L, "Part")
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now,
                submissionId = "S133", structureId = 133, structureVersion = 1, userId = 1,
                derivedInfo = SubmissionDerivedInfo(title = "Wheel", infoLastUpdate = now, calendarValues = null)))
        }
        val editor = openNewEditor(132L)
        val listing = openSelectionListing(editor)
        var pick: CheckableFieldBinding? = null
        waitFor("the submission's row with count 0") {
            pick = row(listing.window.decorView, CheckableFieldBinding::class.java)
            // The listing row is ready once its count reads 0 and optionThree shows the title.
            pick?.inputField?.text?.toString() == "0" && pick?.optionThree?.text?.toString() == "Wheel"
        }
        // The relation's updates are throttled (500 ms, first call wins): let the listing's opening update pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The clicked row's view model is kept, to tell later whether the row was rebuilt.
        val clicked = pick!!.viewModel
        // plusButton takes the count from 0 to 1, which picks the submission.
        pick!!.plusButton.performClick()
        // Each poll advances the looper 300 ms; the stored relation must hold exactly S133 with
        // count 1.
        waitFor("the pick stored with its count") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            (storedItem(editor, "parts") as SubmissionItemRelation).value.singleOrNull() == SubmissionItemRelationValue("S133", count = 1)
        }
        // The listing rebuilds its rows after the save (a new item): the row keeps the new count.
        runCatching { waitFor("the row rebuilt with count 1") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // A rebuilt row has a view model other than the clicked one, yet still shows 1.
            row(listing.window.decorView, CheckableFieldBinding::class.java)?.let { it.viewModel !== clicked && it.inputField.text.toString() == "1" } == true
        } }.onFailure { val last = row(listing.window.decorView, CheckableFieldBinding::class.java)
            error("$it: the clicked row=${last?.viewModel === clicked}, text=${last?.inputField?.text}, stored=${(storedItem(editor, "parts") as SubmissionItemRelation).value}") }
        // The relation still holds a single S133 with count 1, so the rebuild neither added nor
        // reset a value.
        assertEquals(listOf(SubmissionItemRelationValue("S133", count = 1)), (storedItem(editor, "parts") as SubmissionItemRelation).value)
    }

    @Test
    fun theSelectionListingsValidateReturnsTheEditedSubmission() {
        signIn()
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(211L), positioningSupport = false, scan = emptyList()), structureId = 210L)), 210L)
        val editor = openNewEditor(210L)
        val listing = openSelectionListing(editor)
        // Validate is pressed straight away, with nothing picked.
        listing.findViewById<View>(com.elvotia.air.editor.R.id.submission_list_relation_validate)!!.performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(listing).resultCode)
        // The result carries the id of the submission open in the editor, under
        // EDITOR_CHILD_ID_EXTRA.
        assertEquals(editor.currentEditorFragment!!.state!!.submission.submissionId, shadowOf(listing).resultIntent.getStringExtra("EDITOR_CHILD_ID_EXTRA"))
    }

    /** The selection listing's add creates a child of the relation: the editor opens on the relation's structure, in relation creation. */
    @Test
    fun theSelectionListingsAddCreatesAChildOfTheRelation() {
        signIn()
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(134L), positioningSupport = false, scan = emptyList()), structureId = 219L)), 219L)
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 134L)), 134L, "Part")
        val listing = openSelectionListing(openNewEditor(219L))
        listing.findViewById<View>(com.elvotia.air.editor.R.id.submission_list_relation_add)!!.performClick()
        // The add button starts one activity, read as the next started intent.
        val create = shadowOf(listing).nextStartedActivity
        assertEquals("exampleapp://editor/relation_create", create.dataString)
        // That intent opens a new EditorActivity, and onStructureSelected(134) stands in for the
        // user's choice of structure.
        val child = Robolectric.buildActivity(EditorActivity::class.java, create).setup().get()
        child.onStructureSelected(134L)
        // The child editor is ready once its state carries a submission of structure 134.
        waitFor("the child's editor") { child.currentEditorFragment?.state?.submission?.structureId == 134L }
    }

    @Test
    fun theSelectionListingsScanPicksTheScannedSubmission() {
        signIn()
        // Here the relation is not countable and offers scanning with the camera.
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = false, structureIds = listOf(242L), positioningSupport = false, scan = listOf("camera")), structureId = 241L)), 241L)
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 242L)), 242L, "Part")
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now,
                submissionId = "S242", structureId = 242, structureVersion = 1, userId = 1, derivedInfo = SubmissionDerivedInfo(title = "Valve", calendarValues = null)))
        }
        val editor = openNewEditor(241L)
        val listing = openSelectionListing(editor)
        // Waits until the listing's view model lists exactly S242.
        waitFor("the listed submission") { listing.mainViewModel.submissionsLiveData.value?.map { it.submissionId } == listOf("S242") }
        // Advances 600 ms, so the 500 ms throttle window of the opening update has passed before
        // the scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The camera permission is granted beforehand so that the scan menu item can lead to the
        // scanner.
        shadowOf(listing.application).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(listing).clickMenuItem(com.elvotia.air.editor.R.id.menu_children_picker_scan)
        // The granted permission's answer is posted to the main looper; the scanner starts from it.
        var scanner: Intent? = null
        // Started intents are polled until one targets the scanner activity; each call consumes
        // one intent.
        waitFor("the scanner started") { shadowOf(listing).nextStartedActivity?.takeIf { it.component?.className == CodeScannerActivity::class.java.name }?.also { scanner = it } != null }
        // The scanner must get the relation's structure ids, [242], and an empty array of
        // pre-selected relations.
        assertEquals(listOf(242L) to 0, scanner!!.getLongArrayExtra("LIST_STRUCTURE_ID_EXTRA")?.toList() to scanner!!.getParcelableArrayExtra("PRE_SELECTED_RELATION")?.size)
        // The scanner hands back the codes read: submission ids; an unknown one picks nothing.
        shadowOf(listing).receiveResult(scanner!!, android.app.Activity.RESULT_OK, Intent().putStringArrayListExtra("CODE_SCANNER_EXTRA", arrayListOf("S242", "X1")))
        // Only S242 must end up in the relation; the unknown code X1 adds nothing.
        waitFor("the scanned submission picked") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            (storedItem(editor, "parts") as SubmissionItemRelation).value.map { it.submissionId } == listOf("S242")
        }
    }

    /** The relation's add row opens the selection listing the editor asks for. */
    private fun openSelectionListing(editor: EditorActivity): SubmissionListingActivity {
        var add: View? = null
        // Also waits for the relation's stored item, since the callers read it afterwards.
        waitFor("the relation's add row") { add = findText(editor.window.decorView, "Add a related submission"); add != null && storedItem(editor, "parts") != null }
        (add!!.parent as View).performClick()
        // Idling runs the click's work, so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Skips other started intents and takes the one whose data is the submissions URI.
        val open = generateSequence { shadowOf(editor).nextStartedActivity }.first { it.dataString == "fieldapp://submissions" }
        // A copy of that intent builds the listing, set up and made visible so its rows are drawn.
        return Robolectric.buildActivity(SubmissionListingActivity::class.java, Intent(open)).setup().visible().get()
    }
}
