/*
 * Checks the monthly calendar fragment on its own, in a plain FragmentActivity, with in-memory
 * Room databases and one listing view model that the test feeds directly. The test starts Koin
 * with that view model and the collaborators the fragment asks for, then adds the fragment. It
 * sets the listing's filter and its submission list itself, so the loader never supplies the rows.
 * After waiting for the fragment's day groups, it creates and binds day cells through a
 * CalendarDayAdapter of its own to check the dots. It then opens the marked day's header to reach
 * the bound row, and taps an empty day twice to check that the selection toggles.
 */
package app.calendar

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.auth2.AuthPreferences
import app.editor.databinding.CalendarSubmissionItemBinding
import app.submission.ui.SubmissionInCalendarBindItem
import app.auth2.ConnectedSessionManager
import app.concurrent.IdGenerator
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.Token
import app.auth2.FileStorage
import app.background.BackgroundManager
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.bindings.SubmissionListBuilder
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import app.submission.relation.SubmissionCopier
import app.submissions.order.SubmissionOrderer
import app.submissions.usecase.SubmissionLiveDataLoader
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.DisplayConfiguration
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.data.local.SubmissionsViewRoomSource
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The month view marks the day of the listed submissions; a tapped day is selected, tapped again unselected. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CalendarMonthlyFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * A repository over the local Room source, used here by the copier and by the list builder.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    private val derived = DerivedInfoBuilder(structureRepository, repo, unused(), unused(), unused(), unused(), unused(), unused())
    /**
     * Connected because the loader below takes this session.
     */
    private val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator { override fun generateId() = "ID" }).apply {
        connectUser(SessionUserConnection("http://localhost", Token("t", "r", 0, ZonedMoment.now()), "a"))
    }
    /**
     * The same instance is returned by Koin and driven by the test.
     */
    private val listing = SubmissionListingViewModel(SubmissionLiveDataLoader(local, RoomStructureLocalSource(structures), session),
        structureRepository, SubmissionsViewRoomSource(structures))

    @After
    fun stop() = stopKoin()

    @Test
    fun theDayOfAListedSubmissionIsMarkedAndShowsIt() {
        // Koin starts inside the test, before the fragment is created, so the fragment's lookups
        // find these definitions, and stop clears them afterwards.
        startKoin {
            modules(module {
                // The lambda returns the existing listing each time, so the fragment shares it
                // with the test.
                viewModel { listing }
                viewModel { SubmissionRelationViewModel(SubmissionCopier(structureRepository, repo, derived, object : IdGenerator { override fun generateId() = "NEW" }), repo) }
                single { SubmissionListBuilder(unused(), SubmissionOrderer(repo), structureRepository, derived, BackgroundManager(app)) }
                single { com.squareup.picasso.Picasso.Builder(app).build() } // the rows' image loader
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Container id 7 serves only as the target of the transaction below.
        activity.setContentView(FrameLayout(activity).apply { id = 7 })
        val fragment = CalendarMonthlyFragment()
        activity.supportFragmentManager.beginTransaction().add(7, fragment).commitNow()

        val now = ZonedMoment.now()
        listing.filterLiveData.value = SubmissionFilter(name = "cal", appTargetId = "a",
            displayConfiguration = DisplayConfiguration(DisplayOption.CALENDAR, GroupOption.DATE))
        // Set directly on the LiveData. The submission has no calendar values and is dated now.
        listing.submissionsLiveData.value = listOf(Submission(createdAt = now, updatedAt = now, submissionId = "S1",
            structureId = 1, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT))
        // dayGroups is read as a List only to test whether it is empty.
        waitFor("the marked day") { (fragment.dayGroups as List<*>).isNotEmpty() }

        // A separate adapter over the same fragment, so that cells can be created and bound
        // outside the month view.
        val days = CalendarDayAdapter(fragment)
        val today = days.create(LayoutInflater.from(activity).inflate(R.layout.view_calendar_day, null))
        val day = LocalDate.of(now.year, now.month.value, now.dayOfMonth) // the submission's day, even past midnight
        days.bind(today, CalendarDay(day, DayOwner.THIS_MONTH))
        val other = days.create(LayoutInflater.from(activity).inflate(R.layout.view_calendar_day, null))
        // Three days later, a day on which no submission falls.
        val otherDay = CalendarDay(day.plusDays(3), DayOwner.THIS_MONTH)
        days.bind(other, otherDay)
        // Only the day holding S1 shows its dot.
        assertEquals(View.VISIBLE, today.dotView.visibility)
        assertEquals(View.GONE, other.dotView.visibility)

        // The marked day shows its date header, which expands the day's rows (bound through the data-binding mapper)
        today.view.performClick()
        val rows = fragment.viewBinding.fragmentCalendarMonthlyLayout
        // Selecting today hides the empty state and shows one child, the day's header.
        assertEquals(View.GONE, fragment.viewBinding.fragmentCalendarMonthlyEmptyState.visibility)
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        // Only children bound as calendar submission items count, which leaves out the header, and
        // single fails unless there is exactly one such row.
        val row = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(rows.getChildAt(it)) as? CalendarSubmissionItemBinding }.single()
        assertEquals("S1", (row.viewModel as SubmissionInCalendarBindItem).submission.submissionId)

        // A day without submissions is selected but shows the empty state.
        other.view.performClick()
        // The empty day is still selected and stored as the same CalendarDay.
        assertEquals(otherDay, fragment.selectedDay)
        assertEquals(View.VISIBLE, fragment.viewBinding.fragmentCalendarMonthlyEmptyState.visibility)
        // Tapping the selected day again clears the selection.
        other.view.performClick()
        assertEquals(null, fragment.selectedDay)
    }
}
