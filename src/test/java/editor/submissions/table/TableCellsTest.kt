/*
 * Runs on an xxhdpi screen and stores a structure with a text field and a number field formatted
 * "0.00". It saves one draft that holds only the text item, then opens the listing activity on a
 * "my submissions" target in table view. The test then reads the table recycler's drawn children.
 * `texts` flattens what a child shows, and `cells` reads the children again on every call.
 */
package editor.submissions.table

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.screenshot
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The table's cells on a dense screen: columns as wide as the dimen (in dp), a number cell without value shows no "%". */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TableCellsTest {
    @After
    fun stop() = stopKoin()

    /**
     * Walks the view tree depth first and keeps the text of visible TextViews. A view that is not
     * VISIBLE drops its whole subtree, and a leaf that is not a TextView adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The xxhdpi qualifier sets the density to 3, so dp and px differ here: a dimen of N dp
     * resolves to 3N px.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun columnsKeepTheirWidthInDpAndAnEmptyNumberShowsNoPercent() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 74L),
            field("area", 1, "number", StructureFieldType.NumberField(format = "0.00"), structureId = 74L)), 74L)
        runBlocking {
            // Saves go to the delegate behind the caching repository.
            val repo = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            repo.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "C", structureId = 74, structureVersion = 1,
                userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Visit C", calendarValues = null)))
            // Only the title gets an item. The number field "area" has no value, which is the case
            // the final assertion checks.
            repo.saveSubmissionItem(SubmissionItemString(submissionId = "C", fieldName = "title", value = "Pump"))
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "74", "view" to "table"), "t74")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java,
            NavigationIntentsKt.createSubmissionsIntent(target, "Visits", null)).setup().visible().get()
        // The cast throws if no fragment is tagged "TABLE" or if it is of another type.
        val recycler = (activity.supportFragmentManager.findFragmentByTag("TABLE") as TableFragment).binding.fragmentTableRecycler
        // This is a lambda so each call sees the children the recycler has bound by then.
        val cells = { (0 until recycler.childCount).map { recycler.getChildAt(it) } }
        // Rows are loaded asynchronously, so the test polls until a cell shows "Pump".
        waitFor("the row") { cells().any { "Pump" in texts(it) } }
        screenshot(activity, "editor-table")
        val pump = cells().first { "Pump" in texts(it) }
        // Both sides are in px. The failure message carries the measured width.
        assertTrue("column ${pump.width} px", pump.width >= activity.resources.getDimensionPixelSize(R.dimen.table_column_width))
        // No visible text in any drawn cell may contain "%".
        assertFalse(cells().any { "%" in texts(it) })
    }
}
