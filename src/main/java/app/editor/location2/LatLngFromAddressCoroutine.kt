/*
 * Geocodes typed address text in the field's lifecycle scope and, on a match, writes its
 * coordinates and first address line into a copy of the field's item, which is passed to
 * updateItem.
 */
package app.editor.location2

import androidx.lifecycle.lifecycleScope
import com.elvotia.air.core.entities.SubmissionItemLocation
import kotlinx.coroutines.launch

internal class LatLngFromAddressCoroutine(
    private val owner: LocationFieldView,
    private val addressText: String,
) {
    /** Starts [run] in the field's scope. */
    fun start() = owner.lifecycleScope.launch { run() }

    suspend fun run() {
        val address = owner.helperLazy.value
            .geocodeAddress(addressText)
        address?.let {
            val addressLine = address.getAddressLine(0)
            val latitude = address.latitude
            val longitude = address.longitude
            // A field without an item stays unchanged, as does one whose text matches no address.
            var location = (owner.item as SubmissionItemLocation?)
            location = location?.copy(
                latitude = latitude,
                longitude = longitude,
                value = addressLine
            )
            location?.let { owner.updateItem(it, true) }
        }
    }
}
