/*
 * Drives CachingSubmissionRepository and RoomSubmissionSource against test Room databases for
 * structures and values. The remote sources and other collaborators are given by unused(), so only
 * local paths run. The tests cover several cases: prefill and search submissions created once with
 * default items, date truncation on prefill, and automated items. They also cover when a refetch
 * is allowed, status changes on refresh, and cascading deletes. The rest cover file data,
 * locations, list items and the relation index. Structure and fields must be stored first wherever
 * the repository needs field definitions.
 */
package app.structure

import testsupport.unused
import android.app.Application
import app.auth2.FileStorage
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.moment.ZonedMoment
import app.submission.filter.SubmissionFilterer
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.elvotia.air.v2.TestScreens.waitFor

/** Prefill and search submissions and automated items, created once and reused, through the Room sources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CachingSubmissionRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * The repository reads field definitions through a StructureRepository over the structure test
     * database. The last three arguments are given by unused() because no test here reaches them.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused())
    /**
     * A fixed instant keeps createdAt and updatedAt of the structure the same from run to run.
     */
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val structure = Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * The prefill flag sets preFillable and its opposite sets searchable. Each field therefore
     * belongs to either the prefill set or the search set, never both. All fields belong to
     * structure 42, version 1.
     */
    private fun field(name: String, prefill: Boolean, typed: StructureFieldType, type: String = "string") =
        StructureField(structureId = 42, structureVersion = 1, name = name, label = name, position = 0,
            preFillable = prefill, searchable = !prefill, accessRights = rights, type = type, typedField = typed)

    @Test
    fun prefillAndSearchSubmissionsAreCreatedOnceWithDefaultItems() = runBlocking {
        // prefillSubmission reads the fields from the structure database, so they must be stored
        // before it is called.
        structures.structureDao.insertOrUpdate(structure)
        structures.structureFieldDao.insertOrUpdate(listOf(field("title", true, StructureFieldType.StringField()),
            field("count", false, StructureFieldType.NumberField(), "number")))
        // The prefill id is "PREFILL_" followed by the structure id, here PREFILL_42. Only the
        // preFillable "title" gets an item; "count" is search-only.
        val prefill = repo.prefillSubmission(structure)
        assertEquals("PREFILL_42", prefill.submission.submissionId)
        assertEquals(listOf("title"), prefill.submissionItems.map { it.item.fieldName })
        // A second call reuses the stored prefill submission, so it still has one item and not
        // two.
        assertEquals(1, repo.prefillSubmission(structure).submissionItems.size)
        // The prefill submission does not match the SEARCH_ pattern, and no search submission
        // exists yet.
        assertTrue(repo.findCompleteSubmissionsLike("SEARCH_%").isEmpty())

        // With a null third argument, the id is "SEARCH_" plus the key, so "x" gives SEARCH_x. The
        // repeat call returns the same id instead of a duplicate.
        val search = repo.getOrCreateSubmission("x", structure, null)
        assertEquals("SEARCH_x", search.submissionId)
        assertEquals(search.submissionId, repo.getOrCreateSubmission("x", structure, null).submissionId)
        assertEquals(listOf("SEARCH_x"), repo.findCompleteSubmissionsLike("SEARCH_%").map { it.submission.submissionId })
        // Creating the search submission also stored a typed default item for the searchable
        // "count", a number item.
        assertTrue(local.findItem("SEARCH_x", "count", FieldType.number) is SubmissionItemNumber)
    }

    @Test
    fun aPrefilledDateOnlyValueIsCutToMidnight() = runBlocking {
        structures.structureDao.insertOrUpdate(structure)
        structures.structureFieldDao.insertOrUpdate(listOf(field("day", true, StructureFieldType.DateField("date"), "date")))
        repo.prefillSubmission(structure)
        local.saveSubmissionItem(SubmissionItemDate(submissionId = "PREFILL_42", fieldName = "day", value = ZonedMoment.parse("2024-05-02T10:30:00Z")))
        SubmissionFilterer(repo.localStore, repo, unused(), unused()).filterCompleteSubmissions()
        assertEquals(ZonedMoment.parse("2024-05-02T00:00:00Z"), (local.findItem("PREFILL_42", "day", FieldType.date) as SubmissionItemDate).value)
    }

    @Test
    fun automatedItemIsStoredOnceAndObserved() = runBlocking {
        // A non-null third argument becomes the submission id as given, so this creates submission
        // K1.
        repo.getOrCreateSubmission("y", structure, "K1")
        val typed = StructureFieldType.StringField(defaultValue = "hello")
        // getAutomatedItem stores the field's item under K1 at once, which the next assertion
        // checks before any observation. It returns LiveData of that item.
        val live = repo.getAutomatedItem("K1", field("note", true, typed))
        // LiveData emits only while it has an active observer, so observeForever is needed before
        // waitFor can see a value.
        live.observeForever { }
        assertEquals("K1", (local.findItem("K1", "note", FieldType.string) as SubmissionItemString).submissionId)
        waitFor("the observed item") { live.value != null }
        assertEquals("note", live.value?.fieldName)
    }

    @Test
    fun onlyPendingStoredSubmissionsAreNotUpdatable() = runBlocking {
        // An id with no stored submission should be fetched. A stored submission listed in
        // pendingSubmissionIds should not, while another id still should.
        assertTrue(repo.shouldFetch("S1"))
        repo.getOrCreateSubmission("z", structure, "S1")
        repo.pendingSubmissionIds.add("S1")
        assertFalse(repo.shouldFetch("S1"))
        assertTrue(repo.shouldFetch("S2"))
    }

    @Test
    fun refreshMarksOnlySynchronizedSubmissionsUpdated() = runBlocking {
        val draft = repo.getOrCreateSubmission("d", structure, "D1")
        // Saves a SYNCHRONIZED copy under id R1 with dbId reset to 0, so a separate row is stored
        // and D1 stays a draft.
        local.saveSubmission(draft.copy(submissionId = "R1", status = SubmissionStatus.SYNCHRONIZED, dbId = 0))
        repo.refreshSubmission("D1")
        repo.refreshSubmission("R1")
        // Refreshing leaves the DRAFT as it is, turns the SYNCHRONIZED submission into UPDATED,
        // and sets its updatedAt no earlier than the draft's.
        assertEquals(SubmissionStatus.DRAFT, repo.getSubmission("D1")!!.status)
        assertEquals(SubmissionStatus.UPDATED, repo.getSubmission("R1")!!.status)
        assertFalse(repo.getSubmission("R1")!!.updatedAt.isBefore(draft.updatedAt))
    }

    @Test
    fun deletingASubmissionDeletesItsItemsAndCounts() = runBlocking {
        structures.structureDao.insertOrUpdate(structure)
        structures.structureFieldDao.insertOrUpdate(listOf(field("title", true, StructureFieldType.StringField())))
        val prefill = repo.prefillSubmission(structure).submission
        repo.getOrCreateSubmission("q", structure, "Q1")
        // Both the prefill submission and Q1 belong to structure 42, so the count for 42 is 2.
        assertEquals(listOf(SubmissionCount(42, 2)), local.getSubmissionCounts())
        assertEquals(1, local.getSubmissionItems("PREFILL_42").size)
        // Deleting the prefill submission also removes its single item and drops the count for
        // structure 42 to 1.
        local.deleteSubmission(local.getSubmission(prefill.submissionId)!!)
        assertTrue(local.getSubmissionItems("PREFILL_42").isEmpty())
        assertEquals(listOf(SubmissionCount(42, 1)), local.getSubmissionCounts())
    }

    @Test
    fun fileDataOfAFileItem() = runBlocking {
        repo.getOrCreateSubmission("f", structure, "F1")
        val photo = SubmissionItemFile(submissionId = "F1", fieldName = "photo", value = listOf("u1"))
        local.saveSubmissionItem(photo)
        local.saveItems(listOf(SubmissionItemString(submissionId = "F1", fieldName = "note", value = "n")))
        val data = SubmissionItemFileData(submissionId = "F1", fieldName = "photo", fileUuid = "u1", fileName = "a.jpg")
        (local.database.getSubmissionItemFileDataDao()).insertOrUpdate(data)
        // Loading the complete submission attaches the file data to the file item only, here with
        // name a.jpg.
        assertEquals(listOf("a.jpg"), repo.loadCompleteSubmission("F1")!!.submissionItems.single { it.item is SubmissionItemFile }.fileData!!.map { it.fileName })
        // Looking up the uuid returns the ids of the submissions that use that file.
        assertEquals(listOf("F1"), local.getFileDataByUuid("u1"))
        // loadSubmissionItems returns only items for the fields passed in, so "photo" is left out.
        assertEquals(listOf("note"), local.loadSubmissionItems("F1", listOf(field("note", true, StructureFieldType.StringField()))).map { it.fieldName })
        // Once the file's data is deleted, the uuid matches no submission.
        local.deleteFileData(local.getFileData(photo).single())
        assertTrue(local.getFileDataByUuid("u1").isEmpty())
    }

    @Test
    fun locationAndListItemsOfSubmissions() = runBlocking {
        val sub = repo.getOrCreateSubmission("l", structure, "L1")
        // Saving a location for an id with no submission returns null. For L1 it returns the
        // updated submission, and the longitude can be read back from storage.
        assertNull(local.saveLocation("none", 1.0, 2.0))
        assertEquals(45.5, local.saveLocation("L1", 45.5, 4.8)!!.latitude!!, 0.0)
        assertEquals(4.8, local.getSubmission("L1")!!.longitude!!, 0.0)
        local.saveItems(listOf(SubmissionItemList(submissionId = "L1", fieldName = "kind"), SubmissionItemList(submissionId = "L1", fieldName = "other")))
        // Of the two list items on L1, only the one whose field name matches the given field is
        // returned.
        assertEquals(listOf("kind"), local.getSubmissionItemLists(listOf(sub), field("kind", true, StructureFieldType.StringField())).map { it.fieldName })
    }

    @Test
    fun childrenAndParentsFollowTheRelationIndex() = runBlocking {
        // Each submission is created with its key as its id, so P, C1 and C2 are also the
        // submission ids.
        listOf("P", "C1", "C2").forEach { repo.getOrCreateSubmission(it, structure, it) }
        // Relation index rows are written directly. getChildren groups children by field name, and
        // getParents answers the reverse question.
        local.database.getRelationIndexDao().insertOrUpdate(listOf(RelationIndex(submissionId = "P", childId = "C1", fieldName = "rooms"),
            RelationIndex(submissionId = "P", childId = "C2", fieldName = "rooms")))
        // The child ids are sorted because the test does not fix the order in which children come
        // back.
        assertEquals(mapOf("rooms" to listOf("C1", "C2")), local.getChildren("P").mapValues { (_, v) -> v.map { it.submissionId }.sorted() })
        assertEquals(mapOf("rooms" to listOf("P")), local.getParents("C2").mapValues { (_, v) -> v.map { it.submissionId } })
        assertTrue(local.getParents("P").isEmpty())
    }
}
