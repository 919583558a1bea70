/*
 * Writes structure data into a test structures database and reads it back, through the DAOs
 * directly and through RoomStructureLocalSource and AutomatismRepository. Workflows, their states
 * and transitions are saved before a structure that names the workflow. A state for a workflow
 * that was never saved is expected to fail with DatabaseIoException, so every test writes parent
 * rows first. All fields belong to structure 7, version 2, so lookups under another version come
 * back null.
 */
package com.elvotia.air.database.room

import android.app.Application
import app.moment.ZonedMoment
import app.data.local.AutomatismRepository
import app.data.local.RoomStructureLocalSource
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.StructureSettings
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.core.entities.WorkflowTransition
import com.elvotia.air.core.entities.WorkflowTrigger
import com.elvotia.air.database.room.structures.StructuresDatabase
import database.io.DatabaseIoException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A structure with fields, a condition and its workflow is stored and read back through the DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StructureRoundTripTest {
    /**
     * Each test method runs on a new instance, so each gets its own database.
     */
    private val db = StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * One set of access rights is shared by every field built by field().
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))

    /**
     * A searchable field is never pre-fillable and the reverse, and each label is the name in
     * upper case.
     */
    private fun field(name: String, position: Int, type: String, typed: StructureFieldType, searchable: Boolean = false) =
        StructureField(structureId = 7, structureVersion = 2, name = name, label = name.uppercase(), position = position,
            preFillable = !searchable, searchable = searchable, accessRights = rights, type = type, typedField = typed)

    @Test
    fun structureFieldsConditionsAndWorkflowRoundTrip() = runBlocking {
        // The workflow goes in first because the states and transitions below refer to it by id.
        db.workflowDao.insertOrUpdate(Workflow(workflowId = "wf", startState = "new", states = emptyList(), transitions = emptyList()))
        db.workflowStateDao.insertOrUpdate(listOf(WorkflowState(workflowId = "wf", stateId = "new", name = "New"),
            WorkflowState(workflowId = "wf", stateId = "done", name = "Done", end = true)))
        db.workflowTransitionDao.insertOrUpdate(WorkflowTransition(workflowId = "wf", transitionId = "t1", from = "new", to = "done"))
        // The structure names workflow "wf", which already exists at this point.
        db.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 7, version = 2, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings(), workflowId = "wf"))
        // The three fields use three typed-field kinds, so each kind is serialized and read back
        // once.
        db.structureFieldDao.insertOrUpdate(listOf(
            field("title", 0, "string", StructureFieldType.StringField(defaultValue = "x"), searchable = true),
            field("count", 1, "number", StructureFieldType.NumberField(min = 0, max = 10)),
            field("photo", 2, "image", StructureFieldType.ImageField(filename = "p", format = "jpg", max = 3, allowedSources = listOf("camera"))),
        ))
        db.structureConditionDao.insertOrUpdate(StructureCondition(structureId = 7, structureVersion = 2, uuid = "c1", name = "big",
            expression = "count > 5", fields = listOf("count")))

        val structure = db.structureDao.loadBy(7, 2)!!
        assertEquals("Visit", structure.name)
        assertEquals("wf", structure.workflowId)
        assertEquals(now, structure.createdAt)
        val count = db.structureFieldDao.loadBy(7, 2, "count")!!
        // The stored max comes back as a number; toInt() makes the comparison with 10
        // type-independent.
        assertEquals(10, (count.typedField as StructureFieldType.NumberField).max!!.toInt())
        val photo = db.structureFieldDao.loadBy(7, 2, "photo")!!.typedField as StructureFieldType.ImageField
        assertEquals(listOf("camera"), photo.allowedSources)
        // Only "title" was created with searchable = true.
        assertEquals(listOf("title"), db.structureFieldDao.loadSearchableStructureFields(7, 2).map { it.name })
        // The condition is looked up by its uuid and the structure version.
        assertEquals("count > 5", db.structureConditionDao.loadBy("c1", 2)!!.expression)
        assertEquals(2, db.workflowStateDao.loadByWorkflowId("wf").size)
        // "done" was saved with end = true; !! fails the test if the flag comes back null.
        assertTrue(db.workflowStateDao.loadBy("done")!!.end!!)
        assertEquals("done", db.workflowTransitionDao.loadByWorkflowId("wf").single().to)
        // Version 3 was never saved, so the lookup for the same field is null.
        assertNull(db.structureFieldDao.loadBy(7, 3, "count"))
    }

    @Test
    fun insertOrUpdateKeepsOneRowPerNaturalKey() = runBlocking {
        db.workflowDao.insertOrUpdate(Workflow(workflowId = "wf", startState = "s", states = emptyList(), transitions = emptyList()))
        db.workflowStateDao.insertOrUpdate(WorkflowState(workflowId = "wf", stateId = "s", name = "A"))
        // Same workflowId and stateId as the line before, so this write replaces the row, and the
        // later name "B" remains.
        db.workflowStateDao.insertOrUpdate(WorkflowState(workflowId = "wf", stateId = "s", name = "B"))
        assertEquals(listOf("B"), db.workflowStateDao.loadAll().map { it.name })
    }

    @Test
    fun localSourceSavesACompleteStructureAndFiltersTriggersByTransition() = runBlocking {
        val source = RoomStructureLocalSource(db)
        // The transitions are saved as part of their workflow: t1 runs from "new" to "done", and
        // t2 runs back.
        source.saveWorkflows(listOf(Workflow(workflowId = "wf", startState = "new", states = emptyList(),
            transitions = listOf(WorkflowTransition(workflowId = "wf", transitionId = "t1", from = "new", to = "done"),
                WorkflowTransition(workflowId = "wf", transitionId = "t2", from = "done", to = "new")))))
        val structure = Structure(createdAt = now, updatedAt = now, structureId = 7, version = 2, name = "Visit",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
        // The complete structure carries one field and two triggers, one for each transition.
        source.saveCompleteStructure(CompleteStructure(structure, listOf(field("title", 0, "string", StructureFieldType.StringField())),
            emptyList(), null, listOf(WorkflowTrigger(structureId = 7, structureVersion = 2, triggerId = "go", type = "button", transitionId = "t1"),
                WorkflowTrigger(structureId = 7, structureVersion = 2, triggerId = "back", type = "button", transitionId = "t2")), emptyList()))
        assertEquals("title", source.findFieldByName(7, 2, "title")!!.name)
        // In state "new", only the trigger bound to t1, which leaves "new", is returned.
        assertEquals(listOf("go"), source.getStructureTriggerList(7, 2, "wf", "new").map { it.triggerId })
        assertEquals("Visit", source.findStructure(7, 2)!!.name)
    }

    @Test
    fun nfcAutomatismsAreFoundByTheirTagAndDisabledOnesAreNot() = runBlocking {
        // Builds an NFC automatism whose tag is held in triggerParams under "tag_id".
        fun nfc(id: String, tag: String, enabled: Boolean) = Automatism(actionId = id, name = id, triggerType = AutomatismTriggerType.NFC,
            triggerParams = mapOf("tag_id" to tag), actionType = AutomatismActionType.MODIFY_FIELD, conditionId = null, structureId = 7,
            enabled = enabled, updatedAt = now, priority = 0)
        val automatisms = AutomatismRepository(db)
        automatisms.saveAll(listOf(nfc("a1", "TAG-1", true), nfc("a2", "TAG-2", true), nfc("a3", "TAG-1", false)))
        // a3 has the same tag as a1 but is disabled, so only a1 is returned.
        assertEquals(listOf("a1"), automatisms.getNfcTorveriaByTagId("TAG-1")!!.map { it.actionId })
        assertEquals("a2", automatisms.getAutomatismByActionId("a2")!!.actionId)
    }

    @Test(expected = DatabaseIoException::class)
    fun aStateOfAnUnknownWorkflowIsRefused() = runBlocking {
        // No workflow "none" exists, so this insert must throw.
        db.workflowStateDao.insertOrUpdate(WorkflowState(workflowId = "none", stateId = "s", name = "A"))
        // Unit makes runBlocking return Unit, so the test method stays void as JUnit requires.
        Unit
    }
}
