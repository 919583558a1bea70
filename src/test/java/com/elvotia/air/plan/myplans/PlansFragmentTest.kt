/*
 * Tests PlansFragment on its own, without the started app. The test builds a Room-backed
 * submission source on a test database and a file cache named "plans". It also builds a
 * CachingSubmissionRepository whose remote source and file storages come from unused(), and starts
 * a Koin module providing PlansViewModel over these. show() adds the fragment to a bare Host
 * activity, waits until the list has items or the empty state is visible, and lays the list out so
 * its rows exist as child views. Each test seeds the local source before or while the fragment is
 * shown.
 */
package com.elvotia.air.plan.myplans

import testsupport.unused
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth2.FileStorage
import app.moment.ZonedMoment
import app.plan.coroutines.FileResolverHolder
import app.plans.PlansViewModel
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.plan.R
import com.elvotia.air.v2.AppTestRunner
import concurrent.AppDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import com.elvotia.air.v2.TestScreens.waitFor

/** "My plans" lists the plans stored on relation items, newest submission first, or its empty state. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PlansFragmentTest {
    /**
     * Minimal host: the AppCompat theme is set before super.onCreate, and a FrameLayout with id
     * android.R.id.custom is the container show() adds the fragment to.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.custom })
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, since JUnit creates a new instance for each test method.
     */
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val plans = FileCache(app, "plans", StorageType.INTERNAL)
    /**
     * Only the local source, the structure repository and the plans cache are built for real, so
     * these tests reach only the local data and the cache.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, StructureRepository(unused(), unused(), unused(), unused()), plans, unused<FileStorage>(), unused<FileStorage>())

    /**
     * Koin starts in the constructor, before any test builds the fragment; tearDown stops it so
     * the next instance can start it again.
     */
    init {
        startKoin { modules(module { viewModel { PlansViewModel(repo, FileResolverHolder(plans, AppDispatcher())) } }) }
    }

    @After
    fun tearDown() = stopKoin()

    private fun show(): Pair<View, RecyclerView> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PlansFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.custom, fragment).commitNow()
        val root = fragment.requireView()
        val recycler = root.findViewById<RecyclerView>(R.id.activity_plan_recyclerview)!!
        // Either condition ends the wait, because both the list and the empty state are filled
        // asynchronously; each test then asserts the one it expects.
        waitFor("the plans or the empty state") {
            (recycler.adapter?.itemCount ?: 0) > 0 || root.findViewById<View>(R.id.activity_plan_empty_state)!!.visibility == View.VISIBLE }
        // Measuring and laying out the list gives it a size, so its rows are bound as child views
        // that the tests can read.
        recycler.measure(1000, 2000); recycler.layout(0, 0, 1000, 2000)
        return root to recycler
    }

    @Test
    fun listsStoredPlansNewestFirst() {
        runBlocking {
            // S3 is the newest submission, but its relation item, field "rooms", has no plans.
            // Only S2's and S1's plans are listed, S2 first because its timestamp is later.
            listOf("S1" to "2024-05-01T10:00:00Z", "S2" to "2024-05-03T10:00:00Z", "S3" to "2024-05-04T10:00:00Z").forEach { (id, at) ->
                val t = ZonedMoment.parse(at)
                local.saveSubmission(Submission(createdAt = t, updatedAt = t, submissionId = id, structureId = 1, structureVersion = 1,
                    userId = 1, status = SubmissionStatus.DRAFT))
            }
            local.saveItems(listOf(
                SubmissionItemRelation(submissionId = "S1", fieldName = "plan", plans = listOf(PlanData(PlanFileData("a1"), PlanFileData("b1"), "ground.pdf", 0))),
                SubmissionItemRelation(submissionId = "S2", fieldName = "plan", plans = listOf(PlanData(PlanFileData("a2"), PlanFileData("b2"), "roof.pdf", 0))),
                SubmissionItemRelation(submissionId = "S3", fieldName = "rooms")))
        }
        val (root, recycler) = show()

        assertEquals(View.GONE, root.findViewById<View>(R.id.activity_plan_empty_state)!!.visibility)
        // Reads the rows in on-screen order, which is the order the newest-first rule must
        // produce.
        assertEquals(listOf("roof.pdf", "ground.pdf"), (0 until recycler.childCount).map {
            recycler.getChildAt(it).findViewById<TextView>(R.id.item_plan_text)!!.text.toString()
        })
    }

    @Test
    fun theLastPlanRemovedLeavesTheEmptyStateAlone() {
        runBlocking {
            val t = ZonedMoment.parse("2024-05-01T10:00:00Z")
            local.saveSubmission(Submission(createdAt = t, updatedAt = t, submissionId = "S1", structureId = 1, structureVersion = 1,
                userId = 1, status = SubmissionStatus.DRAFT))
            local.saveItems(listOf(SubmissionItemRelation(submissionId = "S1", fieldName = "plan", plans = listOf(PlanData(PlanFileData("a1"), PlanFileData("b1"), "ground.pdf", 0)))))
        }
        val (root, recycler) = show()
        assertEquals(1, recycler.adapter!!.itemCount)

        // The stored relation is saved again with plans set to null while the fragment is shown,
        // so the list must react to a change and not only to its first load.
        runBlocking { local.saveItems(listOf(local.getRelations().single().copy(plans = null))) }

        waitFor("the empty state") { root.findViewById<View>(R.id.activity_plan_empty_state)!!.visibility == View.VISIBLE }
        // The adapter must be emptied too, not only the empty state shown over it.
        assertEquals(0, recycler.adapter!!.itemCount)
    }

    @Test
    fun showsTheEmptyStateWithoutPlans() {
        // Nothing is seeded, so show()'s wait can end only on the visible empty state.
        val (root, recycler) = show()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.activity_plan_empty_state)!!.visibility)
        assertEquals(0, recycler.childCount)
    }
}
