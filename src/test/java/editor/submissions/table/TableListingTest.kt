package editor.submissions.table

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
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

/** TABLE mode of the listing, opened as the home grid opens a "my submissions" target with view=table. */
@RunWith(AppTestRunner::class)
class TableListingTest {
    private val repo get() = GlobalContext.get().get<CachingSubmissionRepository>()

    @After
    fun stop() = stopKoin()

    private fun openTable(): SubmissionListingActivity {
        signIn()
        // Position 1: a field at position 0 gives its cells the ids (0 shl 32) + dbId, which the header row also uses (1..n).
        storeStructure(listOf(field("title", 1, "string", StructureFieldType.StringField())))
        runBlocking {
            listOf("A" to "Pump 1", "B" to "Pump 2").forEach { (id, title) ->
                repo.delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 5, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null)))
                repo.delegate.saveSubmissionItem(SubmissionItemString(submissionId = id, fieldName = "title", value = title))
            }
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "5", "view" to "table"), "t1")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java,
            NavigationIntentsKt.createSubmissionsIntent(target, "Visits", null)).setup().visible().get()
        waitFor("the first row") { cell(activity, "Visit A") != null && cell(activity, "Pump 1") != null }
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
        // The grid runs sideways: the second submission's cells lie past the screen's edge.
        table(activity).binding.fragmentTableRecycler.scrollToPosition(5)
        waitFor("the second row") { cell(activity, "Visit B") != null && cell(activity, "Pump 2") != null }
        assertEquals(listOf("A", "B"), table(activity).groups.single().submissions.map { it.submissionId })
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
    fun tappingARowTitleOpensItsSubmission() {
        val activity = openTable()
        cell(activity, "Visit A")!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("A", started.getStringExtra("SUBMISSION_ID_EXTRA"))
    }
}
