/*
 * Exercises SubmissionRelationViewModel over test Room databases: the fields wire a structure
 * repository, a caching submission repository over a local submission source, a derived info
 * builder and a copier into the view model. JUnit builds a new instance for each test method, so
 * every test starts from empty databases. The first test sets relationConfig and the active flag,
 * then reads the relation item's values after each call. The second test seeds a parent "P" linked
 * to "A" and "B". It then syncs a status collected for "A" through a separate
 * SubmissionStatusViewModel and checks that only "B" stays linked.
 */
package app.submission.ui

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.concurrent.IdGenerator
import app.data.local.AppUserRepository
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.relation.SubmissionCopier
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import app.submission.relation.SubmissionRelationSync
import app.submissions.usecase2.DeleteSubmissionRemoteUseCase
import submissions.derivedinfo.SubmissionPairBuilder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serialization.BooleanFormatter
import serialization.Localizer

/** A multiple relation toggles its linked submissions; counts and the plan annotation go into the relation values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionRelationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One structures database is shared by the structure repository, the derived info builder's
     * user and list repositories, and the view model.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * Reads and writes submissions through the local source above, so anything seeded with `local`
     * is visible through `repo`.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused())
    /**
     * The boolean formatter returns toString() and the localizer returns its template unchanged,
     * so any text built through them is predictable.
     */
    private val derived = DerivedInfoBuilder(structureRepository, repo, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
        BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
    /**
     * The copier's id generator returns "NEW" on every call, so every id it generates is the same
     * fixed string.
     */
    private val viewModel = SubmissionRelationViewModel(
        SubmissionCopier(structureRepository, repo, derived, object : IdGenerator { override fun generateId() = "NEW" }), repo)

    /**
     * Reads the live value of the relation item held by relationConfig, so each assertion sees the
     * effect of all the calls made before it.
     */
    private fun values() = viewModel.relationConfig.submissionItem.value

    @Test
    fun multipleRelationTogglesCountsAndAnnotates() {
        // isMultiple and isCountable are both true, and conditionValues "annotation-1" is what the
        // test later expects as each value's annotation id.
        viewModel.relationConfig = RelationConfig(MasterStructure(1, 1), SubmissionItemRelation(submissionId = "P", fieldName = "equipment"),
            "Equipment", listOf(2L), isMultiple = true, isCountable = true, isGrid = false, isScannable = false, allowSelection = true,
            allowCreation = false, allowContentEdition = true, conditionValues = "annotation-1")
        // Holds the last argument passed to the callback; it stays null until a callback runs.
        var reported: Boolean? = null

        // Not active yet: nothing is selected
        viewModel.selectSubmission("A") { reported = it }
        // Before active is set, selecting "A" adds no value.
        assertEquals(emptyList<SubmissionItemRelationValue>(), values())

        viewModel.active = true
        viewModel.selectSubmission("A") { reported = it }
        viewModel.selectSubmission("B") { reported = it }
        // The callback run for "B", the last selection, reported false.
        assertEquals(false, reported)
        // Each newly selected submission is appended in selection order with a count of 1.
        assertEquals(listOf("A" to 1, "B" to 1), values().map { it.submissionId to it.count })
        // The config's conditionValues string becomes the single annotation id of the first value.
        assertEquals(listOf("annotation-1"), values().first().annotationIds)

        // "B" is already linked and its count becomes 3; "C" is not linked yet, so it is appended
        // with 2; "A" is not in the map and keeps 1.
        viewModel.applyCounts(mapOf("B" to 3, "C" to 2))
        assertEquals(listOf("A" to 1, "B" to 3, "C" to 2), values().map { it.submissionId to it.count })

        // A count of zero and a second tap both unlink
        viewModel.applyCounts(mapOf("C" to 0))
        viewModel.toggleSelection("A")
        // "C" is gone after its zero count and "A" after the second toggle, leaving only "B" with
        // the count of 3 set earlier.
        assertEquals(listOf("B" to 3), values().map { it.submissionId to it.count })
    }

    @Test
    fun deletingSelectedLocalSubmissionsUnlinksThemFromTheirParents() = runBlocking {
        val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
        // The parent and both children are stored as SYNCHRONIZED.
        listOf("P", "A", "B").forEach { local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = it, structureId = 1,
            structureVersion = 1, userId = 1, status = SubmissionStatus.SYNCHRONIZED)) }
        // The parent's "rel" relation item lists both children in order.
        local.saveItems(listOf(SubmissionItemRelation(submissionId = "P", fieldName = "rel",
            value = listOf(SubmissionItemRelationValue("A"), SubmissionItemRelationValue("B")))))
        // Index rows that match the relation item's values, one per child, under the same field
        // name.
        local.database.getRelationIndexDao().insertOrUpdate(listOf(RelationIndex(submissionId = "P", childId = "A", fieldName = "rel"),
            RelationIndex(submissionId = "P", childId = "B", fieldName = "rel")))
        // Gets its own copier with the same fixed id generator, plus a relation sync over the same
        // local source.
        val bulk = SubmissionStatusViewModel(SubmissionCopier(structureRepository, repo, derived, object : IdGenerator { override fun generateId() = "NEW" }),
            SubmissionRelationSync(local, DeleteSubmissionRemoteUseCase(unused(), unused())), SubmissionPairBuilder(local))
        // Only "A" gets a status; "B" has none and is expected to stay linked.
        bulk.addStatus("A" to SubmissionStatus.SYNCHRONIZED)

        // The generic element types are erased at runtime, so the cast to the pairs that
        // syncStatuses takes cannot be checked.
        @Suppress("UNCHECKED_CAST")
        bulk.syncStatuses(bulk.collectStatusIds() as List<Pair<Submission, SubmissionSource>>)

        // After the sync, "A" is no longer in the parent's relation values and "B" is.
        assertEquals(listOf("B"), (local.findItem("P", "rel", FieldType.relation) as SubmissionItemRelation).value.map { it.submissionId })
        // Syncing also leaves the status list empty.
        assertEquals(true, bulk.hasNoStatuses())
    }
}
