/*
 * Tests the list builder and row items on real test databases, passing unused for collaborators
 * the tested paths never reach. The builder takes a list of submissions and a filter with LIST
 * display and a chosen grouping. It returns groups whose index 0 is a header item and whose later
 * indices are rows. Other tests drive single row items directly. One checks a countable row's
 * typed count. Another checks a row's spinner, which follows both a live upload flag and the
 * stored status.
 */
package app.bindings

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.auth2.FileStorage
import app.background.BackgroundManager
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.ui.AbsSubmissionBindItem
import app.submissions.order.SubmissionOrderer
import app.submission.ui.GroupDateItem
import app.submission.ui.GroupStatusItem
import app.submission.ui.SubmissionInCountableRelationBindItem
import app.submission.ui.SubmissionIndexListener
import app.submission.ui.SubmissionInListBindItem
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.CalendarValues
import com.elvotia.air.core.entities.DisplayConfiguration
import com.elvotia.air.core.entities.SubmissionDerivedInfo
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import submission.SubmissionMode
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The listing's rows as the list screen gets them: grouped by status, each row following its stored status. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionListBuilderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(),
        RoomStructureLocalSource(StructuresDatabase.createDbForTest(app)), unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * The repository and the derived-info builder share the same local source and structure
     * repository, so a submission saved in local is what the rows read.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    private val derived = DerivedInfoBuilder(structureRepository, repo, unused(), unused(), unused(), unused(), unused(), unused())
    private val builder = SubmissionListBuilder(unused(), SubmissionOrderer(repo), structureRepository, derived, BackgroundManager(app))
    /**
     * A fixed moment for creation and update times, so the inputs do not depend on the clock.
     */
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    private fun submission(id: String, status: SubmissionStatus) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = 1, structureVersion = 1, userId = 1, status = status)

    /**
     * Builds groups for a LIST display with the given grouping, STATUS by default; the other
     * arguments are null, false or unused.
     */
    private fun load(submissions: List<Submission>, group: GroupOption = GroupOption.STATUS) = runBlocking {
        builder.loadItems(submissions, SubmissionFilter(name = "f", appTargetId = "a",
            displayConfiguration = DisplayConfiguration(DisplayOption.LIST, group)),
            null, null, false, SubmissionMode.EditionMode, unused<AbsSubmissionBindItem.SubmissionActionListener>(),
            unused(), null, app)
    }

    @Test
    fun rowsAreGroupedByStatusInTheOrderStatusesFirstAppear() {
        val groups = load(listOf(submission("C", SubmissionStatus.DRAFT), submission("A", SubmissionStatus.SENDING),
            submission("B", SubmissionStatus.DRAFT)))
        // Sorted by id first (no view): A (SENDING), then B and C (DRAFT).
        assertEquals(listOf(SubmissionStatus.SENDING, SubmissionStatus.DRAFT), groups.map { (it.getGroup(0) as GroupStatusItem).status })
        // The DRAFT group is groups[1]; its rows at indices 1 and 2 come in id order, B then C.
        assertEquals(listOf("B", "C"), (1..2).map { (groups[1].getGroup(it) as SubmissionInListBindItem).submission.submissionId })
    }

    @Test
    fun dateGroupsRunOldestFirstAndNameTodayAndYesterday() {
        // A null day gives no derived info, so that submission has no calendar date.
        fun on(id: String, day: ZonedMoment?) = submission(id, SubmissionStatus.DRAFT)
            .copy(derivedInfo = day?.let { SubmissionDerivedInfo(calendarValues = CalendarValues(it, it)) })
        // A is dated yesterday, B has no date and C is dated 5 March 2020; three labels come back,
        // so the undated B falls in the Today group.
        val groups = load(listOf(on("A", ZonedMoment.now().minusDays(1)), on("B", null),
            on("C", ZonedMoment.parse("2020-03-05T10:00:00Z"))), GroupOption.DATE)
        // Groups run oldest first.
        assertEquals(listOf("5 March 2020", "Yesterday", "Today"), groups.map { (it.getGroup(0) as GroupDateItem).label.value })
    }

    @Test
    fun aDateGroupAtTheEndOfAnOlderYearNamesThatYear() {
        // A date late in December 2024 is labelled with its year.
        assertEquals("30 December 2024", GroupDateItem(ZonedMoment.parse("2024-12-30T10:00:00Z"), app).label.value)
    }

    @Test
    fun aCountableRowInSelectionFollowsItsTypedCount() {
        val row = SubmissionInCountableRelationBindItem(submission("A", SubmissionStatus.DRAFT), 0, true, derived, app, null, true)
        val reported = mutableListOf<Int>()
        // Records each count the row reports.
        row.indexListener = SubmissionIndexListener { _, count -> reported += count }
        // A typed count of 3 is reported and selects the row.
        row.countText.set("3")
        assertEquals(true, row.selected.get())
        row.countText.set("x") // not a number counts as 0
        // Reported in order: 3, then 0 for the text that is not a number.
        assertEquals(listOf(3, 0), reported)
        // A count of 0 deselects the row.
        assertEquals(false, row.selected.get())
    }

    @Test
    fun aRowSpinsOnlyWhileUploadingAStoredSendingSubmission() {
        // Stored as SENDING first, since the spinner depends on the stored status as well as the
        // upload flag.
        runBlocking { local.saveSubmission(submission("A", SubmissionStatus.SENDING)) }
        val uploading = MutableLiveData(true)
        val row = SubmissionInListBindItem(submission("A", SubmissionStatus.SENDING), uploading, derived, app, null)
        val progress = row.progress
        // Observed so that the LiveData is active and computes its value.
        progress.observeForever { }
        waitFor("the spinner") { progress.value != null }
        assertEquals(R.anim.rotate_infinite, progress.value)
        // The icon is observed the same way and also gets a value.
        assertNotNull(row.icon.also { it.observeForever { } }.value)

        // Turning the upload flag off clears the spinner without any wait.
        uploading.value = false
        assertNull(progress.value)
    }
}
