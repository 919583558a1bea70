/*
 * Types a national number into the drawn phone row, then checks the stored value and the row's
 * validation. The input is found by its resource id and accepted only when its tag is the field
 * name tel. Typing 612345678 must be stored as +33612345678, with the default dial code put in
 * front of the digits. The mediator's row for tel must then pass checkValid(true).
 */
package app.editor.databinding

import android.os.Looper
import android.widget.EditText
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws the phone row through the data binding mapper: a number typed after the default country's code is stored whole, and it validates. */
@RunWith(AppTestRunner::class)
class PhoneRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aNumberTypedIntoTheDrawnPhoneRowIsStoredWithItsDialCode() {
        signIn()
        storeStructure(listOf(field("tel", 0, "phone", StructureFieldType.PhoneField())))
        val activity = openNewEditor()
        var input: EditText? = null
        waitFor("the drawn phone row") {
            input = activity.findViewById(R.id.view_field_phone_call_edit_text)
            // findViewById returns the first view with that id, so the tag check ties the found
            // input to the tel field.
            input != null && input!!.tag == "tel"
        }
        input!!.setText("612345678")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored number") { (storedItem(activity, "tel") as? SubmissionItemString)?.value == "+33612345678" }
        assertTrue(activity.currentEditorFragment!!.fieldMediator.structureFieldItems["tel"]!!.checkValid(true))
    }
}
