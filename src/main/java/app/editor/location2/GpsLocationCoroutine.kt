/*
 * Fills a location field from the device's last known position. A permission callback starts the
 * work in the field's lifecycle scope only when the permission was granted. The field's helper
 * gives a fix and reverse-geocodes it to address text, and latitude, longitude and that text go
 * into a copy of the field's item, which is passed to updateItem.
 */
package app.editor.location2

import androidx.lifecycle.lifecycleScope
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/** The location row's "here" button: once fine location is granted, the field takes the last known fix. */
fun locateWhenPermitted(owner: LocationFieldView): (Boolean) -> Unit = { granted -> if (granted) GpsLocationCoroutine(owner).start() }

internal class GpsLocationCoroutine(
    private val owner: LocationFieldView,
) {
    /** Starts [run] in the field's scope. */
    fun start() = owner.lifecycleScope.launch { run() }

    suspend fun run() {
        val helper = owner.helperLazy.value
        val location = helper.awaitLastKnownLocation()
        // Without a fix nothing changes and the field keeps its item.
        if (location != null) {
            val position = LatLng(location.latitude, location.longitude)
            val address = owner.helperLazy.value
                .reverseGeocode(position)
            val latitude = location.latitude
            val longitude = location.longitude
            val saved = (owner.item as SubmissionItemLocation?)
            // A field with no item skips the copy and the update; the address may be null when
            // geocoding finds nothing.
            val updated = saved?.copy(latitude = latitude, longitude = longitude, value = address)
            updated?.let { owner.updateItem(it, true) }
        }
    }
}
