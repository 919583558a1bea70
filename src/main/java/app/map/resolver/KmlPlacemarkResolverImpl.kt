/*
 * Draws one placemark as map objects: each geometry becomes one marker, polyline or polygon,
 * coloured and sized from the given style. The result keeps the order of placemark.geometries, so
 * entry i draws geometry i.
 */
package app.map.resolver

import app.map.kml.KmlPlacemark
import app.map.kml.KmlStyle
import app.map.layer.MapLayerGeometry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions

/** Draws a placemark's geometries on the map in its style; returns the map objects drawn. */
class KmlPlacemarkResolverImpl(private val map: GoogleMap) {
    fun draw(placemark: KmlPlacemark, style: KmlStyle, icon: BitmapDescriptor?): List<Any> =
        placemark.geometries.map { geometry ->
            when (geometry.kind) {
                // A point uses only its first position and the placemark's name property as title;
                // with a null icon the marker keeps the map's default pin.
                MapLayerGeometry.Kind.POINT -> map.addMarker(
                    MarkerOptions().position(geometry.points.first()).title(placemark.getProperty("name")).apply { if (icon != null) icon(icon) }
                )
                MapLayerGeometry.Kind.LINE -> map.addPolyline(
                    PolylineOptions().addAll(geometry.points).color(style.lineColor).width(style.lineWidth).clickable(true)
                )
                // Colour 0 is fully transparent, so an area with fill or outline off hides that
                // part; the stroke width still comes from lineWidth.
                MapLayerGeometry.Kind.AREA -> map.addPolygon(
                    PolygonOptions().addAll(geometry.points)
                        .fillColor(if (style.fill) style.polyColor else 0)
                        .strokeColor(if (style.outline) style.lineColor else 0)
                        .strokeWidth(style.lineWidth).clickable(true)
                )
            }
        }
}
