/*
 * Builds header cells from StructureFieldAdapter under Robolectric with an AppCompat theme, then
 * checks each cell's title, pixel width and item id. The field helper wraps a string
 * StructureField whose third access-rights item comes from required, so field a is required and
 * field b is not. Only field b has a view column.
 */
package structure

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.view.ContextThemeWrapper
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The table's header cells: one per structure field, titled by the view's column name or the field label, as wide as the column. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StructureFieldAdapterTest {
    private fun field(name: String, required: Boolean) = StructureWithField(1, 1, "Visit", true,
        StructureField(structureId = 1, structureVersion = 1, name = name, label = "Label $name", position = 0, preFillable = false,
            searchable = false, accessRights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true),
                AccessRightsItemConstant(required)), type = "string", typedField = StructureFieldType.StringField()))

    @Test
    fun headerCellsAreTitledAndSized() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val columns = listOf(SubmissionsViewOptionsColumn(fieldName = "b", name = "Column B", position = 1, weight = 2, permissions = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))))
        // The expected widths 30 and 20 are three and two times the 10 passed here.
        val adapter = StructureFieldAdapter(listOf(field("a", true), field("b", false)), arrayListOf(0, 3, 2), 10, columns)
        val parent = FrameLayout(context)

        // Each position gets a fresh holder that is bound at once, so titles holds one bound cell
        // view per item, in adapter order.
        val titles = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }

        // The required field a gets its label followed by two spaces and a marker. Field b takes
        // its title from its matching column's name instead of its label.
        assertEquals("Label a  ✱", titles[0].findViewById<TextView>(R.id.cell_sf_title)!!.text.toString())
        assertEquals("Column B", titles[1].findViewById<TextView>(R.id.cell_sf_title)!!.text.toString())
        assertEquals(listOf(30, 20), titles.map { it.layoutParams.width })
        assertEquals(2L, adapter.getItemId(1))
    }
}
