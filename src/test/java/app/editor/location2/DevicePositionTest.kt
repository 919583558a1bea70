/*
 * Drives the app's location handling through Robolectric's shadow LocationManager and shadow
 * Geocoder. Each test simulates a GPS fix and then checks what lands in the stored submission or
 * its location item. Location permissions are granted before each test; one test denies them
 * again. Koin is stopped after each test. The waits call idle, which advances the main looper by
 * 300 ms per poll, so that posted location and database callbacks get to run.
 */
package app.editor.location2

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.editor.databinding.LocationFieldBinding
import app.structure.CachingSubmissionRepository
import app.editor.location.LocationViewHolder
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.TestScreens.now
import editor.submissions.table.TableFragment
import org.robolectric.Robolectric
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** The device position (set on the platform LocationManager) reaches the app: a location row's and a table location cell's "here", GPS while editing. */
@RunWith(AppTestRunner::class)
class DevicePositionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The platform LocationManager, which the shadow below feeds with simulated fixes.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current wall-clock and elapsed-realtime
     * times so it reads as just taken.
     */
    private fun fix(latitude: Double, longitude: Double) =
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() }

    /**
     * Advances the main looper by 300 ms, running anything posted or delayed within that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun stop() = stopKoin()

    @Test
    fun aLocationRowsHereButtonTakesTheDevicePosition() {
        signIn()
        // The Geocoder taken from Koin is shadowed to answer any reverse lookup with this one
        // address, which the row is expected to store as three lines.
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(Address(Locale.FRANCE).apply {
            subThoroughfare = "2"; thoroughfare = "Quai Saint-Cyr"; postalCode = "35000"; locality = "Rennes"; countryName = "France" }))
        // The fix is simulated before the editor opens, so the shadow manager already holds it as
        // the last known GPS position.
        shadowOf(locationManager).simulateLocation(fix(48.1105, -1.6893))
        storeStructure(listOf(field("site", 0, "location", StructureFieldType.LocationField(), structureId = 185)), 185)
        val activity = openNewEditor(185)
        var row: LocationFieldBinding? = null
        waitFor("the drawn location row") {
            // The row is looked up by field name only once the fragment has related items.
            val fragment = activity.currentEditorFragment?.takeIf { it.relatedItems.isNotEmpty() }
            row = (fragment?.fieldMediator?.structureFieldItems?.get("site") as? LocationFieldView)?.binding as? LocationFieldBinding
            // The row counts as ready only when its input view is attached to the window.
            row?.inputView?.isAttachedToWindow == true
        }
        // checkView is pressed as the row's "here" button.
        row!!.checkView.performClick()
        // Each poll idles the looper, then rereads the stored item until its latitude matches the
        // fix.
        waitFor("the stored device position") { idle(); (storedItem(activity, "site") as? SubmissionItemLocation)?.latitude == 48.1105 }
        val stored = storedItem(activity, "site") as SubmissionItemLocation
        assertEquals(-1.6893, stored.longitude!!, 0.0)
        // The stored value is the geocoded address, joined with line breaks.
        assertEquals("2 Quai Saint-Cyr\n35000 Rennes\nFrance", stored.value)
    }

    @Test
    fun aNewSubmissionFollowsTheDevicePositionWhileEditing() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 186)), 186)
        val activity = openNewEditor(186)
        waitFor("the editor") { activity.currentEditorFragment?.state != null }
        // The submission id is taken from the editor state so the repository can be read directly.
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        // The caching repository's delegate is queried, which is the store underneath the cache.
        val repository = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        shadowOf(locationManager).simulateLocation(fix(47.2184, -1.5536))
        // The fix is written onto the submission itself, not onto a field item.
        waitFor("the first fix saved on the submission") { idle(); runBlocking { repository.getSubmission(id) }?.latitude == 47.2184 }
        // The editor asks for a fix every 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // A second, different fix after the 11 s wait must replace the stored longitude, so the
        // editor has kept listening.
        shadowOf(locationManager).simulateLocation(fix(47.2200, -1.5600))
        waitFor("the next fix saved") { idle(); runBlocking { repository.getSubmission(id) }?.longitude == -1.56 }
    }

    @Test
    fun withoutTheLocationPermissionTheSubmissionKeepsNoPosition() {
        // This denial overrides the grant made in grant(), which runs before the test.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 188)), 188)
        val activity = openNewEditor(188)
        waitFor("the editor") { activity.currentEditorFragment?.state != null }
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        shadowOf(locationManager).simulateLocation(fix(47.2184, -1.5536))
        // One 300 ms idle gives the fix time to be handled; with no permission, nothing should be
        // stored.
        idle()
        // The submission exists, but its latitude stays null.
        assertEquals(null, runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.getSubmission(id) }!!.latitude)
    }

    @Test
    fun aTableLocationCellsHereButtonTakesTheDevicePosition() {
        signIn()
        storeStructure(listOf(field("site", 0, "location", StructureFieldType.LocationField(), structureId = 187)), 187)
        val repository = GlobalContext.get().get<CachingSubmissionRepository>()
        runBlocking {
            // A draft submission P187 with an empty location item for "site" is stored first, so
            // the table has a row with a location cell to draw.
            repository.delegate.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "P187", structureId = 187,
                structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = "Pump", calendarValues = null)))
            repository.delegate.saveSubmissionItem(SubmissionItemLocation(submissionId = "P187", fieldName = "site"))
        }
        shadowOf(locationManager).simulateLocation(fix(43.6045, 1.4440))
        // The target asks for the my-submissions listing of structure 187 in its table view.
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "187", "view" to "table"), "t187")
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java,
            NavigationIntentsKt.createSubmissionsIntent(target, "Pumps", null)).setup().visible().get()
        var cell: LocationViewHolder? = null
        waitFor("the location cell") {
            idle()
            // The table fragment is found by its tag TABLE, and the recycler's attached children
            // are scanned for the first location cell.
            val recycler = (activity.supportFragmentManager.findFragmentByTag("TABLE") as? TableFragment)?.binding?.fragmentTableRecycler
            cell = recycler?.let { r -> (0 until r.childCount).map { r.getChildViewHolder(r.getChildAt(it)) }.filterIsInstance<LocationViewHolder>().firstOrNull() }
            cell?.binding?.cellLocationButton?.hasOnClickListeners() == true // its item loads on a background thread, then the button is live
        }
        cell!!.binding.cellLocationButton.performClick()
        // Pressing the cell's button must store the simulated fix on P187's location item, which
        // is read back through findItem.
        waitFor("the stored device position") {
            idle(); (runBlocking { repository.findItem("P187", "site", FieldType.location) } as? SubmissionItemLocation)?.latitude == 43.6045 }
    }
}
