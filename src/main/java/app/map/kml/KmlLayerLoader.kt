/*
 * Loads a KML file into a renderer for a map layer, then puts its content on the map and takes it
 * off again. loadFile parses the file with a namespace-aware pull parser, optionally recolors
 * every placemark's style, and copies styles, features, containers and overlays into a new
 * KmlRenderer. prepareRenderer shows that content, starts style and icon loading only the first
 * time for each renderer, and clears the cache once loadingCount is zero. releaseRenderer removes
 * features, overlays and containers. findLayerItem maps a map object back to its placemark with a
 * depth-first search.
 */
package app.map.kml

import android.content.Context
import android.os.Handler
import com.google.android.gms.maps.GoogleMap
import app.map.layer.MapLayer
import app.map.layer.MapLayerItem
import app.map.layer.MapLayerRenderer
import app.map.resolver.KmlIconResolverImpl
import app.map.resolver.KmlNetworkResolverImpl
import app.map.resolver.KmlPlacemarkResolverImpl
import app.map.resolver.KmlStyleResolverImpl
import com.elvotia.air.core.entities.MapLayerItemSettings
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ExecutorService
import org.xmlpull.v1.XmlPullParserFactory
import timber.log.Timber

/**
 * The overrides below cast each renderer to KmlRenderer, so they expect only renderers produced by
 * loadFile.
 */
class KmlLayerLoader(
    private val context: Context?,
    map: GoogleMap,
    settings: MapLayerItemSettings,
    name: String?,
    executor: ExecutorService?,
    handler: Handler?
) : MapLayer(name, map, settings, executor, handler) {
    /**
     * Any exception during parsing or setup is logged and turns into a null result instead of a
     * renderer.
     */
    override fun loadFile(file: File): MapLayerRenderer? {
        try {
            // Create KML resolvers
            val styleResolver = KmlStyleResolverImpl(map)
            val iconResolver = KmlIconResolverImpl(map)
            val placemarkResolver = KmlPlacemarkResolverImpl(map)
            val networkResolver = KmlNetworkResolverImpl(map)

            // Rendering KML file
            val renderer = KmlRenderer(map, context, styleResolver, iconResolver, placemarkResolver, networkResolver)

            // Read XML file
            val parser = FileInputStream(file).use { fis ->
                val factory = XmlPullParserFactory.newInstance()
                // This must be set before newPullParser, because the factory setting only applies
                // to parsers it creates afterwards.
                factory.isNamespaceAware = true
                val xpp = factory.newPullParser()
                // A null encoding lets the parser detect the encoding from the stream itself.
                xpp.setInput(fis, null)

                // Parse KML file
                val kmlParser = KmlParser(xpp)
                // Parsing runs inside use, so the whole file is read before the stream closes.
                kmlParser.parse()

                // Close input stream
                fis.close()
                // The block returns the parser, not the stream, so the parsed data outlives the
                // closed input.
                kmlParser
            }

            // Styles are recolored before the features reach the renderer, so the renderer only
            // sees recolored styles.
            applyTransparentColor(parser, settings)

            // Set styles
            renderer.parsedStyles = parser.styles
            renderer.styleUrls = parser.styleUrls
            // putAll adds to the renderer's existing feature map instead of replacing it.
            renderer.features.putAll(parser.features)

            // Set containers
            renderer.containers = parser.containers

            // Set overlays
            renderer.overlays = parser.icons

            // Return loaded KML file
            return renderer
        } catch (e: Exception) {
            Timber.e(e, "Failed to render KML file with UUID: ${file.name}")
            return null
        }
    }

    /**
     * Only nestedContainers are searched, and prepareRenderer fills them. Placemarks held directly
     * in features are not searched. The first match in container order wins.
     */
    override fun findLayerItem(layerObject: Any, renderer: MapLayerRenderer): MapLayerItem? {
        for (container in (renderer as KmlRenderer).nestedContainers) {
            val layerItem = findPlacemark(container, layerObject)
            if (layerItem != null) return layerItem
        }

        return null
    }

    override fun prepareRenderer(renderer: MapLayerRenderer) {
        val kmlRenderer = renderer as KmlRenderer

        // Rendered
        kmlRenderer.rendered = true

        // Rendered containers
        kmlRenderer.nestedContainers = kmlRenderer.containers

        // Styles
        kmlRenderer.styles.putAll(kmlRenderer.parsedStyles)

        // This runs after parsedStyles are merged into styles, so the style map sees every parsed
        // style.
        MapLayerRenderer.assignStyleMap(kmlRenderer.styleUrls, kmlRenderer.styles)

        // Overlays
        kmlRenderer.applyOverlays(kmlRenderer.overlays, kmlRenderer.nestedContainers)

        // Visibility
        kmlRenderer.setVisible(kmlRenderer.nestedContainers, true)

        // Features
        for (kmlKey in kmlRenderer.features.keys) {
            kmlRenderer.showItem(kmlKey)
        }

        // Style resolving
        if (!kmlRenderer.stylesRequested) {
            // The flag is set before the tasks start, so a later prepare of the same renderer does
            // not request them again.
            kmlRenderer.stylesRequested = true

            val styleUrlIterator = kmlRenderer.pendingStyleUrls.iterator()
            while (styleUrlIterator.hasNext()) {
                val styleUrl = styleUrlIterator.next()
                kmlRenderer.StyleLoadTask(styleUrl).execute()
                // Each URL is removed through the iterator once its task has started, which
                // empties pendingStyleUrls without a concurrent modification error.
                styleUrlIterator.remove()
            }
        }

        // Icon resolving
        if (!kmlRenderer.iconsRequested) {
            // This follows the same pattern as the style loop: the flag is set once, and
            // pendingIconUrls is drained as tasks start.
            kmlRenderer.iconsRequested = true

            val iconUrlIterator = kmlRenderer.pendingIconUrls.iterator()
            while (iconUrlIterator.hasNext()) {
                val iconUrl = iconUrlIterator.next()
                kmlRenderer.IconLoadTask(iconUrl).execute()
                iconUrlIterator.remove()
            }
        }

        // Clear cache
        if ((kmlRenderer.loadingCount == 0 && kmlRenderer.cache != null &&
                    !kmlRenderer.cache!!.entries.isEmpty())
        ) kmlRenderer.cache!!.entries.clear()
    }

    /**
     * This undoes prepareRenderer. parsedStyles are kept, so a later prepareRenderer can merge
     * them back into styles.
     */
    override fun releaseRenderer(renderer: MapLayerRenderer) {
        val kmlRenderer = renderer as KmlRenderer
        // Clean current content
        kmlRenderer.removeFeatures(kmlRenderer.features.values)

        for (marker in kmlRenderer.overlays.values) {
            // Null overlay entries are skipped.
            if (marker != null) {
                kmlRenderer.map.removeOverlay(marker)
            }
        }

        if (kmlRenderer.nestedContainers.size > 0) kmlRenderer.removeContainers(kmlRenderer.nestedContainers)

        // Clean rendered
        kmlRenderer.rendered = false

        kmlRenderer.styles.clear()
    }

    companion object {
        /**
         * This copies the features of a container and all of its descendants into the map. If the
         * same placemark appears again, the later entry overwrites the earlier one.
         */
        private fun flattenInto(it: KmlContainer, features: HashMap<KmlPlacemark, Any>) {
            if (it.features.size > 0) features.putAll(it.features)
            val children =
                it.children
            if (children.size > 0) for (child in children) flattenInto(
                child,
                features
            )
        }

        /**
         * Depth-first search that matches a value itself or any element of a list value. It
         * returns the owning KmlPlacemark.
         */
        fun findPlacemark(container: KmlContainer, layerObject: Any): MapLayerItem? {
            // A container's own features are checked before its children, so a match higher in the
            // tree wins. For example, a value holding a list of two map objects matches either of
            // them.
            for (placemarkEntry in container.features.entries) {
                if (placemarkEntry.value == layerObject) return placemarkEntry.key

                if (placemarkEntry.value is ArrayList<*>) for (item in placemarkEntry.value as ArrayList<*>) if (item == layerObject) return placemarkEntry.key
            }

            for (child in container.children) {
                val childPlacemark = findPlacemark(child, layerObject)
                if (childPlacemark != null) return childPlacemark
            }

            return null
        }

        /**
         * Apply transparent color on style.
         */
        private fun applyTransparentColor(
            parser: KmlParser,
            settings: MapLayerItemSettings
        ) {
            // Do not apply if no color to apply
            if (settings.transparentColorKml == null) return

            // Flatten feature
            val features = HashMap<KmlPlacemark, Any>()
            // Top-level features are collected first, and then every container tree is flattened
            // into the same map.
            if (parser.features != null) features.putAll(parser.features!!)

            for (it in parser.containers) {
                flattenInto(it, features)
            }

            // Apply on the style of every feature
            for (it in features.entries) {
                // Line and fill both get the same color, and placemarks without a style are
                // skipped.
                it.key.style?.applyTransparentColorLine(settings.transparentColorKml)
                it.key.style?.applyTransparentColorFill(settings.transparentColorKml)
            }
        }
    }
}
