/*
 * Loads the information bundle through SubmissionInformationViewModel and checks how each of its
 * parts resolves from seeded data. The test stores structure 42, workflow "w" with its state
 * "open" as a separate row, user 7, and a DRAFT submission whose currentState is "open" and which
 * has no assignee. It then calls init("S") and waits until the view model's state is no longer
 * null before reading it. Each assertion ties one seeded row to one field of the bundle.
 */
package app.submission3

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.data.local.AppUserRepository
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.elvotia.air.v2.TestScreens.waitFor

/** The submission information screen's data: structure, owner, assignee and the workflow state's label. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionInformationViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The structure, workflow and user rows all go into this one database, which both the
     * structure repository and the user repository read.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    @Test
    fun theBundleNamesTheOwnerAndTheWorkflowState() = runBlocking {
        structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
        // The workflow's own states list is empty; the state the test looks for is stored as a
        // separate row on the next line.
        structures.workflowDao.insertOrUpdate(Workflow(workflowId = "w", startState = "open", states = emptyList(), transitions = emptyList()))
        // The state row's name and colour are what the bundle is expected to carry.
        structures.workflowStateDao.insertOrUpdate(WorkflowState(workflowId = "w", stateId = "open", name = "Open", color = "#00FF00"))
        structures.userDao.insertOrUpdate(AppUser(appUserId = 7, firstName = "Ada", isActive = true, email = "ada@example.org"))
        // currentState "open" matches the stateId above, and userId 7 matches the stored user; no
        // assignee is given.
        local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S", structureId = 42, structureVersion = 1,
            userId = 7, status = SubmissionStatus.DRAFT, currentState = "open"))
        val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
        val viewModel = SubmissionInformationViewModel(structureRepository, repo,
            AppUserRepository(structures, SessionManager(unused<AuthPreferences>())), ListRepository(structures))

        // init starts the load for submission "S".
        viewModel.init("S")
        // The state stays null until the load finishes.
        waitFor("the loaded state") { viewModel.state.value != null }

        val bundle = viewModel.state.value!!
        assertEquals("Visit", bundle.structure.name)
        assertEquals("Ada", bundle.owner!!.firstName)
        // No assignee was set on the submission, so none is resolved.
        assertNull(bundle.assignee)
        // The workflow pair is the state row's name and colour string, not the state id "open".
        assertEquals("Open" to "#00FF00", bundle.workflow)
    }
}
