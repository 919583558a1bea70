/*
 * Drives the full SubmissionListingActivity of the running app, storing data through the shared
 * TestScreens helpers and through the global Koin context. Each test signs in, stores structures
 * and drafts, and opens the listing either through openListing or through openOn with a navigation
 * intent. It then waits on the drawn views or fragments. A tapped row must start an intent that
 * resolves to EditorActivity, typed text must shrink the rows, the filter editor must switch the
 * display, and a submissions view or a notification intent must set the display, the filter and
 * the title. stop clears Koin after each test.
 */
package app.bindings

import android.view.View
import android.view.ViewGroup
import app.navigation.NavigationIntentsKt
import app.navigation.SubmissionListingParams
import app.structure.CachingSubmissionRepository
import app.submissions.ui.SubmissionFilterFragment
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.listedIds
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The listing in LIST mode draws its group header and rows (view_submission_item_list); a tapped row opens the editor (structure 111); typed text narrows the list (194); a display chosen in the filter editor reaches the listing (192); a submissions view and a notification open the listing on their own filters (233-235). */
@RunWith(AppTestRunner::class)
class SubmissionListRowsTest {
    /**
     * Clears the global Koin context these tests read, so nothing built for one test is found by
     * the next.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Depth-first search that returns the first CheckableConstraintLayout in child order, or null.
     * The type test comes before the ViewGroup case because that layout is itself a view group.
     */
    private fun checkable(view: View): CheckableConstraintLayout? = when (view) {
        is CheckableConstraintLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { checkable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aStoredDraftShowsAsARowThatOpensTheEditor() {
        // Grouped by status, as the filter menu offers: the status header (view_group_status) opens its group.
        val activity = openListing(111L, "L111", "List", { it.copy(groupOption = GroupOption.STATUS) })
        var header: View? = null
        // The header is the parent of the text "Draft". It is kept in a variable because waitFor
        // only reports when the check turns true.
        waitFor("the status header") { header = findText(activity.window.decorView, "Draft")?.parent as? View; header != null }
        // Rows are drawn only after the header opens its group.
        header!!.performClick()
        var row: CheckableConstraintLayout? = null
        waitFor("the drawn row") { row = checkable(activity.window.decorView); row != null }
        // Waiting for the title as well makes sure the row is bound before it is tapped.
        waitFor("the row's title") { findText(activity.window.decorView, "Visit L111") != null }
        row!!.performClick()
        // nextStartedActivity takes the intent that the row click started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("L111", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        // Resolving through the package manager checks where the intent actually lands, whether or
        // not it names the editor class.
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun theTypedTextNarrowsTheList() {
        // With no grouping, the rows are listed without a header to open.
        val activity = openListing(194L, "A194", "Search", { it.copy(groupOption = GroupOption.NONE) })
        runBlocking {
            // Saved through the repository's delegate after the listing is already open, so the
            // next wait shows that the listing picks up a later row.
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "B194",
                structureId = 194, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Pump house", calendarValues = null)))
        }
        // Re-reads the drawn ids on each call.
        fun shown() = listedIds(activity)
        waitFor("both rows") { shown() == listOf("A194", "B194") }
        // The lower-case query must match the title "Pump house", so the search is expected to
        // ignore case.
        activity.onQueryTextChange("pump")
        // Each check advances the main looper's clock by 300 ms, so that work the listing posts
        // with a delay gets to run.
        waitFor("the narrowed list") { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(300)); shown() == listOf("B194") }
    }

    @Test
    fun aDisplayChosenInTheFilterEditorReachesTheListing() {
        val activity = openListing(192L, "F192", "Filter", { it })
        // The menu is clicked only once the LIST fragment exists.
        waitFor("the list") { activity.supportFragmentManager.findFragmentByTag("LIST") != null }
        shadowOf(activity).clickMenuItem(com.elvotia.air.editor.R.id.fragment_submission_menu_filter)
        var editor: SubmissionFilterFragment? = null
        waitFor("the filter editor on the listing's filter") {
            // Only a filter fragment that has a view counts, and the wait holds until its view
            // model carries the listing's filter.
            editor = activity.supportFragmentManager.fragments.filterIsInstance<SubmissionFilterFragment>().firstOrNull { it.view != null }
            editor?.viewModel?.filterLiveData?.value != null
        }
        editor!!.binding!!.displayOptionView(DisplayOption.TABLE).optionLayout.performClick()
        // Closing the editor is the step that hands the chosen display to the listing.
        editor!!.binding!!.submissionFilterFragmentCloseButton.performClick()
        waitFor("the table") { activity.supportFragmentManager.findFragmentByTag("TABLE") != null }
        // The activity's filter must carry the new display, not only the fragment that is shown.
        assertEquals(DisplayOption.TABLE, activity.filter.displayConfiguration.displayOption)
    }

    private fun draft(id: String, structureId: Long, task: Task? = null) = Submission(createdAt = now, updatedAt = now, submissionId = id,
        structureId = structureId, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, task = task,
        derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null))

    /** The drafts stored under one-text-field structures (and what [before] stores), then the listing drawn visible on the intent. */
    private fun openOn(intent: android.content.Intent, vararg drafts: Submission, before: () -> Unit = {}): SubmissionListingActivity {
        signIn()
        before()
        // One structure per distinct structure id, each with a single string field, so drafts that
        // share an id reuse it.
        drafts.map { it.structureId }.distinct().forEach { storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = it)), it) }
        runBlocking { drafts.forEach { GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(it) } }
        // visible() attaches the window, so the views are laid out and drawn.
        return Robolectric.buildActivity(SubmissionListingActivity::class.java, intent).setup().visible().get()
    }

    /** A synced submissions view opened as the home grid opens it: its display, its name as title, only its structure's submissions. */
    @Test
    fun aSubmissionsViewOpensInItsDisplayOnItsStructure() {
        // The view's only filter names structure 234, so A233, which is on structure 233, must be
        // left out.
        val view = SubmissionsView(id = "v234", name = "Pumps", viewMode = DisplayOption.PICTURE, options = null,
            filters = listOf(SubmissionsViewFilter(234, emptyList(), emptyList())))
        // The target's id matches the id of the stored view.
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, emptyMap(), "v234")
        val activity = openOn(NavigationIntentsKt.createSubmissionsIntent(target, "Label", view), draft("A233", 233), draft("B234", 234)) {
            runBlocking { GlobalContext.get().get<StructuresDatabase>().submissionsViewDao.insertOrUpdate(view) }
        }
        // The rows are read from the fragment tagged PICTURE, which is the view's display mode.
        waitFor("the view's pictures") { listedIds(activity, "PICTURE") == listOf("B234") }
        // The title is the view's name, not the label passed to the intent.
        assertEquals("Pumps", activity.supportActionBar!!.title)
    }

    /** A notification's task listing (a display and the task flag, no target): only submissions with a task, under the app's name. */
    @Test
    fun aNotificationsTaskListingShowsOnlyTasks() {
        val task = Task("task235", 1, now, now, now, null, null, TimeStatus.NORMAL, FillStatus.NOT_FILLED)
        val intent = NavigationIntentsKt.createViewIntent("exampleapp://submissions")
            .putExtra("SUBMISSION_QUERY_EXTRA", SubmissionListingParams.WithNotification(DisplayOption.LIST, true))
        // Both drafts share structure 235, and only T235 has a task.
        val activity = openOn(intent, draft("T235", 235, task), draft("P235", 235))
        waitFor("the task") { "T235" in listedIds(activity) }
        // Checked only after T235 shows, so the absence of P235 cannot come from an empty list.
        assertFalse("P235" in listedIds(activity))
        // With no target, the title falls back to the app's name.
        assertEquals(activity.getString(com.elvotia.air.editor.R.string.app_name), activity.supportActionBar!!.title)
    }
}
