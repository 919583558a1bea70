/*
 * Tests ImageViewModel over a test values database. The file item lists three uuids, but only two
 * of them have stored file data. Loading must return that data in the item's order and leave out
 * the uuid with no data. A comment update must be stored for the edited file alone.
 */
package editor.fields.image

import testsupport.unused
import android.app.Application
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The image preview's view model: files listed in the item's order, and a renamed comment is stored. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ImageCommentTest {

    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication()))
    private val repository = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused(), unused(), unused(), unused()), unused(), unused(), unused())
    private val viewModel = ImageViewModel(repository, unused(), null)
    /**
     * The item's order is u2, gone, u1, while the data rows are saved as u1 then u2. The expected
     * result order therefore comes from the item, and "gone" has no row to load.
     */
    private val file = SubmissionItemFile(submissionId = "S", fieldName = "photos", value = listOf("u2", "gone", "u1"))

    private fun stored() = runBlocking {
        val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
        local.saveSubmission(Submission(createdAt = t0, updatedAt = t0, submissionId = "S", structureId = 1, structureVersion = 1,
            userId = 1, status = SubmissionStatus.DRAFT))
        local.saveSubmissionItem(file)
        local.saveFileData(listOf("u1", "u2").map { SubmissionItemFileData(submissionId = "S", fieldName = "photos", fileUuid = it) })
    }

    private fun load(): List<SubmissionItemFileData> = runBlocking {
        var loaded: List<SubmissionItemFileData> = emptyList()
        // loadData hands its list to the callback. The test reads loaded as soon as the call
        // returns, inside runBlocking.
        viewModel.loadData(file) { loaded = it }
        loaded
    }

    @Test
    fun filesFollowTheItemOrderAndUnknownUuidsAreDropped() {
        stored()
        assertEquals(listOf("u2", "u1"), load().map { it.fileUuid })
    }

    @Test
    fun renamedCommentIsStored() = runBlocking {
        stored()
        // By the item's order, the first loaded entry is u2.
        val old = load().first()
        viewModel.updateComment(old, old.copy(fileComment = "front door"))
        // After reloading, u2 carries the new comment and u1 still has none, so the update touched
        // only the edited file.
        assertEquals(listOf("front door", null), load().map { it.fileComment })
    }
}
