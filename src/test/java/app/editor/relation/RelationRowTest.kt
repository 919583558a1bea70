/*
 * The test stores a structure with a relation field linked to structure 6 and a relation element
 * field that reads it, then opens a new editor. It waits for the add row, checks the element row's
 * label, taps the add row's container and reads every activity the tap started.
 */
package app.editor.relation

import android.os.Looper
import android.view.View
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The editor draws a relation row (its add row) and the relation element row beside it: the add row opens the related submissions' list. */
@RunWith(AppTestRunner::class)
class RelationRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theRelationAddRowOpensTheRelatedSubmissionsList() {
        signIn()
        storeStructure(listOf(
            field("site", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
                multiple = false, countable = false, structureIds = listOf(6L), positioningSupport = false, scan = emptyList())),
            field("siteName", 1, "relationItem", StructureFieldType.RelationElementField(linkedField = "site", relationFields = mapOf("6" to "name")))))
        val activity = openNewEditor()
        var add: View? = null
        waitFor("the drawn relation add row") {
            add = findText(activity.window.decorView, "Add a related submission")
            add != null
        }
        assertNotNull("the relation element row's label", findText(activity.window.decorView, "SiteName"))
        (add!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The editor also asks for the location permission: the list is among the activities started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // mapNotNull drops starts that have no data string, so the list must hold the submissions
        // list's Uri and nothing else with data.
        assertEquals(listOf("fieldapp://submissions"), started.mapNotNull { it.dataString })
    }
}
