/*
 * Builds a SubmissionSynchronizer over a test values database, a real BackgroundManager, and an
 * AutomatismRunner that reads a test structures database. After each call, the tests check
 * statuses in local storage and the number of WorkManager jobs under the synchronizer's unique
 * work name. In the first test, a synchronized submission and a draft are both passed, and only
 * the draft must move to SENDING. In the second test, a draft is validated with a host that
 * reports every condition as met, and it must move to SENDING with one more upload queued.
 */
package domain.sync

import testsupport.unused
import android.app.Application
import androidx.work.WorkManager
import app.auth2.FileStorage
import app.background.BackgroundManager
import app.concurrent.EvaluationHost
import app.data.local.AutomatismRepository as LocalAutomatisms
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import app.torveria.continuations.AutomatismRunner
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serialization.NoOpLogSink

/** The sync of chosen submissions and of a validated one: stored as ready to send, then one upload queued. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionSynchronizerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused())
    /**
     * The runner's automatism and view sources read the same structures database as the
     * repository's structure side.
     */
    private val runner = AutomatismRunner(LocalAutomatisms(structures), local, SubmissionsViewRoomSource(structures), NoOpLogSink(), app)
    private val synchronizer = SubmissionSynchronizer(repo, BackgroundManager(app), runner)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    private fun submission(id: String, status: SubmissionStatus) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = 42, structureVersion = 1, userId = 1, status = status)

    // WorkManager keeps its queue across the tests of one run: the tests count what they add.
    private fun queuedUploads() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get()

    @Test
    fun onlyTheUnsyncedAreSentAndOneUploadIsQueued() = runBlocking {
        local.saveSubmission(submission("A", SubmissionStatus.SYNCHRONIZED))
        local.saveSubmission(submission("B", SubmissionStatus.DRAFT))
        // Counted after the saves and before the call. If earlier tests left 2 jobs, the expected
        // count afterwards is 3.
        val queued = queuedUploads().size

        // Both ids are passed, so the synchronizer itself must skip A because of its status.
        synchronizer.synchronizeSubmissions("7", listOf("A", "B"))

        assertEquals(SubmissionStatus.SYNCHRONIZED, local.getSubmission("A")!!.status)
        // An unchanged updatedAt shows A was not saved again with a new timestamp.
        assertEquals(now.epochSecond(), local.getSubmission("A")!!.updatedAt.epochSecond())
        assertEquals(SubmissionStatus.SENDING, local.getSubmission("B")!!.status)
        // Exactly one job is added, though two ids were passed.
        assertEquals(queued + 1, queuedUploads().size)
    }

    @Test
    fun aValidatedSubmissionIsSentAfterItsAutomatisms() = runBlocking {
        local.saveSubmission(submission("V", SubmissionStatus.DRAFT))
        val queued = queuedUploads().size
        // A host with no condition values whose isConditionMet answers true for any field name.
        val host = object : EvaluationHost {
            override fun getConditionValues() = emptyMap<String, Boolean>()
            override fun isConditionMet(fieldName: String) = true
        }

        synchronizer.onSubmissionValidated("V", null, host)

        assertEquals(SubmissionStatus.SENDING, local.getSubmission("V")!!.status)
        assertEquals(queued + 1, queuedUploads().size)
    }
}
