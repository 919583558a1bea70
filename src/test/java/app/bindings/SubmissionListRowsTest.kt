package app.bindings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import app.moment.ZonedMoment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The listing in LIST mode draws its group header and rows (view_submission_item_list); a tapped row opens the editor (structure 111). */
@RunWith(AppTestRunner::class)
class SubmissionListRowsTest {
    @After
    fun stop() = stopKoin()

    private fun checkable(view: View): CheckableConstraintLayout? = when (view) {
        is CheckableConstraintLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { checkable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aStoredDraftShowsAsARowThatOpensTheEditor() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 111)), 111)
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday,
                submissionId = "L111", structureId = 111, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT,
                derivedInfo = SubmissionDerivedInfo(title = "Visit L111", calendarValues = null)))
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "111"), "l111")
        // Grouped by status, as the filter menu offers: the status header (view_group_status) opens its group.
        val filter = target.toSubmissionFilter("List").let { it.copy(displayConfiguration = it.displayConfiguration.copy(groupOption = GroupOption.STATUS)) }
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "List", null))
            .setup(Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
        var header: View? = null
        waitFor("the status header") { header = findText(activity.window.decorView, "Draft")?.parent as? View; header != null }
        header!!.performClick()
        var row: CheckableConstraintLayout? = null
        waitFor("the drawn row") { row = checkable(activity.window.decorView); row != null }
        waitFor("the row's title") { findText(activity.window.decorView, "Visit L111") != null }
        row!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("L111", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}
