package com.elvotia.air.plan.myplans

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.plan.coroutines.FileResolverHolder
import app.plans.PlansAdapter
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.plan.R
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The plan screen of a relation with no plan list shows "My plans" (InitPlanDataCoroutine puts PlansFragment into
 * plan_view); a plan of another relation picked there opens in the viewer (structure 142, the app's Koin).
 */
@RunWith(AppTestRunner::class)
class MyPlansInPlanScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aPlanPickedInMyPlansOpensInTheViewer() {
        signIn()
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(142L), true,
            emptyList()), structureId = 142L)), 142L)
        val koin = GlobalContext.get()
        runBlocking {
            val store = koin.get<CachingSubmissionRepository>().delegate
            for (id in listOf("S142", "T142")) store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 142, structureVersion = 1, userId = 1))
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "S142", fieldName = "plan"))
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "T142", fieldName = "plan",
                plans = listOf(PlanData(PlanFileData("annotations-142"), PlanFileData("blueprint-142"), "Basement 142", 0))))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanActivity::class.java)
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "S142").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        val plan = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().visible().get()

        var card: View? = null
        waitFor("My plans with the other relation's plan") {
            val list = (plan.supportFragmentManager.findFragmentById(R.id.plan_view) as? PlansFragment)?.view?.findViewById<RecyclerView>(R.id.activity_plan_recyclerview)
            list?.run { measure(1000, 4000); layout(0, 0, 1000, 4000) }
            card = list?.let { findText(it, "Basement 142") }?.let { text -> generateSequence(text) { it.parent as? View }.first { it.parent == list } }
            card != null
        }
        // The blueprint is stored once the cards' thumbnails are bound: Robolectric's ImageDecoder has no decoder for a PDF
        // (it throws NullPointerException where a device's throws an IOException that ImageView logs).
        val adapter = (card!!.parent as RecyclerView).adapter as PlansAdapter
        waitFor("the bound thumbnails") { adapter.jobs.values.all { (it as Job).isCompleted } }
        File(koin.get<FileResolverHolder>().fileResolver.rootPath, "blueprint-142").writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF")
        card!!.performClick()
        waitFor("the picked plan in the viewer") { plan.supportFragmentManager.findFragmentById(R.id.plan_view) !is PlansFragment }
        assertTrue(plan.supportFragmentManager.findFragmentById(R.id.plan_view) != null)
        // The viewer opens a copy: the other relation's plan keeps its blueprint, for a later pick too.
        assertTrue(File(koin.get<FileResolverHolder>().fileResolver.rootPath, "blueprint-142").exists())
    }
}
