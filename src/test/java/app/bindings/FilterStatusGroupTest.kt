/*
 * Drives the submission listing's filter editor in a running activity and checks that each choice
 * made there comes back into the activity's filter and the visible list. Each test opens a listing
 * with a chosen starting display configuration and gets the editor through filterEditor. It clicks
 * option views in the editor's binding and presses close. It then waits for the listing to change
 * before asserting on activity.filter. Koin is stopped after every test, so the next one starts
 * from a fresh context.
 */
package app.bindings

import app.structure.CachingSubmissionRepository
import app.submissions.ui.SubmissionFilterFragment
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.google.android.gms.maps.GoogleMap
import editor.submissions.map.SubmissionMapFragment
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.listedIds
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** A status left out, a grouping and a map layer chosen in the filter editor reach the listing (structures 218, 226, 237). */
@RunWith(AppTestRunner::class)
class FilterStatusGroupTest {
    @After
    fun stop() = stopKoin()

    /**
     * Opens the editor from the listing's filter menu item and returns the instance the activity
     * shows, once it is ready to take clicks.
     */
    private fun filterEditor(activity: com.elvotia.air.editor.submissions.SubmissionListingActivity): SubmissionFilterFragment {
        shadowOf(activity).clickMenuItem(com.elvotia.air.editor.R.id.fragment_submission_menu_filter)
        var editor: SubmissionFilterFragment? = null
        waitFor("the filter editor") {
            // Only an editor whose view exists is taken, since the test goes on to click views in
            // its binding.
            editor = activity.supportFragmentManager.fragments.filterIsInstance<SubmissionFilterFragment>().firstOrNull { it.view != null }
            // Ready means the editor's view model already holds a filter, so the option views
            // reflect the current filter before any click.
            editor?.viewModel?.filterLiveData?.value != null
        }
        // The wait passes only when its last check set editor, which this non-null assertion
        // relies on.
        return editor!!
    }

    /** Calendar scale, assigned only, completed tasks and selected only share one path: the editor's filter, sent back on close (structure 226). */
    @Test
    fun theEditorsScaleAssignedTasksAndSelectedOptionsReachTheListing() {
        // The listing starts at MONTHLY, so finding WEEKLY afterwards proves the click changed it.
        val activity = openListing(226L, "A226", "Scale", { it.copy(calendarScaleOption = CalendarScaleOption.MONTHLY) })
        filterEditor(activity).binding!!.let {
            it.calendarScaleOptionView(CalendarScaleOption.WEEKLY).optionLayout.performClick()
            it.viewFilterOption.viewAssignmentFilter.filterAssignmentTrueButton.performClick()
            it.viewFilterOption.viewTasksFilter.filterTasksTrueButton.performClick()
            it.viewFilterOption.viewSelectedOnlyFilter.filterSelectedOnlyTrueButton.performClick()
            it.submissionFilterFragmentCloseButton.performClick()
        }
        // All edits come back together in one filter on close, so waiting for assignedOnly to turn
        // true is enough before checking the other fields.
        waitFor("the edited filter") { activity.filter.assignedOnly }
        with(activity.filter) {
            assertEquals(CalendarScaleOption.WEEKLY, displayConfiguration.calendarScaleOption)
            assertEquals(listOf(true, true), listOf(showCompletedTasks, selectedOnly))
        }
    }

    /** A map layer chosen in the editor reaches the listing's filter, and the map drawn after the editor closes shows it (structure 237). */
    @Test
    fun theMapLayerChosenInTheEditorDrawsTheListingsMap() {
        // The listing starts in MAP display, so a map fragment is present to take the new layer.
        val activity = openListing(237L, "A237", "Layer", { it.copy(displayOption = DisplayOption.MAP) })
        filterEditor(activity).binding!!.let {
            it.mapLayerOptionView(MapLayerOption.SATELLITE).optionLayout.performClick()
            it.submissionFilterFragmentCloseButton.performClick()
        }
        waitFor("the satellite map") {
            (activity.supportFragmentManager.findFragmentByTag("MAP") as? SubmissionMapFragment)?.googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE
        }
        // The layer is stored in the filter's display configuration as well as drawn on the map.
        assertEquals(MapLayerOption.SATELLITE, activity.filter.displayConfiguration.mapLayerOption)
    }

    @Test
    fun aStatusLeftOutInTheFilterEditorLeavesTheListAndTheGroupingIsKept() {
        // Grouping starts as NONE, so the later STRUCTURE choice is a visible change; the listing
        // already holds the draft A218.
        val activity = openListing(218L, "A218", "Status", { it.copy(groupOption = GroupOption.NONE) })
        runBlocking {
            // A second row with status ERROR, saved through the repository's delegate, so leaving
            // DRAFT out removes A218 yet keeps B218.
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "B218",
                structureId = 218, structureVersion = 1, userId = 1, status = SubmissionStatus.ERROR, derivedInfo = SubmissionDerivedInfo(title = "Sent", calendarValues = null)))
        }
        fun shown() = listedIds(activity)
        // Both rows are listed, A218 before B218, before the editor is opened.
        waitFor("both rows") { shown() == listOf("A218", "B218") }

        filterEditor(activity).binding!!.let {
            it.statusView(SubmissionStatus.DRAFT).optionLayout.performClick()
            it.submissionFilterFragmentCloseButton.performClick()
        }
        waitFor("the draft left out") { shown() == listOf("B218") }
        // The left-out status is gone from the filter's visible statuses, not only from the list.
        assertFalse(SubmissionStatus.DRAFT in activity.filter.statusVisible)

        // The editor is opened a second time, so the grouping is chosen on the filter that already
        // excludes drafts.
        filterEditor(activity).binding!!.let {
            it.groupOptionView(GroupOption.STRUCTURE).optionLayout.performClick()
            it.submissionFilterFragmentCloseButton.performClick()
        }
        // One structure header, its rows folded under it.
        waitFor("the structure group") { (activity.supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment)?.adapter?.itemCount == 1 }
        assertEquals(GroupOption.STRUCTURE, activity.filter.displayConfiguration.groupOption)
    }
}
