/*
 * Tests marker editing in the plan viewer against P175's stored annotation file. open() sets up
 * each test: sign-in, structure 175, submissions P175 and C175, and a relation item with one plan
 * backed by a minimal PDF blueprint. It also writes either an XFDF with one stamp named after the
 * marker, linked to C175 on the relation, or no XFDF at all. It then starts PlanActivity and waits
 * for the viewer's tool manager. tap() sends a down and an up at one view point, and the tests
 * poll the repository and the rewritten XFDF, both written asynchronously.
 */
package com.elvotia.air.plan

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import app.plan.coroutines.FileResolverHolder
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.markerCards
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

/**
 * On the started app, the plan of P175 (structure 175) with its stored XFDF: the marker linked to C175 is selected and deleted from its
 * menu (its link goes, the XFDF is rewritten); a marker dropped with the toolbar's position button is undone and redone; each
 * drawing tool button adds its annotation.
 */
@RunWith(AppTestRunner::class)
class PlanMarkerDeleteTest {
    /**
     * Stops the global Koin context after each test, so the next open() starts from none.
     */
    @After
    fun stop() = stopKoin()

    private val store get() = GlobalContext.get().get<CachingSubmissionRepository>().delegate
    /**
     * A getter, so the path is resolved from Koin only when it is read, after open() has signed
     * in.
     */
    private val xfdf get() = File(GlobalContext.get().get<FileResolverHolder>().fileResolver.rootPath, "annotations-175")

    private fun open(marker: String?): PlanActivity {
        signIn()
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(175L), true,
            emptyList()), structureId = 175L)), 175L)
        runBlocking {
            for (id in listOf("P175", "C175")) store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 175, structureVersion = 1, userId = 1))
            // With a marker, the relation's value links C175 to that annotation id; with null,
            // listOfNotNull leaves the value empty.
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "P175", fieldName = "plan", value = listOfNotNull(marker?.let { SubmissionItemRelationValue("C175", annotationIds = listOf(it)) }),
                plans = listOf(PlanData(PlanFileData("annotations-175"), PlanFileData("blueprint-175"), "Floor 175", 0))))
        }
        File(xfdf.parentFile, "blueprint-175").writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF")
        // With null the XFDF is removed, so the tests' exists() checks prove the viewer wrote it.
        // Otherwise it holds one stamp named after the marker on page 0, with rect 80,130,120,170.
        if (marker == null) xfdf.delete()
        else xfdf.writeText("""<xfdf xmlns="http://ns.adobe.com/xfdf/"><annots><stamp name="$marker" page="0" rect="80,130,120,170"/></annots></xfdf>""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanActivity::class.java)
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "P175").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        val plan = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().visible().get()
        // The tool manager only exists once the viewer has opened the plan; reading it earlier
        // throws, hence runCatching.
        waitFor("the plan in the viewer") { runCatching { plan.soldeBexTools.toolManager }.isSuccess }
        return plan
    }

    /**
     * Both events share one timestamp and position, so the PDF view receives a tap at (x, y) in
     * view coordinates.
     */
    private fun tap(plan: PlanActivity, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        plan.soldeBexTools.pdfViewCtrl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        plan.soldeBexTools.pdfViewCtrl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun relation() = runBlocking { store.findItem("P175", "plan", FieldType.relation) as SubmissionItemRelation }

    @Test
    fun aMarkerDeletedFromItsMenuLeavesThePlanAndUnlinksItsSubmission() {
        val plan = open("A175")
        // Taps where the stored stamp is expected; its menu then shows one card, for the linked
        // submission.
        tap(plan, 100f, 150f)
        waitFor("the marker menu's card") { markerCards().isNotEmpty() }
        assertEquals("C175", markerCards().single().item.submission.submissionId)

        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        menu.listView.performItemClick(null, 1, 1L) // "delete the marker"
        // The plan's XFDF is written once the unlink is stored (AnnotationRemovedCoroutine): wait for both.
        waitFor("the unlinked submission") { relation().value.isEmpty() && !xfdf.readText().contains("A175") }
        // Both the in-memory document and the file must have lost the marker.
        assertTrue(plan.soldeBexTools.pdfViewCtrl.doc.annotations.isEmpty())
        assertFalse(xfdf.readText(), xfdf.readText().contains("A175"))
    }

    @Test
    fun theToolbarsPositionButtonDropsAMarkerThatUndoAndRedoTakeBackAndPutBack() {
        val plan = open(null)
        val toolbar = plan.soldeBexTools.currentFragment.toolbar
        // Selects the position tool, so the next tap drops a stamp there.
        toolbar.menu.performIdentifierAction(4242, 0)
        tap(plan, 60f, 80f)
        // The stamp's unique id is read from the document, so the file checks below look for this
        // exact marker.
        val id = plan.soldeBexTools.pdfViewCtrl.doc.annotations.single().uniqueID.asPDFText
        waitFor("the saved marker") { xfdf.exists() && xfdf.readText().contains("<stamp") && xfdf.readText().contains(id) }

        toolbar.menu.performIdentifierAction(8013, 0) // undo
        // Undo must also rewrite the saved file, not only the view.
        waitFor("the marker taken back") { !xfdf.readText().contains(id) }
        toolbar.menu.performIdentifierAction(8014, 0) // redo
        waitFor("the marker put back") { xfdf.readText().contains(id) }
    }

    @Test
    fun eachDrawingToolOfThePlanToolbarAddsItsAnnotationToTheSavedXfdf() {
        val plan = open(null)
        // Maps each toolbar item to the XFDF element name its annotation is saved as; the map
        // keeps insertion order, so index i is stable per tool.
        val tools = mapOf(8008 to "ink", 8019 to "line", 8016 to "circle", 8015 to "square", 8006 to "freetext")
        tools.keys.forEachIndexed { i, button ->
            plan.soldeBexTools.currentFragment.toolbar.menu.performIdentifierAction(button, 0)
            // x steps by 50 from 60, so each tool taps a different point: 60, 110, 160, 210 and
            // 260.
            tap(plan, 60f + 50 * i, 250f)
        }
        // The trailing space in "<$it " makes each check match that element name only, not a
        // longer name that starts the same way.
        waitFor("the saved annotations") { xfdf.exists() && tools.values.all { xfdf.readText().contains("<$it ") } }
    }
}
