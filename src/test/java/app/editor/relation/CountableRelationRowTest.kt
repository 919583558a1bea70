/*
 * Opens a new editor on a structure with one countable, multiple relation field linked to
 * structure 6. It waits for the field's add row to be drawn inside a RecyclerView, then checks
 * that the field's label is shown.
 */
package app.editor.relation

import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin

/** A structure with a countable relation field opens: the editor draws its countable row (label, related rows' list, add row). */
@RunWith(AppTestRunner::class)
class CountableRelationRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aCountableRelationFieldIsDrawnWithItsAddRow() {
        signIn()
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(6L), positioningSupport = false, scan = emptyList()), structureId = 92L)), 92L)
        val activity = openNewEditor(92L)
        waitFor("the drawn countable relation row") {
            // The add row counts as drawn only when its text's third ancestor is a RecyclerView,
            // that is, when the row lies inside a recycler list.
            findText(activity.window.decorView, "Add a related submission")?.let { it.parent?.parent?.parent is RecyclerView } == true
        }
        // The label text "Parts" is looked up anywhere in the window.
        assertNotNull("the row's label", findText(activity.window.decorView, "Parts"))
    }
}
