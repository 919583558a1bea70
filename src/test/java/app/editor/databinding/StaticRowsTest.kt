/*
 * Checks that the read-only rows show their content. The test stores a plain static text, a
 * markdown static text, a label and a logo field, then waits until all four rows are attached. It
 * reads each text from whichever of the binding's two views is a TextView. It also checks which of
 * the logo's two images is shown.
 */
package app.editor.databinding

import android.widget.ImageView
import android.widget.TextView
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** The editor draws the static text (plain and markdown), title and logo rows through the data binding mapper. */
@RunWith(AppTestRunner::class)
class StaticRowsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theStaticRowsShowTheirTexts() {
        signIn()
        // The second StaticTextField differs only in its true flag, and its text is expected back
        // with the markdown asterisks removed.
        storeStructure(listOf(field("note", 0, "statictext", StructureFieldType.StaticTextField("Bring gloves", false)),
            field("rich", 1, "statictext", StructureFieldType.StaticTextField("**Mind** the step", true)),
            field("part", 2, "label", StructureFieldType.LabelField()),
            field("logo", 3, "logo", StructureFieldType.LogoField(null, true))))
        val activity = openNewEditor()
        val items = { runCatching { activity.currentEditorFragment!!.fieldMediator.structureFieldItems }.getOrNull() }
        // Waits for exactly four items, all attached, since the map may be read while it is still
        // being filled.
        waitFor("the drawn rows") { items()?.takeIf { it.size == 4 }?.values?.all { it.binding?.root?.isAttachedToWindow == true } == true }
        // Takes primaryView if it is a TextView and otherwise casts secondaryView. The cast throws
        // if neither is a TextView.
        val text = { name: String -> ((items()!![name]!!.binding as BaseBinding).let { it.primaryView as? TextView ?: it.secondaryView as TextView }).text }
        assertEquals("Bring gloves", text("note").toString())
        assertEquals("Mind the step", text("rich").toString())
        // LogoField(null, true): the test expects its secondary image shown and its primary image
        // gone.
        assertEquals("Part", text("part").toString())
        // A banner logo shows the wide image and hides the square one.
        val logo = items()!!["logo"]!!.binding as FieldImageBinding
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE),
            listOf((logo.secondaryView as ImageView).visibility, (logo.primaryView as ImageView).visibility))
    }
}
