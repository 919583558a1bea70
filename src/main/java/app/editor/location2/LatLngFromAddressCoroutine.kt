package app.editor.location2

import com.elvotia.air.core.entities.SubmissionItemLocation

internal class LatLngFromAddressCoroutine(
    private val owner: LocationFieldItem,
    private val addressText: String,
) {
    suspend fun run() {
        val address = owner.helperLazy.value
            .geocodeAddress(addressText)
        // A failed or empty geocode leaves the field untouched. Otherwise only an already saved
        // location gets the new coordinates and first address line.
        address?.let {
            val addressLine = address.getAddressLine(0)
            val latitude = address.latitude
            val longitude = address.longitude
            var location = (owner.location as SubmissionItemLocation?)
            location = location?.copy(
                latitude = latitude,
                longitude = longitude,
                address = addressLine
            )
            location?.let { owner.setLocation(it, true) }
        }
    }
}
