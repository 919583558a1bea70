/*
 * Shows SubmissionInformationFragment inside a minimal Robolectric activity and checks the rows it
 * fills. The init block starts Koin with a single SubmissionInformationViewModel over test
 * databases, and tearDown stops Koin so the next test instance can start its own context. The test
 * seeds a structure, a user and a DRAFT submission, adds the fragment with the submission id in
 * its arguments and waits until rows appear. It then joins each row's TextViews into a "label:
 * value" string. It compares the rows that do not depend on time or status, and then the total row
 * count.
 */
package app.submission3

import android.app.Application
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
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
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The information screen the editor opens: one row per known piece of the submission, none for the missing ones. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionInformationFragmentTest {
    /**
     * The host's content is a FrameLayout with id android.R.id.custom, which is the container the
     * test adds the fragment to.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // An AppCompat theme must be set before super.onCreate, or AppCompatActivity cannot
            // build its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom })
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    /**
     * Runs for each test instance before its test method, so every test has a Koin context.
     */
    init {
        val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
        // One view model instance, built over the same databases the test seeds.
        startKoin { modules(module { single { SubmissionInformationViewModel(structureRepository, repo,
            AppUserRepository(structures, SessionManager(unused<AuthPreferences>())), ListRepository(structures)) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsOneRowPerKnownPiece() {
        runBlocking {
            // Structure 42 with an empty layout; the submission below refers to it by id and
            // version.
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            // User 7 matches the submission's userId, which is what fills the owner row.
            structures.userDao.insertOrUpdate(AppUser(appUserId = 7, firstName = "Ada", isActive = true, email = "ada@example.org"))
            // No title, description, assignee or workflow state is set, which is why those rows
            // are expected to be absent.
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S", structureId = 42, structureVersion = 1,
                userId = 7, status = SubmissionStatus.DRAFT))
        }
        // setup() takes the activity through create, start and resume, so the container exists
        // before the fragment is added.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The fragment receives the submission id only through its arguments, under the fragment's
        // own key.
        val fragment = SubmissionInformationFragment().apply { arguments = bundleOf(SubmissionInformationFragment.SUBMISSION_ID_EXTRA to "S") }
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val rows = fragment.requireView().findViewById<LinearLayout>(R.id.view_information_linear)!!
        // Rows are added only after the data has loaded, so the test waits until at least one row
        // exists.
        waitFor("the information rows") { rows.childCount > 0 }

        // Each row (view_field_submission_information): its label, then its value.
        val texts = (0 until rows.childCount).map { rows.getChildAt(it) as android.view.ViewGroup }
            .map { row -> (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().joinToString(": ") { it.text } }
        // No title, description, numbers, assignee or workflow state: no row for them.
        assertEquals(listOf("Id: S", "Version: 1", "Owner: Ada", "Form: Visit", "Form id: 42"),
            texts.filter { !it.startsWith("Created") && !it.startsWith("Updated") && !it.startsWith("Status") })
        assertEquals(8, texts.size) // plus created, updated and status
    }
}
