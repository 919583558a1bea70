package app.bindings

import android.view.View
import android.view.ViewGroup
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
        // Grouped by status, as the filter menu offers: the status header (view_group_status) opens its group.
        val activity = openListing(111L, "L111", "List", { it.copy(groupOption = GroupOption.STATUS) })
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
