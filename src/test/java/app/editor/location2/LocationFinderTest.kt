/*
 * Checks LocationFinder.reverseGeocode against Robolectric's shadow Geocoder, whose canned
 * setFromLocation result answers any point. The session store is a dynamic proxy that throws on
 * any call, so a test fails if reverse geocoding touches the store. The tests cover a full
 * address, one without number and street, an empty lookup and one without a country.
 */
package app.editor.location2

import android.app.Application
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import serialization.SessionStore
import java.lang.reflect.Proxy
import java.util.Locale

/** The location picker's reverse geocoding: the address is written as the field shows it, blank parts left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationFinderTest {
    private val context = RuntimeEnvironment.getApplication()
    private val geocoder = Geocoder(context, Locale.FRANCE)
    /**
     * java.lang.reflect.Proxy builds a SessionStore whose every method throws an error naming the
     * method.
     */
    private val unusedStore = Proxy.newProxyInstance(SessionStore::class.java.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
        error("not expected: ${m.name}") } as SessionStore
    private val finder = LocationFinder(geocoder, unusedStore, context)

    /**
     * All addresses share the postal code, city and country; only the number and street vary.
     */
    private fun address(number: String?, street: String?) = Address(Locale.FRANCE).apply {
        subThoroughfare = number; thoroughfare = street; postalCode = "75004"; locality = "Paris"; countryName = "France"
    }

    @Test
    fun aTappedPointIsWrittenAsItsPostalAddress() {
        shadowOf(geocoder).setFromLocation(listOf(address("4", "Place de l'Hôtel de Ville")))
        // The address is written as number and street, then postal code and city, then country,
        // one per line.
        assertEquals("4 Place de l'Hôtel de Ville\n75004 Paris\nFrance", finder.reverseGeocode(LatLng(48.8566, 2.3522)))

        shadowOf(geocoder).setFromLocation(listOf(address(null, null)))
        // With number and street both null, the first line is dropped entirely.
        assertEquals("75004 Paris\nFrance", finder.reverseGeocode(LatLng(48.8566, 2.3522)))

        shadowOf(geocoder).setFromLocation(emptyList())
        // An empty geocoder result gives null rather than an empty string.
        assertEquals(null, finder.reverseGeocode(LatLng(0.0, 0.0)))
    }

    @Test
    fun anAddressWithNoCountryIsWrittenWithoutIt() {
        shadowOf(geocoder).setFromLocation(listOf(address("4", "Place de l'Hôtel de Ville").apply { countryName = null }))
        // A null country still leaves the line break after the city line.
        assertEquals("4 Place de l'Hôtel de Ville\n75004 Paris\n", finder.reverseGeocode(LatLng(48.8566, 2.3522)))
    }
}
