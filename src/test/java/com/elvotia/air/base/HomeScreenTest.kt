/*
 * Opens HomeActivity the way sign-in does, using a stored custom app, and drives its drawer, home
 * widgets, messages, offline state and in-app update flow. Services come from the global Koin
 * context; after each test, stop() destroys home and stops Koin. Each test calls openHome first.
 * It signs in, runs the stored hook, saves custom app 1 built from the given menus and widgets,
 * and opens home from a deep link. Navigation, snackbars and started activities arrive through
 * posted work. Most checks therefore poll with waitFor while the main looper's clock advances.
 */
package com.elvotia.air.base

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auth2.SessionManager
import com.elvotia.air.base.home.CustomAppWidget
import com.elvotia.air.base.parameters.SettingsActivity
import com.elvotia.air.core.entities.*
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.elvotia.air.v2.TestScreens.waitFor
import com.elvotia.air.v2.base.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.CustomAppRepository
import repository.SubmissionRepository
import java.time.Duration
import androidx.gridlayout.widget.GridLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** Home as a signed-in user reaches it: the stored custom app's drawer entries and grid. */
@RunWith(AppTestRunner::class)
class HomeScreenTest {
    /**
     * A getter, so each use reads the current global Koin context, which stop() tears down after
     * every test.
     */
    private val koin get() = GlobalContext.get()
    private lateinit var home: HomeActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>

    @After
    fun stop() {
        (home.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.DESTROYED
        stopKoin()
    }

    /**
     * The uuid also becomes the entry's label in openHome, both in the drawer and on a widget; the
     * path chooses the screen the entry opens.
     */
    private fun target(path: String, uuid: String, vararg parameters: Pair<String, String>) = AppTarget(path, mapOf(*parameters), uuid)

    /** A signed-in user whose custom app (id 1) has these menus and home widgets; home opened as the sign-in opens it. */
    private fun openHome(menus: List<AppTarget> = emptyList(), widgets: List<AppTarget> = emptyList(), stored: () -> Unit = {}) {
        TestScreens.signIn()
        // The hook runs after sign-in but before the app is saved and home starts, so whatever it
        // stores is in place at startup.
        stored()
        val now = TestScreens.now
        // One page of button widgets, each labelled with its target's uuid. With 3 widgets the
        // layout string is "1x3" and the items are (0,0,1,1), (0,1,1,1) and (0,2,1,1).
        val page = CustomAppScreenPage("home", mapOf("en" to "Home"), false,
            widgets.mapIndexed { i, t -> CustomAppScreenWidget("button", i, mapOf("en" to t.uuid), null, t) },
            CustomAppScreenLayout("1x${widgets.size}", true, false, widgets.indices.map { CustomAppScreenLayoutItem(0, it, 1, 1) }))
        val app = CustomApp(serverId = 1L, createdAt = now, updatedAt = now, name = "Field visits",
            data = CustomAppData(groups = emptyList(), labelOverlay = false,
                menus = menus.mapIndexed { i, t -> CustomAppMenu(customAppId = 1L, target = t, index = i, label = mapOf("en" to t.uuid)) },
                screens = listOf(CustomAppScreen(customAppId = 1L, name = "home", pages = listOf(page)))))
        runBlocking { koin.get<CustomAppRepository>().save(app) }
        // setup() takes the activity through create, start and resume, with the deep link as its
        // intent.
        controller = Robolectric.buildActivity(HomeActivity::class.java, homeLink()).setup()
        home = controller.get()
    }

    private fun homeLink() = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))

    /**
     * Returns the resource entry name of the nav host's current destination, such as
     * "webviewFragment", for the tests to compare.
     */
    private fun destination() = home.resources.getResourceEntryName(home.findNavController(R.id.activity_home_host_fragment).currentDestination!!.id)

    /** Taps the drawer entry labelled [label], then lets the 100 ms tap lock pass. */
    private fun tapDrawer(label: String) {
        val list = home.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)!!
        lateinit var entry: android.view.View
        waitFor("drawer entry $label") {
            // Nothing lays out the RecyclerView in this test, so it creates no children until it
            // is measured and laid out here at 600 by 2000.
            list.measure(0, 0); list.layout(0, 0, 600, 2000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v ->
                v.findViewById<TextView>(com.mikepenz.materialdrawer.R.id.material_drawer_name)?.text?.toString() == label }?.also { entry = it } != null
        }
        entry.performClick()
        // Advancing 200 ms lets the 100 ms tap lock run out, so the next tap is not ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun homeForAUserWhoseLoginStoppedBeforeTheCustomAppGoesBackToUserSelection() {
        // A stored user and project but no custom app chosen: USER_INCOMPLETE.
        openHome(stored = { koin.get<app.auth2.AuthPreferences>().setCustomAppId(0L) }) // 0 reads as no id
        // nextStartedActivity hands out each started intent once and then returns null, so
        // generateSequence drains them all. The login must be among them, carrying a
        // SelectUserQuery.
        waitFor("the login") { generateSequence { shadowOf(home).nextStartedActivity }
            .any { it.extras?.get("LOGIN_QUERY_EXTRA") is app.navigation.SessionQuery.SelectUserQuery } }
        // Home finishes itself once it has handed over to the login.
        assertTrue(home.isFinishing)
    }

    @Test
    fun aStoppedUsersHomeStartsUserSelectionOnceWhenItsQueuedSyncIsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        // SynchronousExecutor runs the work on the calling thread, so WorkManager state changes
        // happen while the test drives the looper.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app,
            androidx.work.Configuration.Builder().setExecutor(androidx.work.testing.SynchronousExecutor()).build())
        // A sync still waits for the network: the restart cancels it, and the sync's state changes once more.
        openHome(stored = { koin.get<app.auth2.AuthPreferences>().setCustomAppId(0L); koin.get<app.background.BackgroundManager>().scheduleSync() })
        var logins = 0
        // Each round advances 300 ms and adds the login starts seen since the last round. It stops
        // once the unique sync work is CANCELLED and at least one login has started.
        waitFor("the cancelled sync") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            logins += generateSequence { shadowOf(home).nextStartedActivity }.count { it.extras?.get("LOGIN_QUERY_EXTRA") != null }
            androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get()
                .singleOrNull()?.state == androidx.work.WorkInfo.State.CANCELLED && logins > 0
        }
        // One more second gives any late reaction to the cancelled sync time to start a second
        // login; the total must stay at one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        logins += generateSequence { shadowOf(home).nextStartedActivity }.count { it.extras?.get("LOGIN_QUERY_EXTRA") != null }
        assertEquals(1, logins)
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        // One entry per kind of target, each carrying the parameters given with it.
        openHome(menus = listOf(target("/settings", "Settings"), target("/webview", "Intranet", "url" to "http://127.0.0.1:1/intranet"),
            target("/nfc_admin", "Badges"), target("/logout", "Log out"), target("/my_submission", "Visits", "view_id" to "VIEW-ALL"),
            target("/search", "Find"), target("/new_submission", "New visit", "id_structure" to "5")))
        val app = RuntimeEnvironment.getApplication()
        // Takes the next started intent and resolves it through the package manager to the class
        // name of the activity it opens.
        val opened = { shadowOf(app).nextStartedActivity.resolveActivity(app.packageManager).className }
        tapDrawer("Settings")
        assertEquals(SettingsActivity::class.java.name, opened())
        tapDrawer("Visits")
        assertEquals(com.elvotia.air.editor.submissions.SubmissionListingActivity::class.java.name, opened())
        tapDrawer("Find")
        assertEquals(com.elvotia.air.editor.search.SubmissionSearchActivity::class.java.name, opened())
        tapDrawer("New visit")
        assertEquals(com.elvotia.air.editor.EditorActivity::class.java.name, opened())
        tapDrawer("Intranet")
        // Intranet opens inside home's navigation rather than as a new activity, so the
        // destination is polled.
        waitFor("web view") { destination() == "webviewFragment" }
        // A target the app does not know opens the unimplemented-feature screen.
        tapDrawer("Badges")
        waitFor("unimplemented screen") { destination() == "unimplementedFeatureFragment" }
        // Logout asks first; confirmed, no user stays connected and the login opens on its user choice.
        tapDrawer("Log out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(koin.get<SessionManager>().isConnected())
        assertEquals(LoginActivity::class.java.name, opened())
    }

    /** Waits, with the clock running, until the snackbar shows this text (a sync's outcome snackbar may show first); not [shown], until its bar has gone. */
    private fun waitForSnackbar(text: Int, shown: Boolean = true) = waitFor("snackbar ${home.getString(text)}${if (shown) "" else " gone"}") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (TestScreens.findText(home.window.decorView, home.getString(text)) != null) == shown
    }

    @Test
    fun aMessageShowsOnceThoughHomeWasLeftAndResumed() {
        openHome()
        // The user left home for other screens twice and came back; then a message comes, and home is resumed once more.
        repeat(2) { controller.pause().resume() }
        home.homeViewModel.messages.value = "Visit saved"
        val shown = { TestScreens.findText(home.window.decorView, "Visit saved") != null }
        waitFor("the message") { shown() }
        // The clock advances 300 ms per round until the snackbar has gone by itself.
        waitFor("the message gone") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); !shown() }
        controller.pause().resume()
        // A full second after the last resume gives a replayed message time to appear, and none
        // must.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(shown())
    }

    @Test
    fun tasksPrefillAndExternalAppEntriesOpenTheirScreens() {
        val url = "https://maps.example/site/7"
        openHome(menus = listOf(target("/my_tasks", "Tasks"), target("/autofill", "Prefill"), target("/external_app", "Maps", "url" to url)))
        val app = RuntimeEnvironment.getApplication()
        tapDrawer("Tasks")
        val tasks = shadowOf(app).nextStartedActivity
        assertEquals(com.elvotia.air.editor.submissions.SubmissionListingActivity::class.java.name, tasks.resolveActivity(app.packageManager).className)
        // The Tasks entry must pass the listing an app target marked as a task view.
        assertTrue(tasks.getParcelableExtra<app.navigation.SubmissionListingParams.WithAppTarget>("SUBMISSION_QUERY_EXTRA")!!.appTarget.isTaskView)
        tapDrawer("Prefill")
        // Each call drains the intents started since the previous call, so each check sees only
        // new starts.
        val started = { generateSequence { shadowOf(app).nextStartedActivity }.toList() }
        // Any intent started by the Prefill tap that resolves to PrefillActivity passes the check.
        assertTrue(started().any { it.resolveActivity(app.packageManager)?.className == com.elvotia.air.editor.prefill.PrefillActivity::class.java.name })
        // No app on the device opens the URL: a snackbar says so, and nothing starts.
        tapDrawer("Maps")
        waitForSnackbar(R.string.external_app_not_available)
        // started() drains the queue, so this looks only at intents started since the prefill
        // check.
        assertTrue(started().none { it.dataString == url })
        // Once an app resolves it, the entry opens it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), android.content.pm.ResolveInfo().apply {
            // Registering an activity for a VIEW of this URL makes the intent resolvable, so the
            // next tap starts it.
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "example.maps"; name = "example.maps.MapActivity" } })
        tapDrawer("Maps")
        assertTrue(started().any { it.dataString == url })
    }

    @Test
    fun offlineTheSearchAndPrefillEntriesAreRefused() {
        // The network is reported lost before home opens. The finally block reports it available
        // again so that later tests start online.
        app.session.NetworkStateMonitor.Callback.onUnavailable()
        try {
            openHome(menus = listOf(target("/search", "Find"), target("/autofill", "Prefill")))
            tapDrawer("Find")
            waitForSnackbar(R.string.search_screen_not_accessible)
            // As a user reads it, the bar goes first: Material holds a bar queued behind a shown one only weakly (a GC drops it unshown).
            waitForSnackbar(R.string.search_screen_not_accessible, shown = false)
            tapDrawer("Prefill")
            waitForSnackbar(R.string.prefill_screen_not_accessible)
            // No intent started meanwhile may carry search or prefill as its data host.
            assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.none { it.data?.host in setOf("search", "prefill") })
        } finally {
            // ShadowNetwork.newInstance(1) creates a Network with id 1 to pass to onAvailable.
            app.session.NetworkStateMonitor.Callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1))
        }
    }

    @Test
    fun anUpdateTheStoreOffersOpensItsUpdateFlowAndByDefaultNoneIs() {
        val app = RuntimeEnvironment.getApplication()
        // The update screen is recognised by its action. FLAG_ACTIVITY_NEW_TASK lets it start from
        // a PendingIntent made with the application context.
        val storeScreen = Intent("example.store.UPDATE").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val storeOpened = { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == storeScreen.action } }
        openHome()
        // With no update offered, nothing has started the store's screen 300 ms after home opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(storeOpened())
        // The offer carries the PendingIntent of the store's screen. A fresh home is then built so
        // that its startup check sees the offer.
        AppUpdateManagerFactory.offerUpdate(android.app.PendingIntent.getActivity(app, 0, storeScreen, android.app.PendingIntent.FLAG_IMMUTABLE))
        try {
            home = Robolectric.buildActivity(HomeActivity::class.java, homeLink()).setup().get()
            waitFor("the store's update screen", storeOpened)
            // The user accepts: the store's answer reaches home's update flow; once downloaded, home offers the install.
            assertTrue(home.activityResultRegistry.dispatchResult(shadowOf(home).lastIntentSenderRequest.requestCode, android.app.Activity.RESULT_OK, null))
            AppUpdateManagerFactory.finishDownload()
            waitForSnackbar(R.string.update_snack_downloaded)
        } finally {
            // Setting the offer back to null returns later tests to the default of no update.
            AppUpdateManagerFactory.offerUpdate(null)
        }
    }

    @Test
    fun aWidgetShowsTheCountOfItsFiltersStoredSubmissions() {
        val now = TestScreens.now
        // Three drafts are stored as s0, s1 and s2, in structures 7, 7 and 8. The filter tied to
        // target Visits keeps only structure 7, so the widget must read "Visits (2)".
        openHome(widgets = listOf(target(AppTargetActionPath.MY_SUBMISSIONS.value, "Visits"))) { runBlocking {
            val repository = koin.get<SubmissionRepository>()
            listOf(7L, 7L, 8L).forEachIndexed { i, structure ->
                repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "s$i", structureId = structure,
                    structureVersion = 1, userId = 3, status = SubmissionStatus.DRAFT))
            }
            koin.get<app.data.contract.ApiConfig>().saveFilter(SubmissionFilter(name = "Visits", appTargetId = "Visits", structureVisible = listOf(7L)))
        } }
        // Opening the /home target brings up the custom app grid that holds the widget.
        home.openAppTarget(target("/home", "home"), null)
        waitFor("the widget's count") {
            // The grid's first child is the only widget, the Visits button.
            val grid = home.findViewById<GridLayout>(R.id.fragment_customapp_grid)
            (grid?.getChildAt(0) as? CustomAppWidget)?.findViewById<TextView>(R.id.fragment_customapp_widget_layout_label)?.text?.toString() == "Visits (2)"
        }
    }
}
