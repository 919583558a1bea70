package app.map.resolver

import app.map.kml.KmlPlacemark
import app.map.kml.KmlStyle
import com.google.android.gms.maps.GoogleMap

/** The style a placemark is drawn with: its own, else the one its url names, else the default. */
class KmlStyleResolverImpl(private val map: GoogleMap) {
    fun resolve(placemark: KmlPlacemark, styles: Map<String, KmlStyle>): KmlStyle =
        placemark.style ?: placemark.styleUrl?.let { styles[it.removePrefix("#")] } ?: KmlStyle()
}
