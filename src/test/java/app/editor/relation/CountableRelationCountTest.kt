package app.editor.relation

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SelectionItemBinding
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A countable relation's related submission is drawn with its count (SelectionItemBinding); its "+" stores the new count (structures 130, 131). */
@RunWith(AppTestRunner::class)
class CountableRelationCountTest {
    @After
    fun stop() = stopKoin()

    private fun countRow(view: View): SelectionItemBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? SelectionItemBinding
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { countRow(g.getChildAt(it)) } }

    @Test
    fun aRelatedSubmissionShowsItsCountAndPlusStoresTheNewCount() {
        signIn()
        storeStructure(listOf(field("parts", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = true, structureIds = listOf(131L), positioningSupport = false, scan = emptyList()), structureId = 130L)), 130L)
        val activity = openNewEditor(130L)
        waitFor("the stored relation item") { activity.currentEditorFragment?.state != null && storedItem(activity, "parts") != null }
        val relation = storedItem(activity, "parts") as SubmissionItemRelation
        runBlocking {
            val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "R131", structureId = 131, structureVersion = 1, userId = 1,
                derivedInfo = SubmissionDerivedInfo(title = "Brake pads", infoLastUpdate = now, calendarValues = null)))
            store.saveSubmissionItem(relation.copy(value = listOf(SubmissionItemRelationValue("R131", count = 2))))
        }
        var row: SelectionItemBinding? = null
        waitFor("the related submission's row with its count") {
            row = countRow(activity.window.decorView)
            row?.inputField?.text?.toString() == "2" && row?.captionText?.text?.toString() == "Brake pads"
        }
        row!!.editButton.performClick()
        waitFor("the new count stored") { (storedItem(activity, "parts") as SubmissionItemRelation).value.singleOrNull()?.count == 3 }
        assertEquals("3", row!!.inputField.text.toString())
    }
}
