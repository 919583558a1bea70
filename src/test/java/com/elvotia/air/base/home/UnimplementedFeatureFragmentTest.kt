/*
 * Adds the unimplemented-feature fragment to a plain AppCompat activity, passing the target path
 * as TARGET_ARG, and reads what it shows. For "/search" the empty-state title and message name the
 * search, while an unknown path leaves the activity's title as "Features".
 */
package com.elvotia.air.base.home

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A home target the app does not offer opens the unimplemented-feature screen, titled by its action path. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UnimplementedFeatureFragmentTest {

    private fun open(target: String?): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before the fragment is added, so its inflated views use the app theme.
        activity.setTheme(R.style.AppTheme)
        val fragment = UnimplementedFeatureFragment().apply {
            arguments = Bundle().apply { putString("TARGET_ARG", target) }
        }
        // commitNow attaches the fragment at once, and idling the looper runs its posted work, so
        // the views exist for findViewById.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun searchTargetNamesTheSearch() {
        val activity = open("/search")
        assertEquals("Search", activity.findViewById<TextView>(R.id.empty_state_title)!!.text.toString())
        assertEquals(
            "Search is not available in this app yet. Get the full app on the Play Store.",
            activity.findViewById<TextView>(R.id.empty_state_message)!!.text.toString(),
        )
    }

    @Test
    fun unknownTargetNamesTheFeatures() {
        // No empty-state text is checked here, only the activity title.
        val activity = open("/somewhere")
        assertEquals("Features", activity.title.toString())
    }
}
