/*
 * Drives the location row of structure 80 across two editor launches. The first editor types an
 * address, waits for it to be stored, and finishes. The second opens the same submission through
 * an edit intent and must show the address with the map card visible. Clicking the divider starts
 * navigation to the encoded address. Clicking the card requests LocationPickerActivity with the
 * address and the field label. A returned result with coordinates and a new address is then stored
 * and shown.
 */
package app.editor.databinding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.editor.location2.LocationFieldView
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws the location row: a typed address shows the map button, which opens the map picker; the picked point is stored and shown again on reopening. */
@RunWith(AppTestRunner::class)
class LocationRowTest {
    @After
    fun stop() = stopKoin()

    /**
     * Polls until the current fragment has related items and its site view is a LocationFieldView
     * whose binding's input is attached to the window. Only then is that binding returned.
     */
    private fun row(activity: EditorActivity): LocationFieldBinding {
        var binding: LocationFieldBinding? = null
        waitFor("the drawn location row") {
            val fragment = activity.currentEditorFragment?.takeIf { it.relatedItems.isNotEmpty() }
            binding = (fragment?.fieldMediator?.structureFieldItems?.get("site") as? LocationFieldView)?.binding as? LocationFieldBinding
            binding?.inputView?.isAttachedToWindow == true
        }
        return binding!!
    }

    /**
     * setup drives the activity through creation and resume, and visible attaches its views so
     * they can be clicked.
     */
    private fun open(intent: Intent): EditorActivity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()

    @Test
    fun aStoredLocationShowsTheMapButtonAndThePickersPointIsStoredAndShown() {
        signIn()
        storeStructure(listOf(field("site", 0, "location", StructureFieldType.LocationField(), structureId = 80)), 80)
        val activity = openNewEditor(80)
        var row = row(activity)
        // No location yet: the map button is hidden.
        assertEquals(View.GONE, row.cardView.visibility)
        row.inputView.setText("1 rue Haute")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored address") { (storedItem(activity, "site") as? SubmissionItemLocation)?.value == "1 rue Haute" }
        // The id is read before finishing so the second editor can load the same stored
        // submission.
        val id = activity.currentEditorFragment!!.state!!.submission.submissionId
        activity.finish()

        // The reopened editor starts from an edit intent for that id rather than from a new
        // submission.
        val reopened = open(NavigationIntentsKt.`createEditIntent$default`(4, id, false, false))
        // The row is looked up again, since the earlier binding belongs to the finished activity's
        // views.
        row = row(reopened)
        waitFor("the stored address shown") { row.inputView.text.toString() == "1 rue Haute" && row.cardView.visibility == View.VISIBLE }
        // With only an address stored and no point, the coordinates view stays hidden.
        assertEquals(View.GONE, row.iconView.visibility)
        // The address link starts navigation to the stored address.
        row.dividerView.performClick()
        // The address is percent-encoded in the navigation URI, so each space becomes %20.
        assertEquals("google.navigation:q=1%20rue%20Haute", shadowOf(reopened).nextStartedActivity.data.toString())
        row.cardView.performClick()
        // The card starts the picker for a result. Its intent carries the stored address and the
        // field's label.
        val request = shadowOf(reopened).nextStartedActivityForResult
        assertEquals(LocationPickerActivity::class.java.name, request.intent.component!!.className)
        assertEquals("1 rue Haute", request.intent.getStringExtra("address"))
        assertEquals("Site", request.intent.getStringExtra("EXTRA_LOCATION_FIELD_LABEL"))

        // The picker's answer is delivered as if it had returned: a latitude, a longitude and a
        // new address.
        shadowOf(reopened).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("latitude", 48.8584).putExtra("longitude", 2.2945).putExtra("address", "Champ de Mars"))
        waitFor("the stored point") { (storedItem(reopened, "site") as? SubmissionItemLocation)?.latitude == 48.8584 }
        // The picked address replaces the typed one in storage.
        assertEquals("Champ de Mars", (storedItem(reopened, "site") as SubmissionItemLocation).value)
        // Coordinates are shown to three decimals joined by " ; ", so 48.8584 shows as 48.858 and
        // 2.2945 as 2.295.
        waitFor("the shown point") { row.iconView.text.toString() == "48.858 ; 2.295" }
        assertEquals("Champ de Mars", row.inputView.text.toString())
        // Once a point is picked, the title view becomes visible.
        assertEquals(View.VISIBLE, row.titleView.visibility)
    }
}
