package app.bindings

import android.view.View
import android.view.ViewGroup
import app.structure.CachingSubmissionRepository
import app.submissions.ui.SubmissionFilterFragment
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.listedIds
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The listing in LIST mode draws its group header and rows (view_submission_item_list); a tapped row opens the editor (structure 111); typed text narrows the list (194); a display chosen in the filter editor reaches the listing (192). */
@RunWith(AppTestRunner::class)
class SubmissionListRowsTest {
    @After
    fun stop() = stopKoin()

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
        waitFor("the status header") { header = findText(activity.window.decorView, "Draft")?.parent as? View; header != null }
        header!!.performClick()
        var row: CheckableConstraintLayout? = null
        waitFor("the drawn row") { row = checkable(activity.window.decorView); row != null }
        waitFor("the row's title") { findText(activity.window.decorView, "Visit L111") != null }
        row!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("L111", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun theTypedTextNarrowsTheList() {
        val activity = openListing(194L, "A194", "Search", { it.copy(groupOption = GroupOption.NONE) })
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "B194",
                structureId = 194, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Pump house", calendarValues = null)))
        }
        fun shown() = listedIds(activity)
        waitFor("both rows") { shown() == listOf("A194", "B194") }
        activity.onQueryTextChange("pump")
        waitFor("the narrowed list") { shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(300)); shown() == listOf("B194") }
    }

    @Test
    fun aDisplayChosenInTheFilterEditorReachesTheListing() {
        val activity = openListing(192L, "F192", "Filter", { it })
        waitFor("the list") { activity.supportFragmentManager.findFragmentByTag("LIST") != null }
        shadowOf(activity).clickMenuItem(com.elvotia.air.editor.R.id.fragment_submission_menu_filter)
        var editor: SubmissionFilterFragment? = null
        waitFor("the filter editor on the listing's filter") {
            editor = activity.supportFragmentManager.fragments.filterIsInstance<SubmissionFilterFragment>().firstOrNull { it.view != null }
            editor?.viewModel?.filterLiveData?.value != null
        }
        editor!!.binding!!.displayOptionView(DisplayOption.TABLE).optionLayout.performClick()
        editor!!.binding!!.submissionFilterFragmentCloseButton.performClick()
        waitFor("the table") { activity.supportFragmentManager.findFragmentByTag("TABLE") != null }
        assertEquals(DisplayOption.TABLE, activity.filter.displayConfiguration.displayOption)
    }
}
