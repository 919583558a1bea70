/*
 * Draws a red horizontal stroke with raw touch events on the editor view, undoes and redoes it,
 * then saves through OK. It checks that the contract returns the same CopyableUri and that the
 * saved PNG holds a thin red line. The view model's selection is read as whether there is a
 * change: true after the stroke, false after undo and true after redo.
 */
package com.elvotia.air.imageDrawing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.fields.image.CopyableUri
import editor.fields.image.ImageDrawingContract
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A brush stroke drawn with the finger (touch events on the editor view) in the chosen colour; undo/redo; saved into the PNG the contract hands back. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDrawingStrokeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun aStrokeDrawnOnTheImageIsSavedInThePng() {
        val image = File(app.filesDir, "stroke.png").apply {
            // A white 300x300 PNG is written fresh for this test.
            outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        signIn()
        val contract = ImageDrawingContract(GlobalContext.get().get())
        val asked = CopyableUri(Uri.fromFile(image), false, "png")
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java, contract.createIntent(app, asked)).setup().visible().get()
        activity.binding.activityImageDrawingActions.actionColor.performClick()
        // Child 1 of the colour panel is the red the pixel check looks for.
        activity.binding.activityImageDrawingColors.root.getChildAt(1).performClick() // red
        val view = activity.binding.activityImageDrawingView

        // One gesture at y=100 with a shared downTime: DOWN at x=40, four MOVEs 40 px apart at 10
        // ms steps, and UP at x=200 after 100 ms.
        val t = SystemClock.uptimeMillis()
        val xs = listOf(40f, 80f, 120f, 160f, 200f)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs.first(), 100f, 0))
        xs.drop(1).forEachIndexed { i, x -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (i + 1), MotionEvent.ACTION_MOVE, x, 100f, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, xs.last(), 100f, 0))
        waitFor("the stroke counted as a change") { activity.viewModel.selection.value == true }
        // Undo must clear the change, and redo must restore it.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_undo))
        waitFor("the stroke undone") { activity.viewModel.selection.value == false }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_redo))
        waitFor("the stroke redone") { activity.viewModel.selection.value == true }

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_ok))
        waitFor("the save") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(asked, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        val saved = BitmapFactory.decodeFile(image.path)
        // The PNG is cropped to the image, so the stroke's rows move; its middle column crosses it in red.
        val red = (0 until saved.height).filter { saved.getPixel(saved.width / 2, it) == Color.parseColor("#FFD32F2F") }
        // Between one and eight red rows means a thin line; the failure message lists the rows
        // that were found.
        assertTrue("red rows $red", red.isNotEmpty() && red.size <= 8)
        // 20 rows below the first red row is white again, so only the line is red and no area
        // below it is filled.
        assertEquals(Color.WHITE, saved.getPixel(saved.width / 2, red.first() + 20))
    }
}
