/*
 * Runs LocationTracker over a real caching submission repository backed by in-memory values and
 * structures databases. The remote sources and other dependencies are given by unused(), so these
 * tests exercise only local storage. The first test saves a draft and gives the tracker an editor
 * configuration holding that draft. It then feeds one fix through LocationFixCallback and polls
 * until the configured submission carries a latitude. The second test never sets a configuration,
 * drains the main looper after the fix, and expects the configuration to stay null.
 */
package app.editor

import android.app.Application
import android.location.Location
import android.os.Looper
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.navigation.EditorDestination
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureSettings
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.unused

/** GPS while editing: each fix is saved on the submission being edited, and a fix with no submission open is dropped. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LocationTrackerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structures = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(StructuresDatabase.createDbForTest(app)), unused<FileStorage>(), unused<AutomatismRepository>())
    private val repository = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structures, unused(), unused(), unused())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val fix = Location("gps").apply { latitude = 48.11; longitude = -1.68 }

    /**
     * Saving the fix is awaited by polling the condition, not assumed finished when invoke
     * returns.
     */
    private fun settle(until: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = until)

    @Test
    fun aFixIsSavedOnTheEditedSubmission() {
        val submission = runBlocking {
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S", structureId = 7, structureVersion = 1,
                userId = 0, status = SubmissionStatus.DRAFT))
        }
        val structure = Structure(createdAt = now, updatedAt = now, structureId = 7, version = 1, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
        val tracker = LocationTracker(repository, null)
        // The submission passed here is the one just saved, so the fix can be written to the row
        // with id S and read back from local.
        tracker.configuration = EditorConfiguration(structure, emptyList(), null, structure.layout, false, false, false, false, false,
            EditorDestination.EditorCreation(7, null), false, submission, emptyMap<Int, List<app.editor.fields.FieldDesc>>(), null)

        LocationFixCallback(tracker).invoke(fix)
        settle { tracker.configuration.submission.latitude != null }

        // Latitude is read from the configuration's copy and longitude from the stored row, so
        // both the in-memory and the persisted submission must carry the fix. A delta of 0.0
        // requires exact equality.
        assertEquals(48.11, tracker.configuration.submission.latitude!!, 0.0)
        assertEquals(-1.68, runBlocking { local.getSubmission("S") }!!.longitude!!, 0.0)
    }

    @Test
    fun aFixWithNoSubmissionOpenIsDropped() {
        val tracker = LocationTracker(repository, null)
        LocationFixCallback(tracker).invoke(fix)
        // Draining the main looper runs any work the fix posted before the assertion, so a
        // configuration created by it would already be visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(tracker.configuration)
    }
}
