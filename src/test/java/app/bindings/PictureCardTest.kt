package app.bindings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.CardItemBinding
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

/** The listing in PICTURE mode draws each submission as a picture card (view_submission_item_picture); a tapped card opens the editor (structure 137). */
@RunWith(AppTestRunner::class)
class PictureCardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aStoredDraftShowsAsAPictureCardThatOpensTheEditor() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = 137)), 137)
        val yesterday = ZonedMoment.now().minusDays(1)
        runBlocking {
            GlobalContext.get().get<CachingSubmissionRepository>().delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday,
                submissionId = "P137", structureId = 137, structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT,
                derivedInfo = SubmissionDerivedInfo(title = "Visit P137", calendarValues = null)))
        }
        val target = AppTarget(AppTargetActionPath.MY_SUBMISSIONS.value, mapOf("id_structure" to "137"), "p137")
        val filter = target.toSubmissionFilter("Pictures").let { it.copy(displayConfiguration = DisplayConfiguration(DisplayOption.PICTURE, GroupOption.NONE)) }
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, NavigationIntentsKt.createSubmissionsIntent(target, "Pictures", null))
            .setup(Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
        var title: View? = null
        waitFor("the picture card's title") { title = findText(activity.window.decorView, "Visit P137"); title != null }
        val card = title!!.parent as View
        assertEquals(CardItemBinding::class.java, DataBindingUtil.getBinding<ViewDataBinding>(card)!!.javaClass)
        card.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("P137", intent.getStringExtra("SUBMISSION_ID_EXTRA"))
        assertEquals(EditorActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}
