package editor.submissions.map

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SubmissionItemCardBinding
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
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

/** The listing in MAP mode shows a located submission as a carousel card (view_submission_item_map); a tapped card opens the editor (structure 138). */
@RunWith(AppTestRunner::class)
class MapCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aLocatedDraftShowsAsAMapCardThatOpensTheEditor() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 138)), 138)
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday,
                submissionId = "M138", structureId = 138, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, latitude = 48.8, longitude = 2.3,
                derivedInfo = SubmissionDerivedInfo(title = "Visit M138", calendarValues = null)))
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "138"), "m138")
        val filter = target.toSubmissionFilter("Map").let { it.copy(displayConfiguration = DisplayConfiguration(DisplayOption.MAP, GroupOption.NONE)) }
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "Map", null))
            .setup(Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
        var title: View? = null
        waitFor("the map card's title") { title = findText(activity.window.decorView, "Visit M138"); title != null }
        val card = title!!.parent as View
        assertEquals(SubmissionItemCardBinding::class.java, DataBindingUtil.getBinding<ViewDataBinding>(card)!!.javaClass)
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        card.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("M138", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}
