/*
 * Stores structure 85 with number fields a and b and a formula field total that adds items.a and
 * items.b. It then opens a new editor on that structure and waits until rows for all three tags
 * are drawn. It types 2 and then 3, each followed by 600 ms of main-looper time, and polls until
 * some view tagged total shows 5.
 */
package app.editor.databinding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws the formula row through the data binding mapper: a sum of two number fields shows its result once both are typed. */
@RunWith(AppTestRunner::class)
class FormulaRowTest {
    @After
    fun stop() = stopKoin()

    /** The text views tagged with a field name under root (a formula's row and its inner row share the name). */
    private fun tagged(root: View, tag: String): List<TextView> =
        (if (root is TextView && root.tag == tag) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tagged(g.getChildAt(it), tag) } } ?: emptyList())

    @Test
    fun theDrawnFormulaRowShowsTheSumOfTheTypedNumbers() {
        signIn()
        val sum = StructureFieldType.FormulaField(autoRefresh = true, expression = "return items.a + items.b", fields = listOf("a", "b"),
            formulaFieldType = FieldType.number)
        // Each field and the structure itself carry id 85, and openNewEditor(85) opens that same
        // structure.
        storeStructure(listOf(field("a", 0, "number", StructureFieldType.NumberField(format = "0"), structureId = 85),
            field("b", 1, "number", StructureFieldType.NumberField(format = "0"), structureId = 85),
            field("total", 2, "formula", sum, structureId = 85)), structureId = 85)
        val activity = openNewEditor(85)
        val root = activity.window.decorView
        // Rows appear only after the editor opens, so all three tags are polled. The first match
        // of a and of b then serves as the input.
        waitFor("the drawn rows") { tagged(root, "a").isNotEmpty() && tagged(root, "b").isNotEmpty() && tagged(root, "total").isNotEmpty() }
        (tagged(root, "a").first() as EditText).setText("2")
        // Advancing the main looper after each entry lets work the row posts for that text run
        // before the next field changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        (tagged(root, "b").first() as EditText).setText("3")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The total tag also matches the inner row, hence any. The sum 2 + 3 must appear as the
        // text "5" in one of them.
        waitFor("the formula's result in its row") { tagged(root, "total").any { it.text.toString() == "5" } }
    }
}
