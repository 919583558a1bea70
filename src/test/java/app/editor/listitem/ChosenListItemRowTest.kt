/*
 * Checks the list row that is not inline, and the list item picker. pickItalia stores list 10 and
 * a "place" list field, opens the editor and taps "Choose an item". It then returns Italia, id 4,
 * either as a made-up result or by running the real picker and tapping its row, and waits until
 * [4] is stored. The tests build on it to check the chosen row and its clear button and the
 * read-only list element row. The last test instead runs the picker's search over a three-level
 * list.
 */
package app.editor.listitem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.searchPicker
import com.elvotia.air.v2.TestScreens.storeList
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A list row that is not inline draws the item picked in the list item picker under it; the item's clear button removes it again. */
@RunWith(AppTestRunner::class)
class ChosenListItemRowTest {
    @After
    fun stop() = stopKoin()

    /** Italia (id 4) picked in the list item picker that the place row's add row opens. */
    private fun pickItalia(structureId: Long, vararg more: StructureField, throughPicker: Boolean = false): EditorActivity {
        // Returns the editor with Italia already stored, so the callers start from a picked item.
        signIn()
        // List 10 with its root at level 0 and Italia, id 4, one level below under parent 10.
        storeList(10, "Places", ListItem(listId = 10, name = "Places", rootId = 10, parentId = 0, level = 0, hasImage = false, position = 0),
            ListItem(listId = 4, name = "Italia", rootId = 10, parentId = 10, level = 1, hasImage = false, position = 1))
        // No displayMobile is given, so the row uses the add row and the picker rather than inline
        // choices. Extra fields join the same structureId.
        storeStructure(listOf(field("place", 0, "list", StructureFieldType.ListField(linkedList = 10, position = 0), structureId = structureId)) + more,
            structureId = structureId)
        val activity = openNewEditor(structureId)
        var add: View? = null
        waitFor("the drawn add row") {
            add = findText(activity.window.decorView, "Choose an item")
            add != null
        }
        (add!!.parent as View).performClick()
        // Runs the click's posted work so the picker launch has been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        // With throughPicker false, the reply is made up; with true, it comes from a real picker
        // built from the same intent.
        if (throughPicker) {
            // The picker the row started, at the list's root: a tap on the Italia row closes it with that choice.
            val picker = Robolectric.buildActivity(ListItemPickerActivity::class.java, request.intent).setup().visible().get()
            var row: View? = null
            waitFor("the picker's Italia row") {
                row = findText(picker.window.decorView, "Italia")
                row != null
            }
            (row!!.parent as View).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Tapping the row must finish the picker, which means its result is set.
            assertTrue(picker.isFinishing)
            // Hands the editor the code and intent the picker itself set, not values made up by
            // the test.
            shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        } else {
            // The made-up reply: Italia's id under "resultIds".
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("resultIds", longArrayOf(4)))
        }
        // Runs the work posted after the result for 600 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored pick") { (storedItem(activity, "place") as? SubmissionItemList)?.value == listOf(4L) }
        return activity
    }

    @Test
    fun thePickedItemIsDrawnAndItsClearButtonRemovesIt() {
        // Structure 87; the same id is reused by the picker test and each test builds its own
        // data.
        val activity = pickItalia(87)
        var chosen: View? = null
        waitFor("the drawn chosen item") {
            chosen = findText(activity.window.decorView, "Italia")
            chosen != null
        }
        // The chosen row: left border, name, icon, clear button (item_list_no_inline).
        ((chosen!!.parent as ViewGroup).getChildAt(3)).performClick()
        // Runs the work posted by the clear tap before polling for the emptied list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the removed pick") { (storedItem(activity, "place") as? SubmissionItemList)?.value?.isEmpty() == true }
    }

    /** A text view per match of text under root. */
    private fun count(root: View, text: String): Int = when (root) {
        is TextView -> if (root.text?.toString() == text) 1 else 0
        is ViewGroup -> (0 until root.childCount).sumOf { count(root.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun theListElementRowShowsThePickedItemReadOnly() {
        // Adds a list element field at level 1 linked to "place". Once Italia is picked, two text
        // views must read "Italia": the chosen row and this field's read-only row.
        val activity = pickItalia(88, field("country", 1, "listItem", StructureFieldType.ListElementField(linkedField = "place", level = 1), structureId = 88))
        // The chosen row of the list and the read-only row of the list element.
        waitFor("the list element's row") { count(activity.window.decorView, "Italia") == 2 }
    }

    @Test
    fun theListItemPickerReturnsTheTappedItem() {
        // The same flow through the real picker; the chosen row must then show Italia.
        val activity = pickItalia(87, throughPicker = true)
        waitFor("the drawn chosen item") { findText(activity.window.decorView, "Italia") != null }
    }

    /** The picker's search covers every level of the list: the matches show with their path, and the one tapped is stored in the field. */
    @Test
    fun thePickersSearchFindsItemsOfEveryLevelAndStoresTheTappedOne() {
        // Builds its own list and editor without pickItalia, since the search needs three levels.
        signIn()
        // List 227 "Sites": North at level 1 directly under the root, and Pump room (2272) and
        // Boiler room (2273) at level 2 under North.
        storeList(227, "Sites", ListItem(listId = 2271, name = "North", rootId = 227, parentId = 227, level = 1, hasImage = false, position = 0),
            ListItem(listId = 2272, name = "Pump room", rootId = 227, parentId = 2271, level = 2, hasImage = false, position = 0),
            ListItem(listId = 2273, name = "Boiler room", rootId = 227, parentId = 2271, level = 2, hasImage = false, position = 1))
        // No displayMobile is given, so the field opens the picker.
        storeStructure(listOf(field("site", 0, "list", StructureFieldType.ListField(linkedList = 227, position = 0), structureId = 227)), structureId = 227)
        val activity = openNewEditor(227)
        var add: View? = null
        waitFor("the drawn add row") { findText(activity.window.decorView, "Choose an item")?.also { add = it } != null }
        (add!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is built from this recorded request rather than being launched.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ListItemPickerActivity::class.java, request.intent).setup().visible().get()
        val decor = picker.window.decorView
        // Before searching, the root level shows only North.
        waitFor("the root level") { findText(decor, "North") != null }
        // "room" matches both level-2 items and neither level-1 nor root names.
        searchPicker(picker, "room")
        // North no longer shows as a row of its own but appears in the path "Sites > North", the
        // list's name followed by the parent.
        waitFor("the matches of level 2, with their path") {
            findText(decor, "Pump room") != null && findText(decor, "Boiler room") != null && findText(decor, "North") == null &&
                findText(decor, "Sites > North") != null
        }
        (findText(decor, "Pump room")!!.parent as View).performClick()
        // Runs the tap's work so the picker finishes with its result set.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The tapped Pump room's id, 2272, must be stored in the field.
        waitFor("the stored pick") { (storedItem(activity, "site") as? SubmissionItemList)?.value == listOf(2272L) }
    }
}
