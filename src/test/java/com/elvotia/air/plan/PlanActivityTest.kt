package com.elvotia.air.plan

import testsupport.unused
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.concurrent.IdGenerator
import app.data.local.RoomStructureLocalSource
import app.moment.ZonedMoment
import app.plan.coroutines.FileResolverHolder
import app.plan.soldebex.SoldeBexViewModel
import app.plans.PlansViewModel
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.FileCache
import storage.StorageType

/**
 * The plan screen of a relation field: a PDF picked for a relation without a plan is opened, copied
 * into the plans store under the plan's blueprint uuid, and the relation is saved with that plan.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PlanActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureSource = RoomStructureLocalSource(structures)
    private val plans = FileCache(app, "plans", StorageType.INTERNAL)
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")

    @After
    fun stop() = stopKoin()

    /** Stores S1 with its relation field "plan" and starts the screen on it. */
    private fun open(relation: SubmissionItemRelation): PlanActivity {
        runBlocking {
            val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
            structures.structureDao.insertOrUpdate(listOf(Structure(createdAt = now, updatedAt = now, structureId = 1, version = 1, name = "site",
                usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())))
            structures.structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = 1, structureVersion = 1, name = "plan", label = "plan",
                position = 0, preFillable = false, searchable = false, accessRights = rights, type = "relation",
                typedField = StructureFieldType.RelationField(true, true, false, true, true, false, listOf(2L), true, emptyList()))))
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "S1", structureId = 1, structureVersion = 1, userId = 0))
            local.saveSubmissionItem(relation)
        }
        // The definitions the app's storage module (StorageModuleInitializer) holds for the plan screen.
        val repo = CachingSubmissionRepository(unused(), local, StructureRepository(unused(), structureSource, unused(), unused()), unused(), unused(), unused())
        val holder = FileResolverHolder(plans, object : IdGenerator { override fun generateId() = "generated" })
        startKoin {
            modules(module {
                single { repo }
                single { holder }
                viewModel { SoldeBexViewModel(local, structureSource, holder, holder.fileService) }
                viewModel { PlansViewModel(repo, holder) }
            })
        }
        val intent = Intent(app, PlanActivity::class.java).putExtra("PLAN_ACTIVITY_TITLE", "Site")
            .putExtra("PLAN_ACTIVITY_SUBMISSION_ID", "S1").putExtra("PLAN_ACTIVITY_RELATION_FIELD_ID", "plan")
        val activity = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().get()
        idle { activity.submissionItem.value != null }
        return activity
    }

    @Test
    fun aPickedPdfBecomesThePlanOfTheRelation() {
        val activity = open(SubmissionItemRelation(submissionId = "S1", fieldName = "plan", plans = emptyList()))
        val pdf = File(app.cacheDir, "site.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF") }

        activity.binding.noPlanView.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        idle { runBlocking { (local.findItem("S1", "plan", FieldType.relation) as SubmissionItemRelation).plans }?.isNotEmpty() == true }

        val saved = runBlocking { local.findItem("S1", "plan", FieldType.relation) as SubmissionItemRelation }.plans!!.single()
        assertEquals("site.pdf", saved.fileName)
        val blueprint = File(plans.rootPath, saved.blueprintFile.fileUuid!!)
        assertTrue(blueprint.path, blueprint.readText().startsWith("%PDF"))
    }

    private fun idle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out")
    }
}
