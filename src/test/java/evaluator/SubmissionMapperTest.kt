/*
 * Tests SubmissionMapper.buildSubmissionMap, which turns a stored submission into the bundle that
 * formulas and conditions read. It uses in-memory structure and value databases. Each test first
 * calls store, which writes structure 7 with its fields and two submissions, P and C, joined
 * through P's "rooms" relation, and then builds the bundle for P. The formula text given to store
 * decides whether the mapper loads the relation's children or keeps the raw relation value. Remote
 * sources and the other collaborators these paths do not reach are passed as unused().
 */
package evaluator

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.data.local.AppUserRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.data.repository.ListItemRepository
import app.lists.ListItemSerializer
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The value bundle formulas and conditions read: items by type, metadata, and children only when a formula asks for them. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionMapperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(values)
    /**
     * The repository reads structures only from the local Room source. The caching repository and
     * the mapper share this one instance, so both see what store writes.
     */
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * The session gets a user with uuid "u" before AppUserRepository receives it below.
     */
    private val session = SessionManager(unused<AuthPreferences>()).apply {
        updateSessionUser(SessionUser(uuid = "u", platformUrl = "http://127.0.0.1", credentials = SessionUserCredentials("ann"),
            token = Token("a", "r", 0, ZonedMoment.now())))
    }
    /**
     * Submissions and items reach the mapper through CachingSubmissionRepository over `local`, the
     * same source that store writes to.
     */
    private val mapper = SubmissionMapper(CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository, unused(), unused(), unused()),
        structureRepository, AppUserRepository(structures, session), unused<ListItemRepository>(), ListItemSerializer(unused()))

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * The first two rights are granted and the third is not; every field written by store carries
     * these rights.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * Every field belongs to structure 7 version 1 at position 0; only the name, type string and
     * typed field vary.
     */
    private fun field(name: String, type: String, typed: StructureFieldType) = StructureField(structureId = 7, structureVersion = 1, name = name,
        label = name, position = 0, preFillable = false, searchable = false, accessRights = rights, type = type, typedField = typed)

    /**
     * Gives "total" the formula as its expression, with "rooms" as its field. When earlier is
     * given, it also adds a formula field "origin" ahead of the others. P and C each get title
     * "Room <id>" and count 4, and only P links to C.
     */
    private suspend fun store(formula: String, earlier: String? = null) {
        structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 7, version = 1, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
        // listOfNotNull drops "origin" when earlier is null, leaving four fields; otherwise there
        // are five and "origin" comes first.
        structures.structureFieldDao.insertOrUpdate(listOfNotNull(earlier?.let { field("origin", "formula", StructureFieldType.FormulaField(autoRefresh = true, expression = it, fields = emptyList())) },
            field("title", "string", StructureFieldType.StringField()),
            field("count", "number", StructureFieldType.NumberField()),
            field("rooms", "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(7), false, emptyList())),
            field("total", "formula", StructureFieldType.FormulaField(autoRefresh = true, expression = formula, fields = listOf("rooms")))))
        for (id in listOf("P", "C")) {
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 7, structureVersion = 1,
                userId = 0, status = SubmissionStatus.DRAFT, currentState = "open"))
            local.saveItems(listOf(SubmissionItemString(submissionId = id, fieldName = "title", value = "Room $id"),
                SubmissionItemNumber(submissionId = id, fieldName = "count", value = SubmissionItemNumberValue(4L))))
        }
        // P's rooms relation holds one value, pointing at C.
        local.saveItems(listOf(SubmissionItemRelation(submissionId = "P", fieldName = "rooms", value = listOf(SubmissionItemRelationValue(submissionId = "C")))))
        local.clearRelationCache("P")
    }

    @Test
    fun bundleHoldsTypedValuesMetadataAndChildrenForAFormulaThatReadsThem() = runBlocking {
        // The formula reads relations.children.rooms, so the mapper has to load C as P's child.
        store("return relations.children.rooms.submissions.length")
        val bundle = mapper.buildSubmissionMap(local.getSubmission("P")!!)

        assertEquals("Room P", bundle.items["title"])
        // The count stored as 4L comes back as the Double 4.0.
        assertEquals(4.0, bundle.items["count"])
        assertEquals("P", bundle.metadata["uuid"])
        // The workflow state "open" is exposed as a map keyed by "id", not as a bare string.
        assertEquals(mapOf("id" to "open"), bundle.staticValues["currentState"])
        // With children loaded, rooms is replaced by a map whose submissions list holds C.
        val rooms = bundle.itemsForFormula["rooms"] as Map<*, *>
        assertEquals(1, (rooms["submissions"] as List<*>).size)
    }

    @Test
    fun aFormulaOnParentsBeforeAFormulaOnSubmissionsStillLoadsTheChildren() = runBlocking {
        // "origin", which reads parents, comes before "total" in field order; "total" still needs
        // the children of rooms.
        store("return items.rooms.submissions.length", earlier = "return relations.parents.rooms.submissions.length")
        val bundle = mapper.buildSubmissionMap(local.getSubmission("P")!!)

        val rooms = bundle.itemsForFormula["rooms"] as Map<*, *>
        assertEquals(1, (rooms["submissions"] as List<*>).size)
    }

    @Test
    fun withoutAFormulaOnRelationsTheRawRelationValueStays() = runBlocking {
        // Only count is read, so no relation path appears in any formula.
        store("return items.count * 2")
        val bundle = mapper.buildSubmissionMap(local.getSubmission("P")!!)

        // rooms keeps the stored relation value list, and no children entry is made for it.
        assertEquals(listOf(SubmissionItemRelationValue(submissionId = "C")), bundle.itemsForFormula["rooms"])
        assertNull(bundle.children["rooms"])
    }

    @Test
    fun theBundleIsEnabledOnlyWhileAChildSharesOneOfItsFieldNames() = runBlocking {
        store("return relations.children.rooms.submissions.length")
        assertTrue(mapper.buildSubmissionMap(local.getSubmission("P")!!).enabled)

        // Removing all of C's items leaves it with no field name in common with P.
        local.deleteItems(local.getSubmissionItems("C"))
        assertFalse(mapper.buildSubmissionMap(local.getSubmission("P")!!).enabled)
    }
}
