package app.editor.databinding

import android.os.Looper
import android.widget.ImageButton
import android.widget.TextView
import app.moment.ZonedMoment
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

/** The editor draws the date row through the data binding mapper: its "now" button stores the current date and shows it. */
@RunWith(AppTestRunner::class)
class DateFieldRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theDrawnDateRowsNowButtonStoresTheDate() {
        signIn()
        storeStructure(listOf(field("due", 0, "date", StructureFieldType.DateField("date"))))
        val activity = openNewEditor()
        var label: TextView? = null
        waitFor("the drawn date row") {
            label = activity.window.decorView.findViewWithTag<android.view.View>("due") as? TextView
            label != null
        }
        // The row's second image button (binding_4) sets the date to now.
        val row = label!!.parent as android.view.ViewGroup
        val today = { ZonedMoment.now().format("d MMMM yyyy", null) }
        val before = today() // the day the tap may fall on, should midnight pass
        (row.getChildAt(3) as ImageButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored date") { (storedItem(activity, "due") as? SubmissionItemDate)?.value != null }
        waitFor("the shown date") { label!!.text.toString() in setOf(before, today()) }
    }
}
