package com.elvotia.air.editor.fields.data.location

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.editor.location2.LocationFinder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finishes the calling activity with RESULT_OK, the chosen point's latitude and longitude and its
 * reverse-geocoded address. The submission id and field name are copied back only when the
 * launching intent carried them. Without a chosen point nothing is sent.
 */
class LocationResultSender(private val activity: LocationPickerActivity) {

    fun send() {
        val latLng: LatLng = activity.chosenPosition ?: return
        activity.lifecycleScope.launch {
            // Reverse geocoding runs before the result intent is built, so the address is in the
            // same result as the coordinates.
            val address = withContext(Dispatchers.IO) { activity.locationFinder.reverseGeocode(latLng) }
            val extras = Intent().apply {
                putExtra("latitude", latLng.latitude)
                putExtra("longitude", latLng.longitude)
                putExtra("address", address)
                activity.intent.extras?.getString("EXTRA_LOCATION_ITEM_SUBMISSION_ID")?.let {
                    putExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID", it)
                }
                activity.intent.extras?.getString("EXTRA_LOCATION_ITEM_FIELD_NAME")?.let {
                    putExtra("EXTRA_LOCATION_ITEM_FIELD_NAME", it)
                }
            }

            activity.setResult(Activity.RESULT_OK, extras)
            activity.finish()
        }
    }

}
