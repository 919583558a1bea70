package editor.submissions.map

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.map.layers.MapLayerDetailsDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.map.layer.MapLayerSource
import app.structure2.MapLayerRepository
import com.elvotia.air.core.entities.DisplayConfiguration
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer
import java.time.Duration

/** The listing's map layers (structures 205-207): the server's layer, synced as the app does, shown from the layers dialog, hidden again, its area tapped and the map tapped off it. */
@RunWith(AppTestRunner::class)
class MapLayersTest {
    private val server = ReplacementServer.start(0)

    /** As a first sync leaves the stored layers: hidden (the sandbox keeps the databases between tests and classes). */
    private fun hideStoredLayers() = runBlocking {
        GlobalContext.get().get<MapLayerSource>().let { store -> store.fetchItems().forEach { store.updateItem(it.copy(visible = false)) } }
    }

    @After
    fun stop() {
        hideStoredLayers()
        stopKoin()
        server.stop()
    }

    private fun mapFragment(fragments: List<Fragment>): SubmissionMapFragment? =
        fragments.firstNotNullOfOrNull { it as? SubmissionMapFragment ?: mapFragment(it.childFragmentManager.fragments) }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The layer dialog opened from the map's layers button; its "Service areas" row set to [shown]. */
    private fun toggle(fragment: SubmissionMapFragment, shown: Boolean) {
        fragment.binding.mapTraceButton.performClick()
        var dialog: MapLayerDetailsDialog? = null
        waitFor("the layer dialog") { idle(); dialog = fragment.parentFragmentManager.findFragmentByTag("mapLayer") as? MapLayerDetailsDialog; dialog?.binding != null }
        val row = dialog!!.binding!!.secondContainer.getChildAt(0) as CheckBox
        assertEquals("Service areas" to !shown, row.text.toString() to row.isChecked)
        row.isChecked = shown
        dialog!!.dismissNow()
    }

    /** The listing's map with the server's layer synced as the sync's map layer step does (GET {vm}/map_layers and its file), then shown from the dialog. */
    private fun openWithLayerShown(structureId: Long): SubmissionMapFragment {
        signInOn(server)
        runBlocking { GlobalContext.get().get<MapLayerRepository>().fetchMapLayers(true, null) }
        hideStoredLayers()
        val activity = openListing(structureId, "L$structureId", "Map", { DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE) })
        var fragment: SubmissionMapFragment? = null
        // The layer dialog reads the map's layers once, as it opens: they load from the store on their own.
        waitFor("the layers button") { idle(); fragment = mapFragment(activity.supportFragmentManager.fragments); fragment?.binding?.mapTraceButton?.isShown == true &&
            activity.getViewModel<SubmissionMapViewModel>().activeLayers.value?.isNotEmpty() == true }
        toggle(fragment!!, true)
        waitFor("the layer's area") { idle(); fragment!!.googleMap!!.polygons.isNotEmpty() }
        return fragment!!
    }

    @Test
    fun aStoredLayerTheServerNoLongerListsIsRemovedWithItsFileByTheSync() {
        signInOn(server)
        val repository = GlobalContext.get().get<MapLayerRepository>()
        val store = GlobalContext.get().get<MapLayerSource>()
        val file = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "old-layer.geojson").apply { writeText("{}") }
        runBlocking {
            repository.fetchMapLayers(true, null)
            store.saveItem(store.fetchItems().first().copy(dbId = 0, id = 999, filepath = file.path))
            repository.fetchMapLayers(true, null)
        }
        assertEquals(false, runBlocking { store.fetchItems() }.any { it.id == 999 })
        assertEquals(false, file.exists())
    }

    @Test
    fun theSyncedLayerShownFromTheDialogIsDrawnInItsColour() {
        val area = openWithLayerShown(205L).googleMap!!.polygons.single()
        assertEquals(listOf(48.85 to 2.3, 48.85 to 2.4, 48.9 to 2.4, 48.9 to 2.3, 48.85 to 2.3), area.points.map { it.latitude to it.longitude })
        // Opacity 0.4 of #3949AB.
        assertEquals(0x663949AB, area.fillColor)
    }

    @Test
    fun aLayerUncheckedInTheDialogLeavesTheMap() {
        val fragment = openWithLayerShown(206L)
        toggle(fragment, false)
        waitFor("the area removed") { idle(); fragment.googleMap!!.polygons.isEmpty() }
    }

    @Test
    fun aTappedAreaFillsTheFeatureInfoPanel() {
        val fragment = openWithLayerShown(207L)
        val map = fragment.childFragmentManager.findFragmentById(R.id.fragment_submissions_map_google_map) as SupportMapFragment
        fragment.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.875, 2.35), 10f))
        val view = map.requireView()
        val tap = { x: Float, y: Float ->
            val at = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, x, y, 0))
        }
        tap(view.width / 2f, view.height / 2f)
        waitFor("the feature info panel") { idle(); fragment.binding.fragmentSubmissionsMapMapLayerInfo.root.isShown }
        val info = fragment.requireActivity().findViewById<RecyclerView>(R.id.layer_info_recycler_view)!!
        info.layout(0, 0, 1000, 400)
        assertEquals("name : North", (info.getChildAt(0) as android.widget.TextView).text.toString())
        // The tapped area takes its layer's opaque colour.
        assertEquals(0xFF3949AB.toInt(), fragment.googleMap!!.polygons.single().strokeColor)

        // A tap off the area closes the panel and gives the area its layer colour back.
        tap(2f, 2f)
        waitFor("the panel closed") { idle(); !fragment.binding.fragmentSubmissionsMapMapLayerInfo.root.isShown }
        assertEquals(0x663949AB, fragment.googleMap!!.polygons.single().strokeColor)
    }
}
