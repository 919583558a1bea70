/*
 * Tests the listing's multi-selection mode from start to finish. Drafts are stored for a one-field
 * structure, and the listing activity is launched from a list target. Rows are found by their
 * "Visit id" text. A long press starts the action mode, and menu actions are confirmed in an alert
 * dialog. The helpers search views depth first, both for text and for the first view that accepts
 * a long press. After each action the test waits for the action mode to end, the selection to
 * empty and the stored data to change.
 */
package app.bindings

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The list listing's action mode, opened as the home grid opens a list target: a long press selects, then delete / duplicate after a confirmation (structures 120-121). */
@RunWith(AppTestRunner::class)
class ListActionsTest {
    /**
     * Looked up on each access, so the code reads whichever Koin context is running at that
     * moment.
     */
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<CachingSubmissionRepository>().delegate

    @After
    fun stop() = stopKoin()

    /**
     * Signs in, stores a structure with one string field and one draft per id titled "Visit id",
     * then opens the listing as a list target and returns its fragment once every id has a row on
     * screen.
     */
    private fun open(structureId: Long, vararg ids: String): SubmissionListFragment {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = structureId)), structureId)
        runBlocking {
            ids.forEach { id -> repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = structureId,
                structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null))) }
        }
        // The target's extras select the structure and the list view.
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "$structureId", "view" to "list"), "l$structureId")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "List", null))
            .setup().visible().get()
        val fragment = { activity.supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment }
        // Rows are looked up among the laid-out children, so the wait also ensures each row has
        // been drawn.
        waitFor("the rows") { fragment()?.view?.let { list -> ids.all { row(list as RecyclerView, it) != null } } == true }
        return fragment()!!
    }

    /**
     * Collects every TextView's text under a view, depth first, so a row or a dialog can be
     * matched by what it shows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the on-screen row whose texts include "Visit id"; null when no current child of the
     * RecyclerView shows it, which is how a removed row is detected.
     */
    private fun row(list: RecyclerView, id: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Visit $id" in texts(it) }

    /** A long press on the row's first long-clickable view, as a finger would. */
    private fun longPress(view: View): Boolean = if (view.isLongClickable) view.performLongClick()
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { longPress(g.getChildAt(it)) } } ?: false

    /**
     * Checks that the newest dialog shows the expected message before pressing its positive
     * button, so a different dialog fails the test instead of being confirmed.
     */
    private fun confirm(message: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(dialog.window!!.decorView).contains(message))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aLongPressSelectsAndDeleteAsksThenEndsTheSelection() {
        val fragment = open(120, "A120", "B120")
        val list = fragment.requireView() as RecyclerView
        // True only if some view in the row took the long press.
        assertTrue(longPress(row(list, "A120")!!))
        waitFor("the action mode") { fragment.actionMode != null }
        // The selection holds pairs of id and status; one long press selects exactly the pressed
        // row.
        assertEquals(listOf("A120" to SubmissionStatus.DRAFT), fragment.bulkViewModel.statuses.value)
        // A tap while selecting adds the row instead of opening it.
        row(list, "B120")!!.let { r -> if (!r.performClick()) longPress(r) }
        waitFor("two selected") { fragment.bulkViewModel.statuses.value?.size == 2 }
        // The action mode's title counts the selection.
        assertEquals("2 selected", fragment.actionMode!!.title.toString())
        // Drafts are on the device: nothing to download.
        assertFalse(fragment.downloadVisible)
        // Runs the delete item as a menu tap would.
        fragment.actionMode!!.menu.performIdentifierAction(R.id.menu_submission_list_delete, 0)
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirm("Delete 2 submissions? ")
        // Confirming both ends the action mode and clears the selection.
        waitFor("the selection's end") { fragment.actionMode == null && fragment.bulkViewModel.statuses.value.isNullOrEmpty() }
        // The drafts are gone from the device and from the list.
        waitFor("the rows gone") { runBlocking { repository.fetchSubmissions(listOf("A120", "B120")) }.isEmpty() && row(list, "A120") == null && row(list, "B120") == null }
    }

    @Test
    fun duplicateAsksThenStoresACopy() {
        val fragment = open(121, "A121")
        val list = fragment.requireView() as RecyclerView
        assertTrue(longPress(row(list, "A121")!!))
        waitFor("the action mode") { fragment.actionMode != null }
        fragment.actionMode!!.menu.performIdentifierAction(R.id.menu_submission_list_duplicate, 0)
        waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as Dialog?)?.isShowing == true }
        // With one row selected the message uses the singular.
        confirm("Duplicate 1 submission?")
        // The listing is refiltered and shows the stored copy beside the original.
        waitFor("the copy") { fragment.items.sumOf { it.childCount } == 2 }
        // The selection ends after duplicate as it does after delete.
        waitFor("the selection's end") { fragment.actionMode == null }
    }
}
