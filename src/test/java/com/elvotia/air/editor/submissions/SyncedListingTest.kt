/*
 * Robolectric tests that sign in against an in-process replacement server, let the first sync run,
 * and then open listings from home's widget grid to check what they show: list order, map markers,
 * table, picture and planning layouts, date groups, mass delete and relation counts. Each test
 * starts with syncedHome, either directly or through tasksFilterSheet. syncedHome sets up a
 * synchronous test WorkManager, signs in, releases the single queued sync by meeting its
 * constraints, and waits until the grid draws its counts. tapWidget resolves whatever activity a
 * widget click starts and builds it, and tasksFilterSheet also returns the filter sheet of "My
 * tasks". Several tests save extra submissions straight into the repository's delegate and wait
 * for the listings to pick them up, and stop tears down Koin, the server and the URL property
 * after each test.
 */
package com.elvotia.air.editor.submissions

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.editor.relation.RelationFieldItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editor.databinding.SelectionItemBinding
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import app.submission.ui.SubmissionInCountableRelationBindItem
import app.sync.SyncStage
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.texts
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.listedIds
import com.elvotia.air.v2.TestScreens.screenshot
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
import com.elvotia.air.editor.R
import editor.submissions.map.SubmissionMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer

/** The listing as home's widgets open it after a sign-in on the replacement server and the first sync. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SyncedListingTest {
    /**
     * Port 0 lets the OS choose a free port. The URL is published as a system property in the
     * field initialiser, so it is set before any test body runs. JUnit builds a new instance for
     * each test method, so each test gets its own server.
     */
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned only in syncedHome; grid(), and so every widget lookup, throws
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var home: HomeActivity

    @After
    fun stop() {
        // Koin's global context is stopped so the next test's application can start its own;
        // starting Koin while a context is still running throws.
        stopKoin()
        server.stop()
        // Clearing the property keeps this server's URL from reaching later test classes, since
        // the server is stopped.
        System.clearProperty("elvotia.server.url")
    }

    /**
     * Returns null until home's layout holds the grid, which is why the waits below read it with
     * ?. before asserting on it.
     */
    private fun grid() = home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid)

    /** Home after the sign-in's first sync, its widget counts drawn. */
    private fun syncedHome() {
        // Must run before signInOn, because the sign-in enqueues the sync. The synchronous
        // executor runs enqueued work on the calling thread as soon as its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        signInOn(server)
        // Set before the activity is built, so home reads the CUSTOM_APP stage from its first
        // observation of the progress LiveData.
        sync.SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        // setup() takes home through create, start and resume with a deep-link VIEW intent.
        home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        // A lambda, so each call queries the current work infos; get() blocks on the returned
        // future.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get() }
        waitFor("the queued sync") { work().isNotEmpty() }
        // single() fails unless exactly one sync is queued under the unique name. Meeting its
        // constraints makes the synchronous executor run it at once. The test driver is non-null
        // only after initializeTestWorkManager.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        // The grid's "My inspections (n)" label shows the synced count, so finding that prefix
        // means the sync's data has reached the widgets.
        waitFor("the synced grid") { (grid()?.childCount ?: 0) > 0 && texts(grid()!!).any { it.first.startsWith("My inspections (") } }
    }

    /** The screen a tap on the home widget labelled [label] (a prefix) opens. */
    private fun tapWidget(label: String): android.app.Activity {
        // texts yields pairs of drawn text and its view. The label is matched as a prefix, so
        // counts such as "(1)" do not matter. The loop then climbs from the text view to the
        // nearest ancestor with a click listener; if none has one, widget ends null and the !!
        // below throws.
        var widget: View? = texts(grid()!!).first { it.first.startsWith(label) }.second
        while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
        widget!!.performClick()
        // generateSequence ends at the first null. If the click started nothing, the sequence is
        // empty and first() throws NoSuchElementException; otherwise it yields the first started
        // intent.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first()
        // Resolving through the package manager also covers implicit intents. The activity is then
        // built with that same intent and made visible, so its views get laid out.
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(component) as Class<android.app.Activity>, intent).setup().visible().get()
    }

    /**
     * The submission id the sync is expected to deliver; the tests compare listed ids against it.
     */
    private val north = "6f1c2a10-0001-4000-8000-000000000001"

    /** waitFor, telling on a time-out what [root] draws. */
    private fun waitShowing(what: String, root: () -> View?, check: () -> Boolean) =
        try { waitFor(what, check) } catch (e: IllegalStateException) { throw AssertionError("$what; drawn: ${root()?.let(::texts)?.map { it.first }}", e) }

    /**
     * Depth-first search through each fragment's child fragments. It returns the first
     * SubmissionMapFragment found, or null when there is none.
     */
    private fun mapFragment(fragments: List<androidx.fragment.app.Fragment>): SubmissionMapFragment? =
        fragments.firstNotNullOfOrNull { it as? SubmissionMapFragment ?: mapFragment(it.childFragmentManager.fragments) }

    /** "My tasks" (the home target whose listing has the filter sheet) with its filter sheet just opened. */
    private fun tasksFilterSheet(): Pair<SubmissionListingActivity, app.submissions.ui.SubmissionFilterFragment> {
        syncedHome()
        val tasks = tapWidget("My tasks") as SubmissionListingActivity
        // The filter item only becomes visible once the listing has built its options menu, and
        // clickMenuItem needs it there.
        waitFor("the task listing's menu") { shadowOf(tasks).optionsMenu?.findItem(R.id.fragment_submission_menu_filter)?.isVisible == true }
        shadowOf(tasks).clickMenuItem(R.id.fragment_submission_menu_filter)
        // Runs the sheet's pending add now, so the tag lookup below finds it. The cast throws if
        // no fragment carries that tag.
        tasks.supportFragmentManager.executePendingTransactions()
        return tasks to tasks.supportFragmentManager.findFragmentByTag("FILTER_RESULT_ARG") as app.submissions.ui.SubmissionFilterFragment
    }

    @Test
    fun myInspectionsOrderedByDateListTheInspectionBesideTheUndatedTask() {
        syncedHome()
        // VIEW-ALL is ordered by inspection_date; the synced task's submission has none.
        val listing = tapWidget("My inspections") as SubmissionListingActivity
        // Exact equality: the listing must show the one inspection and no other row.
        waitFor("the listed inspection") { listedIds(listing) == listOf(north) }
        screenshot(listing, "synced-list")
        // Home's count follows the list's rule: the task's submission is not one of the view's rows.
        assertTrue(texts(grid()!!).any { it.first == "My inspections (1)" })
    }

    @Test
    fun theMapWidgetCountsAndShowsTheLocatedNonCompliantInspection() {
        syncedHome()
        // VIEW-MAP filters compliant = false.
        waitFor("the map count") { texts(grid()!!).any { it.first == "Map (1)" } }
        val map = tapWidget("Map") as SubmissionListingActivity
        var fragment: SubmissionMapFragment? = null
        // The fragment is found again on each poll and kept in the outer variable, so the
        // assertions below use the fragment whose map showed exactly one marker.
        waitFor("the map's marker") { fragment = mapFragment(map.supportFragmentManager.fragments); fragment?.googleMap?.markers?.size == 1 }
        // Each cluster item wraps a submission, so exactly one item is expected and it must be the
        // north one.
        assertEquals(listOf(north), fragment!!.clusterManager.items.map { it.submissions.submissionId })
        assertFalse(fragment!!.binding.emptyView.isShown)
        // The round new-submission and layers buttons carry their placeholder icons.
        assertTrue(listOf(fragment!!.binding.fragmentSubmissionsMapFab, fragment!!.binding.mapTraceButton).all { it.drawable != null })
        screenshot(map, "synced-map")
    }

    @Test
    fun aTableOfAWorkflowStructureSaysWhyItCannotShow() {
        val (tasks, sheet) = tasksFilterSheet()
        // Tapped as the sheet opens, before its structures are loaded.
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.TABLE).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        var error: TextView? = null
        // The error view is looked up on each poll, because the table fragment and its views
        // appear only after the sheet closes.
        waitFor("the table's message") { error = tasks.findViewById(R.id.fragment_table_error); error?.isShown == true }
        assertEquals("The table view cannot show forms with a workflow", error!!.text.toString())
        screenshot(tasks, "synced-table")
        // The list again, as the user leaves it (the sheet stores its filter).
        shadowOf(tasks).clickMenuItem(R.id.fragment_submission_menu_filter)
        tasks.supportFragmentManager.executePendingTransactions()
        // Reopening the sheet creates a new SubmissionFilterFragment under the same tag, so it is
        // looked up again rather than reusing the first sheet.
        val again = tasks.supportFragmentManager.findFragmentByTag("FILTER_RESULT_ARG") as app.submissions.ui.SubmissionFilterFragment
        waitFor("the sheet's filter") { again.viewModel.filterLiveData.value != null }
        screenshot(tasks, "synced-filter-sheet")
        again.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.LIST).optionLayout.performClick()
        again.binding!!.submissionFilterFragmentCloseButton.performClick()
        // A fragment tagged "LIST" shows that the list has replaced the table.
        waitFor("the list") { tasks.supportFragmentManager.findFragmentByTag("LIST") != null }
    }

    @Test
    fun assignedOnlyListsTheSubmissionTheServerAssignsToTheUser() {
        val (tasks, sheet) = tasksFilterSheet()
        // Options are tapped only once the sheet's view model holds the filter they change.
        waitFor("the sheet's filter") { sheet.viewModel.filterLiveData.value != null }
        sheet.binding!!.viewFilterOption.viewAssignmentFilter.filterAssignmentTrueButton.performClick()
        // Completed tasks shown: the listing keeps the submissions that are no task's (My tasks lists tasks only otherwise).
        sheet.binding!!.viewFilterOption.viewTasksFilter.filterTasksTrueButton.performClick()
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.LIST).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        // "North warehouse" is assigned to alice (101) by the server.
        waitFor("the assigned submission") { listedIds(tasks) == listOf(north) }
    }

    @Test
    fun thePicturesShowNorthWarehouseAsACard() {
        val (tasks, sheet) = tasksFilterSheet()
        waitFor("the sheet's filter") { sheet.viewModel.filterLiveData.value != null }
        sheet.binding!!.viewFilterOption.viewTasksFilter.filterTasksTrueButton.performClick()
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.PICTURE).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        // The "PICTURE" tag reads the ids from the picture view. contains is used because the
        // cards may list other submissions too.
        waitFor("the picture cards") { listedIds(tasks, "PICTURE").contains(north) }
        var card: ViewGroup? = null
        // The card is taken to be the title's parent. A height above zero means it has been laid
        // out, so the child bounds used below are real.
        waitFor("North warehouse's card") { card = findText(tasks.window.decorView, "North warehouse")?.parent as? ViewGroup; (card?.height ?: 0) > 0 }
        // The card's picture above its title: North warehouse's photo, synced from the server, in place of the placeholder
        // (Picasso hands a decoded picture over after a batch delay: the clock moves on as frames pass).
        val picture = (0 until card!!.childCount).map(card!!::getChildAt).filterIsInstance<android.widget.ImageView>().maxBy { it.height }
        // Each poll advances the main looper's clock by 250 ms, so Picasso's delayed hand-over can
        // happen; the wait ends once the drawable is a decoded bitmap.
        waitFor("North warehouse's photo") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); picture.drawable is android.graphics.drawable.BitmapDrawable }
        // The picture must have width and must end at or above the top of the title text.
        assertTrue(picture.width > 0 && picture.bottom <= findText(card!!, "North warehouse")!!.top)
        screenshot(tasks, "synced-picture")
    }

    @Test
    fun massDeleteFromMyInspectionsDeletesTheDraft() {
        syncedHome()
        // The delegate behind the caching repository is used, so saves and fetches go straight to
        // storage.
        val repository = org.koin.core.context.GlobalContext.get().get<app.structure.CachingSubmissionRepository>().delegate
        val now = com.elvotia.air.v2.TestScreens.now
        kotlinx.coroutines.runBlocking {
            // The draft has no calendar values. The listing below expects it after north, in the
            // order [north, "draft-1"].
            repository.saveSubmission(com.elvotia.air.core.entities.Submission(createdAt = now, updatedAt = now, submissionId = "draft-1", structureId = 1001,
                structureVersion = 2, userId = 101, status = com.elvotia.air.core.entities.SubmissionStatus.DRAFT,
                derivedInfo = com.elvotia.air.core.entities.SubmissionDerivedInfo(title = "East depot", calendarValues = null)))
        }
        val listing = tapWidget("My inspections") as SubmissionListingActivity
        waitFor("the draft's row") { listedIds(listing) == listOf(north, "draft-1") }
        val fragment = listing.supportFragmentManager.findFragmentByTag("LIST") as app.bindings.SubmissionListFragment
        // The draft's adapter position is found by scanning the adapter's items for its submission
        // id.
        val position = (0 until fragment.adapter.itemCount).first { (fragment.adapter.getItem(it) as? app.submission.ui.SubmissionItemBindItem)?.submission?.submissionId == "draft-1" }
        // Depth-first search that long-presses the first long-clickable view in the row. It
        // returns false when no view in the subtree is long-clickable.
        fun longPress(view: View): Boolean = if (view.isLongClickable) view.performLongClick()
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { longPress(g.getChildAt(it)) } } ?: false
        val rows = fragment.requireView() as androidx.recyclerview.widget.RecyclerView
        // The first long press starts the action mode. findViewHolderForAdapterPosition is
        // non-null only if that row is laid out on screen.
        longPress(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        waitFor("the action mode") { fragment.actionMode != null }
        // North warehouse, assigned by the server, joins the selection: the question says it cannot be deleted.
        val assigned = (0 until fragment.adapter.itemCount).first { (fragment.adapter.getItem(it) as? app.submission.ui.SubmissionItemBindItem)?.submission?.submissionId == north }
        // With the action mode open, a second long press adds north to the selection.
        longPress(rows.findViewHolderForAdapterPosition(assigned)!!.itemView)
        // Two statuses, one for each selected submission.
        waitFor("both selected") { fragment.bulkViewModel.statuses.value?.size == 2 }
        fragment.actionMode!!.menu.performIdentifierAction(R.id.menu_submission_list_delete, 0)
        waitFor("the confirmation") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        screenshot(listing, "synced-mass-delete")
        // The trailing space is part of the expected message text.
        assertEquals("Delete 1 submission? 1 cannot be deleted. ",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Checks both storage and the listing, so the draft must be deleted and no longer drawn
        // while north stays.
        waitFor("the draft gone") { kotlinx.coroutines.runBlocking { repository.fetchSubmissions(listOf("draft-1")) }.isEmpty() && listedIds(listing) == listOf(north) }
    }

    @Test
    fun theEquipmentTableDrawsItsHeadersAgainAfterAScroll() {
        val (tasks, sheet) = tasksFilterSheet()
        waitFor("the sheet's filter") { sheet.viewModel.filterLiveData.value != null }
        // Ten pumps of the user's (no task's: completed tasks shown), so that the table runs taller than the screen.
        val now = com.elvotia.air.v2.TestScreens.now
        // 'A'..'J' gives ten titles, "Pump A" to "Pump J", and each title is also used as the
        // submission id.
        kotlinx.coroutines.runBlocking { ('A'..'J').map { "Pump $it" }.forEach { title ->
            org.koin.core.context.GlobalContext.get().get<app.structure.CachingSubmissionRepository>().delegate.saveSubmission(com.elvotia.air.core.entities.Submission(createdAt = now,
                updatedAt = now, submissionId = title, structureId = 1002, structureVersion = 1, userId = 101, status = com.elvotia.air.core.entities.SubmissionStatus.DRAFT,
                derivedInfo = com.elvotia.air.core.entities.SubmissionDerivedInfo(title = title, calendarValues = null))) } }
        sheet.binding!!.viewFilterOption.viewTasksFilter.filterTasksTrueButton.performClick()
        // Equipment alone (no workflow), as the structure sheet hands its choice to the filter sheet, then the table.
        sheet.viewModel.selectStructures(listOf(1002L))
        waitFor("Equipment chosen") { sheet.viewModel.filterLiveData.value?.structureVisible == listOf(1002L) }
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.TABLE).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        var recycler: androidx.recyclerview.widget.RecyclerView? = null
        // Waits until the content is taller than the recycler, so the later scrollBy really moves
        // the rows.
        waitShowing("the table's columns", { tasks.window.decorView }) { recycler = tasks.findViewById(R.id.fragment_table_recycler)
            recycler?.isShown == true && recycler!!.computeVerticalScrollRange() > recycler!!.height }
        val table = recycler!!
        // Renders the table's current state into a new ARGB bitmap of the table's size.
        fun drawn() = android.graphics.Bitmap.createBitmap(table.width, table.height, android.graphics.Bitmap.Config.ARGB_8888).also { table.draw(android.graphics.Canvas(it)) }
        // The header row (the corner, then one header a field) as first drawn.
        val labels = (0 until table.childCount).map(table::getChildAt).filter { it.top == 0 }.map { android.graphics.Rect(it.left, 0, minOf(it.right, table.width), it.bottom) to texts(it).map { t -> t.first } }
        val first = drawn()
        screenshot(tasks, "synced-table-equipment")
        // Scrolled down and drawn again: each header stays at the top over its own column, none over another.
        table.scrollBy(0, 40)
        val again = drawn()
        screenshot(tasks, "synced-table-equipment-scrolled")
        // For each header, every pixel from the table's left edge to the cell's right, over the
        // cell's height, must match between the two renders.
        labels.forEach { (cell, text) -> assertTrue("$text drawn at $cell", (cell.top until cell.bottom).all { y -> (0 until cell.right).all { x -> first.getPixel(x, y) == again.getPixel(x, y) } }) }
        // single() also checks that exactly one TableHeadersItemDecoration is attached.
        val headers = (0 until table.itemDecorationCount).map(table::getItemDecorationAt).filterIsInstance<editor.submissions.table.TableHeadersItemDecoration>().single()
        assertEquals("Installed on", headers.headersViewHolder.itemView.findViewById<TextView>(R.id.cell_sf_title)!!.text.toString())
    }

    @Test
    fun dateGroupsShowOneTodayHoldingTheUndatedTask() {
        val (tasks, sheet) = tasksFilterSheet()
        waitFor("the sheet's filter") { sheet.viewModel.filterLiveData.value != null }
        // A new inspection, dated now (seconds kept) by its date field's current-date default ...
        val editor = tapWidget("New inspection") as com.elvotia.air.editor.EditorActivity
        val repository = org.koin.core.context.GlobalContext.get().get<app.structure.CachingSubmissionRepository>().delegate
        // Polls storage for the editor's current submission until its derived calendar values are
        // stored, which shows the date field's default has been saved.
        waitFor("the default date") { editor.currentEditorFragment?.state?.let { kotlinx.coroutines.runBlocking { repository.loadCompleteSubmission(it.submission.submissionId) } }?.submission?.derivedInfo?.calendarValues != null }
        editor.finish()
        // ... and a task's inspection of today at 00:00:33 beside Harbour depot, the task's submission that has no inspection date.
        val today = ZonedMoment.now().startOfDay().let { ZonedMoment(it.instant + kotlin.time.Duration.parse("33s"), it.zone) }
        kotlinx.coroutines.runBlocking {
            repository.saveSubmission(com.elvotia.air.core.entities.Submission(
                createdAt = today, updatedAt = today, submissionId = "today-1", structureId = 1001, structureVersion = 2, userId = 101,
                task = com.elvotia.air.core.entities.Task("TASK-Q", 101, today, today, today, null, null, com.elvotia.air.core.entities.TimeStatus.ONGOING, com.elvotia.air.core.entities.FillStatus.NOT_FILLED),
                status = com.elvotia.air.core.entities.SubmissionStatus.DRAFT, derivedInfo = com.elvotia.air.core.entities.SubmissionDerivedInfo(
                    title = "Quay office", calendarValues = com.elvotia.air.core.entities.CalendarValues(today, today))))
        }
        sheet.binding!!.viewFilterOption.viewTasksFilter.filterTasksTrueButton.performClick()
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.LIST).optionLayout.performClick()
        sheet.binding!!.groupOptionView(com.elvotia.air.core.entities.GroupOption.DATE).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        val list = { tasks.supportFragmentManager.findFragmentByTag("LIST") as? app.bindings.SubmissionListFragment }
        waitShowing("the Today group", { tasks.window.decorView }) { list()?.view?.let { l -> texts(l).any { it.first == "Today" } } == true }
        screenshot(tasks, "synced-date-groups")
        // One Today, holding the undated task's submission beside today's inspections; one group for the other day.
        val groups = list()!!.items.map { g -> (g.getGroup(0) as app.submission.ui.GroupDateItem).label.value to
            (1..g.childCount).map { (g.getGroup(it) as app.submission.ui.SubmissionItemBindItem).submission.derivedInfo?.title } }
        // The full group list, labels included, is the failure message, while only the titles are
        // compared: one group with north, then one with three titles in this order.
        assertEquals(groups.toString(), listOf(listOf("North warehouse"), listOf("Harbour depot", "Quay office", "Site inspection")), groups.map { it.second })
        // The planning view (tasks only) has one Today too.
        shadowOf(tasks).clickMenuItem(R.id.fragment_submission_menu_filter)
        tasks.supportFragmentManager.executePendingTransactions()
        (tasks.supportFragmentManager.findFragmentByTag("FILTER_RESULT_ARG") as app.submissions.ui.SubmissionFilterFragment).binding!!.run {
            displayOptionView(com.elvotia.air.core.entities.DisplayOption.CALENDAR).optionLayout.performClick()
            calendarScaleOptionView(com.elvotia.air.core.entities.CalendarScaleOption.PLANNING).optionLayout.performClick()
            submissionFilterFragmentCloseButton.performClick()
        }
        val planning = { tasks.supportFragmentManager.fragments.filterIsInstance<app.calendar.CalendarPlanningFragment>().firstOrNull()?.viewBinding?.fragmentCalendarPlanningRecycler }
        waitShowing("the planning's days", { tasks.window.decorView }) { (planning()?.childCount ?: 0) > 0 }
        // Each adapter group is an ExpandableGroup whose first item is its date header, so these
        // are the day labels in order.
        val days = (planning()!!.adapter as app.submission.ui.GroupStructureAdapter).let { a -> (0 until a.groupCount).map { ((a.getGroup(it) as com.xwray.groupie.ExpandableGroup).getGroup(0) as app.submission.ui.GroupDateItem).label.value } }
        assertEquals(listOf("Today"), days)
        // The day is tapped only when its rows are not already drawn, so a day that is already
        // open is not tapped again.
        if (findText(tasks.window.decorView, "Quay office") == null) planning()!!.getChildAt(0).performClick()
        waitShowing("the day's rows", { tasks.window.decorView }) { findText(tasks.window.decorView, "Quay office") != null }
        screenshot(tasks, "synced-date-groups-planning")
    }

    @Test
    fun planningRowsStackTheirTimeTitleAndDetails() {
        val (tasks, sheet) = tasksFilterSheet()
        waitFor("the sheet's filter") { sheet.viewModel.filterLiveData.value != null }
        sheet.binding!!.displayOptionView(com.elvotia.air.core.entities.DisplayOption.CALENDAR).optionLayout.performClick()
        sheet.binding!!.calendarScaleOptionView(com.elvotia.air.core.entities.CalendarScaleOption.PLANNING).optionLayout.performClick()
        sheet.binding!!.submissionFilterFragmentCloseButton.performClick()
        val planning = { tasks.supportFragmentManager.fragments.filterIsInstance<app.calendar.CalendarPlanningFragment>().firstOrNull() }
        waitShowing("the planning's day", { tasks.window.decorView }) { (planning()?.viewBinding?.fragmentCalendarPlanningRecycler?.childCount ?: 0) > 0 }
        // The task's day expanded, as the user taps it.
        if (findText(tasks.window.decorView, "Harbour depot") == null) planning()!!.viewBinding.fragmentCalendarPlanningRecycler.getChildAt(0).performClick()
        var title: View? = null
        waitShowing("Harbour depot's planning row", { tasks.window.decorView }) { title = findText(tasks.window.decorView, "Harbour depot"); (title?.height ?: 0) > 0 }
        val row = title!!.parent as ViewGroup
        // The row's visible, non-empty TextViews, sorted from top to bottom.
        val shown = (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.sortedBy { it.top }
        assertTrue(shown.size >= 2)
        // Each text must end at or above the top of the next, so no two overlap vertically.
        shown.zipWithNext().forEach { (above, below) -> assertTrue("${above.text} over ${below.text}", above.bottom <= below.top) }
        screenshot(tasks, "synced-planning")
    }

    @Test
    fun relationCountsOnTwoRowsStayAsTapped() {
        syncedHome()
        // The editor is built straight from the new-submission intent, without going through a
        // home widget.
        val editor = Robolectric.buildActivity(com.elvotia.air.editor.EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", null)).setup().visible().get()
        waitFor("the structure picker") { editor.supportFragmentManager.fragments.any { it is com.elvotia.air.editor.telbenex.TelbeNexFragment } }
        // Chooses structure 1003 as the picker's selection would.
        editor.onStructureSelected(1003L)
        // The editor is ready for the relation checks once it has both its created state and its
        // related items.
        waitFor("the work order's fields") { editor.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        // AUTO-WO-EQUIPMENT relates a new equipment (EQ-NEW) once; an equipment of the user's is the other row.
        val relation = { com.elvotia.air.v2.TestScreens.storedItem(editor, "equipment") as? com.elvotia.air.core.entities.SubmissionItemRelation }
        waitFor("the related equipment") { relation()?.value?.size == 1 }
        val added = relation()!!.value.single().submissionId
        val synced = "equipment-1"
        val now = com.elvotia.air.v2.TestScreens.now
        kotlinx.coroutines.runBlocking {
            org.koin.core.context.GlobalContext.get().get<app.structure.CachingSubmissionRepository>().delegate.saveSubmission(com.elvotia.air.core.entities.Submission(createdAt = now,
                updatedAt = now, submissionId = synced, structureId = 1002, structureVersion = 1, userId = 101, status = com.elvotia.air.core.entities.SubmissionStatus.DRAFT,
                derivedInfo = com.elvotia.air.core.entities.SubmissionDerivedInfo(title = "Spare pump", calendarValues = null)))
        }
        (editor.currentEditorFragment!!.fieldMediator.structureFieldItems["equipment"] as RelationFieldItem).openSubmissionsList(false)
        // The listing may have been started through either the editor or the application, so both
        // shadows are checked.
        val intent = shadowOf(editor).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        val listing = Robolectric.buildActivity(SubmissionListingActivity::class.java, intent).setup().visible().get()
        val fragment = { listing.supportFragmentManager.findFragmentByTag("LIST") as? app.bindings.SubmissionListFragment }
        fun row(id: String): View? = fragment()?.let { f ->
            (0 until f.adapter.itemCount).firstOrNull { (f.adapter.getItem(it) as? app.submission.ui.SubmissionItemBindItem)?.submission?.submissionId == id }
                ?.let { (f.requireView() as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(it)?.itemView }
        }
        waitShowing("both equipment rows", { listing.window.decorView }) { row(added) != null && row(synced) != null }
        fun tap(id: String, button: Int) {
            row(id)!!.findViewById<View>(button)!!.performClick()
            // After each tap, 700 ms of main-looper time passes so that delayed stores can run
            // before the next tap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        }
        // Maps each related submission id to its stored count.
        fun counts() = relation()!!.value.associate { it.submissionId to it.count }
        // Two increments and a decrement on the synced row are expected to leave its stored count
        // at 1.
        tap(synced, R.id.sircs_plus)
        tap(synced, R.id.sircs_plus)
        tap(synced, R.id.sircs_minus)
        waitFor("EQ-0042 counted once") { counts()[synced] == 1 }
        tap(added, R.id.sircs_plus)
        waitFor("EQ-NEW counted twice") { counts()[added] == 2 }
        // A further 1.5 s of looper time, so any late store would show up in the assertion that
        // follows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertEquals(mapOf(added to 2, synced to 1), counts())
        // The editor behind draws its count rows again from each stored relation, at times from an older one (its rows
        // still loading when the next count is stored): EQ-0042's row drawn at 2 stores nothing.
        val field = editor.currentEditorFragment!!.fieldMediator.structureFieldItems["equipment"] as RelationFieldItem
        fun drawn(view: View) = com.elvotia.air.v2.TestScreens.views(view).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SelectionItemBinding }
        waitFor("the editor's EQ-0042 row") { drawn(editor.window.decorView).any { it.viewModel.submission.submissionId == synced } }
        // A copy of the stored relation with the synced row's count set to 2, standing in for an
        // older stored value.
        val older = relation()!!.let { r -> r.copy(value = r.value.map { if (it.submissionId == synced) it.copy(count = 2) else it }) }
        // Builds the field's items from that older relation and binds the synced one onto the
        // editor's drawn row at position 0, as a redraw from an older value would.
        kotlinx.coroutines.runBlocking { field.loadItems(older) }.first { (it as? SubmissionInCountableRelationBindItem)?.submission?.submissionId == synced }
            .bind(drawn(editor.window.decorView).first { it.viewModel.submission.submissionId == synced }, 0)
        // Waits until the field's item equals the stored relation. The counts must still be 2 and
        // 1, so binding the older value stored nothing.
        waitFor("the editor's item as stored") { field.item == relation() }
        assertEquals(mapOf(added to 2, synced to 1), counts())
        screenshot(listing, "synced-relation-counts")
    }
}
