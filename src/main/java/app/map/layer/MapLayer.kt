package app.map.layer

import android.graphics.Color
import android.os.Handler
import com.elvotia.air.core.entities.MapLayerItemSettings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * A map layer read from a downloaded file (name is its path): loaded on the executor, shown and
 * hidden on the handler's (main) thread.
 */
abstract class MapLayer(
    val name: String?,
    val map: GoogleMap,
    val settings: MapLayerItemSettings,
    val executor: ExecutorService?,
    val handler: Handler?,
) {
    @JvmField
    var renderer: MapLayerRenderer? = null

    /** Reads the file; null when it cannot be read. */
    abstract fun loadFile(file: File): MapLayerRenderer?

    abstract fun findLayerItem(layerObject: Any, renderer: MapLayerRenderer): MapLayerItem?

    /** Draws the renderer's features on the map. */
    abstract fun prepareRenderer(renderer: MapLayerRenderer)

    /** Removes the renderer's features from the map. */
    abstract fun releaseRenderer(renderer: MapLayerRenderer)

    /**
     * Loads the file (once) on the executor, then shows it on the handler's thread; the callback
     * gets whether the layer is shown.
     */
    fun render(callback: Function1<Boolean, Unit>) {
        executor!!.execute {
            val loadedRenderer = renderer ?: name?.let { loadFile(File(it)) }
            handler!!.post {
                val shown = renderer ?: loadedRenderer
                if (shown == null) {
                    callback(false)
                } else {
                    renderer = shown
                    if (!shown.loaded) {
                        prepareRenderer(shown)
                        shown.loaded = true
                    }
                    callback(true)
                }
            }
        }
    }

    /** Hides the layer; it can be shown again by render. */
    fun detach(renderer: MapLayerRenderer) {
        releaseRenderer(renderer)
        renderer.loaded = false
    }

    /** Colours every map object of the feature (line and stroke colour; areas keep their alpha). */
    fun setFeatureColor(feature: MapLayerItem, color: Int) {
        for (mapObject in feature.mapObjects) {
            when (mapObject) {
                is Polyline -> mapObject.color = color
                is Polygon -> {
                    mapObject.strokeColor = color
                    mapObject.fillColor = Color.argb(Color.alpha(mapObject.fillColor), Color.red(color), Color.green(color), Color.blue(color))
                }
            }
        }
    }
}
