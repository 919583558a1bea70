package editor.fields.image

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.View
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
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
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The add row's camera hands the camera app the new picture's place as the app's FileProvider serves it (a content Uri,
 * never a file Uri); the camera writes through it and the picture becomes the field's file (structure 200).
 */
@RunWith(AppTestRunner::class)
class CameraUriTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theCameraWritesThroughTheProvidersContentUri() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        storeStructure(listOf(field("photo", 0, "image", StructureFieldType.ImageField(filename = "photo", format = "jpg", max = 3), structureId = 200)), 200)
        val activity = openNewEditor(200)
        var add: ViewGroup? = null
        waitFor("the drawn add row") {
            add = activity.window.decorView.findViewWithTag<View>("photo")?.let { TestScreens.findRecycler(it) }?.getChildAt(0) as? ViewGroup
            add != null
        }
        add!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val capture = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.elvotia.air.v2.provider", "${output.scheme}://${output.authority}")
        // The camera app writes its picture through the granted Uri, then reports success.
        activity.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        waitFor("the picture stored as the field's file") { (storedItem(activity, "photo") as? SubmissionItemFile)?.value?.size == 1 }
    }
}
