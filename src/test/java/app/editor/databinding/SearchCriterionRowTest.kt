/*
 * Checks that the search screen draws a criterion row for a searchable text field. The test puts
 * its own in-memory databases into Koin and fills them directly with one structure and one field,
 * without signing in. It then resolves the search link to its activity and waits for the input
 * tagged with the field's name. It finds the operator spinner among that input's ancestors and
 * checks that typed text reaches the pending search item.
 */
package app.editor.databinding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.editor.search.SubmissionSearchActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.waitFor
import com.jaredrummler.materialspinner.MaterialSpinner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search editor of a structure with a searchable text field draws its criterion row: an operator spinner and a text input that edits the criterion. */
@RunWith(AppTestRunner::class)
class SearchCriterionRowTest {
    /**
     * The Robolectric application, used as the context for both test databases and for the package
     * manager lookup below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built by createDbForTest; the same instance is handed to Koin below, so the screen reads the
     * rows this test inserts.
     */
    private val structures = StructuresDatabase.createDbForTest(app)
    private val values = ValuesDatabase.createDbForTest(app)
    /**
     * One fixed moment serves as both createdAt and updatedAt of the stored structure.
     */
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    @After
    fun stop() = stopKoin()

    @Test
    fun theCriterionRowOfATextFieldCanBeTypedInto() {
        // Registers the test's own databases before the activity is built, so the screen's lookups
        // resolve to the instances filled here.
        loadKoinModules(module { single { structures }; single { values } })
        // One constant shared by the first two access rights; the third is given false.
        val all = AccessRightsItemConstant(true)
        runBlocking {
            // Structure 1 at version 1 with an empty layout. The field below must carry the same
            // structureId and structureVersion to belong to it.
            structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = 1L, version = 1, name = "Inspection",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
            // searchable = true is what this test relies on for the field to get a criterion row
            // on the search screen.
            structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = 1L, structureVersion = 1, name = "note", label = "Note",
                position = 0, preFillable = false, searchable = true, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "string", typedField = StructureFieldType.StringField())))
        }
        // Goes through the link and the package manager rather than naming the class. The cast to
        // SubmissionSearchActivity then also checks that the link resolves to that screen.
        val intent = NavigationIntentsKt.createViewIntent("example-app://search")
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // setup() runs the lifecycle up to resumed and visible() attaches the window, so
        // findViewWithTag can reach the drawn rows.
        val activity = Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().visible().get() as SubmissionSearchActivity

        var input: AutoCompleteTextView? = null
        waitFor("the criterion row") {
            // The criterion's text input carries the field name as its tag.
            input = activity.window.decorView.findViewWithTag<View>("note") as? AutoCompleteTextView
            input != null
        }
        // Walks up from the input's parent, and at each ViewGroup takes the first direct child
        // that is a MaterialSpinner: the nearest ancestor's spinner wins. first() throws if no
        // ancestor holds one.
        val spinner = generateSequence(input!!.parent as View?) { it.parent as? View }
            .mapNotNull { (it as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt).filterIsInstance<MaterialSpinner>().firstOrNull() } }
            .first()
        // A non-empty spinner text means an operator is already shown before the user picks one.
        assertFalse(spinner.text.isNullOrEmpty())

        // Asserted at once, with no idling: the text reaches the item's state within setText.
        input!!.setText("leak")
        // single() fails unless exactly one pending item exists, and the line below likewise needs
        // exactly one field item in it.
        val item = activity.searchEditorFragment!!.pendingItems.single()
        assertEquals("leak", (item.fieldItemsByKey.values.single() as text.TextField).textState.get())
    }
}
