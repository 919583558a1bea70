/*
 * Opens a listing in PICTURE display with no grouping. It checks that the stored draft is drawn
 * with a card binding and that tapping the card starts the editor for that submission.
 */
package app.bindings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.CardItemBinding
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

/** The listing in PICTURE mode draws each submission as a picture card (view_submission_item_picture); a tapped card opens the editor (structure 137). */
@RunWith(AppTestRunner::class)
class PictureCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aStoredDraftShowsAsAPictureCardThatOpensTheEditor() {
        // The lambda ignores the given configuration and returns PICTURE display without grouping.
        val activity = openListing(137L, "P137", "Pictures", { DisplayConfiguration(DisplayOption.PICTURE, GroupOption.NONE) })
        var title: View? = null
        waitFor("the picture card's title") { title = findText(activity.window.decorView, "Visit P137"); title != null }
        // The card is the title's direct parent, the view the binding is attached to.
        val card = title!!.parent as View
        assertEquals(CardItemBinding::class.java, DataBindingUtil.getBinding<ViewDataBinding>(card)!!.javaClass)
        card.performClick()
        // The started intent is taken from the shadow, then checked for the submission id and for
        // resolving to the editor activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("P137", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}
