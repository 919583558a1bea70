/*
 * openFromField signs in, stores a one-number-field structure and opens a new editor. It grants
 * the camera, taps the row's scan button and captures the started request. It then denies the
 * camera and starts the recognition screen on the request's intent. Each test hands the screen a
 * photo through CaptureCallback.onImageSaved, waits for the progress bar to go, and checks the
 * overlay's block views and the status text. Results go back by replaying the screen's result code
 * and intent to the editor as the answer to the captured request, after which the stored field
 * item is polled. The text-field tests skip the editor and start the screen from a bare intent.
 */
package app.editor.textrecognition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.camera.core.ImageCapture
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A number field's scan button opens the text recognition screen; the photo it takes is read (here: the text file beside
 * it, as the ML Kit stand-in does), only number blocks are shown, and the clicked block comes back stored in the field.
 */
@RunWith(AppTestRunner::class)
class TextRecognitionJobTest {
    /**
     * The application whose permissions the tests grant and deny, and the context used for bare
     * intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** The screen as the field's scan button opens it, with the intent the editor waits on. */
    private fun openFromField(name: String, type: String, typed: StructureFieldType, structureId: Long, others: List<StructureField> = emptyList()) = run {
        signIn()
        storeStructure(listOf(field(name, 0, type, typed, structureId = structureId)) + others, structureId)
        val editor = openNewEditor(structureId)
        var input: TextView? = null
        // Rows are tagged with their field name; the as? cast keeps polling until a TextView with
        // that tag is drawn.
        waitFor("the drawn row") { input = editor.window.decorView.findViewWithTag<View>(name) as? TextView; input != null }
        // The camera is granted before the tap, and the next lines expect the tap to have started
        // the recognition screen for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The row's scan button (binding_5).
        ((input!!.parent as ViewGroup).getChildAt(4) as ImageButton).performClick()
        // The request records both the intent and the request code, so a later receiveResult can
        // answer this exact call.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(TextRecognitionActivity::class.java.name, request.intent.component!!.className)
        // No camera here: the screen starts without it and the test hands it the saved photo.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // Returns the editor, the intent it started and the screen built on that intent.
        Triple(editor, request.intent, start(request.intent))
    }

    /** The screen on a real activity context: it reads the display's rotation, which Robolectric's default context lacks. */
    private fun start(intent: Intent): TextRecognitionActivity {
        // The property is set only around buildActivity. The finally block clears it even if setup
        // throws, so other activities in the run keep the default context.
        System.setProperty("robolectric.createActivityContexts", "true")
        try {
            return Robolectric.buildActivity(TextRecognitionActivity::class.java, intent).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    private fun photo(activity: Activity, text: String?): Uri {
        // Putting nanoTime in the name keeps photos taken within one test, such as those for the
        // two screens of the text test, from overwriting each other.
        val file = File(activity.getExternalFilesDir(null), "TextRecognition_${System.nanoTime()}.jpg")
        // A blank 400 by 300 bitmap, compressed as JPEG at quality 90, gives the screen a real
        // image file to open.
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The text to be recognized is stored in a file named after the photo plus .txt; a null
        // text writes no such file.
        text?.let { File(file.path + ".txt").writeText(it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aClickedNumberBlockIsStoredInTheField() {
        val (editor, request, screen) = openFromField("count", "number", StructureFieldType.NumberField(textRecognition = true), 200)
        // The field's type is passed as this extra; the value number makes the screen keep only
        // numeric blocks.
        assertEquals("number", request.getStringExtra(TextRecognitionActivity.FIELD_IS_NUMBER_KEY))
        // Only "12.5" is a number; "12." is not, and the 15 px high line is too small to read.
        val text = "Total\t10,10,200,60\n12.5\t10,100,200,160\n12.\t10,200,200,260\n7\t10,270,200,285\n"
        CaptureCallback(screen).onImageSaved(ImageCapture.OutputFileResults(photo(screen, text)))
        waitFor("the recognized blocks") { screen.progressBar.visibility == View.GONE }
        // Four lines go in and one block comes out, and the status text counts it in the singular.
        assertEquals(1, screen.overlayView.childCount)
        assertEquals("1 text block found", screen.textView.text.toString())

        val block = screen.overlayView.getChildAt(0) as TextView
        // A click selects the block: the status shows its text and the action button appears.
        block.performClick()
        assertEquals("12.5", screen.textView.text.toString())
        assertEquals(View.VISIBLE, screen.actionButton.visibility)
        screen.actionButton.performClick()
        // The screen's own result code and intent are handed to the editor as the answer to the
        // captured request.
        shadowOf(editor).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Comparing as a double accepts any string form of 12.5, and the safe casts keep polling
        // while the item is missing.
        waitFor("the stored number") { (storedItem(editor, "count") as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull() == 12.5 }
    }

    @Test
    fun aCodeScannedIntoAnotherFieldAfterARecognizedNumberIsKept() {
        val serial = field("serial", 1, "string", StructureFieldType.StringField(barcodeScan = true), structureId = 201)
        // The second field, serial, is a string field with barcode scanning, in the same structure
        // 201.
        val (editor, request, screen) = openFromField("count", "number", StructureFieldType.NumberField(textRecognition = true), 201, listOf(serial))
        CaptureCallback(screen).onImageSaved(ImageCapture.OutputFileResults(photo(screen, "12.5\t10,100,200,160\n")))
        waitFor("the recognized block") { screen.progressBar.visibility == View.GONE }
        (screen.overlayView.getChildAt(0) as TextView).performClick()
        screen.actionButton.performClick()
        shadowOf(editor).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor("the stored number") { (storedItem(editor, "count") as? SubmissionItemNumber)?.value?.stringValue?.toDoubleOrNull() == 12.5 }
        // The serial's scan button, then the scanned code: the number read earlier is no part of it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Collects every view tagged serial, the root included, depth-first. The first ImageButton
        // among them is the serial's scan button and the first TextView is its value.
        fun tagged(v: View): List<View> = (if (v.tag == "serial") listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tagged(g.getChildAt(it)) } } ?: emptyList())
        tagged(editor.window.decorView).filterIsInstance<ImageButton>().first().performClick()
        val scan = shadowOf(editor).nextStartedActivityForResult
        assertEquals(com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(editor).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("CODE_SCANNER_EXTRA", arrayListOf("SN-7")))
        // The looper clock is moved 600 ms forward so that delayed editor work runs. After the
        // second advance the code must still be SN-7, which shows the earlier recognition did not
        // overwrite it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        waitFor("the stored code") { (storedItem(editor, "serial") as? SubmissionItemString)?.value == "SN-7" }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals("SN-7", (storedItem(editor, "serial") as? SubmissionItemString)?.value)
        assertEquals("SN-7", tagged(editor.window.decorView).filterIsInstance<TextView>().first().text.toString())
    }

    /** The screen as a text field opens it (no number rule), started without a camera. */
    private fun openForText() = start(Intent(app, TextRecognitionActivity::class.java).putExtra(TextRecognitionActivity.FIELD_IS_NUMBER_KEY, "string"))

    @Test
    fun aTextFieldKeepsEveryBlockAndAPhotoWithoutTextFindsNone() {
        val screen = openForText()
        CaptureCallback(screen).onImageSaved(ImageCapture.OutputFileResults(photo(screen, "Total\nA-12.\n")))
        waitFor("the recognized blocks") { screen.progressBar.visibility == View.GONE }
        // Both lines come back as blocks, A-12. included, because a text field keeps every block.
        assertEquals("2 text blocks found", screen.textView.text.toString())
        // A click selects, a second click deselects and the count comes back.
        val block = screen.overlayView.getChildAt(1) as TextView
        block.performClick()
        assertEquals("A-12.", screen.textView.text.toString())
        block.performClick()
        assertEquals("2 text blocks found", screen.textView.text.toString())
        // With nothing selected, the action button is hidden again.
        assertEquals(View.GONE, screen.actionButton.visibility)

        val again = openForText()
        // A photo with no text file beside it is read as holding no text.
        CaptureCallback(again).onImageSaved(ImageCapture.OutputFileResults(photo(again, null)))
        waitFor("the recognition") { again.progressBar.visibility == View.GONE }
        assertEquals("0 text blocks found", again.textView.text.toString())
    }

    @Test
    fun aPhotoThatCannotBeReadReturnsTheErrorToTheField() {
        val screen = openForText()
        // This file is never written, so the Uri points at nothing.
        val gone = File(screen.getExternalFilesDir(null), "gone.jpg")
        CaptureCallback(screen).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(gone)))
        // This is checked right after the callback with no wait: the screen has already set a
        // cancelled result carrying the error extra.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals("The picture could not be read", shadowOf(screen).resultIntent.getStringExtra(TextRecognitionActivity.ERROR_EXTRA_KEY))
    }
}
