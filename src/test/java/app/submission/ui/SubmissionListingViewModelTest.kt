/*
 * Checks SubmissionListingViewModel on test Room databases. observeSubmissions combines the filter
 * and search-text LiveData into the list of stored submissions. A filter that carries a searchId
 * publishes that id on searchIdObservable. The session is connected when the test class is built,
 * before the view model receives it through the loader.
 */
package app.submission.ui

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.FileStorage
import app.concurrent.IdGenerator
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import app.submissions.usecase.SubmissionLiveDataLoader
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The listing's data: the filter and the search text pick the stored submissions; a saved search only hands on its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionListingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val session = ConnectedSessionManager(unused<AuthPreferences>(), object : IdGenerator { override fun generateId() = "ID" }).apply {
        connectUser(SessionUserConnection("http://localhost", Token("t", "r", 0, now), "a"))
    }
    private val viewModel = SubmissionListingViewModel(
        SubmissionLiveDataLoader(local, RoomStructureLocalSource(structures), session),
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        SubmissionsViewRoomSource(structures))

    private fun submission(id: String, status: SubmissionStatus) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = 42, structureVersion = 1, userId = 1, status = status)

    @Test
    fun theFilterPicksTheListedSubmissionsAndASavedSearchOnlyPublishesItsId() {
        runBlocking {
            // Both submissions point to structure 42 version 1, stored here in the same structures
            // database the loader reads.
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            local.saveSubmission(submission("D", SubmissionStatus.DRAFT))
            local.saveSubmission(submission("S", SubmissionStatus.SYNCHRONIZED))
        }
        val listed = viewModel.observeSubmissions(viewModel.filterLiveData, viewModel.searchQueryLiveData)
        // The empty observer keeps the listing LiveData active while the test reads its value.
        listed.observeForever { }
        viewModel.filterLiveData.value = SubmissionFilter(name = "drafts", appTargetId = "t", statusVisible = listOf(SubmissionStatus.DRAFT))
        // The list updates after the filter is set, not at once, so the test waits until one row
        // is listed; only D has status DRAFT.
        waitFor("the drafts listed") { listed.value?.size == 1 }
        assertEquals(listOf("D"), listed.value!!.map { it.submissionId })

        // This filter names a saved search. The test checks only that its id is published, not
        // what is listed.
        viewModel.filterLiveData.value = SubmissionFilter(name = "saved", appTargetId = "t", searchId = "SEARCH_1")
        // Runs the tasks queued on the main looper so the change to filterLiveData reaches
        // searchIdObservable.
        ShadowLooper.idleMainLooper()
        assertEquals("SEARCH_1", viewModel.searchIdObservable.value)
    }
}
