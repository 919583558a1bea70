/*
 * Each test stores a structure, together with any conditions, automatisms, workflow rows or list
 * items it needs. It opens EditorActivity on a new-submission intent, drives rows through their
 * text states, and reads back stored items or the rows' flags. `open` must run first because it
 * sets `activity`, which `editors`, `type` and `number` all read. `type` sets a row's state and
 * then advances the main looper past the save delay. `number` reads back the stored number.
 */
package evaluator

import android.os.Looper
import app.data.local.ListRepository
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import editor.fields2.NumberField
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import text.TextField
import ui.setValue
import java.time.Duration

/** Conditions, formulas and a validation automatism, run by the editor as the app opens it (structures 100-104, 108). */
@RunWith(AppTestRunner::class)
class EditorRulesTest {
    /**
     * Resolved on every access, since Koin is stopped after each test and started again for the
     * next.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Set only by `open`; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: EditorActivity
    /**
     * Maps field names to the current editor fragment's rows. The `!!` throws if no editor
     * fragment exists yet.
     */
    private val editors get() = activity.currentEditorFragment!!.fieldMediator.structureFieldItems

    @After
    fun stop() = stopKoin()

    /**
     * The steps run in order: sign in, store the fields, insert the conditions, run `before`, then
     * build the activity. This way every row that `before` adds already exists when the editor
     * loads. `before` can also rely on the structure being stored.
     */
    private fun open(structureId: Long, fields: List<StructureField>, conditions: List<StructureCondition> = emptyList(), before: () -> Unit = {}) {
        signIn()
        storeStructure(fields, structureId)
        runBlocking { koin.get<StructuresDatabase>().structureConditionDao.insertOrUpdate(conditions) }
        before()
        activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", structureId))
            .create().start().postCreate(null).resume().get()
        // Waits until the fragment has its created-state snapshot and a non-empty set of related
        // items, which marks the fields as loaded.
        waitFor("the editor's fields") { activity.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
    }

    /** Types into a row's text box as the row does, and lets the editor's 500 ms save delay pass. */
    private fun type(name: String, text: String) {
        // Only number and text rows are accepted; any other row type fails with `error`.
        when (val editor = editors[name]) {
            is NumberField -> editor.textState.setValue(text)
            is TextField -> editor.textState.setValue(text)
            else -> error("no text row $name")
        }
        // 600 ms covers the editor's 500 ms save delay, so the typed value is stored before the
        // method returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Returns null when the item is missing, is not a number item, or holds a string that does not
     * parse; for example, "7" gives 7.0.
     */
    private fun number(name: String) = (storedItem(activity, name) as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull()

    /**
     * Builds a string field of structure 100 whose visible and required rights are given, with an
     * editable right that is always true.
     */
    private fun conditional(name: String, position: Int, visible: AccessRightsItem, required: AccessRightsItem) =
        field(name, position, "string", StructureFieldType.StringField(), structureId = 100L).copy(
            accessRights = AccessRights(visible, AccessRightsItemConstant(true), required))

    @Test
    fun aConditionHidesAFieldAndMakesAnotherRequired() {
        val condition = { uuid: String, expression: String -> StructureCondition(structureId = 100, structureVersion = 1, uuid = uuid,
            name = uuid, expression = expression, fields = listOf("kind")) }
        // "note" shows under "calm" and is never required. "phone" always shows and is required
        // under "urgent". "memo" shows under "urgent" and is always required.
        open(100L, listOf(field("kind", 0, "string", StructureFieldType.StringField(), structureId = 100L),
            conditional("note", 1, AccessRightsItemCondition(listOf("calm")), AccessRightsItemConstant(false)),
            conditional("phone", 2, AccessRightsItemConstant(true), AccessRightsItemCondition(listOf("urgent"))),
            // Required but shown only when urgent: hidden, it is neither editable nor required.
            conditional("memo", 3, AccessRightsItemCondition(listOf("urgent")), AccessRightsItemConstant(true))),
            listOf(condition("calm", "return items.kind != 'urgent'"), condition("urgent", "return items.kind == 'urgent'")))
        // With "kind" empty, `items.kind != 'urgent'` holds, so "calm" applies and "note" shows,
        // while "phone" is not yet required and shows no error.
        assertTrue(editors["note"]!!.visible.get())
        assertFalse(editors["phone"]!!.errorVisible.get())
        assertFalse(editors["memo"]!!.visible.get() || editors["memo"]!!.editable.get() || editors["memo"]!!.errorVisible.get())

        type("kind", "urgent")
        // Once "kind" is "urgent", "calm" fails and "note" is hidden.
        waitFor("the conditions to run again") { !editors["note"]!!.visible.get() }
        // "phone" is now required while still empty, so its error shows.
        assertTrue(editors["phone"]!!.errorVisible.get())
        assertTrue(editors["memo"]!!.visible.get() && editors["memo"]!!.errorVisible.get())
        // The empty required phone now blocks validation.
        assertFalse(activity.currentEditorFragment!!.fieldMediator.validateAllPages())
    }

    /**
     * Builds the fields "a" and "b", plus "total", a number formula over both that refreshes
     * automatically; `oneTime` picks whether it is computed once.
     */
    private fun numbers(structureId: Long, oneTime: Boolean, expression: String) = listOf(
        field("a", 0, "number", StructureFieldType.NumberField(format = "0"), structureId = structureId),
        field("b", 1, "number", StructureFieldType.NumberField(format = "0"), structureId = structureId),
        field("total", 2, "formula", StructureFieldType.FormulaField(autoRefresh = true, oneTimeCalculation = oneTime,
            expression = expression, fields = listOf("a", "b"), formulaFieldType = FieldType.number),
            structureId = structureId))

    @Test
    fun aFormulaSumsTwoNumberFieldsAndRefreshesOnEdit() {
        // `|| 0` counts an empty field as 0, so with a=2 and b empty the total is 2.
        open(101L, numbers(101L, oneTime = false, "return (items.a || 0) + (items.b || 0)"))
        type("a", "2")
        waitFor("the first sum") { number("total") == 2.0 }
        // b=5 gives 2+5=7, then a=4 gives 4+5=9, so every edit to either input recomputes the
        // total.
        type("b", "5")
        waitFor("the refreshed sum") { number("total") == 7.0 }
        type("a", "4")
        waitFor("the sum after a change") { number("total") == 9.0 }
    }

    @Test
    fun aOneTimeFormulaKeepsItsFirstValue() {
        // No value while a is empty: the first value is computed once a is typed, then kept.
        open(102L, numbers(102L, oneTime = true, "return items.a ? items.a + (items.b || 0) : null"))
        // With a=3 and b empty the expression gives 3+0=3.
        type("a", "3")
        waitFor("the first value") { number("total") == 3.0 }
        type("b", "4")
        // Idles long enough for any recomputation to finish. A recomputed total would be 3+4=7,
        // but the one-time total must stay 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("b stored") { number("b") == 4.0 }
        assertEquals(3.0, number("total"))
    }

    @Test
    fun anAutomatismOnValidationModifiesAField() {
        // `before` adds an automatism for structure 103 that sets "state" to "checked" when the
        // submission is validated.
        open(103L, listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 103L),
            field("state", 1, "string", StructureFieldType.StringField(), structureId = 103L))) {
            runBlocking {
                koin.get<StructuresDatabase>().automatismDao.insertOrUpdate(Automatism(actionId = "v103", name = "stamp",
                    triggerType = AutomatismTriggerType.SUBMISSION_VALIDATED, triggerParams = emptyMap(), actionType = AutomatismActionType.MODIFY_FIELD,
                    actionParams = mapOf("field_name" to "state", "value" to "checked"), conditionId = null, structureId = 103, updatedAt = now, priority = 1))
            }
        }
        type("title", "Pump")
        // The id is read before triggering, because the editor closes afterwards.
        val submissionId = activity.currentEditorFragment!!.state!!.submission.submissionId
        activity.currentEditorFragment!!.fieldMediator.onTriggerSelected("send")
        waitFor("the editor to close") { activity.isFinishing }
        // Reads the stored submission from the delegate; the `!!` fails if the submission was
        // never saved.
        val items = runBlocking { koin.get<app.structure.CachingSubmissionRepository>().delegate.loadCompleteSubmission(submissionId) }!!.submissionItems
        // `single` throws unless exactly one "state" item is stored.
        assertEquals("checked", (items.map { it.item }.single { it.fieldName == "state" } as SubmissionItemString).value)
    }

    @Test
    fun aTriggerButtonShowsOnlyWhileItsConditionHolds() {
        // The condition "ready" holds only when the title is exactly "ok".
        open(104L, listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 104L)),
            listOf(StructureCondition(structureId = 104, structureVersion = 1, uuid = "ready", name = "ready", expression = "return items.title == 'ok'",
                fields = listOf("title")))) {
            val db = koin.get<StructuresDatabase>()
            runBlocking {
                // Attaches the workflow by re-storing structure 104 version 1 with a workflow id;
                // this relies on `open` having stored that structure first.
                db.structureDao.insertOrUpdate(db.structureDao.loadBy(104L, 1)!!.copy(workflowId = "wf104"))
                db.workflowDao.insertOrUpdate(Workflow(workflowId = "wf104", startState = "new", states = emptyList(), transitions = emptyList()))
                db.workflowTransitionDao.insertOrUpdate(listOf(WorkflowTransition(workflowId = "wf104", transitionId = "t1", from = "new", to = "done"),
                    WorkflowTransition(workflowId = "wf104", transitionId = "t2", from = "new", to = "closed")))
                // Both button triggers start from the state "new". "send" is gated by "ready", and
                // "close" has no condition.
                db.workflowTriggerDao.insertOrUpdate(listOf(
                    WorkflowTrigger(structureId = 104, structureVersion = 1, triggerId = "send", type = "button", transitionId = "t1", conditionId = "ready"),
                    WorkflowTrigger(structureId = 104, structureVersion = 1, triggerId = "close", type = "button", transitionId = "t2")))
            }
        }
        // The trigger ids the active field currently offers; the `!!` fails if there is no active
        // field or no trigger state.
        val triggers = { activity.currentEditorFragment!!.fieldMediator.activeField!!.triggerState.get()!!.map { it.trigger.triggerId } }
        // With the title empty, "ready" fails and only "close" is offered.
        assertEquals(listOf("close"), triggers())
        type("title", "ok")
        // Compared as sets, so the order of the buttons is not checked.
        waitFor("the send button") { triggers().toSet() == setOf("send", "close") }
    }

    @Test
    fun aFormulaSearchesTheListThroughTheHostFunction() {
        runBlocking {
            signIn()
            val lists = koin.get<ListRepository>()
            // List 600 has three children. Of their names, only "Paris" and "Parma" begin with
            // "Par", which matches the expected count of 2.
            listOf(ListItem(listId = 600, name = "Cities", rootId = 600, parentId = 0, level = 0, hasImage = false, position = 0),
                ListItem(listId = 601, name = "Paris", rootId = 600, parentId = 600, level = 1, hasImage = false, position = 1),
                ListItem(listId = 602, name = "Parma", rootId = 600, parentId = 600, level = 1, hasImage = false, position = 2),
                ListItem(listId = 603, name = "Lyon", rootId = 600, parentId = 600, level = 1, hasImage = false, position = 3)).forEach { lists.saveListItem(it) }
        }
        // `listRootId = 600` points the formula's list search at the list saved above.
        open(108L, listOf(field("city", 0, "string", StructureFieldType.StringField(), structureId = 108L),
            field("matches", 1, "formula", StructureFieldType.FormulaField(autoRefresh = true, fields = listOf("city"), formulaFieldType = FieldType.number,
                expression = "return services.searchList({type: 'name', value: items.city}).length",
                typeParameters = StructureFieldType.FormulaParameters(listRootId = 600)), structureId = 108L)))
        type("city", "Par")
        waitFor("the two matching list items") { number("matches") == 2.0 }
    }
}
