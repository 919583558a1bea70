package com.elvotia.air.editor.search

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.moment.ZonedMoment
import app.sync.SyncStage
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.v2.AppTestRunner
import editor.fields2.DateField
import kotlinx.coroutines.job
import com.elvotia.air.v2.TestScreens.texts
import com.elvotia.air.v2.TestScreens.screenshot
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import replacement.server.ReplacementServer

/** Home's "Search" widget after a sign-in on the replacement server and the first sync: the search editor's criteria. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncedSearchTest {
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeActivity

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    private fun grid() = home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid)

    /** The search screen home's "Search" widget opens after the sign-in's first sync. */
    private fun searchFromHome(): SubmissionSearchActivity = syncedHome().let { openSearch() }

    /** Home after the sign-in's first sync, its grid drawn. */
    private fun syncedHome() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        signInOn(server)
        sync.SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get() }
        waitFor("the queued sync") { work().isNotEmpty() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        waitFor("the synced grid") { (grid()?.childCount ?: 0) > 0 && texts(grid()!!).any { it.first == "Search" } }
    }

    /** Home's "Search" widget tapped: the search screen it opens. */
    private fun openSearch(): SubmissionSearchActivity = openSearchScreen().get()

    private fun openSearchScreen(): org.robolectric.android.controller.ActivityController<SubmissionSearchActivity> {
        var widget: View? = texts(grid()!!).first { it.first == "Search" }.second
        while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
        widget!!.performClick()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first()
        return Robolectric.buildActivity(SubmissionSearchActivity::class.java, intent).setup().visible()
    }

    @Test
    fun searchOpenedAndLeftWithBackLeavesHomesCountAndListingAsTheyWere() {
        syncedHome()
        val count = { texts(grid()!!).map { it.first }.firstOrNull { Regex("My inspections \\(\\d+\\)").matches(it) } }
        waitFor("home's count") { count() != null }
        val before = count()
        val search = openSearch()
        waitFor("the criterion rows") { (search.searchEditorFragment?.binding?.recyclerView?.childCount ?: 0) > 0 }
        search.onBackPressedDispatcher.onBackPressed()
        // The search screen is left, and with it its criteria submission: home counts what it counted before.
        waitFor("the search screen left, home's count as before") { search.isFinishing && count() == before && kotlinx.coroutines.runBlocking { koin.get<repository.SubmissionSearchRepositoryContract>().getAllSearches() }.none { it.isTemporary } }
        homeAndListingAsBefore(before!!, "home-after-search")
    }

    /** Home's count as [before] (shot as [shot]); My inspections, opened from it, lists that many rows and no search's criteria. */
    private fun homeAndListingAsBefore(before: String, shot: String) {
        screenshot(home, shot)
        var widget: View? = texts(grid()!!).first { it.first == before }.second
        while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
        widget!!.performClick()
        val listing = Robolectric.buildActivity(com.elvotia.air.editor.submissions.SubmissionListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        waitFor("the listing's rows") { com.elvotia.air.v2.TestScreens.listedIds(listing).size.toString() == before.filter { it.isDigit() } }
        assertTrue(com.elvotia.air.v2.TestScreens.listedIds(listing).none { it.startsWith("SEARCH_") })
        screenshot(listing, "$shot-listing")
    }

    @Test
    fun backWhileTheEditorStillLoadsCleansItsSearchOnceStored() {
        syncedHome()
        val count = { texts(grid()!!).map { it.first }.firstOrNull { Regex("My inspections \\(\\d+\\)").matches(it) } }
        waitFor("home's count") { count() != null }
        val before = count()!!
        // Room's reads and writes run on the arch IO executor: the editor's loading is held at its first step after storing
        // its temporary search, the criteria submission's lookup (getOrCreateSubmission), until back has been pressed.
        val release = java.util.concurrent.CountDownLatch(1)
        val held = java.util.concurrent.atomic.AtomicBoolean()
        val io = java.util.concurrent.Executors.newCachedThreadPool()
        val main = androidx.arch.core.executor.DefaultTaskExecutor()
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(object : androidx.arch.core.executor.TaskExecutor() {
            override fun executeOnDiskIO(task: Runnable) {
                val loading = Thread.currentThread().stackTrace.any { it.methodName == "getOrCreateSubmission" }
                io.execute { if (loading) { held.set(true); release.await() }; task.run() }
            }
            override fun postToMainThread(task: Runnable) = main.postToMainThread(task)
            override fun isMainThread() = main.isMainThread
        })
        try {
            val screen = openSearchScreen()
            val search = screen.get()
            waitFor("the loading held after storing its search") { held.get() }
            val temporary = { kotlinx.coroutines.runBlocking { koin.get<repository.SubmissionSearchRepositoryContract>().getAllSearches() }.filter { it.isTemporary } }
            val searchId = temporary().single().searchId
            search.onBackPressedDispatcher.onBackPressed()
            // A clean-up started at once is done well within this time (the search gone); then the loading goes on.
            val end = System.nanoTime() + 2_000_000_000L
            while (temporary().isNotEmpty() && System.nanoTime() < end) Thread.sleep(25)
            release.countDown()
            val criteria = { kotlinx.coroutines.runBlocking { koin.get<app.structure.CachingSubmissionRepository>().getSubmission("SEARCH_$searchId") } }
            // The loading stores the criteria submission; then the finished screen goes, as the system ends it.
            waitFor("the criteria submission stored") { criteria() != null }
            screen.pause().stop().destroy()
            waitFor("its search and criteria submission gone, home's count as before") { search.isFinishing && temporary().isEmpty() && criteria() == null && count() == before }
        } finally {
            release.countDown()
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null)
            io.shutdown()
        }
        homeAndListingAsBefore(before, "home-after-early-back")
    }

    @Test
    fun aRotationWhileTheEditorReloadsItsWorkflowFormShowsTheWorkflowStateOnTheNewScreen() {
        syncedHome()
        // Site inspection has a workflow. Once its editor has loaded, a rotation reloads its search; that loading is held at the
        // first criterion's stored values (getSubmissionKeys) until a second rotation's editor shows its own, then goes on, its view gone.
        val release = java.util.concurrent.CountDownLatch(1)
        val armed = java.util.concurrent.atomic.AtomicBoolean()
        val held = java.util.concurrent.atomic.AtomicBoolean()
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val io = java.util.concurrent.Executors.newCachedThreadPool()
        val main = androidx.arch.core.executor.DefaultTaskExecutor()
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(object : androidx.arch.core.executor.TaskExecutor() {
            override fun executeOnDiskIO(task: Runnable) {
                val hold = armed.get() && Thread.currentThread().stackTrace.any { it.methodName == "getSubmissionKeys" } && held.compareAndSet(false, true)
                io.execute { if (hold) release.await(); task.run() }
            }
            override fun postToMainThread(task: Runnable) = main.postToMainThread(task)
            override fun isMainThread() = main.isMainThread
        })
        val workflowShown = { s: SubmissionSearchActivity -> s.searchEditorFragment?.binding?.spinner?.visibility == View.VISIBLE }
        try {
            val screen = openSearchScreen()
            waitFor("the loaded editor") { workflowShown(screen.get()) }
            armed.set(true)
            val reloading = screen.recreate().get()
            waitFor("the reloading held at the criteria") { held.get() }
            val loading = reloading.searchEditorFragment!!.viewModel.viewModelScope.coroutineContext.job.children.toList()
            val search = screen.recreate().get()
            waitFor("the workflow state on the new screen") { workflowShown(search) }
            release.countDown()
            waitFor("the held loading ended") { loading.all { it.isCompleted } }
        } finally {
            release.countDown()
            androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null)
            io.shutdown()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }

    @Test
    fun backOrUpOnTheFormPickerAsSoonAsItShowsOpensNoEditorOnTheFinishingScreen() {
        syncedHome()
        val count = { texts(grid()!!).map { it.first }.firstOrNull { Regex("My inspections \\(\\d+\\)").matches(it) } }
        waitFor("home's count") { count() != null }
        val before = count()!!
        val temporary = { kotlinx.coroutines.runBlocking { koin.get<repository.SubmissionSearchRepositoryContract>().getAllSearches() }.filter { it.isTemporary } }
        val criteria = { kotlinx.coroutines.runBlocking { koin.get<app.structure.CachingSubmissionRepository>().findCompleteSubmissionsLike("SEARCH_%") }.filter { it.submission.submissionId.startsWith("SEARCH_") } }
        for (way in listOf("back", "up")) {
            var widget: View? = texts(grid()!!).first { it.first == "Search" }.second
            while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
            widget!!.performClick()
            val screen = Robolectric.buildActivity(SubmissionSearchActivity::class.java, generateSequence { shadowOf(app).nextStartedActivity }.first())
            val search = screen.get()
            var pressedOn: Int? = null
            // Back (or up, the bar's arrow) pressed as soon as the form picker shows, before it picks Site inspection by itself.
            search.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                    if (f !is com.elvotia.air.editor.telbenex.TelbeNexFragment || search.isFinishing) return
                    val bar = search.findViewById<androidx.appcompat.widget.Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget)!!
                    if (way == "back") search.onBackPressedDispatcher.onBackPressed().also { pressedOn = search.searchHost.currentDestination?.id }
                    // The bar's arrow answers once the bar's menu is ready, right after the picker's first frame.
                    else android.os.Handler(android.os.Looper.getMainLooper()).post { pressedOn = search.searchHost.currentDestination?.id
                        (0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton }.performClick() }
                }
            }, true)
            screen.setup()
            waitFor("the picker left with $way") { search.isFinishing }
            assertEquals(way, com.elvotia.air.editor.R.id.structurePickerFragment, pressedOn)
            // The finishing screen lives on a few hundred ms, as on a device, before the system ends it.
            val end = System.nanoTime() + 600_000_000L
            while (System.nanoTime() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
            screen.pause().stop().destroy()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(way, emptyList<Any>(), temporary() + criteria().map { it.submission.submissionId })
            assertEquals(way, before, count())
        }
        homeAndListingAsBefore(before, "home-after-picker-back")
    }

    @Test
    fun theDrawersSearchOpensOnTheStructurePickerWhoseBackLeavesAsDoesBackFromThePickedEditor() {
        syncedHome()
        val count = { texts(grid()!!).map { it.first }.firstOrNull { Regex("My inspections \\(\\d+\\)").matches(it) } }
        waitFor("home's count") { count() != null }
        val before = count()
        fun fromDrawer(): SubmissionSearchActivity {
            com.elvotia.air.v2.TestScreens.tapDrawer(home, "Find inspections")
            val search = Robolectric.buildActivity(SubmissionSearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            waitFor("the structure picker's rows") { com.elvotia.air.v2.TestScreens.findText(search.window.decorView, "Work order") != null }
            return search
        }
        // The picker is the search screen's first screen: back leaves it.
        val picker = fromDrawer()
        // It shows its bar: the toolbar with the picker's title and the back arrow.
        val bar = { picker.findViewById<androidx.appcompat.widget.Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget) }
        waitFor("the picker's bar") { bar()?.isShown == true && bar()!!.navigationIcon != null && com.elvotia.air.v2.TestScreens.findText(bar()!!, "Search a form")?.isShown == true }
        screenshot(picker, "search-structure-picker")
        picker.onBackPressedDispatcher.onBackPressed()
        assertTrue(picker.isFinishing)
        // Site inspection picked there: back from its editor leaves the search screen and its criteria submission.
        val search = fromDrawer()
        var row: View? = com.elvotia.air.v2.TestScreens.findText(search.window.decorView, "Site inspection")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        waitFor("the criterion rows") { (search.searchEditorFragment?.binding?.recyclerView?.childCount ?: 0) > 0 }
        search.onBackPressedDispatcher.onBackPressed()
        waitFor("the search screen left, home's count as before") { search.isFinishing && count() == before && kotlinx.coroutines.runBlocking { koin.get<repository.SubmissionSearchRepositoryContract>().getAllSearches() }.none { it.isTemporary } }
    }

    @Test
    fun theSearchEditorDrawsEveryCriterionOfTheSyncedStructure() {
        val search = searchFromHome()
        val editor = { search.searchEditorFragment }
        val root = search.window.decorView
        // The criteria of the server's site inspection, in field order; every row drawn at once (the yes/no row among them).
        waitFor("the criterion rows") { (editor()?.binding?.recyclerView?.childCount ?: 0) > 0 && texts(root).any { it.first == "Site name" } }
        screenshot(search, "search-editor")
        val rows = editor()!!.binding!!.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, root.width, 10000)
        assertEquals(editor()!!.pendingItems.size, rows.childCount)
        // The yes/no row starts on Equals with no value: it asks nothing of the results.
        assertTrue(texts(root).map { it.first }.containsAll(listOf("Contains", "Is one of", "Equals")))
        assertTrue("Is yes" !in texts(root).map { it.first })
        // Confirmed with no criterion, the search lists the user's inspections, its title counting the rows it shows.
        editor()!!.requireView().findViewById<View>(com.elvotia.air.v2.base.R.id.fragment_search_editor_confirm_button)!!.performClick()
        val listing = Robolectric.buildActivity(com.elvotia.air.editor.submissions.SubmissionListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val title = { texts(listing.window.decorView).map { it.first }.firstOrNull { it.startsWith("Results: ") || it == "No result" } }
        // The title says "No result" until the search's first page arrives (the rows may be drawn before).
        waitFor("the results' title counting its rows") {
            com.elvotia.air.v2.TestScreens.listedIds(listing).let { it.isNotEmpty() && title() == "Results: ${it.size}" }
        }
        screenshot(listing, "search-results")
    }

    private val koin get() = org.koin.core.context.GlobalContext.get()

    /** The search editor's confirm button tapped: the listing of its results, once its first page is drawn. */
    private fun confirm(search: SubmissionSearchActivity): com.elvotia.air.editor.submissions.SubmissionListingActivity {
        search.searchEditorFragment!!.requireView().findViewById<View>(com.elvotia.air.v2.base.R.id.fragment_search_editor_confirm_button)!!.performClick()
        val listing = Robolectric.buildActivity(com.elvotia.air.editor.submissions.SubmissionListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        // The title counts the results once the search's first page arrives.
        waitFor("the results' title") { texts(listing.window.decorView).any { Regex("Results: \\d+").matches(it.first) } }
        return listing
    }

    @Test
    fun aOnePageSearchIsSavedAndThePickerOpensAndRunsIt() {
        val search = searchFromHome()
        waitFor("the criterion rows") { (search.searchEditorFragment?.binding?.recyclerView?.childCount ?: 0) > 0 }
        val listing = confirm(search)
        // Every result on the first page: the search can still be saved.
        val save = listing.findViewById<View>(com.elvotia.air.editor.R.id.submission_listing_save_search)!!
        waitFor("the Save button") { save.isShown }
        save.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(com.elvotia.air.editor.R.id.view_search_name_edit_text)!!.setText("Weekly check")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val repository = koin.get<repository.SubmissionSearchRepositoryContract>()
        waitFor("the saved search") { kotlinx.coroutines.runBlocking { repository.getAllSearches() }.any { it.name == "Weekly check" } }
        // Search again from home: the picker lists it under its top bar; picked, the editor opens on it and runs it.
        val again = openSearch()
        val picker = { again.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull() as? SubmissionSearchPickerFragment }
        var row: View? = null
        waitFor("the saved search's row") { row = picker()?.view?.let { com.elvotia.air.v2.TestScreens.findText(it, "Weekly check") }; row != null }
        assertTrue(com.elvotia.air.v2.TestScreens.findText(again.window.decorView, "Saved searches")!!.isShown)
        assertTrue(again.findViewById<androidx.appcompat.widget.Toolbar>(com.elvotia.air.editor.R.id.view_toolbar_widget)!!.navigationIcon != null)
        screenshot(again, "search-picker")
        while (row != null && !row!!.hasOnClickListeners()) row = row!!.parent as? View
        row!!.performClick()
        waitFor("the editor on the saved search") { (again.searchEditorFragment?.binding?.recyclerView?.childCount ?: 0) > 0 }
        val results = confirm(again)
        waitFor("the saved search's results") { com.elvotia.air.v2.TestScreens.listedIds(results).isNotEmpty() }
    }

    @Test
    fun equalsADayFindsThatDaysInspectionDoneBeforeThePickedTime() {
        val search = searchFromHome()
        val editor = { search.searchEditorFragment }
        waitFor("the criterion rows") { editor()?.pendingItems?.any { it.field.name == "inspection_date" && it.fieldItemsByKey.isNotEmpty() } == true }
        val date = editor()!!.pendingItems.first { it.field.name == "inspection_date" }
        date.operatorClickListener(com.elvotia.air.core.entities.SearchOperator.EQUALS)
        // The date row's editor gets its stored item from the database a moment after it is made (before a user could
        // open it); a day picked before that is not stored (DateField writes through its item). North warehouse was inspected on 21 November 2024 at 20:53 UTC; picked at 22:30.
        val day = date.fieldItemsByKey.values.first() as DateField
        val picked = ZonedMoment.parse("2024-11-21T22:30:00Z")
        waitFor("the date's stored item") { day.item != null }
        day.setDateValue(picked, true, false)
        // What the search reads: the search's criterion and the SEARCH_ submission's date item.
        val searchId = editor()!!.viewModel.search.value!!.searchId
        val stored = { kotlinx.coroutines.runBlocking { koin.get<repository.SubmissionSearchRepositoryContract>().getSearchItems(searchId).filter { it.fieldName == "inspection_date" } +
            koin.get<app.structure.CachingSubmissionRepository>().getSubmissionItems("SEARCH_$searchId").filter { it.fieldName == "inspection_date" } } }
        waitFor("the picked day stored") { stored().any { (it as? com.elvotia.air.core.entities.SubmissionItemDate)?.value?.isSameInstant(picked) == true } }
        var listing: com.elvotia.air.editor.submissions.SubmissionListingActivity? = null
        try {
            val shown = confirm(search).also { listing = it }
            waitFor("the day's inspection") { com.elvotia.air.v2.TestScreens.listedIds(shown) == listOf("6f1c2a10-0001-4000-8000-000000000001") }
            screenshot(shown, "search-day")
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}: listed ${listing?.let { com.elvotia.air.v2.TestScreens.listedIds(it) } ?: "no result"}, stored ${stored()}", e)
        }
    }
}
