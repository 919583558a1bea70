package app.editor.databinding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws its e-mail row through the data binding mapper: the address typed into its input is stored. */
@RunWith(AppTestRunner::class)
class EmailRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun typingIntoTheDrawnEmailRowStoresTheAddress() {
        signIn()
        storeStructure(listOf(field("mail", 0, "email", StructureFieldType.EmailField())))
        val activity = openNewEditor()
        var input: EditText? = null
        waitFor("the drawn e-mail row") {
            // The row's root carries the field name too: its first child is the input.
            input = (activity.window.decorView.findViewWithTag<View>("mail") as? ViewGroup)?.getChildAt(0) as? EditText
            input != null
        }
        input!!.setText("ops@northwind.example")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored address") { (storedItem(activity, "mail") as? SubmissionItemString)?.value == "ops@northwind.example" }
    }
}
