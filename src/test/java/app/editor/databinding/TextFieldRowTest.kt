/*
 * Checks the text and yes/no rows end to end. The test stores a text field "title" and a boolean
 * field "done", opens a new editor and finds both views by their field-name tags. It types into
 * the text input, taps the boolean view and lets the looper run. Then it checks the stored items,
 * the text field's state and the toolbar title "Visit", which is the name expected when
 * storeStructure is given none.
 */
package app.editor.databinding

import android.os.Looper
import android.widget.AutoCompleteTextView
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws its text and yes/no rows through the data binding mapper: typing into the text input and tapping "yes" edit the items. */
@RunWith(AppTestRunner::class)
class TextFieldRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun typingIntoTheDrawnTextRowStoresTheValue() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField()),
            field("done", 1, "boolean", StructureFieldType.BooleanField())))
        val activity = openNewEditor()
        var input: AutoCompleteTextView? = null
        waitFor("the drawn text row") {
            // Each drawn input carries its field's name as its tag; the cast lets the text be set
            // directly.
            input = activity.window.decorView.findViewWithTag<android.view.View>("title") as? AutoCompleteTextView
            input != null
        }
        input!!.setText("Pump 7")
        // One tap on the "done" view is expected to store true.
        activity.window.decorView.findViewWithTag<android.view.View>("done").performClick()
        // Runs the posted work for 600 ms of virtual time before polling the stored values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Both values must be stored together before the test goes on.
        waitFor("the stored title") {
            (storedItem(activity, "title") as? SubmissionItemString)?.value == "Pump 7" &&
                (storedItem(activity, "done") as? SubmissionItemBoolean)?.value == true
        }
        // The item's textState holds the same text as the stored value.
        assertEquals("Pump 7", activity.currentEditorFragment!!.fieldMediator.structureFieldItems["title"]!!.let { (it as text.TextField).textState.get() })
        // The toolbar shows the structure's name.
        assertEquals("Visit", activity.supportActionBar!!.title.toString())
    }
}
