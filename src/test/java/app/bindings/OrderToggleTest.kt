/*
 * Checks that the listing's sort menu reverses the order of rows inside a date group and scrolls
 * back to the top. Three drafts are stored an hour apart on one day, and the listing is opened as
 * a list target. A DATE grouping is pushed in as a filter result, and the single group is expanded
 * by clicking its header. The test then scrolls down and taps the sort item. It asserts both the
 * reversed ids and that the first laid-out child is adapter position 0.
 */
package app.bindings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import app.submission.ui.SubmissionItemBindItem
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The listing's sort menu (LIST grouped by date) turns the rows' order and the list goes back to its top (structure 150). */
@RunWith(AppTestRunner::class)
class OrderToggleTest {
    @After
    fun stop() = stopKoin()

    /**
     * Clicks the first view, depth first, that has a click listener; false when none does.
     */
    private fun click(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { click(g.getChildAt(it)) } } ?: false

    @Test
    fun theSortMenuReversesTheRows() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 150)), 150)
        val repository = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        val ids = listOf("A150", "B150", "C150")
        runBlocking {
            // One day, a row an hour: the date group holds them from the earliest on
            ids.forEachIndexed { hour, id -> val start = now.withHour(8 + hour).withMinute(0)
                repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 150, structureVersion = 1, userId = 1,
                    status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = CalendarValues(start, start)))) }
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "150", "view" to "list"), "l150")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "List", null))
            .setup().visible().get()
        // The list fragment exists once the activity has its filter, so the filter can now be
        // copied.
        waitFor("the filter") { activity.supportFragmentManager.findFragmentByTag("LIST") != null }
        // Grouped by date, as the filter editor sends it
        val byDate = activity.filter.copy(displayConfiguration = activity.filter.displayConfiguration.copy(groupOption = GroupOption.DATE))
        // Delivered under the result key and bundle name the filter editor uses, so the activity
        // handles it as an edited filter.
        activity.onFragmentResult("FILTER_RESULT_ARG", Bundle().apply { putParcelable("FILTER", byDate) })
        val fragment = { activity.supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment }
        // Submission ids of the adapter's rows in order, skipping group headers.
        fun shown() = fragment()!!.adapter.let { a -> (0 until a.itemCount).mapNotNull { (a.getItem(it) as? SubmissionItemBindItem)?.submission?.submissionId } }
        // One date group holding all three rows, before it is expanded.
        waitFor("the date group") { fragment()?.items?.singleOrNull()?.childCount == 3 }
        val list = fragment()!!.requireView() as RecyclerView
        // A RecyclerView lays out children only once it has a size; without this, getChildAt(0)
        // would find no view.
        list.layout(0, 0, 1000, 2000)
        // Child 0 is the group header; clicking it expands the group so its rows enter the
        // adapter.
        click(list.getChildAt(0))
        waitFor("the rows") { shown().size == 3 }
        // Earliest first: A150, B150, C150.
        assertEquals(ids, shown())
        // Scrolled away from the top, so the final check shows that sorting reset the position.
        list.scrollToPosition(2)

        shadowOf(activity).clickMenuItem(R.id.fragment_submissions_menu_sort)
        waitFor("the turned rows") { shown() == ids.reversed() }
        // Laid out again so the children reflect the list's current scroll.
        list.layout(0, 0, 1000, 2000)
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)))
    }
}
