/*
 * Opens LocationPickerActivity under Robolectric, with a LocationFinder built on the platform
 * Geocoder registered in Koin. The starting point and field name are passed as intent extras. One
 * test checks that the given point becomes chosenPosition, that the satellite option changes the
 * map type, and that validate finishes with the point and field name. The other checks that
 * validate leaves the activity open when there is no point. open() idles the main looper after
 * setup, so work posted during setup has run before the assertions.
 */
package com.elvotia.air.editor.fields.data.location

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Geocoder
import android.os.Looper
import app.editor.location2.LocationFinder
import com.elvotia.air.v2.AppTestRunner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startScreenHostKoin
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor

/** The location field's map picker: the field's point is placed on the map and validating returns it; without a point nothing is returned. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LocationPickerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun host() {
        startScreenHostKoin(app)
        // LocationFinder gets the platform Geocoder and the application; it is what validate's
        // address lookup goes through.
        loadKoinModules(module { single { LocationFinder(Geocoder(app), unused(), app) } })
    }

    @After
    fun stop() = stopKoin()

    private fun open(intent: Intent): LocationPickerActivity {
        // setClass keeps the given extras and points the intent at the picker, so callers pass
        // only extras.
        val activity = Robolectric.buildActivity(LocationPickerActivity::class.java, intent.setClass(app, LocationPickerActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theFieldsPointIsReturnedOnValidate() {
        // The coordinates are put as doubles, and the field name site is expected back in the
        // result.
        val activity = open(Intent().putExtra("latitude", 48.8584).putExtra("longitude", 2.2945).putExtra("EXTRA_LOCATION_ITEM_FIELD_NAME", "site"))
        assertEquals(LatLng(48.8584, 2.2945), activity.chosenPosition)

        // The satellite option of the map-type list switches the map.
        activity.binding.satelliteOption.container.performClick()
        // The map type is read back from the map object itself, not from the option's view.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.googleMap!!.mapType)

        activity.binding.validateButton.performClick()
        // The address is looked up on the IO dispatcher before the result is sent.
        waitFor("the result sent") { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The delta is 0.0, so the coordinates must come back exactly as given, with no rounding.
        assertEquals(48.8584, result.getDoubleExtra("latitude", 0.0), 0.0)
        assertEquals(2.2945, result.getDoubleExtra("longitude", 0.0), 0.0)
        assertEquals("site", result.getStringExtra("EXTRA_LOCATION_ITEM_FIELD_NAME"))
    }

    @Test
    fun withoutAPointValidateSendsNothing() {
        // No latitude or longitude extras are put, so no point is chosen.
        val activity = open(Intent())
        assertNull(activity.chosenPosition)

        activity.binding.validateButton.performClick()
        // Idling runs anything validate posted; the activity still not finishing shows nothing was
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
