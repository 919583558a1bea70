/*
 * Builds one submission row through SubmissionViewFactory and checks that each gesture reaches
 * exactly one of the three callbacks given to it. The derived() helper creates fresh test
 * databases on every call and backs only the structure and submission repositories with them; the
 * builder's other collaborators are passed as unused(). The submission is never stored, so the row
 * works only from the object it is handed. Each callback appends a tagged string to a shared list,
 * so the assertion checks both which callbacks ran and their order.
 */
package app.submission.ui

import android.app.Application
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import app.submission.derived.DerivedInfoBuilder
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.v2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.unused

/** The plan's submission rows: a tap opens, a long tap selects, a refresh deletes (the listener maps them crosswise). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionViewFactoryTest {
    /**
     * Creates new test databases on every call.
     */
    private fun derived(): DerivedInfoBuilder {
        val app = RuntimeEnvironment.getApplication()
        val structures = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(StructuresDatabase.createDbForTest(app)),
            unused<FileStorage>(), unused<AutomatismRepository>())
        val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), RoomSubmissionSource(ValuesDatabase.createDbForTest(app)),
            structures, unused(), unused(), unused())
        // Only the structure and submission repositories are real; the remaining six arguments are
        // unused().
        return DerivedInfoBuilder(structures, repo, unused(), unused(), unused(), unused(), unused(), unused())
    }

    @Test
    fun eachGestureReachesItsOwnCallback() {
        val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
        // A DRAFT submission built in memory and passed straight to the factory.
        val submission = Submission(createdAt = now, updatedAt = now, submissionId = "P", structureId = 1, structureVersion = 1,
            userId = 1, status = SubmissionStatus.DRAFT)
        // Filled in the order the callbacks run.
        val calls = mutableListOf<String>()
        // The three lambdas are passed in order as the open, select and delete callbacks, and each
        // tags its entry with the submission id.
        val row = SubmissionViewFactory(derived()).createViewHolder(RuntimeEnvironment.getApplication(), submission,
            { s: Submission, _: Any? -> calls += "open ${s.submissionId}" },
            { s: Submission, _: Any? -> calls += "select ${s.submissionId}" },
            { s: Submission, _: Any? -> calls += "delete ${s.submissionId}" })
        // The three gestures are fired in the same order as the expected list below.
        row.notifyClicked()
        row.notifyLongClicked()
        row.refresh()
        // Exactly one entry per gesture, in firing order, so no gesture reached two callbacks or
        // the wrong one.
        assertEquals(listOf("open P", "select P", "delete P"), calls)
    }
}
