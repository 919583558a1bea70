package app.editor.location2

import com.elvotia.air.core.entities.SubmissionItemLocation
import com.google.android.gms.maps.model.LatLng

internal class GpsLocationCoroutine(
    private val owner: LocationFieldItem,
) {
    suspend fun run() {
        val helper = owner.helperLazy.value
        // Null means no fix was found from any source, and the field is then left unchanged.
        val location = helper.awaitLastKnownLocation()
        if (location != null) {
            val position = LatLng(location.latitude, location.longitude)
            val address = owner.helperLazy.value
                .reverseGeocode(position)
            val latitude = location.latitude
            val longitude = location.longitude
            val saved = (owner.location as SubmissionItemLocation?)
            // Only an existing location is updated, and with none saved the fix is dropped. The
            // address may be null if reverse geocoding failed.
            val updated = saved?.copy(latitude = latitude, longitude = longitude, address = address)
            updated?.let { owner.setLocation(it, true) }
        }
    }
}
