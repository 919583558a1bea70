package com.elvotia.air.plan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.bindings.SubmissionListFragment
import app.plan.soldebex.PlanEvent
import app.structure.CachingSubmissionRepository
import app.submission.ui.SubmissionRelationBindItem
import app.ui.ThrottleKt
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.markerCards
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** On the started app: a plan marker's "link a submission" opens the listing on the relation; the row picked there is linked to the marker. */
@RunWith(AppTestRunner::class)
// Native graphics: the plans list's PDF thumbnails fail to decode as on a device (the legacy decoder throws).
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PlanLinkSubmissionTest {
    private val repo get() = GlobalContext.get().get<CachingSubmissionRepository>().delegate

    @After
    fun stop() = stopKoin()

    private fun relation() = runBlocking { repo.findItem("P95", "plan", FieldType.relation) as SubmissionItemRelation }

    @Test
    fun aRowPickedFromTheListingIsLinkedToTheMarker() {
        val app = RuntimeEnvironment.getApplication()
        // A throttle key of an earlier test stays when its release was posted on that test's looper: the relation's updates would be dropped.
        ThrottleKt.throttledKeys.clear()
        signIn()
        // The plan's structure (95) links submissions of structure 96.
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(96L), true, emptyList()),
            structureId = 95L)), 95L, "Site")
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = 96L)), 96L, "Equipment")
        runBlocking {
            repo.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "P95", structureId = 95, structureVersion = 1, userId = 1))
            repo.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "C95", structureId = 96, structureVersion = 1, userId = 1))
            repo.saveSubmissionItem(SubmissionItemRelation(submissionId = "P95", fieldName = "plan", plans = emptyList()))
        }
        val intent = Intent(app, PlanActivity::class.java).putExtra("PLAN_ACTIVITY_TITLE", "Site")
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "P95").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        val plan = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().get()
        waitFor("the relation") { plan.submissionItem.value != null }
        // The plan's PDF, picked as the no-plan view asks.
        val pdf = File(app.cacheDir, "site95.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF") }
        plan.binding.noPlanView.performClick()
        shadowOf(plan).receiveResult(shadowOf(plan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        waitFor("the plan") { relation().plans?.isNotEmpty() == true }

        // Marker A1 has no submission yet: its menu's first entry links one.
        plan.viewModel.planEvent.value = PlanEvent("A1", 1)
        waitFor("the marker menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val link = shadowOf(plan).nextStartedActivityForResult
        assertEquals(SubmissionListingActivity::class.java.name, app.packageManager.resolveActivity(link.intent, 0)!!.activityInfo.name)

        // The listing, in relation mode, shows the linkable submission; a tap picks it and "validate" goes back.
        val listing = Robolectric.buildActivity(SubmissionListingActivity::class.java, Intent(link.intent)).setup().visible().get()
        val list = { listing.supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment }
        val row = { list()?.items?.flatMap { g -> (1..g.childCount).map { g.getGroup(it) } }?.filterIsInstance<SubmissionRelationBindItem>()
            ?.firstOrNull { it.submission.submissionId == "C95" } }
        waitFor("the linkable row") { row() != null }
        row()!!.notifyClicked()
        waitFor("the stored link") { relation().value.any { it.submissionId == "C95" } }
        assertEquals(listOf("A1"), relation().value.single().annotationIds)
        listing.findViewById<android.view.View>(com.elvotia.air.editor.R.id.submission_list_relation_validate)!!.performClick()
        shadowOf(plan).receiveResult(link.intent, shadowOf(listing).resultCode, shadowOf(listing).resultIntent)

        // Back on the plan, the marker's menu opens again with the linked submission's card.
        waitFor("the marker's menu with its submission") { ShadowDialog.getLatestDialog()?.isShowing == true && markerCards().map { it.item.submission.submissionId } == listOf("C95") }
    }
}
