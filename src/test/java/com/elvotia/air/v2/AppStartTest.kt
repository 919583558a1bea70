/*
 * Tests the start of the manifest's ElvotiaAirApplication under AppTestRunner, reaching the app's
 * objects through Koin's GlobalContext. startWithCompleteUser writes a connected session, custom
 * app id 1 and a vertical through the running graph. It then lets a test add data through a hook,
 * stops Koin and runs onCreate again, so the start sees that stored state. The tests then check
 * the first screen, a start-time migration, the home grid's widget order, the storage of a push
 * message and two bindings of the graph. Each test ends with stopKoin.
 */
package com.elvotia.air.v2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.SessionManager
import app.moment.ZonedMoment
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.CustomAppScreen
import com.elvotia.air.core.entities.CustomAppScreenLayout
import com.elvotia.air.core.entities.CustomAppScreenLayoutItem
import com.elvotia.air.core.entities.CustomAppScreenPage
import com.elvotia.air.core.entities.CustomAppScreenWidget
import com.elvotia.air.base.home.CustomAppWidget
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import repository.CustomAppRepository
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.Token
import com.elvotia.air.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.SubmissionRepository

/**
 * The start as the README's start command runs it: the manifest's Application (its Koin graph,
 * session state and migrations) and the first screen.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {
    /**
     * Drops the graph the Application or startWithCompleteUser started, so no Koin instance is
     * left behind when the test ends.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun noStoredUserStartsOnTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ElvotiaAirApplication)
        // The cast fails the test at once if the start routes to any screen other than the login
        // activity.
        val activity = TestScreens.startApp() as LoginActivity
        // The user selection: the e-mail screen, or the picker of the accounts earlier tests stored (shared sandbox).
        val stored = runBlocking { GlobalContext.get().get<repository.SessionUserService>().getAllSessionUsers() }.isNotEmpty()
        // The expected destination depends on what the shared sandbox holds, so the test asks the
        // session user service instead of assuming an empty store.
        val expected = if (stored) com.elvotia.air.login.R.id.sessionUserPickerFragment else com.elvotia.air.login.R.id.loginOrDemoFragment
        TestScreens.waitFor("the user selection") { activity.navigator!!.currentDestination!!.id == expected }
    }

    /** What a sign-in leaves (LoginViewModel.selectCustomApp after the project), then the app starts again. */
    private fun startWithCompleteUser(before: (Koin) -> Unit = {}): ElvotiaAirApplication {
        // The Application already ran onCreate once under the runner, so its graph is up and the
        // stored data below goes through it.
        val app = RuntimeEnvironment.getApplication() as ElvotiaAirApplication
        val koin = GlobalContext.get()
        val session = koin.get<ConnectedSessionManager>()
        runBlocking {
            session.connectUser(SessionUserConnection("http://127.0.0.1:8089",
                Token("access", "refresh", 3600, ZonedMoment.now()), "alice@northwind.example", "alice-pass-1"))
            koin.get<AuthPreferences>().setCustomAppId(1L)
            session.registerVertical("fieldops")
        }
        // The hook runs on the first graph, before the restart, so the data it saves is already
        // stored when onCreate runs again.
        before(koin)
        // Koin's global start fails while a graph is still started, so the graph is stopped before
        // onCreate starts its own.
        stopKoin()
        app.onCreate()
        return app
    }

    @Test
    fun aCompleteStoredUserOpensTheHomeScreen() {
        startWithCompleteUser()
        // Read from the graph the second onCreate started, so it reflects the stored session and
        // not the one written before the restart.
        assertTrue(GlobalContext.get().get<SessionManager>().isConnected())
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        // Runs the work posted to the main looper, so the navigation host has a current
        // destination to read.
        shadowOf(Looper.getMainLooper()).idle()
        val destination = home.findNavController(com.elvotia.air.v2.base.R.id.activity_home_host_fragment).currentDestination!!
        // The loading screen until the first sync ends, then the custom app's grid.
        assertTrue(home.resources.getResourceEntryName(destination.id) in listOf("loadingFragment", "customAppFragment"))
        (home.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.DESTROYED // no observer of the process-wide sync stage outlives the test
    }

    @Test
    fun userScopeMigrationsRunAtStartForAConnectedUser() {
        // A number value stored as NaN before 1.7.6: the 1.7.6 migration empties it.
        startWithCompleteUser { koin ->
            runBlocking {
                val now = ZonedMoment.now()
                // A draft submission s1 gives the number item below a submission to belong to.
                koin.get<SubmissionRepository>().saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "s1",
                    structureId = 7L, structureVersion = 1, userId = 3, status = SubmissionStatus.DRAFT, subscribers = listOf(3L)))
                koin.get<SubmissionRepository>().saveItems(listOf(SubmissionItemNumber(submissionId = "s1", fieldName = "count",
                    value = SubmissionItemNumberValue("NaN"))))
            }
            // Asserting one NaN row before the restart shows the later empty result comes from the
            // start's work and not from a save that never happened.
            assertEquals(1, runBlocking { koin.get<SubmissionRepository>().getNaNNumbers() }.size)
        }
        val repository = GlobalContext.get().get<SubmissionRepository>()
        // The deletion is awaited instead of checked once, and the count is asserted again after
        // the wait ends.
        TestScreens.waitFor("the migration's deletion") { runBlocking { repository.getNaNNumbers() }.isEmpty() }
        assertEquals(0, runBlocking { repository.getNaNNumbers() }.size)
    }

    @Test
    fun theHomeGridShowsTheCustomAppsWidgets() {
        val now = ZonedMoment.now()
        // Visits is listed first but carries index 1, and Settings carries 0, so the expected
        // label order differs from the list order.
        val widgets = listOf(
            CustomAppScreenWidget("button", 1, mapOf("en" to "Visits"), "#336699", AppTarget("/my_submissions", emptyMap(), "t1")),
            CustomAppScreenWidget("button", 0, mapOf("en" to "Settings"), null, AppTarget("/settings", emptyMap(), "t2")))
        // The 2x1 layout has two one-by-one cells at columns 0 and 1 of row 0, one per widget.
        val page = CustomAppScreenPage("home", mapOf("en" to "Home"), false, widgets,
            CustomAppScreenLayout("2x1", true, false, listOf(CustomAppScreenLayoutItem(0, 0, 1, 1), CustomAppScreenLayoutItem(1, 0, 1, 1))))
        val app = CustomApp(serverId = 1L, createdAt = now, updatedAt = now, name = "Field visits",
            data = CustomAppData(groups = emptyList(), labelOverlay = false, menus = emptyList(), screens = listOf(CustomAppScreen(customAppId = 1L, name = "home", pages = listOf(page)))))
        // Saving the custom app in the hook puts it in the store before the restart, so home has
        // an app to build its grid from.
        startWithCompleteUser { koin ->
            runBlocking { koin.get<CustomAppRepository>().save(app) }
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        // The first sync is not run here (HomeSyncTest runs it through WorkManager's test driver), so the loading
        // screen stays: the drawer's Home entry opens the grid.
        shadowOf(Looper.getMainLooper()).idle()
        home.openAppTarget(AppTarget("/home", emptyMap(), "home"), null)
        // The grid is taken only once it has children, so the labels are read after the widgets
        // are added.
        val grid = waitFor { home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid)?.takeIf { it.childCount > 0 } }
        // Each child is cast to CustomAppWidget and its label read by id; any other child type
        // fails the cast.
        val labels = (0 until grid.childCount).map {
            (grid.getChildAt(it) as CustomAppWidget).findViewById<TextView>(com.elvotia.air.v2.base.R.id.fragment_customapp_widget_layout_label)!!.text.toString()
        }
        // Widgets fill the layout's cells in their index order.
        assertEquals(listOf("Settings", "Visits"), labels)
        (home.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.DESTROYED
    }

    /**
     * Turns TestScreens.waitFor's yes-or-no check into a value: the predicate keeps the last
     * non-null result it saw.
     */
    private fun <T : Any> waitFor(found: () -> T?): T {
        var value: T? = null
        TestScreens.waitFor { found()?.also { value = it } != null }
        // If no non-null result was kept, the !! fails the test.
        return value!!
    }

    @Test
    fun aPushMessageIsKeptInTheAppsPreferenceStore() {
        // The service is built directly and handed a message whose data holds one key, with no
        // user connected first.
        com.elvotia.air.tools.FirebaseService().onMessageReceived(
            com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply { putString("submission_id", "s1") }))
        val stored = runBlocking { GlobalContext.get().get<serialization.PreferenceStore>().load() }
        // The stored map must equal exactly the message's single entry, so any extra key fails the
        // check.
        assertEquals(mapOf("submission_id" to "s1"), stored)
    }

    @Test
    fun theGraphServesTheSettingsExportAndTheTablesCount() {
        // Restarts with a complete user so the graph serves the user-scoped objects checked below.
        startWithCompleteUser()
        val koin = GlobalContext.get()
        // Only the end of the database path is checked, so the test holds for any parent directory
        // as long as the last segment is databases.
        assertTrue(koin.get<backup.BackupManager>().databaseProvider.getDatabase("").path.endsWith("databases"))
        // Identity and not equality: the calculator must hold the very repository instance the
        // graph hands out.
        assertTrue(koin.get<submissions.derivedinfo.DerivedInfoCalculator>().submissionRepository === koin.get<SubmissionRepository>())
    }
}
