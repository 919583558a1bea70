/*
 * Drives PlanActivity from start to saved plan under Robolectric. The test signs in and stores a
 * relation structure, then stores an empty relation item for submission S176 through the
 * repository's delegate. It starts the activity on that item and answers the pick that a click on
 * the no-plan view starts with a file URI. It then polls the stored item until a plan appears. The
 * assertions read the saved plan's file name and the blueprint file under the file resolver's root
 * path, so they check both the repository write and the file copy.
 */
package com.elvotia.air.plan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.plan.coroutines.FileResolverHolder
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On the started app, the plan screen of a relation field without a plan (structure 176): a picked PDF is opened, copied into the
 * plans store under the plan's blueprint uuid, and the relation is saved with that plan.
 */
@RunWith(AppTestRunner::class)
// Native graphics: the plans list's PDF thumbnails fail to decode as on a device (the legacy decoder throws).
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PlanActivityTest {
    /**
     * Stops the global Koin context that the started app registered, so a later start of Koin
     * finds none running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aPickedPdfBecomesThePlanOfTheRelation() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        // The field must be named "plan" because the intent's RELATION_FIELD_ID and the later
        // findItem both use that name.
        storeStructure(listOf(field("plan", 0, "relation", StructureFieldType.RelationField(true, true, false, true, true, false, listOf(176L), true,
            emptyList()), structureId = 176L)), 176L)
        // The test both seeds and reads the relation through the delegate that sits behind the
        // caching repository.
        val store = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        runBlocking {
            store.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S176", structureId = 176, structureVersion = 1, userId = 1))
            // The empty plan list is the state the later wait compares against: that wait passes
            // only once the picked file has been added.
            store.saveSubmissionItem(SubmissionItemRelation(submissionId = "S176", fieldName = "plan", plans = emptyList()))
        }
        val intent = Intent(app, PlanActivity::class.java).putExtra("PLAN_ACTIVITY_TITLE", "Site")
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "S176").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        // setup() takes the activity through create, start and resume. The relation loads
        // asynchronously, so the wait below polls submissionItem before any click.
        val activity = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().get()
        waitFor("the relation") { activity.submissionItem.value != null }
        // The file holds only a PDF header, one page object and the end marker; the final
        // assertion checks that the copy still starts with "%PDF".
        val pdf = File(app.cacheDir, "site.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF") }

        // The click starts an activity for result, which Robolectric records without launching
        // anything; receiveResult answers that same request with RESULT_OK and the file's URI.
        activity.binding.noPlanView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        // A lambda, so each poll reads the relation fresh from storage instead of keeping the
        // first snapshot.
        val relation = { runBlocking { store.findItem("S176", "plan", FieldType.relation) as SubmissionItemRelation } }
        waitFor("the saved plan") { relation().plans?.isNotEmpty() == true }

        // single() also fails if the pick added more than one plan.
        val saved = relation().plans!!.single()
        assertEquals("site.pdf", saved.fileName)
        // The copy is named by the blueprint's fileUuid inside the resolver's root; the picked
        // file's own name is kept only in fileName.
        val blueprint = File(GlobalContext.get().get<FileResolverHolder>().fileResolver.rootPath, saved.blueprintFile.fileUuid!!)
        assertTrue(blueprint.path, blueprint.readText().startsWith("%PDF"))
    }
}
