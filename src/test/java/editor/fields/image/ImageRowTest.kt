package editor.fields.image

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor draws the image row with its add row: the gallery side of the add row opens a chooser for images, and the picked one is stored. */
@RunWith(AppTestRunner::class)
class ImageRowTest {
    private var draftId: String? = null

    @After
    fun stop() {
        // The sandbox keeps the databases for later classes: the draft's picture would show on their listing cards.
        draftId?.let { id -> kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<app.structure.CachingSubmissionRepository>().delegate.deleteSubmissions(listOf(id)) } }
        stopKoin()
    }


    @Test
    fun theAddRowsGalleryOpensAnImageChooserAndStoresThePickedPicture() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        storeStructure(listOf(field("photo", 0, "image", StructureFieldType.ImageField(filename = "photo", format = "jpg", max = 3))))
        val activity = openNewEditor()
        waitFor("the draft") { activity.currentEditorFragment?.state != null }
        draftId = activity.currentEditorFragment!!.state!!.submission.submissionId
        var add: ViewGroup? = null
        waitFor("the drawn add row") {
            add = activity.window.decorView.findViewWithTag<View>("photo")?.let { TestScreens.findRecycler(it) }?.getChildAt(0) as? ViewGroup
            add != null
        }
        add!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(chooser.toString(), chooser.action == Intent.ACTION_CHOOSER &&
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action == Intent.ACTION_OPEN_DOCUMENT)
        // The picked picture comes back as the result's Uri: it is stored in the field.
        val picked = java.io.File(activity.cacheDir, "picked.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picked)))
        waitFor("the stored picture") { (TestScreens.storedItem(activity, "photo") as? com.elvotia.air.core.entities.SubmissionItemFile)?.value?.isNotEmpty() == true }
        // The row draws it beside its add row.
        waitFor("the drawn picture") { activity.window.decorView.findViewWithTag<View>("photo")?.let { TestScreens.findRecycler(it) }?.childCount == 2 }
    }
}
