package editor.submissions.map

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SubmissionItemCardBinding
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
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

/** The listing in MAP mode shows a located submission as a carousel card (view_submission_item_map); a tapped card opens the editor (structure 138). */
@RunWith(AppTestRunner::class)
class MapCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aLocatedDraftShowsAsAMapCardThatOpensTheEditor() {
        val activity = openListing(138L, "M138", "Map", { DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE) }, { it.copy(latitude = 48.8, longitude = 2.3) })
        var title: View? = null
        waitFor("the map card's title") { title = findText(activity.window.decorView, "Visit M138"); title != null }
        val card = title!!.parent as View
        assertEquals(SubmissionItemCardBinding::class.java, DataBindingUtil.getBinding<ViewDataBinding>(card)!!.javaClass)
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        card.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("M138", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}
