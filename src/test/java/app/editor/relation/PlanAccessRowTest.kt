/*
 * Each test signs in, stores a one-field relation structure, and saves the submissions it needs
 * through the repository's delegate. It then opens the editor on the parent submission and polls
 * for the plan button. After the click, the started activities are drained to find the plan
 * screen's intent. That intent is replayed into a newly built plan activity, whose state is then
 * checked. The two tests differ only in what the relation holds: a stored plan whose file is on
 * disk, or a linked submission and no plans.
 */
package app.editor.relation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.FieldPlanAccessBinding
import app.navigation.NavigationIntentsKt
import app.plan.coroutines.FileResolverHolder
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.plan.myplans.PlansFragment
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A positioning relation that holds a plan draws the plan button (view_item_plan_access_button); its tap opens the plan screen on the stored plan (structure 140), or My plans when it has linked submissions and no plan list (191). */
@RunWith(AppTestRunner::class)
class PlanAccessRowTest {
    /**
     * Stopping the global Koin container after each test keeps its instances out of the next
     * test's setup.
     */
    @After
    fun stop() = stopKoin()

    /**
     * A depth-first search. It returns the view itself when its data binding is the plan access
     * binding, and otherwise the first match among its children in index order. It returns null
     * when no descendant has that binding; an unbound leaf view ends its branch with null.
     */
    private fun planButton(view: View): View? = when {
        DataBindingUtil.getBinding<ViewDataBinding>(view) is FieldPlanAccessBinding -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { planButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun thePlanButtonOpensThePlanScreen() {
        signIn()
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = false, structureIds = listOf(140L), positioningSupport = true, scan = emptyList()), structureId = 140)), 140)
        val koin = GlobalContext.get()
        // Blocking here makes both saves finish before the editor is built, so the editor opens on
        // a submission that already holds the plan.
        runBlocking {
            val store = koin.get<CachingSubmissionRepository>().delegate
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "P140", structureId = 140, structureVersion = 1, userId = 1))
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "P140", fieldName = "plan", value = emptyList(),
                plans = listOf(PlanData(PlanFileData("annotations-140"), PlanFileData("blueprint-140"), "Ground floor", 0))))
        }
        // The file name matches the second PlanFileData above and sits under the resolver's root
        // path, so the plan viewer has a document to open.
        File(koin.get<FileResolverHolder>().fileResolver.rootPath, "blueprint-140").writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF")
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, "P140", false, false))
            .setup().visible().get()
        var button: View? = null
        // The lambda assigns as it checks, so once waitFor stops polling, button holds the view
        // that the last check found.
        waitFor("the drawn plan button") { button = planButton(activity.window.decorView); button != null }

        button!!.performClick()
        // Running the main looper's pending tasks lets any work posted by the click record its
        // activity starts before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence pulls started intents until the shadow returns null; only the first
        // plan screen intent is kept and any other starts are skipped.
        val open = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == PlanActivity::class.java.name }
        // The plan screen is told which submission and which relation field to load: P140 and plan
        // here.
        assertEquals(listOf("P140", "plan"), listOf(open!!.getStringExtra("PLAN_ACTIVITY_SUBMISSION_ID"), open.getStringExtra("PLAN_ACTIVITY_RELATION_FIELD_ID")))
        // The plan screen is built from a copy of the recorded intent, as if the system had
        // launched it.
        val plan = Robolectric.buildActivity(PlanActivity::class.java, Intent(open)).setup().get()
        waitFor("the stored plan in the viewer") { plan.supportFragmentManager.fragments.isNotEmpty() }
        // Ground floor is the third PlanData argument, so this shows the viewer loaded the single
        // stored plan.
        assertEquals("Ground floor", plan.submissionItem.value!!.plans!!.single().fileName)
    }

    @Test
    fun linkedSubmissionsWithoutPlansReachMyPlans() {
        signIn()
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true,
            multiple = true, countable = false, structureIds = listOf(191L), positioningSupport = true, scan = emptyList()), structureId = 191)), 191)
        runBlocking {
            val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
            // Both the parent and the linked C191 are stored, so the relation value refers to an
            // existing submission.
            listOf("P191", "C191").forEach { store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = it, structureId = 191, structureVersion = 1, userId = 1)) }
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "P191", fieldName = "plan", value = listOf(SubmissionItemRelationValue(submissionId = "C191"))))
        }
        val activity = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, "P191", false, false))
            .setup().visible().get()
        var button: View? = null
        waitFor("the drawn plan button") { button = planButton(activity.window.decorView); button != null }
        button!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike firstOrNull above, first fails the test by itself when no plan screen was
        // started.
        val open = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == PlanActivity::class.java.name }
        val plan = Robolectric.buildActivity(PlanActivity::class.java, Intent(open)).setup().visible().get()
        // The check requires the plan view container itself, not just any fragment, to hold the My
        // plans list.
        waitFor("My plans") { plan.supportFragmentManager.findFragmentById(com.elvotia.air.plan.R.id.plan_view) is PlansFragment }
    }
}
