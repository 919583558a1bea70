/*
 * Checks the position stamp tool directly on a viewer fragment, without PlanActivity or Koin. The
 * test builds a viewer from a minimal PDF in a bare Host activity, registers CustomStamp with the
 * tab's tool manager, selects its mode and taps the page once. The single resulting annotation
 * must use as its icon a file URI for the map marker in filesDir. That file's bytes must equal the
 * raw map_marker resource, and the document's XFDF export must contain a stamp.
 */
package com.elvotia.air.plan.soldebex

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.elvotia.air.v2.AppTestRunner
import com.soldebex.pdf.config.ViewerBuilder2
import com.soldebex.pdf.config.ViewerConfig
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The plan's position tool (toolbar button 4242) drops the map-marker image as a stamp where tapped. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CustomStampTest {

    /**
     * Sets the AppCompat theme before super.onCreate; the viewer is added to android.R.id.content,
     * so the host needs no layout of its own.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aTapWithThePositionToolStampsTheMapMarker() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val pdf = File(activity.cacheDir, "plan.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF") }
        val viewer = ViewerBuilder2.withUri(Uri.fromFile(pdf)).usingConfig(ViewerConfig.Builder().build()).build(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, viewer).commitNow()
        val tab = viewer.currentPdfViewCtrlFragment
        val ctrl = tab.pdfViewCtrl
        val toolManager = tab.toolManager
        // The tool must be registered before createTool can build it for CustomStamp.MODE; the
        // current tool is passed in as the previous one.
        toolManager.addCustomizedTool(CustomStamp(ctrl))
        toolManager.tool = toolManager.createTool(CustomStamp.MODE, toolManager.tool)

        val time = SystemClock.uptimeMillis()
        ctrl.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 120f, 200f, 0))
        ctrl.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 120f, 200f, 0))

        // single() fails if the tap added no annotation or more than one.
        val stamp = ctrl.doc.annotations.single()
        val marker = File(activity.filesDir, "map_markerpng")
        assertEquals(Uri.fromFile(marker).toString(), stamp.getAttribute("icon"))
        val raw = activity.resources.openRawResource(com.elvotia.air.plan.R.raw.map_marker).use { it.readBytes() }
        // Byte equality proves the tool copied the raw resource into filesDir unchanged.
        assertArrayEquals(raw, marker.readBytes())
        assertTrue(ctrl.doc.fdfExtract(1).saveAsXFDF().contains("<stamp"))
    }
}
