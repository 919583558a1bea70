/*
 * Checks that the inline list row draws a checkable row per choice and stores the tapped choice's
 * id. The first test saves a root and two choices through the app's ListRepository before storing
 * the field with displayMobile "inline". The second test stores a list field and a list element
 * field linked to it without saving any list items. It checks only that the element's row is drawn
 * with its label.
 */
package app.editor.listitem

import android.os.Looper
import android.view.View
import app.data.local.ListRepository
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws an inline list row with one checkable row per choice: tapping a choice stores its id. */
@RunWith(AppTestRunner::class)
class ListFieldRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun tappingAnInlineChoiceStoresItsId() {
        signIn()
        runBlocking {
            // The repository the app itself resolves from Koin, so the saved items are the ones
            // the editor reads.
            val lists = GlobalContext.get().get<ListRepository>()
            // Root 10 at level 0, then France (1) and Italia (4) at level 1 under it.
            listOf(ListItem(listId = 10, name = "Places", rootId = 10, parentId = 0, level = 0, hasImage = false, position = 0),
                ListItem(listId = 1, name = "France", rootId = 10, parentId = 10, level = 1, hasImage = false, position = 1),
                ListItem(listId = 4, name = "Italia", rootId = 10, parentId = 10, level = 1, hasImage = false, position = 2)).forEach { lists.saveListItem(it) }
        }
        // "inline" makes the choices show as rows right in the editor instead of an add row.
        storeStructure(listOf(field("place", 0, "list", StructureFieldType.ListField(linkedList = 10, displayMobile = "inline", position = 0))))
        val activity = openNewEditor()
        var choice: View? = null
        waitFor("the drawn inline choices") {
            // Polls for Italia's text view; its parent is the tappable choice row.
            choice = findText(activity.window.decorView, "Italia")
            choice != null
        }
        (choice!!.parent as View).performClick()
        // Runs the work posted by the tap for 600 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Only Italia's id, 4, must be stored, not France's.
        waitFor("the stored choice") { (storedItem(activity, "place") as? SubmissionItemList)?.value == listOf(4L) }
    }

    @Test
    fun theListElementRowIsDrawnBesideItsList() {
        signIn()
        // List 10 has no saved items in this test, and "country" is linked to the "place" field at
        // level 1.
        storeStructure(listOf(field("place", 0, "list", StructureFieldType.ListField(linkedList = 10, position = 0)),
            field("country", 1, "listItem", StructureFieldType.ListElementField(linkedField = "place", level = 1))))
        val activity = openNewEditor()
        // "Country" is the element row's label, derived from the field name "country"; finding it
        // shows the row is drawn.
        waitFor("the drawn list element row") { findText(activity.window.decorView, "Country") != null }
    }
}
