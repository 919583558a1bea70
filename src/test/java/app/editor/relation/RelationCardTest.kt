package app.editor.relation

import android.os.Looper
import android.view.View
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A relation field holding a linked submission draws its card (view_submission_item_relation); a tap opens the linked submission (structures 135-136). */
@RunWith(AppTestRunner::class)
class RelationCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theLinkedSubmissionsCardOpensIt() {
        signIn()
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 136)), 136, "Site")
        storeStructure(listOf(field("site", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = false, countable = false, structureIds = listOf(136L), positioningSupport = false, scan = emptyList()), structureId = 135)), 135)
        runBlocking {
            val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S136", structureId = 136, structureVersion = 1, userId = 1,
                derivedInfo = SubmissionDerivedInfo(title = "North yard", calendarValues = null)))
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "M135", structureId = 135, structureVersion = 1, userId = 1))
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "M135", fieldName = "site", value = listOf(SubmissionItemRelationValue("S136"))))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, "M135", false, false))
            .setup().visible().get()
        var card: View? = null
        waitFor("the linked submission's card") {
            card = findText(activity.window.decorView, "North yard")
            card != null
        }
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        (card!!.parent as CheckableConstraintLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.toList().single { it.dataString?.startsWith("fieldapp://editor/") == true }
        assertEquals("S136", opened.getStringExtra("SUBMISSION_ID_EXTRA"))
    }
}
