/*
 * Renders layer files on a real SupportMapFragment hosted in a Robolectric activity. Loading runs
 * on the calling thread through a direct executor, and results are posted to the main looper,
 * which each helper idles. The KML tests check a styled line's colour, the marker count, finding a
 * feature back from its polyline, removal on detach, the settings colour overriding the file's
 * style, and failure on bad XML. The GeoJSON test gives a polygon feature a highlight colour,
 * selects it, and checks that clearing the selector restores the settings colour and reports null.
 */
package app.map.kml

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.elvotia.air.core.entities.MapLayerItemSettings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.data.Feature
import app.map.layer.MapLayer
import app.map.layers.FeatureListener
import app.map.layers.MapLayerExecutors
import app.map.layers.MapLayerFeatureSelector
import geojson.GeoJsonLayerLoader
import java.io.File
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** KML and GeoJSON layer files are drawn on the map in their colours, found back from a tapped line, and hidden again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapLayerRenderTest {
    /**
     * An executor service that runs each task immediately on the caller's thread, so loading has
     * finished before the main looper is idled; it never reports being shut down.
     */
    private object Direct : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow() = mutableListOf<Runnable>()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    /**
     * An alpha of "80" and a colour of "00FF00" combine into the ARGB 0x8000ff00 that the tests
     * expect on drawn shapes.
     */
    private val settings = MapLayerItemSettings("80", "00FF00", true)

    private fun map(): GoogleMap {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The content FrameLayout gets id 42 so that the map fragment has a container to be added
        // to.
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val fragment = SupportMapFragment.newInstance()
        // commitNow attaches the fragment before getMapAsync is called.
        activity.supportFragmentManager.beginTransaction().add(42, fragment).commitNow()
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        // getMapAsync delivers the map through the main looper, so idling it runs the callback;
        // map!! throws if the map was never delivered.
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    /**
     * Writes the text to a new temp file, because the loaders take a file path.
     */
    private fun file(text: String) = File.createTempFile("layer", ".txt").apply { writeText(text) }

    private fun show(layer: MapLayer): Boolean {
        var shown: Boolean? = null
        layer.render { shown = it }
        // render reports its result through the callback on the main looper; idling it sets shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shown!!
    }

    @Test
    fun kmlLayerDrawsStyledPlacemarksAndHidesThem() {
        val map = map()
        val kml = file("""<kml><Document><Style id="red"><LineStyle><color>ff0000ff</color><width>4</width></LineStyle></Style>
            <Placemark><name>Road</name><styleUrl>#red</styleUrl><LineString><coordinates>2.0,48.0 2.1,48.1</coordinates></LineString></Placemark>
            <Folder><Placemark><name>Well</name><Point><coordinates>2.05,48.05,0</coordinates></Point></Placemark></Folder></Document></kml>""")
        // These settings carry no colours, so the file's own style decides the line colour.
        val layer = KmlLayerLoader(null, map, MapLayerItemSettings(null, null, false), kml.path, Direct, Handler(Looper.getMainLooper()))

        assert(show(layer))
        val line = map.polylines.single()
        // KML colours are aabbggrr: ff0000ff is alpha ff, blue 00, green 00, red ff, which gives
        // ARGB 0xffff0000.
        assertEquals(0xffff0000.toInt(), line.color)
        // Only the Point inside the Folder becomes a marker; the LineString is drawn as the single
        // polyline.
        assertEquals(1, map.markers.size)
        // findLayerItem maps the drawn polyline back to its feature through the renderer, and that
        // feature keeps the placemark's name.
        assertEquals("Road", layer.findLayerItem(line, layer.renderer!!)!!.getProperty("name"))

        // Detaching through the renderer removes every polyline and marker that the layer drew.
        layer.detach(layer.renderer!!)
        assertEquals(0, map.polylines.size + map.markers.size)
    }

    @Test
    fun kmlLayerTakesTheTransparentColourOfItsSettings() {
        val map = map()
        val kml = file("<kml><Placemark><Style><LineStyle><color>ff0000ff</color></LineStyle></Style><LineString><coordinates>2,48 3,49</coordinates></LineString></Placemark></kml>")
        assert(show(KmlLayerLoader(null, map, settings, kml.path, Direct, Handler(Looper.getMainLooper()))))
        // The file styles the line ff0000ff, yet the line is drawn in the settings colour
        // 0x8000ff00.
        assertEquals(0x8000ff00.toInt(), map.polylines.single().color)
    }

    @Test
    fun unreadableFileIsReportedNotShown() {
        val layer = KmlLayerLoader(null, map(), settings, file("not xml <").path, Direct, Handler(Looper.getMainLooper()))
        // Text that is not XML makes render report false and leaves renderer null.
        assertEquals(false, show(layer))
        assertNull(layer.renderer)
    }

    @Test
    fun geoJsonSelectionIsClearedBackToTheLayerColour() {
        val map = map()
        val json = file("""{"type":"FeatureCollection","features":[{"type":"Feature","properties":{"name":"Zone"},
            "geometry":{"type":"Polygon","coordinates":[[[2,48],[2.1,48],[2.1,48.1],[2,48]]]}}]}""")
        // GeoJsonLayerLoader takes the path before the map, unlike KmlLayerLoader.
        val layer = GeoJsonLayerLoader(json.path, map, settings, Direct, Handler(Looper.getMainLooper()))
        assert(show(layer))
        val area = map.polygons.single()
        val feature = layer.findLayerItem(area, layer.renderer!!)!!
        assertEquals("Zone", feature.getProperty("name"))

        // reported starts non-null, so the final assertSame proves that the listener was called
        // with null.
        var reported: Feature? = feature
        // The selector passes each change to the listener, which stores it in reported.
        val selector = MapLayerFeatureSelector(FeatureListener { reported = it }, MapLayerExecutors(Direct, Handler(Looper.getMainLooper())))
        // The polygon is given 0xffff0000, and the feature is then set as the selection directly.
        layer.setFeatureColor(feature, 0xffff0000.toInt())
        selector.selectedFeature = Pair(layer, feature)
        selector.clearSelection()
        // Clearing replaces the highlight with the settings colour 0x8000ff00 on the stroke and
        // leaves no selected feature.
        assertEquals(0x8000ff00.toInt(), area.strokeColor)
        assertNull(selector.selectedFeature)
        assertSame(null, reported)
    }
}
