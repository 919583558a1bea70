/*
 * Drives a whole editor screen to check that a relation field's submission listing draws the
 * linkable submission as a checkable selection card once its display is switched to the map, and
 * that a tap on the card stores the link. The test signs in and stores two structures: a target
 * with one string field, and a structure whose multiple relation points at it. It saves one draft
 * submission with a position into the repository, opens an editor, follows the relation's add row
 * to the listing intent it starts, and builds that listing by hand. After the test the Koin
 * context is stopped so the next test starts a new one.
 */
package editor.submissions.map

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.CheckableSubmissionItemCardBinding
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.ui.ThrottleKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A relation field's listing switched to MAP by the filter editor's result shows the linkable submission as a selection card (view_submission_item_map_selection); a tap links it (structures 139, 136). */
@RunWith(AppTestRunner::class)
class MapSelectionCardTest {
    /**
     * Stops the global Koin context read through GlobalContext, so the next test cannot see this
     * test's repositories and view models.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theRelationsMapListingShowsSelectionCards() {
        // A throttle key of an earlier test stays when its release was posted on that test's looper: the relation's updates would be dropped.
        ThrottleKt.throttledKeys.clear()
        signIn()
        // Structure 136 is the relation's only target; its single field, name, is a string.
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 136)), 136, "Site")
        // The relation is multiple and accepts structure 136 alone; with multiple on, a picked
        // card is added to a list of links, which is why the last check compares against a list.
        storeStructure(listOf(field("gate", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = false, structureIds = listOf(136L), positioningSupport = false, scan = emptyList()), structureId = 139)), 139)
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            // Saved through the caching repository's delegate; the latitude and longitude give the
            // map listing a position for it, and the derived title is the text every wait below
            // looks for.
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday,
                submissionId = "C139", structureId = 136, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, latitude = 48.8, longitude = 2.3,
                derivedInfo = SubmissionDerivedInfo(title = "Gate C139", calendarValues = null)))
        }
        val editor = openNewEditor(139)
        var add: View? = null
        // The add row is found by its text, and the tap is sent to that text view's parent, the
        // row itself.
        waitFor("the relation add row") { add = findText(editor.window.decorView, "Add a related submission"); add != null }
        (add!!.parent as View).performClick()
        // Runs the tasks queued on the main looper so that the click's navigation has recorded its
        // started intent before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Pulls started activities off the editor's shadow until the one whose data is the
        // submissions URI; the sequence ends at null, and first throws if no intent matched.
        val relationIntent = generateSequence { shadowOf(editor).nextStartedActivity }.first { it.dataString == "fieldapp://submissions" }
        // Robolectric records started activities without launching them, so the listing is built
        // from the recorded intent and brought to the visible state here.
        val listing = Robolectric.buildActivity(SubmissionListingActivity::class.java, relationIntent).setup().visible().get()
        // The listing's filter is copied below, so the listing must have loaded and shown the
        // submission first.
        waitFor("the relation's listing") { findText(listing.window.decorView, "Gate C139") != null }
        // As the filter editor hands its result to the listing: the same filter, shown on the map.
        listing.onFragmentResult("FILTER_RESULT_ARG", bundleOf("FILTER" to listing.filter.copy(displayConfiguration = DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE))))
        var card: View? = null
        // The card is taken as the title's parent, and the wait ends once that view's data binding
        // is the checkable card binding, which tells the map card apart from a plain row showing
        // the same title.
        waitFor("the map selection card") {
            card = findText(listing.window.decorView, "Gate C139")?.parent as? View
            card?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is CheckableSubmissionItemCardBinding
        }
        // The card starts unchecked because the relation's item holds no link yet.
        assertEquals(false, (DataBindingUtil.getBinding<ViewDataBinding>(card!!) as CheckableSubmissionItemCardBinding).checkableContainer.isChecked)
        // A tap picks it: the multiple relation stores the link.
        card!!.performClick()
        // The link lands in the editor's stored relation item, which must hold exactly one id,
        // C139.
        waitFor("the stored link") { (storedItem(editor, "gate") as? SubmissionItemRelation)?.value?.map { it.submissionId } == listOf("C139") }
    }
}
