package app.map.resolver

import com.google.android.gms.maps.GoogleMap
import java.net.URL

/** Fetches what a KML file links to (remote styles, icons). */
class KmlNetworkResolverImpl(private val map: GoogleMap) {
    fun fetch(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }
}
