package app.map.layer

import com.google.maps.android.data.Feature

/**
 * One feature of a map layer (a placemark of a KML file, a feature of a GeoJSON file): its
 * properties, the geometries it draws and the map objects drawing them.
 */
open class MapLayerItem(id: String?, properties: Map<String, String>?) : Feature(id, properties) {
    /** Each geometry is a list of rings/paths; a point is a path of one position. */
    val geometries = mutableListOf<MapLayerGeometry>()

    /** What draws this feature on the map now (markers, polylines, polygons). */
    val mapObjects = mutableListOf<Any>()
}

/** A point, a line or an area (its outer ring), as positions. */
class MapLayerGeometry(val kind: Kind, val points: List<com.google.android.gms.maps.model.LatLng>) {
    enum class Kind { POINT, LINE, AREA }
}
