/*
 * Both tests use a test values database behind a CachingSubmissionRepository, whose structure side
 * reads a test structures database; remote sources and the other collaborators are unused(). The
 * first test opens an editor configuration for child C, created from parent P's "rooms" relation.
 * It deletes that child and checks that C has left both the stored relation and the item the
 * RelationConfig holds, and that no submission C is stored. The second test stores a boolean value
 * and reads it through both of TableCellsViewModel's lookups, expecting the same item from each.
 */
package domain.sync

import testsupport.unused
import android.app.Application
import app.auth2.FileStorage
import app.cells.TableCellsViewModel
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.editor.EditorConfiguration
import app.moment.ZonedMoment
import app.navigation.EditorDestination
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Dropping a relation child created from its parent, and the table cells reading stored values. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SubmissionItemDeleterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local,
        StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(StructuresDatabase.createDbForTest(app)),
            unused<FileStorage>(), unused<AutomatismRepository>()),
        unused(), unused(), unused())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * The layout has no pages or fields. The tests use the structure for its id 42, which the
     * submissions and the relation's structure list also carry.
     */
    private val structure = Structure(createdAt = now, updatedAt = now, structureId = 42, version = 1, name = "Visit",
        usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
    /**
     * The third constant is false, the same slot TestScreens.field fills with its required flag.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    private fun submission(id: String) = Submission(createdAt = now, updatedAt = now,
        submissionId = id, structureId = 42, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT)

    @Test
    fun aChildCreatedFromItsParentLeavesTheParentRelation() = runBlocking {
        // The relation holds C and OTHER. OTHER must survive, which shows only the deleted child
        // is taken out of the list.
        val link = SubmissionItemRelation(submissionId = "P", fieldName = "rooms",
            value = listOf(SubmissionItemRelationValue("C"), SubmissionItemRelationValue("OTHER")))
        local.saveSubmission(submission("P"))
        local.saveSubmissionItem(link)
        // The config wraps the same link object that was stored. The later check on
        // parent.submissionItem requires the deleter to update the config's item, not only
        // storage.
        val parent = RelationConfig(MasterStructure(42, 1), link, "rooms", listOf(42L), isMultiple = true, isCountable = false,
            isGrid = false, isScannable = false, allowSelection = true, allowCreation = true, allowContentEdition = true)
        // The RelationEditorCreation destination marks this editor as creating a child from
        // parent, and submission("C") is the submission being edited.
        val config = EditorConfiguration(structure, emptyList(), null, structure.layout, false, false, true, false, false,
            EditorDestination.RelationEditorCreation(42, parent), false, submission("C"), emptyMap<Int, List<Nothing>>(), null)

        SubmissionItemDeleter(repo).deleteItem(config)

        // Read back from local storage, so the check sees what was written, not an in-memory copy.
        val stored = local.findItem("P", "rooms", FieldType.relation) as SubmissionItemRelation
        assertEquals(listOf("OTHER"), stored.value.map { it.submissionId })
        assertEquals(listOf("OTHER"), parent.submissionItem.value.map { it.submissionId })
        assertEquals(null, local.getSubmission("C"))
    }

    @Test
    fun tableCellsReadTheStoredValueOfTheirField() = runBlocking {
        local.saveSubmission(submission("S"))
        local.saveSubmissionItem(SubmissionItemBoolean(submissionId = "S", fieldName = "done", value = true))
        val field = StructureField(structureId = 42, structureVersion = 1, name = "done", label = "done", position = 0,
            preFillable = false, searchable = true, accessRights = rights, type = "boolean", typedField = StructureFieldType.BooleanField())
        // Only the repository is real here; the other two arguments are unused().
        val cells = TableCellsViewModel(repo, unused(), unused())

        @Suppress("UNCHECKED_CAST")
        val value = (cells.resolveValue("S", field) as Flow<SubmissionItem?>).first() as SubmissionItemBoolean
        assertEquals(true, value.value)
        // The one-shot lookup must return an item equal to the flow's, so both paths read the same
        // stored value.
        assertEquals(value, cells.loadSubmissionItem("S", field))
    }
}
