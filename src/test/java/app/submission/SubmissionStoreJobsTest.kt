/*
 * Runs the submission jobs against test Room databases with real local sources and repositories:
 * copying with files, processing a synced page, relation trees and deletion, and local search. It
 * also covers the home widget count, validation, relation tables and creating a submission. Remote
 * sources and the other collaborators are given by unused(). DerivedInfoBuilder gets a toString
 * boolean formatter and a Localizer that returns the template unchanged. Ids come from a counter,
 * so the first new submission in each test is NEW1.
 */
package app.submission

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.auth2.ConnectedSessionManager
import app.customapp.SubmissionsUseCase
import app.data.local.SubmissionsViewRoomSource
import app.submission.local.SubmissionFilterStore
import app.submissions.usecase.SubmissionLiveDataLoader
import app.concurrent.IdGenerator
import app.concurrent.ResultViewModel
import app.data.local.AppUserRepository
import app.data.local.ListRepository
import app.data.local.AutomatismRepository as LocalAutomatisms
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import app.submission.local.RoomSubmissionSource
import app.submission.relation.RepositoryResult
import app.submission.relation.SubmissionCopier
import app.submission2.SubmissionProcessor
import app.submission2.SubmissionTrigger
import app.torveria.continuations.AutomatismRunner
import app.concurrent.EvaluationHost
import serialization.NoOpLogSink
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serialization.BooleanFormatter
import serialization.Localizer
import storage.FileCache
import storage.StorageType
import com.elvotia.air.v2.TestScreens.waitFor

/** The submission jobs of the local store: copy, process a synced page, relation trees and deletion, local search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmissionStoreJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures),
        unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * Attachments are kept in an internal FileCache named "attachments". The copy test saves a
     * file there and expects its provider uri as the derived image.
     */
    private val attachments = FileCache(app, "attachments", StorageType.INTERNAL)
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, attachments, unused(), unused())
    /**
     * DerivedInfoBuilder computes the derived info (title, image uri) that the copy and processing
     * tests check.
     */
    private val derived = DerivedInfoBuilder(structureRepository, repo, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
        BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
    private var next = 0
    /**
     * Each test gets a new instance, so next starts at 0 and the first id generated is NEW1.
     */
    private val ids = object : IdGenerator { override fun generateId() = "NEW${++next}" }

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val structure = Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    private fun field(name: String, typed: StructureFieldType, type: String = "string") =
        StructureField(structureId = 42, structureVersion = 1, name = name, label = name, position = 0,
            preFillable = false, searchable = true, accessRights = rights, type = type, typedField = typed)
    /**
     * Submissions default to SYNCHRONIZED. serverUpdatedAt is the server time the page-processing
     * test uses to tell newer rows from older ones.
     */
    private fun submission(id: String, updated: ZonedMoment? = null) = Submission(createdAt = now, updatedAt = now, serverUpdatedAt = updated,
        submissionId = id, structureId = 42, structureVersion = 1, userId = 1, status = SubmissionStatus.SYNCHRONIZED)

    /**
     * Stores structure 42 with a string field "title" and a number field "count". Item defaults
     * and derived info depend on these two fields.
     */
    private suspend fun storeStructure() {
        structures.structureDao.insertOrUpdate(structure)
        structures.structureFieldDao.insertOrUpdate(listOf(field("title", StructureFieldType.StringField()),
            field("count", StructureFieldType.NumberField(), "number")))
    }

    @Test
    fun copyMakesANewDraftWithItemsAndFiles() = runBlocking {
        storeStructure()
        local.saveSubmission(submission("S1"))
        local.saveItems(listOf(SubmissionItemString(submissionId = "S1", fieldName = "title", value = "Roof"),
            SubmissionItemFile(submissionId = "S1", fieldName = "photo", value = listOf("u1"))))
        local.saveFileData(listOf(SubmissionItemFileData(submissionId = "S1", fieldName = "photo", fileUuid = "u1", modified = false)))

        // The content is saved under the uuid u1 so that the copier can find the file the source
        // item refers to.
        attachments.saveStream("jpeg".byteInputStream(), "u1")
        // The batch copies S1 with withStartState set to false, and the ids come from the counter.
        val result = SubmissionCopier(structureRepository, repo, derived, ids).copySubmissionBatch(listOf("S1"), withStartState = false)

        assertEquals(listOf("NEW1"), (result as RepositoryResult.Success).items)
        val copy = local.loadCompleteSubmission("NEW1")!!
        assertEquals(SubmissionStatus.DRAFT, copy.submission.status)
        assertEquals("Roof", (copy.submissionItems.single { it.item is SubmissionItemString }.item as SubmissionItemString).value)
        // The source file data was saved with modified set to false, and the copy's file data has
        // it set to true.
        assertTrue(copy.submissionItems.single { it.item is SubmissionItemFile }.fileData!!.single().modified)
        // The derived title is "Visit", the structure's name.
        assertEquals("Visit", copy.submission.derivedInfo?.title)
        assertEquals(attachments.getProviderUri("u1"), copy.submission.derivedInfo?.imageUri)
    }

    @Test
    fun processingASyncedPageKeepsNewerSubmissionsAndAddsMissingItems() = runBlocking {
        storeStructure()
        val later = ZonedMoment.parse("2024-06-01T10:00:00Z")
        // OLD is stored with a server time of June 1. The incoming OLD carries May 2, so it is
        // older and is dropped, while the new N1 is kept.
        local.saveSubmission(submission("OLD", later))
        val incoming = listOf(
            CompleteSubmission(submission("OLD", now), emptyList()),
            CompleteSubmission(submission("N1", later), listOf(CompleteSubmissionItem(SubmissionItemString(submissionId = "N1", fieldName = "title", value = "t"), null))))

        val kept = SubmissionProcessor(local, structureRepository, derived).processSubmissions(incoming)

        assertEquals(listOf("N1"), kept.map { it.submission.submissionId })
        // N1 arrived with only "title". Processing adds the missing "count" item from the
        // structure's fields and builds derived info.
        assertEquals(setOf("title", "count"), local.getSubmissionItems("N1").map { it.fieldName }.toSet())
        assertNotNull(local.getSubmission("N1")!!.derivedInfo)
    }

    @Test
    fun deletingAChildUpdatesItsParent() = runBlocking {
        listOf("P", "C", "G").forEach { local.saveSubmission(submission(it)) }
        // P points to C and C points to G, both through relation items and through index rows,
        // which makes a three-level chain.
        local.saveItems(listOf(SubmissionItemRelation(submissionId = "P", fieldName = "rel", value = listOf(SubmissionItemRelationValue("C"))),
            SubmissionItemRelation(submissionId = "C", fieldName = "rel", value = listOf(SubmissionItemRelationValue("G")))))
        local.database.getRelationIndexDao().insertOrUpdate(listOf(RelationIndex(submissionId = "P", childId = "C", fieldName = "rel"),
            RelationIndex(submissionId = "C", childId = "G", fieldName = "rel")))

        val tree = local.getSubmissionTree(local.getSubmission("P")!!)
        // The tree's children keys include the root, in order from parent to grandchild: P, C, G.
        assertEquals(listOf("P", "C", "G"), tree.children.keys.map { it.submissionId })
        // G has its parent C in the list, so the check holds. The reverse does not hold, because G
        // is not a parent of C.
        assertTrue(local.hasParentInList(local.getSubmission("G")!!, listOf(local.getSubmission("C")!!)))
        assertFalse(local.hasParentInList(local.getSubmission("C")!!, listOf(local.getSubmission("G")!!)))

        // After C is deleted, P has no children in the index, yet getParentIds still reports P as
        // C's parent. That is what lets P be updated next.
        local.deleteSubmissions(listOf("C"))
        assertTrue(local.getChildren("P").isEmpty())
        assertEquals(listOf("P"), local.getParentIds(listOf("C")))
        // updateParent removes the reference to the deleted C from P's relation value and marks P
        // as UPDATED.
        local.updateParent("P")
        assertTrue((local.findItem("P", "rel", FieldType.relation) as SubmissionItemRelation).value.isEmpty())
        assertEquals(SubmissionStatus.UPDATED, local.getSubmission("P")!!.status)
    }

    @Test
    fun localSearchMatchesEachItemRequest() = runBlocking {
        listOf("A", "B").forEach { local.saveSubmission(submission(it)) }
        local.saveItems(listOf(SubmissionItemString(submissionId = "A", fieldName = "title", value = "Roof repair"),
            SubmissionItemString(submissionId = "B", fieldName = "title", value = "Wall")))
        // Builds a search on structure 42 with one item request on "title". Its value is wrapped
        // in a string item of a throwaway submission "q".
        fun request(operator: SearchOperator, value: String?) = SearchRequest(42, "s", mapOf("title" to
            SearchItemRequest(operator, listOf(SubmissionItemString(submissionId = "q", fieldName = "title", value = value)), SubmissionItemString::class)), 0, null)

        // CONTAINS "roof" matches "Roof repair" despite the capital letter. EQUALS "wall" matches
        // "Wall" the same way. IS_NOT_NULL with a null value matches both, in the order A then B.
        assertEquals(listOf("A"), local.findSubmissions(request(SearchOperator.CONTAINS, "roof")).map { it.submission.submissionId })
        assertEquals(listOf("B"), local.findSubmissions(request(SearchOperator.EQUALS, "wall")).map { it.submission.submissionId })
        assertEquals(listOf("A", "B"), local.findSubmissions(request(SearchOperator.IS_NOT_NULL, null)).map { it.submission.submissionId })
    }

    @Test
    fun homeWidgetCountsTheSubmissionsOfItsFilter() = runBlocking {
        // The filter belongs to app target T1 and shows only structure 42. OTHER is moved to
        // structure 7, so only A and B are counted.
        val filters = SubmissionFilterStore(local.database)
        filters.saveFilter(SubmissionFilter(name = "Visits", appTargetId = "T1", structureVisible = listOf(42L)))
        listOf("A", "B").forEach { local.saveSubmission(submission(it)) }
        local.saveSubmission(submission("OTHER").copy(structureId = 7))
        // Connects a user on the session manager so the use case and loader have a session to
        // read.
        val session = ConnectedSessionManager(unused<AuthPreferences>(), ids).apply {
            connectUser(SessionUserConnection("http://localhost", Token("t", "r", 0, now), "a"))
        }
        val structureSource = RoomStructureLocalSource(structures)
        val views = SubmissionsViewRoomSource(structures)
        val useCase = SubmissionsUseCase(local, filters, session, structureSource, views, SubmissionLiveDataLoader(local, structureSource, session))

        // The home widget target "/my_submission" with id T1 gives LiveData of the count. It is
        // observed forever so that it emits, and waitFor polls until it does.
        val count = useCase.getSubmissionsLiveData(AppTarget("/my_submission", emptyMap(), "T1"))!!
        count.observeForever { }
        waitFor("the count") { count.value != null }
        assertEquals(2, count.value)
        // A target id that matches no filter gives null instead of LiveData.
        assertNull(useCase.getSubmissionsLiveData(AppTarget("/my_submission", emptyMap(), "NONE")))
    }

    @Test
    fun validatedSubmissionIsReadyToSend() = runBlocking {
        local.saveSubmission(submission("V1").copy(status = SubmissionStatus.DRAFT))
        val runner = AutomatismRunner(LocalAutomatisms(structures), local, SubmissionsViewRoomSource(structures), NoOpLogSink(), app)
        // The host has no condition values and treats every condition as met.
        val host = object : EvaluationHost {
            override fun getConditionValues() = emptyMap<String, Boolean>()
            override fun isConditionMet(fieldName: String) = true
        }
        val at = ZonedMoment.parse("2024-07-01T08:00:00Z")

        // The moment is passed in milliseconds: its epoch second times 1000. Validation moves V1
        // from DRAFT to SENDING and returns the submission.
        val validated = SubmissionTrigger(repo, runner).onSubmissionValidated(at.epochSecond() * 1000, "V1", "T9", host) as Submission

        assertEquals(SubmissionStatus.SENDING, local.getSubmission("V1")!!.status)
        assertEquals("V1", validated.submissionId)
        // The stored updatedAt equals the moment given to onSubmissionValidated, compared to the
        // second.
        assertEquals(at.epochSecond(), local.getSubmission("V1")!!.updatedAt.epochSecond())
    }

    @Test
    fun relationTableShowsTheStructureSubmissionsOfTheFilterStatuses() = runBlocking {
        local.saveSubmission(submission("D").copy(status = SubmissionStatus.DRAFT))
        local.saveSubmission(submission("S"))
        // This filter shows only DRAFT submissions, so the relation table keeps D and leaves out
        // the SYNCHRONIZED S.
        val drafts = SubmissionFilter(name = "f", appTargetId = "t", statusVisible = listOf(SubmissionStatus.DRAFT))

        // first() takes the first emission of the table's flow. With no filter, both submissions
        // of the structure are listed.
        assertEquals(listOf("D"), repo.buildRelationTable(drafts, structure).first().map { it.submissionId })
        assertEquals(2, repo.buildRelationTable(null, structure).first().size)
    }

    @Test
    fun createdSubmissionIsADraftWithTheGivenValues() = runBlocking {
        storeStructure()
        val session = ConnectedSessionManager(unused<AuthPreferences>(), ids).apply {
            connectUser(SessionUserConnection("http://localhost", Token("t", "r", 0, now), "a"))
        }
        val loader = SubmissionLoader(repo, structureRepository,
            search.GetCompleteSubmissionSearchUseCase(unused(), local), ResultViewModel())
        val creator = SubmissionCreator(repo, structureRepository, ids, AppUserRepository(structures, session), loader)

        // The values map field names to plain values. The Int 3 is stored as a number item, whose
        // stringValue is parsed back to 3.0 below.
        val created = creator.createSubmission(42, mapOf("title" to "Roof", "count" to 3))!!

        assertEquals(SubmissionStatus.DRAFT, local.getSubmission(created.submissionId)!!.status)
        assertEquals("Roof", (local.findItem(created.submissionId, "title", FieldType.string) as SubmissionItemString).value)
        assertEquals(3.0, (local.findItem(created.submissionId, "count", FieldType.number) as SubmissionItemNumber).value!!.stringValue.toDouble(), 0.0)
        // Structure 999 is not stored, so createSubmission gives null.
        assertNull(creator.createSubmission(999))
    }
}
