package editor.submissions.table

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.navigation.NavigationIntentsKt
import app.navigation.SubmissionListingParams
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** TABLE mode of the listing, opened as the home grid opens a "my submissions" target with view=table (73), a grouped view (238), a relation (239, 240). */
@RunWith(AppTestRunner::class)
class TableListingTest {
    private val repo get() = GlobalContext.get().get<CachingSubmissionRepository>()

    @After
    fun stop() = stopKoin()

    private fun openTable(): SubmissionListingActivity {
        signIn()
        // Position 0, as the server numbers a structure's first field.
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 73L)), 73L)
        runBlocking {
            // A row left by an earlier test (deleted, or stored again) would come back after B: the table lists by row id.
            repo.delegate.deleteSubmissions(listOf("A", "B"))
            listOf("A" to "Pump 1", "B" to "Pump 2").forEach { (id, title) ->
                repo.delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 73, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null)))
                repo.delegate.saveSubmissionItem(SubmissionItemString(submissionId = id, fieldName = "title", value = title))
            }
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "73", "view" to "table"), "t1")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java,
            NavigationIntentsKt.createSubmissionsIntent(target, "Visits", null)).setup().visible().get()
        val drawn = { cell(activity, "Visit A") != null && cell(activity, "Pump 1") != null }
        // The table validates and loads on IO.
        waitFor("the first row", drawn)
        return activity
    }

    private fun table(activity: SubmissionListingActivity) = activity.supportFragmentManager.findFragmentByTag("TABLE") as TableFragment

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The drawn cell showing this text. */
    private fun cell(activity: SubmissionListingActivity, text: String): View? {
        val recycler = table(activity).binding.fragmentTableRecycler
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    private fun storedTitle(id: String) = runBlocking { (repo.findItem(id, "title", FieldType.string) as? SubmissionItemString)?.value }

    @Test
    fun theStoredSubmissionsShowAsRows() {
        val activity = openTable()
        // The second submission's row may lie past the screen's edge.
        table(activity).binding.fragmentTableRecycler.scrollToPosition(5)
        waitFor("the second row") { cell(activity, "Visit B") != null && cell(activity, "Pump 2") != null }
        assertEquals(listOf("A", "B"), table(activity).groups.single().submissions.map { it.submissionId })
    }

    @Test
    fun aSubmissionsCellsLieSideBySideInItsRow() {
        val activity = openTable()
        val title = cell(activity, "Visit A")!!
        val value = cell(activity, "Pump 1")!!
        // The title cell, then the field's cell to its right, on the same line.
        assertEquals(title.top, value.top)
        assertEquals(true, value.left >= title.right)
    }

    @Test
    fun cellsOfAFieldAtPositionZeroKeepIdsApartFromTheHeaderRow() {
        // The ConcatAdapter shares stable ids: the header row (1..n) and the group rows use small ids, a cell's holds its field's position.
        val concat = table(openTable()).concatAdapter
        val ids = (0 until concat.itemCount).map { concat.getItemId(it) }
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun editingATextCellStoresTheItem() {
        val activity = openTable()
        cell(activity, "Pump 1")!!.performClick()
        // The tapped cell is edited in the action bar.
        val editText = table(activity).tableActionBar.binding.tableActionBarEditText
        assertEquals("Pump 1", editText.text.toString())
        editText.setText("Pump 9")
        waitFor("the stored edit") { storedTitle("A") == "Pump 9" }
        assertEquals("Pump 2", storedTitle("B"))
    }

    @Test
    fun deletingTheSelectedRows() {
        val activity = openTable()
        val recycler = table(activity).binding.fragmentTableRecycler
        val row = cell(activity, "Visit A")!!
        // A long press on the row selects it.
        val x = row.left + 5f
        val y = row.top + 5f
        val down = SystemClock.uptimeMillis()
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        val fragment = table(activity)
        assertEquals(setOf("A"), fragment.groups.single().selection)
        // The action mode's delete, confirmed.
        fragment.actionModeCallback.onActionItemClicked(fragment.actionMode, RoboMenuItem(R.id.menu_table_action_mode_delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the deletion") { runBlocking { repo.delegate.fetchSubmissions(listOf("A", "B")) }.map { it.submissionId } == listOf("B") }
    }

    @Test
    fun tappingARowTitleOpensItsSubmission() {
        val activity = openTable()
        cell(activity, "Visit A")!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("A", started.getStringExtra("SUBMISSION_ID_EXTRA"))
    }

    @Test
    fun savingSendsTheValidDrafts() {
        val activity = openTable()
        // The action bar's save validates the drafts, then the table sends the valid ones (SendSubmissionsCoroutine).
        table(activity).tableActionBar.binding.actionButton.performClick()
        waitFor("the drafts sent") { runBlocking { repo.delegate.fetchSubmissions(listOf("A", "B")) }.none { it.status == SubmissionStatus.DRAFT } }
    }

    /** A submissions view grouping by a field, opened as the home opens it: one group per value, each with its rows (structure 238). */
    @Test
    fun aViewGroupedByAFieldShowsATitlePerValueOverItsRows() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 238L),
            field("site", 1, "string", StructureFieldType.StringField(), structureId = 238L)), 238L)
        val view = SubmissionsView(id = "v238", name = "By site", viewMode = DisplayOption.TABLE, filters = listOf(SubmissionsViewFilter(238L, emptyList(), emptyList())),
            options = SubmissionsViewOptions(groupBy = SubmissionsViewOptionsGroupBy("site")))
        runBlocking {
            GlobalContext.get().get<StructuresDatabase>().submissionsViewDao.insertOrUpdate(view)
            listOf("G1" to "North", "G2" to "South", "G3" to "North").forEach { (id, site) ->
                repo.delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 238, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null)))
                repo.delegate.saveSubmissionItem(SubmissionItemString(submissionId = id, fieldName = "site", value = site))
            }
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("view_id" to "v238"), "t238")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java,
            NavigationIntentsKt.createSubmissionsIntent(target, "Sites", view)).setup().visible().get()
        // Groups come by value, descending, folded: the first title shows its draft count.
        waitFor("the first group's title") { cell(activity, "South")?.let { "1" in texts(it) } == true }
        assertEquals(listOf("South" to listOf("G2"), "North" to listOf("G1", "G3")),
            table(activity).groups.map { (it.groupItem as SubmissionItemString).value to it.submissions.map { s -> s.submissionId }.sorted() })
        assertEquals(null, cell(activity, "Visit G2"))
        // A tap on the title unfolds the group's rows.
        cell(activity, "South")!!.performClick()
        // The row may lie past the screen's edge: the row's cells come before the folded "North" title.
        table(activity).binding.fragmentTableRecycler.scrollToPosition(table(activity).concatAdapter.itemCount - 2)
        waitFor("the group's row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cell(activity, "Visit G2") != null }
    }

    /**
     * The table opened on a relation (the field's listing set to TABLE) lists the relation's submissions; its validate hands the
     * edited submission back as EDITOR_CHILD_ID_EXTRA (structures 239, 240).
     */
    @Test
    fun aRelationsTableValidatesBackToTheEditedSubmission() {
        signIn()
        val relationField = StructureFieldType.RelationField(add = false, edit = true, grid = false, select = true, multiple = true, countable = false,
            structureIds = listOf(240L), positioningSupport = false, scan = emptyList())
        val parts = field("parts", 0, "relation", relationField, structureId = 239L)
        storeStructure(listOf(parts), 239L)
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 240L)), 240L, "Part")
        val relation = SubmissionItemRelation(submissionId = "M239", fieldName = "parts", value = listOf(SubmissionItemRelationValue("P240a"), SubmissionItemRelationValue("P240b")))
        runBlocking {
            listOf("M239" to 239L, "P240a" to 240L, "P240b" to 240L, "P240c" to 240L).forEach { (id, structure) ->
                repo.delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = structure, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Part $id", calendarValues = null)))
            }
            repo.delegate.updateRelations(listOf(relation))
        }
        // As the relation row opens its listing (RelationFieldItem.openSubmissionsList), the display set to TABLE in the filter editor.
        val config = RelationConfig.create(parts, relationField, relation, readonly = true)
        val intent = NavigationIntentsKt.createViewIntent("fieldapp://submissions").putExtra("SUBMISSION_QUERY_EXTRA", SubmissionListingParams.WithRelation(config, null))
        val filter = config.filter.copy(displayConfiguration = DisplayConfiguration(DisplayOption.TABLE))
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, intent)
            .setup(android.os.Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
        waitFor("the relation's rows") { runCatching { table(activity).groups.flatMap { it.submissions } }.getOrNull()?.size == 2 }
        assertEquals(listOf("P240a", "P240b"), table(activity).groups.flatMap { it.submissions }.map { it.submissionId }.sorted())
        val validate = table(activity).tableActionBar.binding.actionButton
        assertEquals("Validate", validate.text.toString())
        validate.performClick()
        waitFor("the listing closed") { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("M239", shadowOf(activity).resultIntent.getStringExtra("EDITOR_CHILD_ID_EXTRA"))
    }
}
