package com.elvotia.air.login

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth2.ConnectedSessionManager
import app.data.local.RoomStructureLocalSource
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import replacement.server.ReplacementServer

/** The e-mail screen's demo button signs the Koin demo user in, and the app then keeps its data in the demo databases. */
@RunWith(AppTestRunner::class)
class DemoLoginTest {
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(1200) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(25)
        }
        assertTrue("condition not reached", done())
    }

    private fun destination(activity: FragmentActivity) = (activity.supportFragmentManager.fragments
        .first { it is NavHostFragment } as NavHostFragment).navController.currentDestination?.id

    @Test
    fun theDemoButtonSignsTheDemoUserInAndTheSyncFillsTheDemoDatabases() {
        sync.SyncProgress.progressLiveData.value = null
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get() as FragmentActivity
        ShadowLooper.idleMainLooper()
        activity.findViewById<MaterialButton>(R.id.fragment_login_demo_button)!!.performClick()

        waitFor { destination(activity) == R.id.verticalPickerFragment }
        val session = get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        assertTrue(session.demoMode)
        assertEquals("demo@demo.example", session.requireSessionUser().credentials.username)
        val projects = activity.findViewById<RecyclerView>(R.id.fragment_vertical_picker_verticals)!!
        waitFor { projects.childCount == 1 }
        projects.getChildAt(0).performClick()
        waitFor { destination(activity) == R.id.passCodePickerFragment }
        repeat(2) {
            "1357".forEach {
                val id = activity.resources.getIdentifier("fragment_passcode_picker_button_$it", "id", activity.packageName)
                val key = activity.findViewById<MaterialButton>(id)!!
                waitFor { key.isEnabled }
                key.performClick()
                ShadowLooper.idleMainLooper()
            }
        }
        waitFor { activity.isFinishing }

        // Home's first sync stores the demo user's structures in the in-memory databases, not in files of its uuid.
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val syncWork = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().single() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        waitFor { syncWork().state.isFinished }
        val structures = get<RoomStructureLocalSource>(RoomStructureLocalSource::class.java)
        assertTrue(runBlocking { structures.countStructures(false) }.isNotEmpty())
        assertNull(get<StructuresDatabase>(StructuresDatabase::class.java).openHelper.databaseName)
        assertNull(get<ValuesDatabase>(ValuesDatabase::class.java).openHelper.databaseName)
        val uuid = session.requireSessionUser().uuid
        assertTrue(app.databaseList().none { it.startsWith(uuid) })
    }
}
