/*
 * Starts SignatureActivity with an intent carrying the target file's Uri and a title. The test
 * finds the drawing pad as the last child of the activity's root layout and feeds it a down, move
 * and up touch sequence. The ok menu item is simulated by passing a RoboMenuItem to
 * onOptionsItemSelected. Native graphics mode is used so drawing and PNG encoding produce real
 * bytes.
 */
package com.elvotia.air.editor.fields.data.signature

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.koin.core.context.stopKoin
import testsupport.startScreenHostKoin
import org.robolectric.fakes.RoboMenuItem

/** The signature pad of a signature field: a drawn signature is saved as PNG into the given file; an untouched pad saves nothing. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The file is deleted when each test instance is built. untouchedPadSavesNothing can then rely
     * on its absence, and the other test reads only freshly written bytes.
     */
    private val file = File(app.cacheDir, "signature.png").apply { delete() }

    @Before
    fun host() = startScreenHostKoin(app)

    @After
    fun stop() = stopKoin()

    private fun start(): SignatureActivity {
        val intent = Intent(app, SignatureActivity::class.java)
            .putExtra(SignatureActivity.FILE_URI, Uri.fromFile(file))
            .putExtra(SignatureActivity.TITLE_URI, "Client")
        return Robolectric.buildActivity(SignatureActivity::class.java, intent).setup().get()
    }

    /** The pad is the view the activity adds under its app bar. */
    private fun pad(activity: SignatureActivity): View {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The last child is taken, so the pad must stay the final view added to that layout.
        return root.getChildAt(root.childCount - 1)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant and meta state is 0; each call sends one
        // single-pointer event at x, y in the pad's coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun drawnSignatureIsSavedAsPng() {
        val activity = start()
        assertEquals("Client", activity.title)
        val pad = pad(activity)
        touch(pad, MotionEvent.ACTION_DOWN, 10f, 10f)
        // The move from 10,10 to 60,40 gives the pad a stroke with length, not just a dot.
        touch(pad, MotionEvent.ACTION_MOVE, 60f, 40f)
        touch(pad, MotionEvent.ACTION_UP, 60f, 40f)
        // Idling lets any work posted by the touches run before saving.
        shadowOf(Looper.getMainLooper()).idle()

        activity.onOptionsItemSelected(RoboMenuItem(R.id.ok_button))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries back the same file Uri that came in.
        assertEquals(Uri.fromFile(file), shadowOf(activity).resultIntent.getParcelableExtra<Uri>(SignatureActivity.FILE_URI))
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // Only the file's first four bytes are compared, the start of the PNG signature, so the
        // test checks the format, not the drawing.
        assertArrayEquals(png, file.readBytes().copyOf(4))
    }

    @Test
    fun untouchedPadSavesNothing() {
        val activity = start()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.ok_button))

        assertTrue(activity.isFinishing)
        // With nothing drawn the activity still finishes, but as cancelled, and no file is
        // created.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertFalse(file.exists())
    }
}
