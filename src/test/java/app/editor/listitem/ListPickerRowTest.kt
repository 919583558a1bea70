/*
 * Checks that a list field's add row launches the list item picker. It signs in and stores a
 * structure with one list field linked to list 10, then opens a new editor and waits until the add
 * row's text is drawn. It clicks that text's parent and drains the main looper. Finally it reads
 * every activity the editor started.
 */
package app.editor.listitem

import android.os.Looper
import android.view.View
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The editor draws a list row that is not inline with its add row: the add row opens the list item picker. */
@RunWith(AppTestRunner::class)
class ListPickerRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theAddRowOpensTheListItemPicker() {
        signIn()
        storeStructure(listOf(field("place", 0, "list", StructureFieldType.ListField(linkedList = 10, position = 0))))
        val activity = openNewEditor()
        var add: View? = null
        waitFor("the drawn add row") {
            add = findText(activity.window.decorView, "Choose an item")
            add != null
        }
        (add!!.parent as View).performClick()
        // Idling the main looper runs the work the click posted, so the picker launch is recorded
        // before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity pops one recorded intent per call and returns null once none are
        // left, so generateSequence drains them all; the whole list goes into the failure message.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == ListItemPickerActivity::class.java.name })
    }
}
