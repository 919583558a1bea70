/*
 * Drives the drawing screen through its colour, thickness, shape and eraser panels and through the
 * back dialog, then decodes the saved PNG. open() rewrites a white 300x300 PNG, signs in and
 * launches the activity through ImageDrawingContract. drag() turns a list of points into one touch
 * gesture on the editor view. The colour checks compare pixels with the red #FFD32F2F.
 */
package com.elvotia.air.imageDrawing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import editor.fields.image.ImageDrawingContract
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.fields.image.CopyableUri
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
import org.robolectric.shadows.ShadowDialog

/** The drawing screen's panels reach the editor (a thick red rectangle, the eraser taking its top edge off); back with a change asks keep or discard. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDrawingOptionsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the path is set here; open() rewrites the file on each call, so a second open in the
     * same test starts again from plain white.
     */
    private val image = File(app.filesDir, "options.png")

    @After
    fun stop() = stopKoin()

    /**
     * Returns the contract along with the activity, because parseResult is needed to read the
     * result.
     */
    private fun open(): Pair<ImageDrawingContract, ImageDrawingActivity> {
        image.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        signIn()
        val contract = ImageDrawingContract(GlobalContext.get().get())
        val intent = contract.createIntent(app, CopyableUri(Uri.fromFile(image), false, "png"))
        return contract to Robolectric.buildActivity(ImageDrawingActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Sends one gesture that shares a single downTime, with events 10 ms apart. For example, three
     * points give DOWN, MOVE, UP, while a single point gives only DOWN, because index 0 matches
     * the first branch.
     */
    private fun drag(activity: ImageDrawingActivity, vararg points: Pair<Float, Float>) {
        val view = activity.binding.activityImageDrawingView
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, x, y, 0))
        }
    }

    @Test
    fun aThickRedRectangleIsDrawnAndTheEraserTakesItsTopEdgeOff() {
        val (_, activity) = open()
        val b = activity.binding
        b.activityImageDrawingActions.actionColor.performClick()
        // Child 1 of the colour panel is the red that the pixel checks look for.
        b.activityImageDrawingColors.root.getChildAt(1).performClick() // red
        b.activityImageDrawingActions.actionThickness.performClick()
        b.activityImageDrawingThicknesses.root.findViewById<android.view.View>(R.id.view_image_drawing_thickness_thick)!!.performClick()
        b.activityImageDrawingActions.actionShape.performClick()
        b.activityImageDrawingShapes.root.findViewById<android.view.View>(R.id.view_image_drawing_shape_rectangle)!!.performClick()
        // A diagonal drag from (60,60) to (240,220) sets the rectangle.
        drag(activity, 60f to 60f, 150f to 150f, 240f to 220f)
        waitFor("the rectangle") { activity.viewModel.selection.value == true }
        b.activityImageDrawingActions.actionEraser.performClick()
        // A horizontal eraser stroke along y=60, the rectangle's top edge, from x=100 to 200. It
        // covers only the middle of that side and leaves the corners.
        drag(activity, 100f to 60f, 150f to 60f, 200f to 60f)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_ok))
        waitFor("the save") { activity.isFinishing }
        val saved = BitmapFactory.decodeFile(image.path)
        val red = { x: Int, y: Int -> saved.getPixel(x, y) == Color.parseColor("#FFD32F2F") }
        // Collects every red pixel; their extremes give the rectangle's bounding box in the saved
        // image.
        val points = (0 until saved.width).flatMap { x -> (0 until saved.height).filter { y -> red(x, y) }.map { x to it } }
        val (left, right) = points.minOf { it.first } to points.maxOf { it.first }
        val (top, bottom) = points.minOf { it.second } to points.maxOf { it.second }
        // The middle of the bounding box lies inside the rectangle.
        val (midX, midY) = (left + right) / 2 to (top + bottom) / 2
        // A hollow rectangle whose sides are thick (32 px, not the default 16).
        assertTrue(!red(midX, midY) && red(midX, bottom - 5))
        // The run of red pixels left of the middle on the middle row is the left side's width;
        // needing 28 leaves some margin under 32 and still rules out 16.
        assertTrue((left until midX).count { red(it, midY) } >= 28)
        // The eraser's stroke took the top side off in its middle.
        assertTrue(!red(midX, top + 5) && red(left + 5, top + 5))
    }

    @Test
    fun backWithAChangeAsksKeepOrDiscard() {
        val (contract, activity) = open()
        val before = image.readBytes()
        activity.binding.activityImageDrawingActions.actionText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.dialog_add_text_input)!!.setText("Crack")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        waitFor("the change") { activity.viewModel.selection.value == true }

        activity.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick() // discard
        waitFor("the discard") { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(before.contentEquals(image.readBytes()))

        // A second drawing session starts on the freshly rewritten white image.
        val (_, again) = open()
        again.binding.activityImageDrawingActions.actionText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.dialog_add_text_input)!!.setText("Leak")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        waitFor("the change") { again.viewModel.selection.value == true }
        again.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // keep
        waitFor("the save") { again.isFinishing }
        assertEquals(CopyableUri(Uri.fromFile(image), false, "png"), contract.parseResult(shadowOf(again).resultCode, shadowOf(again).resultIntent))
        assertTrue(!before.contentEquals(image.readBytes()))
    }
}
