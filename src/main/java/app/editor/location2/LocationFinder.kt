/*
 * Wraps the platform geocoder and location services for the location editor: coordinates become
 * multi-line address text, address text becomes an Address, and a last known position is found.
 * The fused client and the LocationManager are created lazily on first use. lastLocation is shared
 * state: successful fused lookups and best-provider lookups store into it, and it is the final
 * fallback when the providers give nothing.
 */
package app.editor.location2

import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.text.sprintf
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import serialization.SessionStore

/**
 * Permission checks are left to callers, such as the grant callback that starts the GPS lookup.
 */
@android.annotation.SuppressLint("MissingPermission")
class LocationFinder(
    private val geocoder: Geocoder,
    private val permissionChecker: SessionStore,
    @JvmField val context: Context,
) {
    @JvmField val locationClient = lazy { LocationServices
        .getFusedLocationProviderClient(context) }
    private val locationManager = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @JvmField var listener: FusedLocationCallback? = null
    @JvmField var lastLocation: Location? = null

    fun getLocationManager(): LocationManager = locationManager.value

    /**
     * Asks for at most one address; an IOException gives an empty list, so the result is null.
     * Street number, street, postal code, locality and country are joined in that order, each
     * formatted with its separator by sprintf and dropped when that gives an empty string.
     */
    fun reverseGeocode(location: LatLng): String? {
        val addresses = try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (e: IOException) {
            null
        } ?: listOf()

        // format the address
        return addresses.firstOrNull()?.let { address ->
            StringBuilder().append(
                address.subThoroughfare.sprintf(" ").takeIf { it.isNotEmpty() }.orEmpty()
            ).append(
                address.thoroughfare.sprintf("\n").takeIf { it.isNotEmpty() }.orEmpty()
            ).append(
                address.postalCode.sprintf(" ").takeIf { it.isNotEmpty() }.orEmpty()
            ).append(
                address.locality.sprintf("\n").takeIf { it.isNotEmpty() }.orEmpty()
            ).append(
                address.countryName?.takeIf { it.isNotEmpty() }.orEmpty()
            ).toString()
        }
    }

    /**
     * Whenever the fused client value is non-null its answer is returned as is, null included, so
     * the LocationManager checks below run only when that value is null.
     */
    suspend fun awaitLastKnownLocation(): Location? {
        // use fused location provider by default
        var location: Location? = null
        locationClient.value?.let { client ->
            location = suspendCancellableCoroutine { continuation ->
                val task = client.lastLocation
                // A missing task resumes with null at once so the coroutine does not wait on
                // listeners that never come.
                if (task == null) {
                    continuation.resume(null)
                } else {
                    // Success caches the result in lastLocation, even a null one; failure resumes
                    // with null and leaves the cache alone.
                    task.addOnSuccessListener { result ->
                        lastLocation = result
                        continuation.resume(result)
                    }.addOnFailureListener { continuation.resume(null) }
                }
            }
            return location
        }

        // try with location manager + GPS
        location = locationManager.value.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (location != null) return location

        // try with location manager + Network
        location = locationManager.value.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location != null) return location

        // try with location manager + Passive
        location = locationManager.value.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
        if (location != null) return location

        // try getting best available provider
        val provider = locationManager.value.getBestProvider(Criteria(), true)
        // With enabled-only set to true, getBestProvider can return null when no provider is
        // enabled.
        if (provider != null) {
            location = locationManager.value.getLastKnownLocation(provider)
            if (location != null) {
                lastLocation = location
                return location
            }
        }

        // A fix from an earlier call, or null if none was ever stored.
        return lastLocation
    }

    suspend fun geocodeAddress(address: String): Address? {
        // The blocking geocoder call runs on the IO dispatcher; an empty match list also gives
        // null through firstOrNull.
        return withContext(Dispatchers.IO) {
            // A failed lookup yields no address (AddressLookupContinuation, this block's frame).
            try { geocoder.getFromLocationName(address, 1) } catch (e: IOException) { null }
        }?.firstOrNull()
    }
}
