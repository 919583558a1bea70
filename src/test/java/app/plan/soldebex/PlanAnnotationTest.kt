/*
 * Exercises plan annotation through the PDF viewer. Each test stores submission S1 with a relation
 * item "plan" whose plan names a blueprint file and an annotations file in the app's plans folder.
 * open() builds the view model over a Room test source, adds a viewer fragment wired to the tab
 * listener, and returns the presenter. Markers are dropped by clicking a toolbar item with id 4242
 * and then sending a down/up touch pair; the tests read back the annotations file and the relation
 * stored in Room. Between steps, idling the main looper with short sleeps lets the viewer's queued
 * work run.
 */
package app.plan.soldebex

import testsupport.unused
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.auth2.FileStorage
import app.plan.coroutines.FileResolverHolder
import app.moment.ZonedMoment
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.PlanFileData
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.plan.soldebex.DocumentTabListener
import com.elvotia.air.v2.AppTestRunner
import com.soldebex.pdf.config.ViewerBuilder2
import com.soldebex.pdf.config.ViewerConfig
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elvotia.air.v2.TestScreens.waitFor

/**
 * The plan of a relation field through the viewer's tab listener and the plan view model: a marker
 * dropped with the position tool is saved as XFDF and comes back when the plan is opened again;
 * selecting it makes the plan event; deleting it unlinks its submission.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PlanAnnotationTest {

    /**
     * The AppCompat theme is set before super.onCreate, because AppCompat views need it when they
     * are inflated.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    /**
     * The plans folder is created up front; the blueprint and annotation files are read and
     * written there by name.
     */
    private val root = File(app.filesDir, "plans").apply { mkdirs() }

    // The plans file store of the app has no implementation in the tree yet: its root folder is all
    // the plan code reads.
    private val plansStore = Proxy.newProxyInstance(FileStorage::class.java.classLoader, arrayOf(FileStorage::class.java)) { _, m, _ ->
        if (m.name == "getRootPath") root.path else error("not expected: ${m.name}")
    } as FileStorage

    /**
     * The file ids double as file names in the plans root: the tests read and delete
     * "annotations-1" there, and the viewer opens "blueprint-1".
     */
    private val plan = PlanData(PlanFileData("annotations-1"), PlanFileData("blueprint-1"), "plan.pdf", 0)

    /**
     * Idles the main looper five times, 20 ms apart, so that work posted during each pause also
     * gets run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** Opens the stored plan of S1/plan in the viewer, as the plan screen does. */
    private fun open(): PlanViewer {
        // findItem returns a general item, and the cast throws if the stored plan item is not a
        // relation.
        val relation = runBlocking { local.findItem("S1", "plan", FieldType.relation) } as SubmissionItemRelation
        // Only the local source and the file resolver over the plans store are real arguments; the
        // other three come from unused().
        val viewModel = SoldeBexViewModel(local, unused(), FileResolverHolder(plansStore, unused()), unused())
        viewModel.item = relation
        // The plan is the first and only one stored by store(), and it is set before the viewer is
        // built.
        viewModel.currentPlan = relation.plans!!.first()
        val presenter = PlanViewer(viewModel)
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The viewer opens the blueprint file, which store() writes as a minimal one-page PDF
        // text.
        val viewer = ViewerBuilder2.withUri(Uri.fromFile(File(root, "blueprint-1"))).usingConfig(ViewerConfig.Builder().build()).build(activity)
        presenter.currentFragment = viewer
        // The tab listener forwards the viewer's host events to the presenter, which already holds
        // this fragment.
        viewer.addHostListener(DocumentTabListener(presenter))
        // commitNow attaches the viewer at once, and idle() then lets the document load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        idle()
        return presenter
    }

    private fun tap(presenter: PlanViewer, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        presenter.pdfViewCtrl.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // A down and an up at the same point and time form a tap, which the active tool handles
        // during idle().
        presenter.pdfViewCtrl.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    private fun dropMarker(presenter: PlanViewer, x: Float, y: Float) {
        val toolbar = presenter.currentFragment.toolbar
        // A menu item with id 4242, titled position, is added to the viewer toolbar and passed
        // straight to its click handler; the tap that follows places the marker.
        presenter.currentFragment.onToolbarItemClicked(toolbar.menu.add(0, 4242, 0, "position"))
        tap(presenter, x, y)
    }

    private fun store() = runBlocking {
        File(root, "blueprint-1").writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF")
        val now = ZonedMoment.now()
        local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S1", structureId = 1, structureVersion = 1, userId = 0))
        // S1 and its relation item carrying the plan are stored through the Room source that
        // open() reads from.
        local.saveSubmissionItem(SubmissionItemRelation(submissionId = "S1", fieldName = "plan", plans = listOf(plan)))
    }

    @Test
    fun aMarkerIsSavedAsXfdfAndComesBackWhenThePlanIsOpenedAgain() {
        store()
        val first = open()
        dropMarker(first, 100f, 150f)
        // single() requires exactly one annotation in the document: the marker just dropped.
        val marker = first.pdfViewCtrl.doc.annotations.single()
        val saved = File(root, "annotations-1").readText()
        // The saved XFDF must hold a stamp element and the marker's id; the file text serves as
        // the failure message.
        assertTrue(saved, saved.contains("<stamp") && saved.contains(marker.uniqueID.asPDFText))

        val second = open()
        // A second open reads the same annotations file, so the new document holds only that
        // marker, matched by id.
        assertEquals(listOf(marker.uniqueID.asPDFText), second.pdfViewCtrl.doc.annotations.map { it.uniqueID.asPDFText })

        // A tap on the marker selects it: it becomes the plan event the screen shows a menu for.
        tap(second, 100f, 140f)
        // The tap at (100, 140) lands 10 units above the drop point (100, 150) and still selects
        // the marker; the event carries its id and the value 1.
        assertEquals(PlanEvent(marker.uniqueID.asPDFText, 1), second.viewModel.planEvent.value)
    }

    @Test
    fun unchangedAnnotationsAreNotWrittenAgain() {
        store()
        val presenter = open()
        val file = File(root, "annotations-1")
        // The file is deleted first, so its reappearance is the only sign that a write happened.
        assertTrue(file.delete())
        // Nothing has changed since opening, so the save writes nothing and the file stays
        // missing.
        presenter.viewModel.saveAnnotationsIfChanged()
        assertFalse(file.exists())
        dropMarker(presenter, 60f, 80f)
        // Dropping a marker counts as a change, so the file is written again.
        assertTrue(file.exists())
    }

    @Test
    fun deletingAMarkerUnlinksItsSubmission() {
        store()
        val presenter = open()
        dropMarker(presenter, 100f, 150f)
        val id = presenter.pdfViewCtrl.doc.annotations.single().uniqueID.asPDFText
        val stored = runBlocking { local.findItem("S1", "plan", FieldType.relation) } as SubmissionItemRelation
        // C1 is linked to the marker through its annotation id, while C2 has no annotation ids.
        val linked = stored.copy(value = listOf(SubmissionItemRelationValue("C1", annotationIds = listOf(id)), SubmissionItemRelationValue("C2")))
        runBlocking { local.saveSubmissionItem(linked) }
        // The view model's item is replaced so that it holds the link, not the item it read in
        // open().
        presenter.viewModel.item = linked

        // The marker is fetched from the document by its id and deleted through the tool manager.
        presenter.toolManager.deleteAnnot(presenter.pdfViewCtrl.doc.getAnnotation(id))
        // The unlink is saved through Room off the main thread, then the plan's XFDF.
        waitFor("the marker unlinked") { !File(root, "annotations-1").readText().contains(id) }

        val relation = runBlocking { local.findItem("S1", "plan", FieldType.relation) } as SubmissionItemRelation
        // Only C1, the submission linked to the deleted marker, is removed; C2 stays in the
        // relation.
        assertEquals(listOf("C2"), relation.value.map { it.submissionId })
        assertFalse(File(root, "annotations-1").readText().contains(id))
    }
}
