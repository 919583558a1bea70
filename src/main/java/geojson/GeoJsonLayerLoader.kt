/*
 * Turns a GeoJSON file into features, each holding point, line or area geometries, then draws them
 * on the Google map and later removes them. loadFile reads and parses the whole file into a
 * GeoJsonRenderer, and must run first. prepareRenderer then adds one marker, polyline or polygon
 * per geometry, keeps the drawn objects on their feature and maps each object to its feature in
 * the renderer's index. findLayerItem answers from that index, and releaseRenderer removes the
 * objects and empties both the feature lists and the index.
 */
package geojson

import android.graphics.Color
import android.os.Handler
import app.map.layer.MapLayer
import app.map.layer.MapLayerGeometry
import app.map.layer.MapLayerItem
import app.map.layer.MapLayerRenderer
import com.elvotia.air.core.entities.MapLayerItemSettings
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.io.File
import java.util.concurrent.ExecutorService
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * A GeoJSON map layer: the features of a FeatureCollection (or one Feature / geometry), drawn as
 * markers, lines and areas in the layer's transparent colour.
 */
class GeoJsonLayerLoader(
    filepath: String,
    map: GoogleMap,
    settings: MapLayerItemSettings,
    executor: ExecutorService?,
    handler: Handler?,
) : MapLayer(filepath, map, settings, executor, handler) {

    /**
     * The parsed features are fixed when this is built; the map objects drawn for them are kept on
     * each feature's mapObjects and in the inherited index.
     */
    class GeoJsonRenderer(map: GoogleMap, val features: List<MapLayerItem>) : MapLayerRenderer(map)

    override fun loadFile(file: File): MapLayerRenderer? =
        try {
            /**
             * The whole file is read into memory. Malformed JSON throws here and ends in the catch
             * below.
             */
            val json = JSONObject(file.readText())
            /**
             * The top-level "type" picks the reading. Any value other than the two feature types
             * is read as a bare geometry, wrapped in an item with null id and null properties. A
             * missing "type" throws, so the whole file yields null.
             */
            val features = when (json.getString("type")) {
                "FeatureCollection" -> json.getJSONArray("features").let { a -> (0 until a.length()).map { readFeature(a.getJSONObject(it)) } }
                "Feature" -> listOf(readFeature(json))
                else -> listOf(MapLayerItem(null, null).apply { readGeometry(json, geometries) })
            }
            GeoJsonRenderer(map, features)
        } catch (e: Exception) {
            // Any failure while reading, including a missing required key, drops the whole layer:
            // null is returned and nothing is drawn.
            Timber.e(e, "Failed to render GeoJSON file with UUID: ${file.name}")
            null
        }

    private fun readFeature(json: JSONObject): MapLayerItem {
        val properties = LinkedHashMap<String, String>()
        // Every property value is stored as text, so 3 becomes "3" and a nested object becomes its
        // JSON text. The LinkedHashMap keeps the file's key order.
        json.optJSONObject("properties")?.let { p -> p.keys().forEach { properties[it] = p.get(it).toString() } }
        // A numeric id such as 7 is kept as "7". A feature without geometry keeps an empty
        // geometry list and draws nothing.
        return MapLayerItem(if (json.has("id")) json.get("id").toString() else null, properties).apply {
            json.optJSONObject("geometry")?.let { readGeometry(it, geometries) }
        }
    }

    /**
     * Each part of a Multi type becomes its own geometry of the same kind. GeometryCollection
     * recurses into the same list. An unknown type adds nothing. A missing "coordinates" fails at
     * !!, which loadFile catches.
     */
    private fun readGeometry(json: JSONObject, into: MutableList<MapLayerGeometry>) {
        val coordinates = json.optJSONArray("coordinates")
        when (json.getString("type")) {
            "Point" -> into.add(MapLayerGeometry(MapLayerGeometry.Kind.POINT, listOf(position(coordinates!!))))
            "MultiPoint" -> positions(coordinates!!).forEach { into.add(MapLayerGeometry(MapLayerGeometry.Kind.POINT, listOf(it))) }
            "LineString" -> into.add(MapLayerGeometry(MapLayerGeometry.Kind.LINE, positions(coordinates!!)))
            "MultiLineString" -> (0 until coordinates!!.length()).forEach { into.add(MapLayerGeometry(MapLayerGeometry.Kind.LINE, positions(coordinates.getJSONArray(it)))) }
            // The outer ring of each polygon; holes are not drawn.
            "Polygon" -> into.add(MapLayerGeometry(MapLayerGeometry.Kind.AREA, positions(coordinates!!.getJSONArray(0))))
            "MultiPolygon" -> (0 until coordinates!!.length()).forEach { into.add(MapLayerGeometry(MapLayerGeometry.Kind.AREA, positions(coordinates.getJSONArray(it).getJSONArray(0)))) }
            "GeometryCollection" -> json.getJSONArray("geometries").let { g -> (0 until g.length()).forEach { readGeometry(g.getJSONObject(it), into) } }
        }
    }

    /**
     * GeoJSON gives longitude first, so [2.35, 48.85] becomes LatLng(48.85, 2.35). Any third
     * value, such as altitude, is not read.
     */
    private fun position(a: JSONArray) = LatLng(a.getDouble(1), a.getDouble(0))

    private fun positions(a: JSONArray) = (0 until a.length()).map { position(a.getJSONArray(it)) }

    override fun findLayerItem(layerObject: Any, renderer: MapLayerRenderer): MapLayerItem? = renderer.index[layerObject]

    override fun prepareRenderer(renderer: MapLayerRenderer) {
        // A null colour falls back to black. A set colour goes through Color.parseColor, which
        // throws on text it cannot read; nothing in this method catches that.
        val color = settings.transparentColor?.let { Color.parseColor(it) } ?: Color.BLACK
        for (feature in (renderer as GeoJsonRenderer).features) {
            val drawn = feature.geometries.map { geometry ->
                when (geometry.kind) {
                    // A point is drawn as a default marker at its single position, titled with the
                    // feature's "name" property.
                    MapLayerGeometry.Kind.POINT -> map.addMarker(MarkerOptions().position(geometry.points.first()).title(feature.getProperty("name")))
                    // Lines and areas share the one colour. For areas it is both stroke and fill.
                    // They are made clickable so the map reports taps on them.
                    MapLayerGeometry.Kind.LINE -> map.addPolyline(PolylineOptions().addAll(geometry.points).color(color).clickable(true))
                    MapLayerGeometry.Kind.AREA -> map.addPolygon(PolygonOptions().addAll(geometry.points).strokeColor(color).fillColor(color).clickable(true))
                }
            }
            // The feature keeps its objects so releaseRenderer can remove them. The index lets
            // findLayerItem map a tapped object back to its feature.
            feature.mapObjects.addAll(drawn)
            drawn.forEach { renderer.index[it] = feature }
        }
    }

    override fun releaseRenderer(renderer: MapLayerRenderer) {
        for (feature in (renderer as GeoJsonRenderer).features) {
            // mapObjects holds untyped objects, so each is cast to the three drawn kinds before
            // remove. Any other object is left in place.
            feature.mapObjects.forEach {
                when (it) {
                    is Marker -> it.remove()
                    is Polyline -> it.remove()
                    is Polygon -> it.remove()
                }
            }
            // The lists are emptied so a later prepare or release starts clean, and findLayerItem
            // returns null after release.
            feature.mapObjects.clear()
        }
        renderer.index.clear()
    }
}
