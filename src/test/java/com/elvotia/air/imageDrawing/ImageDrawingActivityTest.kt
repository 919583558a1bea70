package com.elvotia.air.imageDrawing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.fields.image.CopyableUri
import editor.fields.image.ImageDrawingContract
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The image preview's pencil (ImageDrawingContract, drawing on the original): a stroke and a text drawn, OK saves the PNG over the image and the contract hands its Uri back. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDrawingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val image = File(app.filesDir, "photo.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    private val contract by lazy { signIn(); ImageDrawingContract(GlobalContext.get().get()) }

    @After
    fun stop() = stopKoin()

    private fun touch(activity: ImageDrawingActivity, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        activity.binding.activityImageDrawingView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun drawingIsSavedOverTheImageAndReturnedToThePreview() {
        val asked = CopyableUri(Uri.fromFile(image), false, "png")
        val before = image.readBytes()
        val intent = contract.createIntent(app, asked)
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java, intent).setup().visible().get()

        touch(activity, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(activity, MotionEvent.ACTION_MOVE, 120f, 90f)
        touch(activity, MotionEvent.ACTION_UP, 120f, 90f)
        activity.binding.activityImageDrawingActions.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_add_text_input)!!.setText("Crack")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the changes") { activity.viewModel.selection.value == true }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_ok))
        waitFor("the save") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(asked, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        assertFalse(before.contentEquals(image.readBytes()))
        assertTrue(String(image.readBytes().copyOfRange(1, 4)) == "PNG")
    }

    @Test
    fun backWithoutChangesCancels() {
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java,
            contract.createIntent(app, CopyableUri(Uri.fromFile(image), false, "png"))).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(null, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
