package com.elvotia.air.plan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import app.plan.coroutines.FileResolverHolder
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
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

/** On the started app, the plan toolbar's image button (8023) asks for an image; a picked one becomes an image stamp in the saved XFDF. */
@RunWith(AppTestRunner::class)
class PlanImageStampTest {
    /**
     * Stops the global Koin context after the test, so a later start of Koin finds none running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theImageButtonStampsThePickedImageAndNothingWhenNoneComesBack() {
        signIn()
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(225L), true,
            emptyList()), structureId = 225L)), 225L)
        val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        runBlocking {
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "P225", structureId = 225, structureVersion = 1, userId = 1))
            // The plan names its files "annotations-225" and "blueprint-225"; both are resolved
            // under the file resolver's root path below.
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "P225", fieldName = "plan", value = emptyList(),
                plans = listOf(PlanData(PlanFileData("annotations-225"), PlanFileData("blueprint-225"), "Floor 225", 0))))
        }
        // Deleted first, so the final wait cannot pass on a file left by an earlier run; exists()
        // there proves the activity wrote it.
        val xfdf = File(GlobalContext.get().get<FileResolverHolder>().fileResolver.rootPath, "annotations-225").apply { delete() }
        // Written into the same directory, since the plan names the blueprint relative to the
        // resolver's root.
        File(xfdf.parentFile, "blueprint-225").writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF")
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanActivity::class.java)
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "P225").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        // visible() attaches the activity's window. The viewer's tool manager appears later, so
        // the wait polls it inside runCatching, because reading it too early throws.
        val plan = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().visible().get()
        waitFor("the plan in the viewer") { runCatching { plan.soldeBexTools.toolManager }.isSuccess }
        val ctrl = plan.soldeBexTools.pdfViewCtrl
        val tapAndAnswer = { result: Int, data: Intent? ->
            val t = SystemClock.uptimeMillis()
            ctrl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60f, 80f, 0))
            ctrl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60f, 80f, 0))
            val request = shadowOf(plan).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            assertEquals("image/*", request.intent.type)
            shadowOf(plan).receiveResult(request.intent, result, data)
        }
        // The image tool stays selected across both taps; the second round relies on this and does
        // not press 8023 again.
        plan.soldeBexTools.currentFragment.toolbar.menu.performIdentifierAction(8023, 0)

        tapAndAnswer(Activity.RESULT_CANCELED, null)
        // A cancelled pick with null data must add no annotation at all.
        assertTrue(ctrl.doc.annotations.isEmpty())

        val png = File(plan.cacheDir, "picked.png")
        // A real PNG is encoded from a 4×4 ARGB bitmap, so the stamp's data URI has the fixed
        // start the final regex looks for.
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tapAndAnswer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The regex wants an imagedata element right after a stamp's opening tag, holding a PNG
        // data URI.
        waitFor("the saved image stamp") { xfdf.exists() && Regex("<stamp [^>]*><imagedata>data:image/png;base64,iVBOR").containsMatchIn(xfdf.readText()) }
    }
}
