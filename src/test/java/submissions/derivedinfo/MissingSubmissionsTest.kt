/*
 * Saves submissions of two structures in a test Room database, then checks that
 * DerivedInfoCalculator's repository counts as missing only those of structure 5 that are below
 * its version 3. It also checks which field types are allowed in the table.
 */
package submissions.derivedinfo

import android.app.Application
import app.moment.ZonedMoment
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureSettings
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The table's warning count: stored submissions of the structure that are not at its current version. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MissingSubmissionsTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own database.
     */
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(RuntimeEnvironment.getApplication()))
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    private fun submission(id: String, structureId: Long, version: Int) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = structureId, structureVersion = version, userId = 1, status = SubmissionStatus.SYNCHRONIZED)

    @Test
    fun countsOnlyOlderVersionsOfThatStructure() = runBlocking {
        // Worked case: a is at the current version 3 and d belongs to structure 6, so only b
        // (version 2) and c (version 1) count, which gives 2.
        listOf(submission("a", 5, 3), submission("b", 5, 2), submission("c", 5, 1), submission("d", 6, 1)).forEach { local.saveSubmission(it) }
        val structure = Structure(createdAt = now, updatedAt = now, structureId = 5, version = 3, name = "S5", usingSeparator = false,
            layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())

        assertEquals(2, DerivedInfoCalculator(local).submissionRepository.countMissingSubmissions(structure))
    }

    @Test
    fun tableShowsOnlyTypesWithACell() {
        assertTrue(FieldType.duration.isAllowedInTable)
        assertFalse(FieldType.signature.isAllowedInTable)
        assertFalse(FieldType.relation.isAllowedInTable)
    }
}
