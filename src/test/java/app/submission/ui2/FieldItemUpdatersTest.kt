/*
 * Checks two editor savers, BooleanItemUpdater and SubmissionItemListSetter, against a test values
 * database. Both savers are given a CachingSubmissionRepository over the same local source that
 * the test seeds and reads back from. The repository's structure repository is built only from
 * unused() parts. Each test first stores submission "S" as SYNCHRONIZED, saves one item, runs the
 * saver on the item read back from the source, and then rereads the item and the submission.
 */
package app.submission.ui2

import testsupport.unused
import android.app.Application
import app.editor.list.SubmissionItemListSetter
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The editor's boolean and list savers write the item and mark a synchronized submission as updated. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FieldItemUpdatersTest {

    /**
     * Used both to seed data and to read results, so the assertions see whatever the savers wrote
     * through `repository`.
     */
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication()))
    private val repository = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused(), unused(), unused(), unused()), unused(), unused(), unused())

    /**
     * runBlocking is needed because saveSubmission is a suspend call; the SYNCHRONIZED status
     * gives the boolean test a status to see change.
     */
    private fun submission() = runBlocking {
        val t0 = ZonedMoment.parse("2024-05-02T10:00:00Z")
        local.saveSubmission(Submission(createdAt = t0, updatedAt = t0, submissionId = "S", structureId = 1, structureVersion = 1,
            userId = 1, status = SubmissionStatus.SYNCHRONIZED))
    }

    @Test
    fun tickingTheSetValueAgainClearsIt() = runBlocking {
        submission()
        // The stored value is true before the saver runs.
        local.saveSubmissionItem(SubmissionItemBoolean(submissionId = "S", fieldName = "done", value = true))
        // The saver is handed the stored item and the same value, true, that it already holds.
        BooleanItemUpdater(repository).updateItemValue(local.findItem("S", "done", FieldType.boolean) as SubmissionItemBoolean, true)

        // Setting the value the item already holds leaves it null.
        assertNull((local.findItem("S", "done", FieldType.boolean) as SubmissionItemBoolean).value)
        // Saving the item moved the submission from SYNCHRONIZED to UPDATED.
        assertEquals(SubmissionStatus.UPDATED, local.getSubmission("S")!!.status)
    }

    @Test
    fun singleListKeepsOnlyTheFirstValue() = runBlocking {
        submission()
        // Saved with no value given.
        local.saveSubmissionItem(SubmissionItemList(submissionId = "S", fieldName = "colour"))
        val item = local.findItem("S", "colour", FieldType.list) as SubmissionItemList
        // Two values, 7 then 3, are offered for a list field at position 0.
        SubmissionItemListSetter(repository).setListItemValues(item, StructureFieldType.ListField(position = 0), longArrayOf(7, 3))

        // Only the first offered value, 7, is stored.
        assertEquals(listOf(7L), (local.findItem("S", "colour", FieldType.list) as SubmissionItemList).value)
    }
}
