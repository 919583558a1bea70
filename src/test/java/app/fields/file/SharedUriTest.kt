/*
 * Each test opens a new editor on a one-field structure, taps the field's add row and drains the
 * started activities to find the intent handed to another app. The camera test plays the camera
 * app: it writes bytes through the output Uri and returns success with no data. It then polls the
 * stored file item and reads its file data from the repository's delegate. The file test answers
 * the picker with a provider Uri, taps the stored file's row and checks the view intent's Uri,
 * type and readable content.
 */
package app.fields.file

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.View
import androidx.core.content.FileProvider
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
import app.structure.CachingSubmissionRepository
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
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
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Uris the editor hands to other apps are the app's FileProvider's content Uris, never file Uris: the image field's
 * camera writes through one and the picture becomes the field's file (structure 200); a file field's stored file opens
 * in a viewer through one (structure 201).
 */
@RunWith(AppTestRunner::class)
class SharedUriTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theCameraWritesThroughTheProvidersContentUri() {
        signIn()
        // The camera is granted before the editor opens, and the tap is then expected to start the
        // capture intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        storeStructure(listOf(field("photo", 0, "image", StructureFieldType.ImageField(filename = "photo", format = "jpg", max = 3), structureId = 200)), 200)
        val activity = openNewEditor(200)
        var add: ViewGroup? = null
        waitFor("the drawn add row") {
            // The field's view is found by its tag. The first child of its list is the add row,
            // and the add row's first child takes the click.
            add = activity.window.decorView.findViewWithTag<View>("photo")?.let { TestScreens.findRecycler(it) }?.getChildAt(0) as? ViewGroup
            add != null
        }
        add!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the started intents and keeps the first capture request, skipping any other
        // starts.
        val capture = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Scheme and authority together must be those of the app's provider, which rules out a
        // file Uri.
        assertEquals("content://com.elvotia.air.v2.provider", "${output.scheme}://${output.authority}")
        // The camera app writes its picture through the granted Uri, then reports success.
        activity.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3, 4)) }
        // The camera returns no data intent, so the app must read the picture from the Uri it
        // handed out.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        // One stored file means the picture written through the Uri became the field's value.
        waitFor("the picture stored as the field's file") { (storedItem(activity, "photo") as? SubmissionItemFile)?.value?.size == 1 }
        // The field's format is the picture's extension; its name is the camera file's.
        val data = runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.getFileData(storedItem(activity, "photo") as SubmissionItemFile) }.single()
        assertEquals("jpg", data.fileExtension)
        assertEquals(output.lastPathSegment, data.fileName)
    }

    @Test
    fun aStoredFileOpensInTheViewerThroughTheProvidersContentUri() {
        signIn()
        storeStructure(listOf(field("doc", 0, "file", StructureFieldType.FileField(filename = "doc"), structureId = 201)), 201)
        val activity = openNewEditor(201)
        var add: View? = null
        waitFor("the drawn file row") {
            add = activity.window.decorView.findViewWithTag<View>("doc")?.let { TestScreens.findText(it, "Add a file") }
            add != null
        }
        (add!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivity
        // The document picker answers with a report the app's own provider serves.
        val report = java.io.File(activity.cacheDir, "report.pdf").apply { writeText("%PDF report") }
        // The picker's answer is a content Uri for the cached report under the same provider
        // authority.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, "com.elvotia.air.v2.provider", report)))
        var row: View? = null
        waitFor("the stored file's row") {
            row = activity.window.decorView.findViewWithTag<View>("doc")?.let { TestScreens.findText(it, "report.pdf") }
            row != null
        }
        // The row's click area is the card's first child, beside the name.
        (row!!.parent as ViewGroup).getChildAt(0).performClick()
        var view: Intent? = null
        waitFor("the viewer's intent") {
            // Each poll drains the started intents and keeps the first view intent, if there is
            // one.
            view = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            view != null
        }
        assertEquals("content://com.elvotia.air.v2.provider", "${view!!.data!!.scheme}://${view!!.data!!.authority}")
        // The view intent carries the PDF MIME type for report.pdf.
        assertEquals("application/pdf", view!!.type)
        // Reading through the content resolver shows the shared Uri serves the stored file's
        // content.
        assertEquals("%PDF report", activity.contentResolver.openInputStream(view!!.data!!)!!.use { it.reader().readText() })
    }
}
