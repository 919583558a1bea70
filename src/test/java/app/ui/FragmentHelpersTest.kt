/*
 * Checks the fragment helpers that show or hide a view with a click action, set the activity title
 * from a string resource and supply the shared navigation animations. A Robolectric activity holds
 * a single view as its whole content. A fragment without its own view is attached to that
 * activity, so the helpers can only reach the button through the activity's view tree.
 */
package app.ui

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The fragment helpers every screen calls (app.ui.FragmentKt, ui.* in Kotlin). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FragmentHelpersTest {
    /**
     * setup() drives the activity through its lifecycle, so it can take a content view and
     * fragments.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * A plain View carries the toolbar widget id, standing for the button the helpers look up.
     */
    private val button = View(activity).apply { id = R.id.view_toolbar_widget }
    private val fragment = Fragment()

    init {
        activity.setContentView(button)
        // commitNow attaches the fragment at once, so it already has its activity when a test
        // calls the helpers.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
    }

    @Test
    fun shownViewsRunTheirClickAndHiddenOnesAreGone() {
        var clicks = 0
        // showView takes the fragment first, while hideView below takes the id first. The counter
        // shows that the lambda became the click listener.
        FragmentKt.showView(fragment, R.id.view_toolbar_widget) { clicks++; kotlin.Unit }
        assertEquals(View.VISIBLE, button.visibility)
        // One performed click must run the action exactly once.
        button.performClick()
        assertEquals(1, clicks)
        FragmentKt.hideView(R.id.view_toolbar_widget, fragment)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun titleFromItsResourceAndSlideAnimationsForNavigation() {
        // The title is looked up from the resource, so the expected "Settings" depends on that
        // string's value.
        FragmentKt.setTitle(fragment, R.string.action_settings)
        assertEquals("Settings", activity.title.toString())
        // navOptions is one shared property; only its exit animation is checked for being set, not
        // for a particular value.
        assertEquals(R.anim.slide_in_right, FragmentKt.navOptions.enterAnim)
        assertEquals(R.anim.slide_out_right, FragmentKt.navOptions.popExitAnim)
        assertTrue(FragmentKt.navOptions.exitAnim != 0)
    }
}
