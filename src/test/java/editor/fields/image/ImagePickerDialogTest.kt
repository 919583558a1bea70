/*
 * Shows the image field's source dialog in a bare activity and checks which source it reports and
 * when the camera choice is hidden. Each test builds its own host activity and shows the dialog
 * with the tag "DialogFragment". It idles the main looper so that fragment transactions, clicks
 * and results are processed. The last test recreates the activity to check that the camera flag
 * survives recreation.
 */
package editor.fields.image

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The image field's source dialog reports the picked source as the PICKED_MODE_EXTRA fragment result and closes. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ImagePickerDialogTest {
    /**
     * setTheme comes before super.onCreate, so the Material theme is already applied when the
     * dialog's views are inflated.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Builds a fresh activity on every call and listens for the "PICKED_MODE_EXTRA" result. It
     * shows the dialog with the given camera flag and clicks the view with the given id. It
     * returns the reported mode, or null if no result arrived.
     */
    private fun pick(showCamera: Boolean, view: Int): String? {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        var picked: String? = null
        // The listener is tied to the activity's lifecycle. It reads the mode from the bundle
        // under the same key as the request.
        activity.supportFragmentManager.setFragmentResultListener("PICKED_MODE_EXTRA", activity) { _, bundle -> picked = bundle.getString("PICKED_MODE_EXTRA") }
        val dialog = ImagePickerDialogFragment(showCamera, true)
        dialog.show(activity.supportFragmentManager, "DialogFragment")
        // Without this idle, the show transaction has not run yet and requireDialog would throw.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<TextView>(view)!!.performClick()
        // The second idle delivers the fragment result and the dismissal before the test checks
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog must close itself once a source is picked.
        assertFalse(dialog.isAdded)
        return picked
    }

    @Test
    fun cameraAndGalleryAreReported() {
        // Each pick runs in its own activity, so the two results cannot mix.
        assertEquals("MODE_CAMERA", pick(true, R.id.camera_view))
        assertEquals("MODE_GALLERY", pick(true, R.id.gallery_view))
    }

    @Test
    fun cameraIsHiddenWhenTheFieldDoesNotAllowIt() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ImagePickerDialogFragment(false, true)
        dialog.show(activity.supportFragmentManager, "DialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // With showCamera false, the camera option is GONE rather than INVISIBLE.
        assertEquals(android.view.View.GONE, dialog.requireDialog().findViewById<TextView>(R.id.camera_view)!!.visibility)
    }

    @Test
    fun theDialogComesBackWithItsSourcesAfterARotation() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        ImagePickerDialogFragment(false, true).show(controller.get().supportFragmentManager, "DialogFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation, the dialog is looked up again by its tag. Camera GONE and gallery
        // VISIBLE show that the constructor flag survived.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("DialogFragment") as ImagePickerDialogFragment
        assertEquals(android.view.View.GONE, dialog.requireDialog().findViewById<TextView>(R.id.camera_view)!!.visibility)
        assertEquals(android.view.View.VISIBLE, dialog.requireDialog().findViewById<TextView>(R.id.gallery_view)!!.visibility)
    }
}
