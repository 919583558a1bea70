/*
 * Checks the listing in MAP display mode. A located draft shows as a card whose tap opens the
 * editor, and stored locations are grouped into clusters on the map. Each test opens a listing for
 * its own structure and gives the opened submission a position. The cluster test first saves two
 * more drafts straight to the repository's delegate. It then finds the map fragment by a recursive
 * search through nested fragment managers and reads the markers and cluster items.
 */
package editor.submissions.map

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.editor.databinding.SubmissionItemCardBinding
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The listing in MAP mode clusters the stored locations (structure 220) and shows a located submission as a carousel card (view_submission_item_map); a tapped card opens the editor (structure 138). */
@RunWith(AppTestRunner::class)
class MapCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aLocatedDraftShowsAsAMapCardThatOpensTheEditor() {
        // Opens the listing for structure 138 with draft M138 in MAP mode. The last lambda places
        // the draft at 48.8, 2.3, so it is located on the map.
        val activity = openListing(138L, "M138", "Map", { DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE) }, { it.copy(latitude = 48.8, longitude = 2.3) })
        var title: View? = null
        // The card is found by its title text "Visit M138".
        waitFor("the map card's title") { title = findText(activity.window.decorView, "Visit M138"); title != null }
        val card = title!!.parent as View
        // The title's parent is the card root, and its data binding must be
        // SubmissionItemCardBinding.
        assertEquals(SubmissionItemCardBinding::class.java, DataBindingUtil.getBinding<ViewDataBinding>(card)!!.javaClass)
        // Drains the activities that were already started, so the next one read is the one started
        // by the click.
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        card.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The intent carries the tapped submission's id and resolves to EditorActivity.
        assertEquals("M138", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    /**
     * Searches depth first through the child fragment managers, because the map fragment is nested
     * inside other fragments.
     */
    private fun mapFragment(fragments: List<Fragment>): SubmissionMapFragment? =
        fragments.firstNotNullOfOrNull { it as? SubmissionMapFragment ?: mapFragment(it.childFragmentManager.fragments) }

    @Test
    fun nearbyStoredLocationsMergeIntoOneClusterAndAFarOneStaysAMarker() {
        signIn()
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            // K220b lies 0.001° from the listing's own draft near Paris, while K220c lies in New
            // York. Both are dated yesterday.
            for ((id, at) in listOf("K220b" to (48.801 to 2.301), "K220c" to (40.7 to -74.0))) GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(
                Submission(createdAt = yesterday, updatedAt = yesterday, submissionId = id, structureId = 220, structureVersion = 1, userId = 1,
                    status = SubmissionStatus.DRAFT, latitude = at.first, longitude = at.second, derivedInfo = SubmissionDerivedInfo(title = "Visit $id", calendarValues = null)))
        }
        // K220a is placed at 48.8, 2.3, next to K220b.
        val activity = openListing(220L, "K220a", "Map", { DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE) }, { it.copy(latitude = 48.8, longitude = 2.3) })
        var fragment: SubmissionMapFragment? = null
        // Three items give two markers: one cluster for the Paris pair and one single marker for
        // New York.
        waitFor("three clustered items") { fragment = mapFragment(activity.supportFragmentManager.fragments); fragment?.googleMap?.markers?.size == 2 }
        // The cluster manager still holds all three submissions, whatever the markers group
        // together.
        assertEquals(listOf("K220a", "K220b", "K220c"), fragment!!.clusterManager.items.map { it.submissions.submissionId }.sorted())
        val markers = fragment!!.googleMap!!.markers
        // Paris pair: one cluster pin titled with its size; New York: its own marker.
        assertEquals(48.8, markers.single { it.title == "2" }.position.latitude, 0.01)
        // The single marker has no title. Only the cluster pin is titled with its size.
        assertEquals(-74.0, markers.single { it.title == null }.position.longitude, 1e-6)
    }
}
