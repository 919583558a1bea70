package app.map.kml

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.map.layer.MapLayerRenderer
import app.map.resolver.KmlIconResolverImpl
import app.map.resolver.KmlNetworkResolverImpl
import app.map.resolver.KmlPlacemarkResolverImpl
import app.map.resolver.KmlStyleResolverImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import org.xmlpull.v1.XmlPullParserFactory
import timber.log.Timber

/**
 * Shows a parsed KML file on the map: each placemark is drawn in its resolved style (the value of
 * its entry is the list of map objects drawing it, null while hidden); remote styles and icons are
 * fetched in the background and the placemarks drawn again when they arrive.
 */
class KmlRenderer(
    map: GoogleMap,
    private val context: Context?,
    private val styleResolver: KmlStyleResolverImpl,
    private val iconResolver: KmlIconResolverImpl,
    private val placemarkResolver: KmlPlacemarkResolverImpl,
    private val networkResolver: KmlNetworkResolverImpl,
) : MapLayerRenderer(map) {
    var parsedStyles = HashMap<String, KmlStyle>()
    var styleUrls = HashMap<String, String>()
    val features = HashMap<KmlPlacemark, Any?>()
    var containers = ArrayList<KmlContainer>()
    var overlays = HashMap<KmlGroundOverlay, Any?>()
    var nestedContainers = ArrayList<KmlContainer>()
    val styles = HashMap<String, KmlStyle>()
    var rendered = false
    var stylesRequested = false
    var iconsRequested = false
    val pendingStyleUrls = LinkedHashSet<String>()
    val pendingIconUrls = LinkedHashSet<String>()
    var loadingCount = 0
    var cache: HashMap<String, BitmapDescriptor>? = HashMap()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Draws a top-level placemark. */
    fun showItem(placemark: KmlPlacemark) {
        features[placemark] = draw(placemark)
    }

    private fun draw(placemark: KmlPlacemark): ArrayList<Any> {
        val style = styleResolver.resolve(placemark, styles)
        val url = placemark.styleUrl
        if (url != null && url.startsWith("http") && !styles.containsKey(url)) pendingStyleUrls.add(url.substringBefore('#'))
        val icon = style.iconUrl?.let { iconUrl -> cache?.get(iconUrl) ?: null.also { pendingIconUrls.add(iconUrl) } }
        val drawn = ArrayList(placemarkResolver.draw(placemark, style, icon))
        placemark.mapObjects.clear()
        placemark.mapObjects.addAll(drawn)
        drawn.forEach { index[it] = placemark }
        return drawn
    }

    /** Shows or hides the placemarks of the folders and their sub-folders. */
    fun setVisible(containers: List<KmlContainer>, visible: Boolean) {
        for (container in containers) {
            for (placemark in container.features.keys) {
                if (visible) container.features[placemark] = draw(placemark) else removeFeatures(listOf(container.features.put(placemark, null)))
            }
            setVisible(container.children, visible)
        }
    }

    /**
     * Ground overlays are read with their image url; the map here draws no image overlays, so each
     * stays undrawn (null) and only its image is fetched with the icons.
     */
    fun applyOverlays(overlays: HashMap<KmlGroundOverlay, Any?>, containers: List<KmlContainer>) {
        overlays.keys.forEach { if (cache?.containsKey(it.imageUrl) != true) pendingIconUrls.add(it.imageUrl) }
    }

    fun removeFeatures(drawn: Collection<Any?>) {
        for (objects in drawn) {
            (objects as? List<*>)?.forEach { if (it != null) map.removeOverlay(it); index.remove(it) }
        }
    }

    fun removeContainers(containers: List<KmlContainer>) {
        for (container in containers) {
            removeFeatures(container.features.values)
            container.features.keys.forEach { container.features[it] = null }
            removeContainers(container.children)
        }
    }

    /** Draws every shown placemark again (after a style or an icon arrived). */
    private fun redraw() {
        if (!rendered) return
        for (placemark in features.keys.toList()) {
            removeFeatures(listOf(features[placemark]))
            showItem(placemark)
        }
        redrawShown(nestedContainers)
    }

    /** Draws again only the placemarks of the folders that are currently shown. */
    private fun redrawShown(containers: List<KmlContainer>) {
        for (container in containers) {
            for (placemark in container.features.keys.toList()) {
                val drawn = container.features[placemark] ?: continue
                removeFeatures(listOf(drawn))
                container.features[placemark] = draw(placemark)
            }
            redrawShown(container.children)
        }
    }

    /** Fetches a remote KML document and adds its styles as "url#id". */
    inner class StyleLoadTask(private val url: String) {
        fun execute() {
            loadingCount++
            Thread {
                val loaded = try {
                    val parser = XmlPullParserFactory.newInstance().newPullParser()
                    parser.setInput(networkResolver.fetch(url).inputStream(), null)
                    KmlParser(parser).apply { parse() }.styles
                } catch (e: Exception) {
                    Timber.e(e, "Failed to load KML style $url")
                    null
                }
                mainHandler.post {
                    loadingCount--
                    loaded?.forEach { (id, style) -> styles["$url#$id"] = style }
                    if (loaded != null) redraw()
                }
            }.start()
        }
    }

    /** Fetches an icon image and keeps it in the cache. */
    inner class IconLoadTask(private val url: String) {
        fun execute() {
            loadingCount++
            Thread {
                val icon = try {
                    iconResolver.resolve(networkResolver.fetch(url))
                } catch (e: Exception) {
                    Timber.e(e, "Failed to load KML icon $url")
                    null
                }
                mainHandler.post {
                    loadingCount--
                    if (icon != null) {
                        cache?.put(url, icon)
                        redraw()
                    }
                }
            }.start()
        }
    }
}

/** Removes a drawn map object (marker, line or area) from the map. */
fun GoogleMap.removeOverlay(overlay: Any) {
    when (overlay) {
        is Marker -> overlay.remove()
        is Polyline -> overlay.remove()
        is Polygon -> overlay.remove()
    }
}
