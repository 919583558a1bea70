/*
 * Runs two editor tests on a number row found by its field tag. The first clicks the row's plus
 * button twice and expects the value 2 both stored and shown as "2". The second types "12.5" into
 * a percent field while the default locale is German, where the comma is the decimal separator. It
 * expects 0.125 stored, so the point is still read as a decimal point and the percent becomes a
 * fraction. The locale is restored in finally because the default is process-wide.
 */
package app.editor.databinding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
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
import java.util.Locale

/** The editor draws the number row through the data binding mapper: its plus button steps the value, and the step is stored. */
@RunWith(AppTestRunner::class)
class NumberFieldRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theDrawnNumberRowsPlusButtonStoresTheStep() {
        signIn()
        storeStructure(listOf(field("count", 0, "number", StructureFieldType.NumberField(format = "0"))))
        val activity = openNewEditor()
        var input: TextView? = null
        waitFor("the drawn number row") {
            input = activity.window.decorView.findViewWithTag<View>("count") as? TextView
            input != null
        }
        // The row's second image button (binding_4) adds one, twice.
        repeat(2) { ((input!!.parent as ViewGroup).getChildAt(3) as ImageButton).performClick() }
        // Starting from an empty field, two steps of one give 0 + 1 + 1 = 2. The looper is
        // advanced once after both clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The stored number's string is parsed to a double, so either "2" or "2.0" matches.
        waitFor("the stored number") { (storedItem(activity, "count") as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull() == 2.0 }
        assertEquals("2", input!!.text.toString())
    }

    @Test
    fun aPercentTypedWithAPointIsStoredAsTypedWhereTheCommaIsTheDecimalSeparator() {
        signIn()
        storeStructure(listOf(field("share", 0, "number", StructureFieldType.NumberField(format = "percent"))))
        val activity = openNewEditor()
        var input: TextView? = null
        waitFor("the drawn percent row") {
            input = activity.window.decorView.findViewWithTag<View>("share") as? TextView
            input != null
        }
        // Set once the screen is up, since starting an activity sets the default locale from its configuration.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            input!!.text = "12.5"
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // 12.5 percent is stored as the fraction 12.5 / 100 = 0.125.
            waitFor("the stored 12.5 %") { (storedItem(activity, "share") as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull() == 0.125 }
        } finally {
            Locale.setDefault(locale)
        }
    }
}
