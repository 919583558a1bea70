package com.elvotia.air.base

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth2.AuthPreferences
import app.session.NetworkStateMonitor
import app.sync.SyncStage
import app.auth2.ConnectedSessionManager
import com.elvotia.air.base.home.CustomAppWidget
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.elvotia.air.v2.base.R
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer
import repository.SessionUserService
import java.net.HttpURLConnection
import java.net.URL

/** The first sync on home: the app's queued SyncWorker runs once the network is there (WorkManager's test driver). */
@RunWith(AppTestRunner::class)
class HomeSyncTest {
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>
    private val home get() = controller.get() // the new one once home is recreated

    @After
    fun stop() {
        (home.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.DESTROYED
        stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    /** What a sign-in on the server leaves: its tokens, the project and its custom app (7001) chosen. */
    private fun signIn(password: String = "alice-pass-1") = runBlocking {
        val http = URL(server.url() + "/oauth/v2/token").openConnection() as HttpURLConnection
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"username":"alice@northwind.example","password":"$password"}""".toByteArray()) }
        val token = ObjectMapper().readTree(http.inputStream)
        val koin = GlobalContext.get()
        val user = koin.get<SessionUserService>().saveSessionUser(SessionUser(uuid = "u1", platformUrl = server.url(), vmShort = "fieldops",
            credentials = SessionUserCredentials("alice@northwind.example", password),
            token = Token(token["access_token"].asText(), token["refresh_token"].asText(), token["expires_in"].asLong(), TestScreens.now)))
        koin.get<AuthPreferences>().setLastUserId(user.dbId)
        koin.get<AuthPreferences>().setCustomAppId(7001L)
        koin.get<ConnectedSessionManager>().restoreSession()
        koin.get<app.verticals.VerticalFetcher>().fetchVertical() // the chosen project, stored as the project pick stores it
    }

    private fun destination() = home.resources.getResourceEntryName(home.findNavController(R.id.activity_home_host_fragment).currentDestination!!.id)

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.nanoTime() + com.elvotia.air.v2.TestScreens.waitLimit.toNanos()
        while (System.nanoTime() - end < 0) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; shown: ${texts(home.window.decorView)}, sync work: ${WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().map { it.state }}")
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun syncRequest() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().single()

    /** Home as the sign-in opens it, its first sync queued; the network comes: the sync runs. */
    private fun openHomeAndSync(untilGrid: Boolean = true) {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        signIn()
        // The stage lives for the process (another test may have ended a sync): a sign-in leaves its sync started.
        sync.SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup()
        waitFor("the queued sync") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().isNotEmpty() }
        // Home's own sync check (its daily sync) runs on its first work state: before the network, or it may queue a second sync over a failed first one.
        waitFor("home's sync check") { home.homeViewModel.completionState.hasActiveObservers() }
        // The loading screen stays while the sync waits for a network.
        assertEquals("loadingFragment", destination())
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncRequest().id)
        if (!untilGrid) return
        waitFor("the synced grid") { destination() == "customAppFragment" && (home.findViewById<GridLayout>(R.id.fragment_customapp_grid)?.childCount ?: 0) > 0 }
    }

    @Test
    fun theFirstSyncRunsAndHomeShowsTheSyncedGridWithItsCounts() {
        openHomeAndSync()
        val grid = home.findViewById<GridLayout>(R.id.fragment_customapp_grid)!!
        val labels = { (0 until grid.childCount).mapNotNull { (grid.getChildAt(it) as? CustomAppWidget)?.findViewById<TextView>(R.id.fragment_customapp_widget_layout_label)?.text?.toString() } }
        // The server's custom app, its counters from the synced submissions (a task's submission counts only in its task's listing, as the list shows it).
        waitFor("the counts") { labels() == listOf("New inspection", "My inspections (1)", "Map (1)", "My tasks (1)", "Search") }
        // The server's font-awesome icons: the widgets' glyphs (the first draws its banner; the map has no icon: the default one),
        // the drawer entries'.
        fun glyph(v: android.view.View): String? = if (v is com.mikepenz.iconics.view.IconicsTextView) v.text.toString()
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { glyph(g.getChildAt(it)) } }
        val glyphs = { (0 until grid.childCount).map { glyph(grid.getChildAt(it)) } }
        waitFor("the icons") { glyphs() == listOf(null) + listOf("list", "angle_double_right", "calendar", "search").map { FontAwesome.Icon.valueOf("faw_$it").character.toString() } }
        assertEquals(listOf(FontAwesome.Icon.faw_home, null, FontAwesome.Icon.faw_sync),
            home.homeViewModel.drawerItems.value!!.take(3).map { (it as PrimaryDrawerItem).icon?.iIcon as FontAwesome.Icon? })
        // The finished sync is told in a snackbar (after another snackbar, if one shows first: the clock runs).
        waitFor("the sync-done message") {
            // Looked for before the clock moves: a bar replaced by the next one hides within its 250 ms animation.
            ("Synchronization done" in texts(home.window.decorView)).also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        }
    }

    @Test
    fun aReloadNeededBeforeTheFirstSyncRecreatesHomeOnceAndIsThenCleared() {
        val preferences = GlobalContext.get().get<AuthPreferences>()
        preferences.setAppReloadNeeded(true)
        openHomeAndSync()
        waitFor("the reload flag cleared") { !preferences.isAppReloadNeeded() }
    }

    @Test
    fun theSyncsForegroundNotificationIsOnAChannelTheAppCreated() {
        openHomeAndSync()
        val notification = generateSequence { shadowOf(app).nextStartedService }.firstNotNullOf { it.getParcelableExtra<android.app.Notification>("KEY_NOTIFICATION") }
        assertTrue(notification.channelId, app.getSystemService(android.app.NotificationManager::class.java)!!.getNotificationChannel(notification.channelId) != null)
    }

    @Test
    fun theSyncedHomeShowsTheDrawersMenuIconAndTheSignedInAccountInItsHeader() {
        openHomeAndSync()
        // The grid is a top-level screen: its toolbar's button is the drawer's menu icon (no back arrow).
        val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.view_toolbar_widget)!!
        waitFor("the menu icon") { (toolbar.navigationIcon as? androidx.appcompat.graphics.drawable.DrawerArrowDrawable)?.progress == 0f }
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(com.mikepenz.materialdrawer.R.id.material_drawer_layout)!!
        // The header shows the signed-in account (its name and project), the footer the app's version.
        val account = home.homeViewModel.homeState.value!!.let { state -> state.accountInfos.single { it.dbId == state.currentAccountId } }
        assertEquals("Field operations", account.accountName)
        val shown = texts(drawer)
        assertTrue(shown.toString(), account.displayName in shown && account.accountName in shown && shown.any { it.startsWith("v") && " (" in it })
    }

    @Test
    fun aSyncTheServerRefusesEndsWithTheFailedMessage() {
        // The ME step fails on the server: the sync aborts and SyncWorker ends FAILED.
        server.failPath("/users/me", 500)
        openHomeAndSync(untilGrid = false)
        // The error's snackbar and the sync's follow each other, in either order: the clock runs so the second shows too.
        waitFor("the sync-failed message") {
            // Looked for before the clock moves: a bar replaced by the next one hides within its 250 ms animation.
            ("Synchronization failed" in texts(home.window.decorView)).also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        }
        // The message follows the stage the worker posts before it returns: its FAILED state is stored after.
        waitFor("the failed work") { syncRequest().state == androidx.work.WorkInfo.State.FAILED }
    }

    @Test
    fun aSyncAskedFromHomeShowsTheLoadingScreenWhileItRuns() {
        openHomeAndSync()
        home.openAppTarget(com.elvotia.air.core.entities.AppTarget("/sync", emptyMap(), "sync"), null)
        val request = syncRequest()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        waitFor("the loading screen") { destination() == "loadingFragment" }
        waitFor("the grid again") { destination() == "customAppFragment" }
        waitFor("the succeeded work") { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state == androidx.work.WorkInfo.State.SUCCEEDED }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theNetworkLostThenBackWithHomeShownRefusesThenOpensFindAndPrefill() {
        openHomeAndSync()
        val started = { generateSequence { shadowOf(home).nextStartedActivity }.map { it.data?.host }.toList() }
        val prefill = { home.openAppTarget(com.elvotia.air.core.entities.AppTarget("/autofill", emptyMap(), "Prefill"), null)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) } // the 100 ms tap lock
        val bar = { text: String, shown: Boolean -> waitFor("bar $text${if (shown) "" else " gone"}") {
            ((text in texts(home.window.decorView)) == shown).also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } } }
        started()
        // The system tells the app, on its own thread, the network is lost while home is shown.
        kotlin.concurrent.thread { NetworkStateMonitor.Callback.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }.join()
        try {
            TestScreens.tapDrawer(home, "Find inspections")
            assertEquals(emptyList<String?>(), started())
            bar("The search screen is not available offline", true)
            TestScreens.screenshot(home, "home-find-refused-offline")
            bar("The search screen is not available offline", false) // a bar queued behind a shown one is held only weakly
            prefill()
            bar("The prefill screen is not available offline", true)
            assertEquals(emptyList<String?>(), started())
            TestScreens.screenshot(home, "home-prefill-refused-offline")
        } finally {
            kotlin.concurrent.thread { NetworkStateMonitor.Callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }.join()
        }
        // The network back, still on the same home: both open.
        TestScreens.tapDrawer(home, "Find inspections")
        prefill()
        assertEquals(listOf("search", "prefill"), started().reversed()) // the latest comes first
    }
}
