/*
 * One test stores a synchronized submission with an empty date item in a test values database. It
 * has DateItemSaver save a picked moment into that item through a CachingSubmissionRepository
 * built on the same local source. It then reads the item and the submission back from that source.
 */
package date

import testsupport.unused
import android.app.Application
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A date picked in a date cell is stored, and a synchronized submission becomes updated so it is sent again. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DateItemSaverTest {

    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication()))
    /**
     * Every collaborator except the local source is passed as unused(), so the save can only reach
     * storage through local.
     */
    private val saver = DateItemSaver(CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused(), unused(), unused(), unused()), unused(), unused(), unused()))

    @Test
    fun storesTheDateAndMarksTheSubmissionUpdated() = runBlocking {
        val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
        local.saveSubmission(Submission(createdAt = t0, updatedAt = t0, submissionId = "S", structureId = 1, structureVersion = 1,
            userId = 1, status = SubmissionStatus.SYNCHRONIZED))
        val item = SubmissionItemDate(submissionId = "S", fieldName = "visit", value = null)
        local.saveSubmissionItem(item)

        val picked = ZonedMoment.parse("2024-06-10T08:30:00Z")
        // The item passed in is the stored copy, read back just before, not the in-memory one
        // saved above.
        saver.saveItem(local.findItem("S", "visit", FieldType.date) as SubmissionItemDate, picked)

        // Epoch seconds are compared, so only the stored instant counts, not how the moment is
        // represented.
        assertEquals(picked.epochSeconds(), (local.findItem("S", "visit", FieldType.date) as SubmissionItemDate).value!!.epochSeconds())
        // Storing the date moves the submission from SYNCHRONIZED to UPDATED.
        assertEquals(SubmissionStatus.UPDATED, local.getSubmission("S")!!.status)
    }
}
