/*
 * Geocodes address text through the picker activity's locationFinder and, on a match, shows its
 * first address line in the edit box (the typed text if there is none) and moves the camera there.
 */
package app.editor.location2

import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.google.android.gms.maps.model.LatLng

class MarkerAtAddressCoroutine(
    private val activity: LocationPickerActivity,
    private val addressText: String,
) {
    suspend fun run() {
        val activity = activity
        val addressText = addressText

        val address = activity.locationFinder.geocodeAddress(addressText)
        address?.let {
            with(activity) {
                binding.editText.setText(address.getAddressLine(0) ?: addressText)
                moveCamera(LatLng(address.latitude, address.longitude))
            }
        }
    }
}
