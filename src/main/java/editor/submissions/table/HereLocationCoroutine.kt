/*
 * Turns the last known location into location field data with a reverse-geocoded address and
 * passes it to the callback.
 */
package editor.submissions.table

import app.editor.location2.LocationFieldData
import com.google.android.gms.maps.model.LatLng

internal class HereLocationCoroutine(
    private val fragment: TableFragment,
    private val callback: (LocationFieldData) -> Unit
) {
    suspend operator fun invoke() {
        val locationFinder = fragment.locationFinder

        // If no location is available, the callback is not invoked.
        locationFinder.awaitLastKnownLocation()?.let { location ->
            val address = locationFinder.reverseGeocode(LatLng(location.latitude, location.longitude))
            callback(LocationFieldData(address, location.latitude, location.longitude))
        }
    }
}
