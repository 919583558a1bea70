/*
 * Checks the signature row end to end. The test stores structure 86 with one signature field and
 * opens a new editor on it. It taps the "Add a signature" row and answers the signature pad's
 * request with the uri of a temporary file. It then checks that one file is stored and the content
 * view is visible, and that the delete icon empties the stored list.
 */
package app.editor.databinding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.fields.data.signature.SignatureActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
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
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The editor draws the signature row through the data binding mapper: its add row opens the signature pad, and the drawn signature comes back stored and shown. */
@RunWith(AppTestRunner::class)
class SignatureRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theSignaturePadsResultIsStoredAndShownInTheRow() {
        signIn()
        // structureId 86 goes both into the field and into storeStructure, so the field belongs to
        // the structure that openNewEditor(86) opens.
        storeStructure(listOf(field("sign", 0, "signature", StructureFieldType.SignatureField("sign.png"), structureId = 86)), structureId = 86)
        val activity = openNewEditor(86)
        var add: View? = null
        // Polls for the add row's label; its parent is the clickable row that is tapped next.
        waitFor("the drawn add row") {
            add = findText(activity.window.decorView, "Add a signature")
            add != null
        }
        (add!!.parent as View).performClick()
        // Only the launch request is recorded; the pad never runs, so the test returns its result
        // below.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignatureActivity::class.java.name, request.intent.component!!.className)
        // The pad writes its PNG and hands back the file's uri.
        val png = File.createTempFile("signature", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        // The result carries nothing but the file's uri under "URI_EXTRA"; the row reads the
        // signature from that file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("URI_EXTRA", Uri.fromFile(png)))
        // Lets the work posted after the result run on the main looper, 600 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // One entry in the stored file list means the single signature was taken in.
        waitFor("the stored signature") { (storedItem(activity, "sign") as? SubmissionItemFile)?.value?.size == 1 }
        // The row's binding: contentView holds the drawn signature and labelView holds the delete
        // icon.
        val row = activity.currentEditorFragment!!.fieldMediator.structureFieldItems["sign"]!!.binding as FieldItemBinding2
        waitFor("the shown signature") { (row.contentView as View).visibility == View.VISIBLE }
        // The delete button beside it empties the field again.
        (row.labelView as RemovableIconBinding).closeIcon.performClick()
        // Runs the work posted by the delete tap before polling for the emptied value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // An empty list rather than null is what counts as deleted here.
        waitFor("the deleted signature") { (storedItem(activity, "sign") as? SubmissionItemFile)?.value?.isEmpty() == true }
    }
}
