package editor.submissions.table

import app.editor.location2.LocationFieldData
import com.google.android.gms.maps.model.LatLng

internal class HereLocationCoroutine(
    private val fragment: TableFragment,
    private val callback: (LocationFieldData) -> Unit
) {
    suspend operator fun invoke() {
        val helper = fragment.permissionHelper

        // Without a last known location the callback is never called.
        helper.awaitLastKnownLocation()?.let { location ->
            val address = helper.reverseGeocode(LatLng(location.latitude, location.longitude))
            callback(LocationFieldData(address, location.latitude, location.longitude))
        }
    }
}
