/*
 * Checks that a picture stored for an image field shows as its own row in the editor, and that the
 * row's delete button removes it. The test signs in, stores a structure with one image field and
 * opens a new editor. It then writes a picture into the primary resource cache and links it to the
 * field's stored item through the file proxy. It waits for the picture row to be drawn and clicks
 * its delete button. Finally it waits until both the item's file list and the cached picture are
 * gone.
 */
package editor.fields.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.fields.file.SubmissionFileProxy
import app.fields.file.SubmissionFileState
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** A stored picture of an image field is drawn as an element row; its delete button takes it out of the stored item. */
@RunWith(AppTestRunner::class)
class ImageElementRowTest {
    /**
     * Koin is started again by each test's sign-in, so it has to be stopped after every test.
     */
    @After
    fun stop() = stopKoin()


    @Test
    fun aStoredPictureIsShownAndItsDeleteButtonRemovesIt() {
        signIn()
        // Structure 90 has a single image field named "photo" that takes up to three jpg files.
        storeStructure(listOf(field("photo", 0, "image", StructureFieldType.ImageField(filename = "photo", format = "jpg", max = 3), structureId = 90L)), 90L)
        val activity = openNewEditor(90L)
        // The editor state and the field's stored item load asynchronously, so the test polls
        // until both exist before it casts the item.
        waitFor("the stored image item") { activity.currentEditorFragment?.state != null && storedItem(activity, "photo") != null }
        val item = storedItem(activity, "photo") as SubmissionItemFile
        val koin = GlobalContext.get()
        // Three bytes are written under the uuid "pic-1", so the file data saved next refers to a
        // picture that really exists in the cache. The last step of the test checks that this same
        // entry is gone.
        koin.get<CachingSubmissionRepository>().primaryResourceCache.saveStream(byteArrayOf(1, 2, 3).inputStream(), "pic-1")
        // The save finishes before the test starts looking for the row, so the row has a stored
        // file to draw.
        runBlocking {
            koin.get<SubmissionFileProxy>().saveFile(SubmissionFileState.FileDataState(
                SubmissionItemFileData(submissionId = item.submissionId, fieldName = "photo", fileUuid = "pic-1", fileName = "pic-1")), item)
        }
        var picture: ViewGroup? = null
        waitFor("the picture's element row") {
            val rows = activity.window.decorView.findViewWithTag<View>("photo")?.let { TestScreens.findRecycler(it) }
            // Only a child whose first view is an ImageView counts as the picture row. Any other
            // row of the recycler, such as the add row, is skipped.
            picture = rows?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { (it as? ViewGroup)?.getChildAt(0) is ImageView } } as? ViewGroup
            picture != null
        }
        // The delete button is the first child of the first child of the row's second child. A
        // change to the row layout would break this path.
        val delete = ((picture!!.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        // Asserts that the container holding the delete button is visible before the click.
        assertEquals(View.VISIBLE, picture!!.getChildAt(1).visibility)
        delete.performClick()
        // Deleting the only file leaves the item's value as an empty list.
        waitFor("the picture taken out of the stored item") { (storedItem(activity, "photo") as SubmissionItemFile).value.isEmpty() }
        // Its last file data gone, the stored picture is deleted too.
        waitFor("the stored picture deleted") { !koin.get<CachingSubmissionRepository>().primaryResourceCache.exists("pic-1") }
    }
}
