/*
 * Checks under Robolectric that ActivityIntentHelper hands a launched screen's result to its
 * listener with the request code, and answers a permission request at once when the permission is
 * already granted. Each test attaches a fresh fragment to a new activity and drives the helper
 * through it. It then uses the activity's shadow to return a result or to see whether anything was
 * asked.
 */
package app.session

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A field's screen hands its result back to that field, under the field's request code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityIntentHelperTest {

    /**
     * Builds an AppCompatActivity, runs it through setup(), and adds a fragment with no view under
     * a tag. commitNow attaches the fragment before the helper uses it, so requireActivity() in
     * the tests has an activity to return.
     */
    private fun attachedFragment(): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "field-host").commitNow()
        return fragment
    }

    @Test
    fun theResultOfAStartedScreenReachesItsFieldWithTheRequestCode() {
        val fragment = attachedFragment()
        val received = mutableListOf<Triple<Int, Int, Bundle?>>()
        // The listener stores every call it gets. The size check below can then prove the result
        // arrived exactly once, and not just at least once.
        ActivityIntentHelper(fragment).startForResult(Intent(Intent.ACTION_PICK), 8503, null, object : ActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, extras: Bundle?) {
                received += Triple(requestCode, resultCode, extras)
            }
        })
        val shadow = shadowOf(fragment.requireActivity())
        // The shadow keeps each intent the helper started for a result. Passing that same intent
        // back to receiveResult lets Robolectric match the answer to the pending request that
        // carries code 8503.
        val started = shadow.nextStartedActivityForResult
        // The result intent carries one string extra. The last assertion proves the listener's
        // Bundle holds the extras read from this intent.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("EDITOR_CHILD_ID_EXTRA", "child-1"))

        assertEquals(1, received.size)
        assertEquals(8503, received[0].first)
        assertEquals(Activity.RESULT_OK, received[0].second)
        assertEquals("child-1", received[0].third?.getString("EDITOR_CHILD_ID_EXTRA"))
    }

    @Test
    fun alreadyGrantedPermissionsAnswerAtOnceWithoutAsking() {
        val fragment = attachedFragment()
        // Grants the permission on the application's shadow before the helper runs, so its check
        // finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var granted: Boolean? = null
        ActivityIntentHelper(fragment).requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) { granted = it }

        // The callback has already run by the time requestPermissions returns, so the answer is
        // synchronous here.
        assertTrue(granted == true)
        // A null lastRequestedPermission shows the helper never passed the request on to the
        // activity.
        assertNull(shadowOf(fragment.requireActivity()).lastRequestedPermission)
    }
}
