/*
 * Checks the planning, monthly and weekly calendars of SubmissionListingActivity against data
 * stored through the app's global Koin context. store signs in, stores a one-field structure and
 * two drafts whose calendar values start today and some days later. open builds the activity from
 * a submissions intent for an AppTarget and can restore a saved filter. Each test finds its
 * fragment under the tag CALENDAR, expands or selects a day and taps the card of today's row.
 * openedEditorFor then checks that the started intent carries that submission id and resolves to
 * EditorActivity.
 */
package app.calendar

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.uicomponents.weekview.WeekViewGestureListener
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import app.moment.ZonedMoment
import com.elvotia.air.editor.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The listing's three calendars, opened as the home grid opens a calendar target: stored submissions on their dates, a tap opens the editor (structures 105-107). */
@RunWith(AppTestRunner::class)
class CalendarListingTest {
    /**
     * A getter, so each use reads the current global context, which is replaced between tests.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = stopKoin()

    /** Stores a structure and one submission on today 10:00-11:00 and one [later] days away (three days on). */
    private fun store(structureId: Long, later: Long = 3) {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = structureId)), structureId)
        // Only the hour and minute are fixed, and the seconds stay as the clock has them.
        val today = ZonedMoment.now().withHour(10).withMinute(0)
        // Edited before its derived info was computed, so the listing keeps the stored calendar values.
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            // Ids are T or L plus the structure id. With the default later, that gives T105 today
            // and L105 three days on, and each event lasts one hour.
            listOf("T$structureId" to today, "L$structureId" to today.plusDays(later)).forEach { (id, start) ->
                koin.get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday, submissionId = id,
                    structureId = structureId, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT,
                    derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = CalendarValues(start, start.plusHours(1)))))
            }
        }
    }

    /**
     * A saved filter is passed as the saved instance state under currentFilter, as if the activity
     * were being recreated.
     */
    private fun open(target: AppTarget, saved: SubmissionFilter? = null): SubmissionListingActivity {
        val controller = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "Calendar", null))
        return (if (saved == null) controller.setup() else controller.setup(Bundle().apply { putParcelable("currentFilter", saved) })).visible().get()
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the direct child of root whose subtree shows "Visit " plus the id, or null when no
     * child does.
     */
    private fun row(root: ViewGroup, id: String) = (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { "Visit $id" in texts(it) }

    /** Taps the card of a calendar row (its binding's click target). */
    private fun tap(view: View): Boolean = if (view is androidx.cardview.widget.CardView) view.performClick()
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { tap(g.getChildAt(it)) } } ?: false

    /** The last started intent is the edit link of this submission, which the manifest hands to the editor. */
    private fun openedEditorFor(activity: SubmissionListingActivity, id: String) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(id, intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun planningListsTheSubmissionsUnderTheirDaysAndATapOpensTheEditor() {
        store(105)
        val activity = open(AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "105", "view" to "calendar"), "c105"))
        // These lambdas look up the fragment and the list again on each call, since the views can
        // be rebuilt while the test waits.
        val fragment = { activity.supportFragmentManager.findFragmentByTag("CALENDAR") as CalendarPlanningFragment }
        val recycler = { fragment().viewBinding.fragmentCalendarPlanningRecycler }
        // Two day headers, today's first; a tapped header shows its day's rows.
        waitFor("the two days") { recycler().childCount == 2 }
        recycler().getChildAt(0).performClick()
        waitFor("today's row") { row(recycler(), "T105") != null }
        assertEquals(null, row(recycler(), "L105"))
        // With today's row open, the children are today's header, T105 and the later day's header,
        // so index 2 is the later day's header.
        recycler().getChildAt(2).performClick()
        waitFor("the later day's row") { row(recycler(), "L105") != null }
        // tap clicks the first CardView whose performClick returns true. That happens only when a
        // click listener runs, so a card without a listener does not stop the search.
        tap(row(recycler(), "T105")!!)
        openedEditorFor(activity, "T105")
    }

    @Test
    fun monthMarksTheDaysAndATapOnADayRowOpensTheEditor() {
        // Both days in this month's grid: three days back in the month's last three days.
        val later = LocalDate.now().let { if (it.dayOfMonth + 3 > it.lengthOfMonth()) -3L else 3L }
        store(106, later)
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "106", "view" to "calendar"), "c106")
        // The filter the user left on the monthly scale, as the listing restores it.
        val activity = open(target, target.toSubmissionFilter("Calendar").let {
            it.copy(displayConfiguration = it.displayConfiguration.copy(calendarScaleOption = CalendarScaleOption.MONTHLY)) })
        // A nullable cast, so the wait keeps polling while the fragment under the tag is not yet
        // the monthly one.
        val fragment = { activity.supportFragmentManager.findFragmentByTag("CALENDAR") as? CalendarMonthlyFragment }
        // One day group per date that has submissions: today and the later day.
        waitFor("the marked days") { fragment()?.let { (it.dayGroups as List<*>).size == 2 } == true }
        val today = LocalDate.now()
        // The day cells with a dot, by their day number.
        val marked = { cells(fragment()!!.viewBinding.fragmentCalendarMonthlyCalendarview).filter {
            it.findViewById<View>(R.id.view_calendar_dot_textview)!!.visibility == View.VISIBLE } }
        waitFor("the drawn days") { marked().isNotEmpty() }
        val days = marked().map { it.findViewById<TextView>(R.id.view_calendar_day_textview)!!.text.toString() }
        // Both expected day numbers must be among the marked cells, and other marked days are
        // allowed. If today is the 10th and later is 3, the cells must include "10" and "13".
        assertEquals(setOf(today.dayOfMonth, today.plusDays(later).dayOfMonth).map { "$it" }.toSet() - days.toSet(), emptySet<String>())
        // Selecting today's cell fills the layout below the month with today's header.
        marked().first { it.findViewById<TextView>(R.id.view_calendar_day_textview)!!.text.toString() == "${today.dayOfMonth}" }.performClick()
        val rows = fragment()!!.viewBinding.fragmentCalendarMonthlyLayout
        // The day's header expands its rows.
        rows.getChildAt(0).performClick()
        waitFor("the day's row") { row(rows, "T106") != null }
        // The later day's row must not appear under today.
        assertEquals(null, row(rows, "L106"))
        tap(row(rows, "T106")!!)
        openedEditorFor(activity, "T106")
    }

    /** The day cells (each the parent of its dot) drawn by the month view. */
    private fun cells(root: View): List<View> = when {
        // Each dot view yields its parent as the cell, and the search does not descend below a
        // dot.
        root.id == R.id.view_calendar_dot_textview -> listOf(root.parent as View)
        root is ViewGroup -> (0 until root.childCount).flatMap { cells(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun weekShowsTodaysEventInItsHoursAndATapOpensTheEditor() {
        store(107)
        runBlocking {
            // A week-style calendar view limited to structure 107, opened by its id through the
            // view_id parameter.
            koin.get<StructuresDatabase>().submissionsViewDao.insertOrUpdate(SubmissionsView(id = "w107", name = "Week", viewMode = DisplayOption.CALENDAR,
                options = SubmissionsViewOptions(calendarStyle = SubmissionsViewCalendarStyle.WEEK), filters = listOf(SubmissionsViewFilter(107, emptyList(), emptyList()))))
        }
        val activity = open(AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("view_id" to "w107"), "c107"))
        val fragment = { activity.supportFragmentManager.findFragmentByTag("CALENDAR") as? CalendarWeeklyFragment }
        // Ids of the items bound to the week view, which are empty while the fragment is absent.
        val ids = { fragment()?.boundItems?.map { it.id }.orEmpty() }
        // On timeout, the failure is replaced by one that names the bound ids and the submissions
        // the week view model holds.
        runCatching { waitFor("the week's events") { ids().containsAll(listOf("T107", "L107")) } }
            .onFailure { error("week events ${ids()} of ${fragment()?.weekViewModel?.submissionsLiveData?.value?.map { it.submissionId }}") }
        val week = fragment()!!.binding.calendarWeekView
        // The events' rectF values are read after this draw, and events left without one are
        // dropped below.
        week.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(week.width, week.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val drawn = week.eventRects.filter { it.rectF != null }
        // Only the presence of T107 among the drawn events is checked, so drawn ids of [T107,
        // L107] still give [T107].
        assertEquals(listOf("T107"), drawn.map { it.event.id }.distinct().filter { it == "T107" })
        val rect = drawn.first { it.event.id == "T107" }.rectF!!
        // The tap goes straight to the gesture listener at the centre of the rectangle, as an up
        // event at time 0.
        WeekViewGestureListener(week).onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0))
        openedEditorFor(activity, "T107")
    }
}
