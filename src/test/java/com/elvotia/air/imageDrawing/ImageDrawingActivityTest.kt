/*
 * Runs ImageDrawingActivity on a small white PNG, either through ImageDrawingContract or from
 * ImagePreviewActivity's copy action. It checks that OK writes the drawing over the file and
 * returns the same CopyableUri, and that back with no change cancels. It checks that a drawn copy
 * is added to a submission's image field. It also checks that two quick clear taps in the preview
 * remove only the image on screen. Koin is set up through signIn and stopped after each test.
 */
package com.elvotia.air.imageDrawing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.fields.image.CopyableUri
import editor.fields.image.ImageDrawingContract
import java.io.File
import app.fields.file.SubmissionFileProxy
import app.fields.file.SubmissionFileState
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity
import kotlinx.coroutines.runBlocking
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

/** The image preview's pencil (ImageDrawingContract, drawing on the original): a text added, OK saves the PNG over the image and the contract hands its Uri back. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDrawingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Written when the test instance is built, so each test starts from a fresh white 40x30 PNG at
     * the same path.
     */
    private val image = File(app.filesDir, "photo.png").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    /**
     * Lazy, so signIn starts Koin before GlobalContext.get() is called, and only in tests that use
     * the contract.
     */
    private val contract by lazy { signIn(); ImageDrawingContract(GlobalContext.get().get()) }

    @After
    fun stop() = stopKoin()

    /**
     * Adds a text through the dialog opened by the text action, then waits until the view model's
     * selection turns true. The tests read that as the sign that the edit was applied.
     */
    private fun addText(activity: ImageDrawingActivity, text: String) {
        activity.binding.activityImageDrawingActions.actionText.performClick()
        // The dialog opened by the tap above is the latest one Robolectric has recorded.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_add_text_input)!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the changes") { activity.viewModel.selection.value == true }
    }

    @Test
    fun drawingIsSavedOverTheImageAndReturnedToThePreview() {
        val asked = CopyableUri(Uri.fromFile(image), false, "png")
        // These bytes are kept to prove the file was rewritten in place, not left alone.
        val before = image.readBytes()
        val intent = contract.createIntent(app, asked)
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java, intent).setup().visible().get()

        addText(activity, "Crack")

        // Sends the OK item straight to the handler, so no menu has to be inflated.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_ok))
        // The save finishes asynchronously, and the activity only finishes after it.
        waitFor("the save") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result must parse back to an equal CopyableUri, which means the same file was
        // returned, not a new one.
        assertEquals(asked, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
        assertFalse(before.contentEquals(image.readBytes()))
        // A PNG file starts with a byte followed by the ASCII letters "PNG", so bytes 1 to 3 show
        // the file is still a PNG.
        assertTrue(String(image.readBytes().copyOfRange(1, 4)) == "PNG")
    }

    /** The preview's copy action: the drawing goes to a new file, which the preview adds to the image field. */
    @Test
    fun aDrawnCopyFromThePreviewIsAddedToTheImageField() {
        signIn()
        val proxy = GlobalContext.get().get<SubmissionFileProxy>()
        val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        val now = com.elvotia.air.v2.TestScreens.now
        // Seeds submission S1 with an empty "photos" file item, then uploads the image into it;
        // item holds that single file's uuid.
        val item = runBlocking {
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S1", structureId = 5, structureVersion = 1, userId = 1))
            val empty = SubmissionItemFile(submissionId = "S1", fieldName = "photos").also { store.saveSubmissionItem(it) }
            proxy.saveFile(proxy.uploadFile(Uri.fromFile(image), empty, "png") as SubmissionFileState.FileDataState, empty)
        }
        // The preview opens on the field's only image, with structure id 5, matching the
        // submission.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            ImagePreviewActivity.IntentFactory.newIntent(app, "Photos", item.value.single(), item, true, 5)).setup().visible().get()
        val copy = { preview.findViewById<android.view.View>(com.elvotia.air.editor.R.id.ipi_edit_button_copy) }
        // The preview page is bound asynchronously, so the test waits until the copy button has a
        // click listener.
        waitFor("the preview page") { copy()?.hasOnClickListeners() == true }
        copy()!!.performClick()

        // The copy tap starts the drawing screen for a result. The test builds that screen from
        // the recorded intent and passes its result back to the preview by hand with
        // receiveResult.
        val drawing = shadowOf(preview).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java, drawing.intent).setup().visible().get()
        addText(activity, "Leak")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_image_drawing_ok))
        waitFor("the save") { activity.isFinishing }
        shadowOf(preview).receiveResult(drawing.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

        val photos = { runBlocking { store.findItem("S1", "photos", FieldType.file) as SubmissionItemFile }.value }
        // The field must end with two files, with the original still first and the drawn copy
        // after it.
        waitFor("the drawn copy in the field") { photos().size == 2 }
        assertEquals(item.value.single(), photos().first())
    }

    /** The preview's clear tapped twice before the delete ends: only the shown image leaves the field. */
    @Test
    fun aSecondClearTapBeforeTheDeleteEndsKeepsTheNextImage() {
        signIn()
        val proxy = GlobalContext.get().get<SubmissionFileProxy>()
        val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        val now = com.elvotia.air.v2.TestScreens.now
        // A second image with the same bytes, so the field holds two files.
        val other = File(app.filesDir, "photo2.png").apply { writeBytes(image.readBytes()) }
        val item = runBlocking {
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S1", structureId = 5, structureVersion = 1, userId = 1))
            var file = SubmissionItemFile(submissionId = "S1", fieldName = "photos").also { store.saveSubmissionItem(it) }
            // file is replaced after each save, so the second upload goes into the item that
            // already holds the first.
            for (photo in listOf(image, other)) file = proxy.saveFile(proxy.uploadFile(Uri.fromFile(photo), file, "png") as SubmissionFileState.FileDataState, file)
            file
        }
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            ImagePreviewActivity.IntentFactory.newIntent(app, "Photos", item.value.first(), item, true, 5)).setup().visible().get()
        val clear = { preview.findViewById<android.view.View>(com.elvotia.air.editor.R.id.ipi_clear_button) }
        waitFor("the preview page") { clear()?.hasOnClickListeners() == true }
        // Two taps in a row with no wait between them; the second must not remove the next image.
        clear()!!.performClick()
        clear()!!.performClick()

        // Right after the taps, the adapter must hold only the second file; if the second tap had
        // deleted another image, it would be empty.
        assertEquals(listOf(item.value.last()), preview.adapter.fileData.map { it.fileUuid })
        val photos = { runBlocking { store.findItem("S1", "photos", FieldType.file) as SubmissionItemFile }.value }
        // The store catches up asynchronously and must keep the same single file.
        waitFor("the delete") { photos().size == 1 }
        assertEquals(item.value.last(), photos().single())
    }

    @Test
    fun backWithoutChangesCancels() {
        val activity = Robolectric.buildActivity(ImageDrawingActivity::class.java,
            contract.createIntent(app, CopyableUri(Uri.fromFile(image), false, "png"))).setup().get()
        // With no change, back finishes at once as canceled and shows no dialog, so parseResult
        // yields null.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(null, contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
