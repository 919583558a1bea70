/*
 * Drives the editor end to end under the app's test runner. It signs in, stores a structure with
 * one image field and opens a new editor on it, then writes five picture files into that field
 * through the submission file proxy. It finds the +1 tile in the field's row, climbs to the
 * clickable card, clicks it, and checks that the dedicated field screen was started. It then
 * builds that screen from the recorded intent and waits until its list holds the five pictures.
 * The global Koin context is stopped after each test, so the next test starts its own.
 */
package com.elvotia.air.editor.fields.base.dedicated_screens

import android.view.View
import android.view.ViewGroup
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
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An image field holding more pictures than its row shows: the row's "+1" tile over its next picture (OverlayItemBinding) opens the dedicated field screen, which lists them all. */
@RunWith(AppTestRunner::class)
class FieldDedicatedScreenTest {
    @After
    fun stop() = stopKoin()


    @Test
    fun theSeeMoreOfAnImageRowOpensTheScreenListingEveryPicture() {
        signIn()
        // The image field allows up to 10 files, so five pictures stay within its limit. Structure
        // id 91 is the one the editor is opened on.
        storeStructure(listOf(field("photos", 0, "image", StructureFieldType.ImageField(filename = "photos", format = "jpg", max = 10), structureId = 91L)), 91L)
        val activity = openNewEditor(91L)
        // The editor fragment's state and the field's stored item arrive asynchronously. The item
        // read here is what the first save starts from.
        waitFor("the stored image item") { activity.currentEditorFragment?.state != null && storedItem(activity, "photos") != null }
        val koin = GlobalContext.get()
        // Each save's returned item replaces item, so every later save starts from the item that
        // already holds the earlier files.
        var item = storedItem(activity, "photos") as SubmissionItemFile
        runBlocking {
            for (n in 1..5) {
                // The bytes go into the primary resource cache under the same name the file data
                // uses as its uuid, shot-1 to shot-5, with one distinct byte each.
                koin.get<CachingSubmissionRepository>().primaryResourceCache.saveStream(byteArrayOf(n.toByte()).inputStream(), "shot-$n")
                item = koin.get<SubmissionFileProxy>().saveFile(SubmissionFileState.FileDataState(
                    SubmissionItemFileData(submissionId = item.submissionId, fieldName = "photos", fileUuid = "shot-$n", fileName = "shot-$n")), item)
            }
        }
        var seeMore: View? = null
        waitFor("the row's see more") {
            val rows = activity.window.decorView.findViewWithTag<View>("photos")?.let { TestScreens.findRecycler(it) }
            // Scrolling to the last position makes the row bind its final cells; the search for
            // the +1 text repeats on each poll until that cell is laid out.
            rows?.adapter?.let { rows.scrollToPosition(it.itemCount - 1) }
            seeMore = rows?.let { findText(it, "+1") }
            seeMore != null
        }
        // The found text must belong to an OverlayItemBinding layout, so a +1 drawn elsewhere in
        // the row cannot satisfy the test.
        assertNotNull(androidx.databinding.DataBindingUtil.findBinding<app.editor.databinding.OverlayItemBinding>(seeMore!!))
        var card: View = seeMore!!
        // The tile's text has no click listener of its own; walking up the parents reaches the
        // view that has one.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        // Robolectric records the intent instead of launching it, so the started activity is read
        // from the editor's shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FieldDedicatedScreenActivity::class.java.name, started.component?.className)

        // The recorded intent is fed to a fresh controller so the screen gets the extras the click
        // put on it. visible() attaches the window so views can be found.
        val screen = Robolectric.buildActivity(FieldDedicatedScreenActivity::class.java, started).setup().visible().get()
        var listed: RecyclerView? = null
        waitFor("the dedicated screen's rows") {
            listed = screen.findViewById<ViewGroup>(com.elvotia.air.editor.R.id.fds_content)?.let { TestScreens.findRecycler(it) }
            // Waiting for exactly 5 rows ties the screen's list to the five saved files.
            listed?.adapter?.itemCount == 5
        }
        assertNotNull("the field's label", findText(screen.window.decorView, "Photos"))
    }
}
