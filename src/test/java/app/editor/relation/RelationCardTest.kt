/*
 * The helper openWithLinkedSite stores a Site structure (136) and a structure (135) whose single
 * relation field points at it. It saves the linked S136 with a derived title, saves a parent whose
 * relation value lists S136, and opens the editor on that parent. card polls until the title is
 * drawn and returns the title's parent, which is the clickable card; the delete test climbs one
 * more level to the selectable item's binding. The scan test builds its own structures, grants the
 * camera, asks the editor's state saver for the relation field's camera permission and replays a
 * scanner result.
 */
package app.editor.relation

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SelectableItemBinding
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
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

/** A relation field holding a linked submission draws its card (view_submission_item_relation); a tap opens the linked submission, its delete button unlinks it (structures 135-136); a scanned code links the matching submission and draws its card (223-224). */
@RunWith(AppTestRunner::class)
class RelationCardTest {
    @After
    fun stop() = stopKoin()

    /** A structure-135 submission [id] whose relation field "site" holds the stored structure-136 submission S136, open in the editor. */
    private fun openWithLinkedSite(id: String): EditorActivity {
        signIn()
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 136)), 136, "Site")
        storeStructure(listOf(field("site", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = false, countable = false, structureIds = listOf(136L), positioningSupport = false, scan = emptyList()), structureId = 135)), 135)
        runBlocking {
            val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            // The derived title is the text the card draws, and it is the only thing card searches
            // for.
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S136", structureId = 136, structureVersion = 1, userId = 1,
                derivedInfo = SubmissionDerivedInfo(title = "North yard", calendarValues = null)))
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 135, structureVersion = 1, userId = 1))
            // The relation value names S136, so the editor draws one card for it when it opens.
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = id, fieldName = "site", value = listOf(SubmissionItemRelationValue("S136"))))
        }
        // Each test passes its own parent id, M135 or M139, and gets back the visible editor
        // activity for it.
        return Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, id, false, false))
            .setup().visible().get()
    }

    private fun card(activity: EditorActivity): View {
        var title: View? = null
        waitFor("the linked submission's card") {
            title = findText(activity.window.decorView, "North yard")
            title != null
        }
        // The title's direct parent is the card view that the tests click and cast to
        // CheckableConstraintLayout.
        return title!!.parent as View
    }

    @Test
    fun theLinkedSubmissionsCardOpensIt() {
        val activity = openWithLinkedSite("M135")
        val card = card(activity)
        // Draining the intents started while the editor opened means the list read after the click
        // holds only what the click started.
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        (card as CheckableConstraintLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one of the click's starts carries an editor data Uri; that
        // start's submission extra must be the linked S136.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList().single { it.dataString?.startsWith("fieldapp://editor/") == true }
        assertEquals("S136", opened.getStringExtra("SUBMISSION_ID_EXTRA"))
    }

    @Test
    fun theCardsDeleteButtonUnlinksTheSubmissionOnceConfirmed() {
        val activity = openWithLinkedSite("M139")
        // The card's parent is the root of a selectable item binding, and its container is the
        // included part that holds the delete close icon.
        val delete = (DataBindingUtil.getBinding<ViewDataBinding>(card(activity).parent as View) as SelectableItemBinding).container
        assertEquals(View.VISIBLE, delete.root.visibility)
        delete.closeIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The stored relation value must first become empty, and then the card showing the title
        // must leave the screen.
        waitFor("the unlinked relation stored") { (storedItem(activity, "site") as SubmissionItemRelation).value.isEmpty() }
        waitFor("the unlinked card gone") { findText(activity.window.decorView, "North yard") == null }
    }

    @Test
    fun aScannedCodeSelectsTheMatchingSubmission() {
        signIn()
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 224)), 224, "Site")
        storeStructure(listOf(field("site", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = false, countable = false, structureIds = listOf(224L), positioningSupport = false, scan = listOf("camera")), structureId = 223)), 223)
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now,
                submissionId = "S224", structureId = 224, structureVersion = 1, userId = 1, derivedInfo = SubmissionDerivedInfo(title = "South gate", calendarValues = null)))
        }
        val activity = com.elvotia.air.v2.TestScreens.openNewEditor(223)
        waitFor("the relation row") { findText(activity.window.decorView, "Add a related submission") != null }
        // The permission is granted before the request, and the test then expects the scanner to
        // have been started rather than a permission prompt.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.currentEditorFragment!!.stateSaver.requestCameraPermissionByName("site")
        val scanner = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
            .single { it.component?.className == com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity::class.java.name }
        // The scanner's result is replayed to the editor, with S224 as the only code in the string
        // list extra.
        shadowOf(activity).receiveResult(scanner, android.app.Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra("CODE_SCANNER_EXTRA", arrayListOf("S224")))
        // The safe casts keep waitFor polling instead of throwing while the item is not yet
        // stored; the value must list exactly S224.
        waitFor("the scanned submission linked") { (storedItem(activity, "site") as? SubmissionItemRelation)?.value?.map { it.submissionId } == listOf("S224") }
        waitFor("the scanned submission's card") { findText(activity.window.decorView, "South gate") != null }
    }
}
