/*
 * Robolectric tests start a ReplacementServer, point the app at it through a system property, sign
 * in, and let home's first sync run under WorkManager's test driver. Editors on the synced
 * structures are then opened as a user would open them: from home's grid tile, from the structure
 * picker, or by reopening a stored draft. The tests cover page navigation, visibility and computed
 * values, pickers that answer through activity results, uploads checked against the server's own
 * copy, and contrast measured on drawn pixels. The draft ids kept in draftId and firstDraftId are
 * deleted in @After, before Koin and the server stop. Native graphics mode lets pixel, behind and
 * screenshot read what is actually drawn.
 */
package com.elvotia.air.editor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.elvotia.air.core.entities.SubmissionStatus
import app.structure.CachingSubmissionRepository
import app.userpicker.UserFieldItem
import app.sync.SyncStage
import kotlinx.coroutines.runBlocking
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.texts
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.PagePickerFragment
import android.app.Activity
import android.view.ViewGroup
import app.editor.databinding.LocationFieldBinding
import app.editor.location2.LocationFieldView
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.plan.myplans.PlansFragment
import com.elvotia.air.v2.TestScreens.listedIds
import android.os.Looper
import android.view.Window
import app.submission3.SubmissionInformationFragment
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.v2.TestScreens.findRecycler
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.screenshot
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.views
import editor.fields2.BooleanField
import editor.fields2.DateField
import editor.fields2.DurationField
import editor.fields2.NumberField
import java.time.Duration
import org.robolectric.fakes.RoboMenuItem
import text.TextField
import org.junit.After
import ui.setValue
import app.moment.ZonedMoment
import app.navigation.NavigationIntentsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.server.ReplacementServer

/** The server's site inspection (every field type, pages split by separators) opened from home's "New inspection" after the first sync. */
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SyncedEditorPagesTest {
    /**
     * The server starts and its URL is published while the test instance is built, before any test
     * code reads the property.
     */
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()

    private var draftId: String? = null
    /**
     * This holds the first work order's id while newSubmissionOf overwrites draftId with the
     * second order's id.
     */
    private var firstDraftId: String? = null

    @After
    fun stop() {
        // The sandbox keeps the databases for later classes: the draft would count in home's "My inspections".
        listOfNotNull(draftId, firstDraftId).let { ids -> runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.deleteSubmissions(ids) } }
        stopKoin()
        server.stop()
        // Clearing the property keeps later classes from reaching a server that has stopped.
        System.clearProperty("elvotia.server.url")
    }

    /** Home after its first sync on the replacement server, as a signed-in user sees it. */
    private fun syncedHome(): HomeActivity {
        // The test WorkManager runs work on a SynchronousExecutor, on the calling thread, as soon
        // as the driver marks its constraints met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        signInOn(server)
        // The progress is forced to CUSTOM_APP before home opens; openNewInspection later expects
        // DONE, so the sync run must move it there.
        sync.SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        // Home is opened through the same VIEW deep link the app answers to.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get() }
        waitFor("the queued sync") { work().isNotEmpty() }
        // single() requires exactly one queued sync. Marking its constraints met is what lets it
        // run on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        val grid = { home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid) }
        // texts yields (text, view) pairs. The grid counts as synced once it has children and a
        // "New inspection" tile.
        waitFor("the synced grid") { (grid()?.childCount ?: 0) > 0 && texts(grid()!!).any { it.first == "New inspection" } }
        // The home is kept in lastHome so the read-only test can later open My inspections from
        // the same home.
        return home.also { lastHome = it }
    }
    private var lastHome: HomeActivity? = null

    private fun openNewInspection(): EditorActivity {
        val home = syncedHome()
        val grid = { home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid) }
        var widget: View? = texts(grid()!!).first { it.first == "New inspection" }.second
        // Climbs from the label to its nearest ancestor with a click listener, since the tile's
        // listener sits above the text view.
        while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
        widget!!.performClick()
        // Drains the intents the app started, skipping all until one whose data string contains
        // "editor". The sequence ends at the first null, so first() throws if no such intent was
        // started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.dataString?.contains("editor") == true }
        // visible() attaches the window, so rows are laid out and drawn for the isShown, position
        // and pixel checks.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, intent).create().start().postCreate(null).resume().visible().get()
        waitFor("the editor's fields") { editor.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        // The sync had finished by the time the editor's fields were loaded.
        assertEquals(SyncStage.DONE, sync.SyncProgress.progressLiveData.value)
        return editor
    }

    @Test
    fun everyFieldOfTheSyncedStructureGetsItsEditorAndThePagesAreWalked() {
        val editor = openNewInspection()
        val fragment = editor.currentEditorFragment!!
        val loaded = fragment.state!!
        draftId = loaded.submission.submissionId
        assertEquals(1001L, fragment.state!!.submission.structureId)
        // Every field the server defines for the structure gets a field editor, whatever its type.
        assertEquals(setOf("logo", "site_name", "site_type", "inspection_date", "floors", "area", "compliant", "contact_email",
            "contact_phone", "inspector", "site_location", "time_spent", "notes", "photos", "report", "signature", "density",
            "disclaimer", "end_label", "site_type_code", "started_at", "ended_at"), fragment.fieldMediator.structureFieldItems.keys)

        // The counter reads as "current / total", one-based.
        val counter = { fragment.binding!!.subtitleText.text.toString() }
        // Two separators split the fields into three pages; the validation row's page is the fourth.
        waitFor("the page counter") { counter() == "1 / 4" }
        // The page bar shows, its buttons with their words: a user taps them.
        val next = fragment.binding!!.emptyText
        val previous = fragment.binding!!.titleText
        assertTrue(fragment.binding!!.container.isShown && fragment.binding!!.subtitleText.isShown)
        assertEquals("Next", next.text.toString())
        // On the first page only Next shows.
        assertTrue(next.isShown && !previous.isShown)
        screenshot(editor, "editor-page1")
        for (page in 2..4) {
            next.performClick()
            // Each Next click moves one page. Previous appears from page 2, and Next hides on the
            // last page: for page 4, 4 < 4 is false, so next.isShown must be false.
            waitFor("page $page and its bar") { counter() == "$page / 4" && previous.isShown && next.isShown == (page < 4) }
            screenshot(editor, "editor-page$page")
        }
        assertEquals("Previous", previous.text.toString())
        // Three Previous clicks go from page 4 back to page 1. idle(0) runs the main looper's
        // pending work between clicks.
        repeat(3) { previous.performClick(); idle(0) }
        waitFor("page 1 again") { counter() == "1 / 4" }
        fragment.binding!!.subtitleText.performClick()   // the page counter opens the picker
        // last() takes the newest PagePickerFragment; the assertion at the end checks that it is
        // the only one.
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<PagePickerFragment>().last()
        val list = picker.binding.firstList
        waitFor("the picker's pages") { list.adapter?.count == 4 }
        // Position 2 is zero-based, so the third page is picked and the counter shows "3 / 4".
        list.performItemClick(list, 2, 2L)
        waitFor("page 3") { counter() == "3 / 4" }
        screenshot(editor, "editor-page3-picked")
        // The sync that ended before the editor opened reloads nothing: the first load and its one page picker stay.
        assertTrue("the editor reloaded its form", loaded === fragment.state)
        assertEquals(listOf(picker), fragment.childFragmentManager.fragments.filterIsInstance<PagePickerFragment>())
    }

    /** Home's sync done, the editor opened on a new inspection: its field editors by name. */
    private fun newInspectionEditors(): Pair<EditorActivity, Map<String, app.editor.fields.SubmissionFieldEditor<*>>> {
        val editor = openNewInspection()
        // Recorded at once so @After deletes this draft.
        draftId = editor.currentEditorFragment!!.state!!.submission.submissionId
        return editor to editor.currentEditorFragment!!.fieldMediator.structureFieldItems
    }

    /**
     * The default of 600 ms covers the editor's 500 ms save delay. Smaller values only flush
     * pending main-looper work.
     */
    private fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun notesShowOnlyWhileNotCompliantAndTheDensityFollowsFloorsAndArea() {
        val (editor, editors) = newInspectionEditors()
        val notes = editors.getValue("notes")
        // Notes is visible while compliant has not been set.
        assertTrue(notes.visible.get())
        // On the notes' page a hidden rich text row leaves no box.
        val fragment = editor.currentEditorFragment!!
        // selectPage takes a zero-based index, so 2 is the third page, where notes stands.
        fragment.pageNavigationViewModel.selectPage(2)
        // True only when notes is bound as a rich-text row and its value view is shown.
        val box = { (notes.binding as? app.editor.databinding.ViewFieldStringRichBinding)?.valueText?.isShown == true }
        waitFor("the notes' box") { box() }
        (editors["compliant"] as BooleanField).toggle(true)
        // Hiding the field clears both its visible flag and its drawn box.
        waitFor("the notes hidden") { !notes.visible.get() && !box() }
        // ... and no blank band: Photos comes up to the page's top.
        waitFor("Photos at the page's top") { editors.getValue("photos").binding?.root?.let { it.isShown && it.top == 0 } == true }
        screenshot(editor, "editor-notes-hidden")
        (editors["compliant"] as BooleanField).toggle(false)
        waitFor("the notes shown") { notes.visible.get() && box() }

        (editors["floors"] as NumberField).textState.setValue("4")
        // Idling after each edit lets each value save before the next one changes.
        idle()
        (editors["area"] as NumberField).textState.setValue("200")
        idle()
        // The density is computed from floors and area by the structure's own rule and stored.
        // Comparing as Double accepts both "20" and "20.0".
        waitFor("the density") { (storedItem(editor, "density") as? SubmissionItemNumber)?.value?.stringValue?.toDouble() == 20.0 }
    }

    @Test
    fun aPickedDateAndDurationComeBackWhenTheInspectionIsReopened() {
        val (editor, editors) = newInspectionEditors()
        (editors["inspection_date"] as DateField).setDateValue(ZonedMoment.parse("2025-02-03T08:15:00Z"), true, false)
        (editors["time_spent"] as DurationField).updateValue(5_400_000L, false)
        // 1738570500 is the epoch-second value of the parsed moment; the same value is checked
        // again after reopening.
        waitFor("the stored date") { (storedItem(editor, "inspection_date") as? SubmissionItemDate)?.value?.epochSeconds() == 1738570500L }
        editor.finish()

        // Reopens the stored draft for editing, with the lifecycle driven through visible().
        val again = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, draftId!!, false, false))
            .create().start().postCreate(null).resume().visible().get()
        waitFor("the reopened editor") { again.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        // A full second of looper time lets the reopened rows bind their stored values before they
        // are read.
        idle(1000)
        val reopened = again.currentEditorFragment!!.fieldMediator.structureFieldItems
        assertEquals(1738570500L, (storedItem(again, "inspection_date") as SubmissionItemDate).value!!.epochSeconds())
        assertEquals("01:30:00", (reopened["time_spent"] as DurationField).valueText.get())
    }

    /** The inspection as the server holds it, read with a token of its own. */
    private fun serverSubmission(id: String): com.fasterxml.jackson.databind.JsonNode {
        // Reads the server's copy in two steps: a JSON login to the token endpoint, then a GET of
        // the submission with that access token as a Bearer header.
        val mapper = com.fasterxml.jackson.databind.ObjectMapper()
        val login = java.net.URL(server.url() + "/oauth/v2/token").openConnection() as java.net.HttpURLConnection
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"username":"alice@northwind.example","password":"alice-pass-1"}""".toByteArray()) }
        // The token is read from the login response's access_token field.
        val token = mapper.readTree(login.inputStream)["access_token"].asText()
        val get = java.net.URL(server.url() + "/fieldops/submissions/" + id).openConnection() as java.net.HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return mapper.readTree(get.inputStream)
    }

    @Test
    fun theCloseTriggerClosesTheInspectionOnTheServer() {
        val (editor, editors) = newInspectionEditors()
        (editors["site_name"] as TextField).textState.setValue("North yard")
        idle()
        val uploads = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get() }
        // The ids of uploads queued before the trigger are noted, because earlier work under the
        // same unique name may still be listed.
        val before = uploads().map { it.id }
        // Fires the structure's close trigger by its identifier, as its button would.
        editor.currentEditorFragment!!.fieldMediator.onTriggerSelected("TRG-CLOSE")
        waitFor("the upload queued") { uploads().any { it.id !in before } }
        val upload = uploads().first { it.id !in before }.id
        // Marking the constraints met lets the synchronous executor run the upload; the state is
        // then polled until it is finished.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(upload)
        waitFor("the inspection sent") { uploads().first { it.id == upload }.state.isFinished }
        // The server's current_state shows that the close trigger reached it, not only the local
        // store.
        assertEquals("closed", serverSubmission(draftId!!)["current_state"].asText())
    }

    @Test
    fun theStructurePickerOffersTheWorkOrderTheUserMayWrite() {
        syncedHome()
        // A null structure id opens the structure picker first.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", null)).setup().visible().get()
        // This yields the structure ids the picker's TelbeNexAdapter lists, or null until the
        // picker's view and recycler exist.
        val offered = { editor.supportFragmentManager.fragments.firstOrNull { it is TelbeNexFragment }?.view?.let { findRecycler(it) }
            ?.let { (it.adapter as? app.editor.picker.TelbeNexAdapter)?.structures?.map { s -> s.structureId } } }
        // The sandbox keeps the structures earlier classes stored: the synced ones are told by their ids.
        waitFor("the picker with the work order") { offered()?.containsAll(listOf(1001L, 1003L)) == true }
    }

    /** Home's sync done, the editor opened on a new submission of the synced structure [structureId], as its structure picker opens it. */
    private fun newSubmissionOf(structureId: Long, home: Boolean = true): EditorActivity {
        // home = false reuses a home already synced in the same test, for a second order.
        if (home) syncedHome()
        val editor = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", null)).setup().visible().get()
        waitFor("the structure picker") { editor.supportFragmentManager.fragments.any { it is TelbeNexFragment } }
        // Picks the structure through the activity's callback, as a tap in the picker would.
        editor.onStructureSelected(structureId)
        waitFor("the new submission's fields") { editor.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        // This overwrites draftId, which is why the plan test saves the first id before calling
        // this a second time.
        draftId = editor.currentEditorFragment!!.state!!.submission.submissionId
        return editor
    }


    /** The editor's page counter moved on to [page] with its next button. */
    private fun nextPage(editor: EditorActivity, page: String) {
        // The fixed total of 4 matches the synced inspection's page count.
        val bar = editor.currentEditorFragment!!.binding!!
        bar.emptyText.performClick()
        waitFor("page $page") { bar.subtitleText.text.toString() == "$page / 4" }
    }

    @Test
    fun backingOutOfTheCodeScannerWithNoCodeKeepsTheEditor() {
        val editor = newSubmissionOf(1002L)   // Equipment: its serial takes scanned codes
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        var scan: View? = null
        // The scan button is found by the field name it carries as its tag.
        waitFor("the serial's scan button") { scan = views(editor.window.decorView).firstOrNull { it is android.widget.ImageButton && it.tag == "serial" }; scan?.isShown == true }
        scan!!.performClick()
        var request: Intent? = null
        // Keeps the request intent, since the scanner must be built from it and its result
        // returned against it.
        waitFor("the code scanner") { shadowOf(editor).nextStartedActivityForResult?.intent?.also { request = it } != null }
        // The scanner runs as its own activity with the editor's request intent.
        val scanner = Robolectric.buildActivity(CodeScannerActivity::class.java, request).setup().get()
        scanner.onBackPressedDispatcher.onBackPressed()
        // Back hands the editor what was scanned: no code.
        shadowOf(editor).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
        // The editor neither finished nor lost its fragment after receiving the empty result.
        assertTrue(!editor.isFinishing && editor.currentEditorFragment?.isAdded == true)
        // No code came back, so the serial stays unset.
        assertEquals(null, (storedItem(editor, "serial") as? SubmissionItemString)?.value)
        screenshot(editor, "pickers-scanner-back")
    }

    @Test
    fun aScannedEquipmentIdIsPickedInTheWorkOrdersRelation() {
        val editor = newSubmissionOf(1003L)
        // The relation scans with the camera: its add row's scan icon opens the equipment listing.
        var scan: View? = null
        // The relation's add row shows a scan icon; its view is looked up by id across the whole
        // window.
        waitFor("the relation's scan icon") { scan = editor.window.decorView.findViewById(R.id.view_item_placeholder_scan); scan?.isShown == true }
        scan!!.performClick()
        idle(0)
        // The scan opens the submissions listing; other started intents are skipped until that URI
        // appears.
        val open = generateSequence { shadowOf(editor).nextStartedActivity }.first { it.dataString == "fieldapp://submissions" }
        val listing = Robolectric.buildActivity(SubmissionListingActivity::class.java, Intent(open)).setup().visible().get()
        // The equipment AUTO-WO-EQUIPMENT created and linked ("EQ-NEW") is listed, picked; its code is its submission id.
        waitFor("the listed equipment") { listedIds(listing).isNotEmpty() }
        // single() requires exactly one listed equipment, the one linked at creation.
        val equipment = listedIds(listing).single()
        idle()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // The listing's scan menu item starts the scanner; the camera permission is granted just
        // before it.
        shadowOf(listing).clickMenuItem(R.id.menu_children_picker_scan)
        var request: Intent? = null
        // Only a started CodeScannerActivity counts; its intent is kept so the result can be
        // returned against it.
        waitFor("the code scanner") { shadowOf(listing).nextStartedActivity?.takeIf { it.component?.className == CodeScannerActivity::class.java.name }?.also { request = it } != null }
        // The scanner hands back the code read: the equipment's submission id.
        shadowOf(listing).receiveResult(request, Activity.RESULT_OK, Intent().putStringArrayListExtra("CODE_SCANNER_EXTRA", arrayListOf(equipment)))
        // idle sits inside the condition, so each check advances the looper 300 ms before reading
        // the selection.
        waitFor("the scanned equipment selected") { idle(300); listing.relationViewModel.selectedSubmissionIds.value.orEmpty().contains(equipment) }
        screenshot(listing, "pickers-relation-scan")
    }

    @Test
    fun twoPicturesPickedInTheGalleryAreBothStoredAndDrawn() {
        val (editor, _) = newInspectionEditors()
        // Without the media permission the gallery button would not reach the chooser.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        nextPage(editor, "2")
        // Photos stands on page 3.
        nextPage(editor, "3")
        val row = { editor.window.decorView.findViewWithTag<View>("photos")?.let { findRecycler(it) } }
        var add: ViewGroup? = null
        // The recycler's first child is the add row.
        waitFor("the photos' add row") { add = row()?.getChildAt(0) as? ViewGroup; add?.isShown == true }
        add!!.getChildAt(1).performClick()   // the gallery
        idle(0)
        // The chooser is the activity the gallery button started for a result; the picked files
        // come back against it.
        val chooser = shadowOf(editor).nextStartedActivityForResult.intent
        // Two real 8×8 JPEG files are written to the cache so the field has decodable pictures to
        // store and draw.
        val picked = (1..2).map { n -> Uri.fromFile(java.io.File(editor.cacheDir, "picked$n.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }) }
        // A multiple pick returns its Uris as ClipData items, the first given at creation and the
        // second added.
        val clip = android.content.ClipData.newRawUri("photos", picked[0]).apply { addItem(android.content.ClipData.Item(picked[1])) }
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Both picked files end up in the stored file item.
        waitFor("both pictures stored") { (storedItem(editor, "photos") as? SubmissionItemFile)?.value?.size == 2 }
        // Two pictures and the add row.
        waitFor("both pictures drawn") { idle(300); row()?.childCount == 3 }
        screenshot(editor, "pickers-two-pictures")
    }

    /** The plan screen that the Work order's plan button opens. */
    private fun planScreenOf(editor: EditorActivity): PlanActivity {
        var label: View? = null
        waitFor("the drawn plan button") {
            // The plan button counts only once it is drawn with a nonzero height, so the click
            // below reaches a laid-out view.
            label = findText(editor.window.decorView, editor.getString(R.string.view_field_relation_plan_access_label)); label?.let { it.isShown && it.height > 0 } == true
        }
        (label!!.parent as View).performClick()
        idle(0)
        val open = generateSequence { shadowOf(editor).nextStartedActivity }.first { it.component?.className == PlanActivity::class.java.name }
        // PlanActivity is built from a copy of the intent the editor started.
        return Robolectric.buildActivity(PlanActivity::class.java, Intent(open)).setup().visible().get()
    }

    @Test
    fun aWorkOrderWithoutAPlanOffersThePlansAndItsPickedPlanIsOfferedToTheNextOrder() {
        val editor = newSubmissionOf(1003L)   // AUTO-WO-EQUIPMENT links an equipment: the positioning relation draws its plan button.
        val plan = planScreenOf(editor)
        // This yields the PlansFragment's view, or null once plan_view holds another fragment,
        // such as the viewer.
        val list = { screen: PlanActivity -> (screen.supportFragmentManager.findFragmentById(com.elvotia.air.plan.R.id.plan_view) as? PlansFragment)?.view }
        waitFor("the no-plan view and the plans list") { plan.binding.noPlanView.isShown && list(plan)?.isShown == true }
        screenshot(plan, "pickers-plan-screen")
        // The no-plan view starts the document picker for a result.
        plan.binding.noPlanView.performClick()
        // The document picker hands back a content Uri; the plan keeps the picked file's name.
        val pdf = java.io.File(app.cacheDir, "picked/hall.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF") }
        shadowOf(plan).receiveResult(shadowOf(plan).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, "com.elvotia.air.v2.provider", pdf)))
        waitFor("the picked plan stored and shown") {
            (storedItem(editor, "equipment") as SubmissionItemRelation).plans?.singleOrNull()?.fileName == "hall.pdf" && list(plan) == null && !plan.binding.noPlanView.isShown
        }
        // Saved because the newSubmissionOf call below overwrites draftId, and @After must delete
        // both orders.
        firstDraftId = draftId
        // The second order reuses the home already synced.
        val next = planScreenOf(newSubmissionOf(1003L, home = false))
        var card: View? = null
        // The first order's plan is offered in the second order's plans list.
        waitFor("the first order's plan offered") { card = list(next)?.let { findText(it, "hall.pdf") }; card?.isShown == true }
        screenshot(next, "pickers-plans-offered")
        // Clicks the nearest clickable ancestor of the plan's name.
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Picking the offered plan replaces the list in plan_view.
        waitFor("the offered plan in the viewer") { list(next) == null && next.supportFragmentManager.findFragmentById(com.elvotia.air.plan.R.id.plan_view) != null }
    }

    @Test
    fun aPicturePickedAsTheWorkOrdersPlanOpensInTheViewerIsStoredAndTakesAMarker() {
        val editor = newSubmissionOf(1003L)
        val plan = planScreenOf(editor)
        var pick: View? = null
        waitFor("the plans list's picture button") { pick = findText(plan.window.decorView, "Pick a picture"); pick?.isShown == true }
        pick!!.performClick()
        // A solid 400×300 PNG gives the viewer a real picture to open as a plan.
        val sketch = java.io.File(app.cacheDir, "picked/sketch.png").apply { parentFile!!.mkdirs()
            outputStream().use { android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(40, 90, 160)) }
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(plan).receiveResult(shadowOf(plan).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(androidx.core.content.FileProvider.getUriForFile(app, "com.elvotia.air.v2.provider", sketch)))
        waitFor("the picture stored as the plan and in the viewer") {
            (storedItem(editor, "equipment") as SubmissionItemRelation).plans?.singleOrNull()?.fileName == "sketch.png" && runCatching { plan.soldeBexTools.toolManager }.isSuccess
        }
        plan.soldeBexTools.currentFragment.toolbar.menu.performIdentifierAction(4242, 0)   // the position button, then a tap on the page
        val ctrl = plan.soldeBexTools.pdfViewCtrl
        val t = android.os.SystemClock.uptimeMillis()
        // DOWN then UP at the same time and at view point (120, 90) make a single tap on the page.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) ctrl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 120f, 90f, 0))
        // The tap adds exactly one annotation, the marker.
        waitFor("the marker on the picture") { ctrl.doc.annotations.size == 1 }
        screenshot(plan, "plans-picture-plan")
    }

    @Test
    fun afterHereTheLocationRowsMapButtonOpensTheLabelledLocationPicker() {
        val (editor, editors) = newInspectionEditors()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow LocationManager reports this fix as a fresh GPS location.
        shadowOf(app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 48.1105; longitude = -1.6893; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() })
        nextPage(editor, "2")
        // The row's binding is read each time, because it is null until the row is drawn.
        val row = { (editors.getValue("site_location") as LocationFieldView).binding as? LocationFieldBinding }
        waitFor("the drawn location row") { row()?.inputView?.isShown == true }
        row()!!.checkView.performClick()   // "here"
        // The stored latitude equals the simulated fix.
        waitFor("the stored position") { idle(300); (storedItem(editor, "site_location") as? SubmissionItemLocation)?.latitude == 48.1105 }
        // The map button shows once the field holds a position, with its icon.
        waitFor("the map button") { idle(100); row()!!.cardView.isShown && row()!!.cardView.width > 0 && row()!!.cardView.drawable != null }
        screenshot(editor, "pickers-location-row")
        row()!!.cardView.performClick()
        // The map button starts LocationPickerActivity for a result.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(LocationPickerActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request.intent).setup().visible().get()
        idle()
        screenshot(picker, "pickers-location-picker")
        // Its bar's title, the validate button's word and the map-type button's icon.
        assertTrue(findText(picker.window.decorView, picker.getString(R.string.location_picker_title))?.isShown == true)
        val validate = picker.binding.validateButton
        val at = IntArray(2).also { validate.getLocationInWindow(it) }
        // The validate button must fit inside the window: its top plus its height may not pass the
        // decor view's bottom edge.
        assertTrue(validate.isShown && validate.text.toString() == picker.getString(R.string.ok) && at[1] + validate.height <= picker.window.decorView.height)
        assertTrue(picker.binding.mapTypePicker.drawable != null)
        // A tap elsewhere on the map, validated: the editor gets the spot and its address, shown once (the input) while editable.
        shadowOf(GlobalContext.get().get<android.location.Geocoder>()).setFromLocation(listOf(android.location.Address(java.util.Locale.FRANCE).apply {
            thoroughfare = "Rue des Tanneurs"; postalCode = "67000"; locality = "Strasbourg"; countryName = "France" }))
        val map = picker.supportFragmentManager.findFragmentById(R.id.activity_location_picker_map_fragment)!!.requireView()
        val t = android.os.SystemClock.uptimeMillis()
        // A tap at a quarter of the map's width and height, a point away from the current fix.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, map.width / 4f, map.height / 4f, 0))
        validate.performClick()
        // Validating finishes the picker, and its result is then handed back against the original
        // request.
        waitFor("the picker's result") { idle(100); picker.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The expected value is the stubbed address's thoroughfare, postal code with locality, and
        // country, one per line.
        val address = "Rue des Tanneurs\n67000 Strasbourg\nFrance"
        // The latitude no longer equals the fix, so the tapped spot replaced it. The input shows
        // the same address.
        waitFor("the picked address stored") { idle(300); (storedItem(editor, "site_location") as? SubmissionItemLocation)?.let { it.value == address && it.latitude != 48.1105 } == true && row()!!.inputView.text.toString() == address }
        editor.currentEditorFragment!!.binding!!.recyclerList.scrollBy(0, 200); idle(0)
        screenshot(editor, "editor-location-mappick")
        // Exactly one shown view holds the address, and it is an EditText.
        assertEquals(listOf(true), texts(editor.window.decorView).filter { it.first == address && it.second.isShown }.map { it.second is android.widget.EditText })
        // While editable, the icon view shows and the action view does not.
        assertTrue(row()!!.iconView.isShown && !row()!!.actionView.isShown)
    }

    @Test
    fun theInspectorsUserPickerLabelsItsButtons() {
        val (editor, editors) = newInspectionEditors()
        nextPage(editor, "2")
        val row = { runCatching { editors.getValue("inspector").binding as? app.editor.databinding.FieldEditorBinding3 }.getOrNull() }
        waitFor("the drawn user row") { row()?.root?.isShown == true }
        // Tapping the row starts UserPickerActivity for a result.
        row()!!.root.performClick()
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val users = Robolectric.buildActivity(UserPickerActivity::class.java, request).setup().visible().get()
        val decor = users.window.decorView
        waitFor("the labelled buttons") { findText(decor, users.getString(R.string.activity_user_picker_clear))?.isShown == true
            && findText(decor, users.getString(R.string.activity_user_picker_validate))?.isShown == true }
        screenshot(users, "pickers-userpicker")
        // Alice Martin picked and validated: her name and its ✕ read on the row's filled background; the ✕ removes her.
        waitFor("Alice in the list") { findText(decor, "Alice Martin")?.isShown == true }
        // Clicks the nearest clickable ancestor of the user's name.
        generateSequence(findText(decor, "Alice Martin")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        findText(decor, users.getString(R.string.activity_user_picker_validate))!!.performClick()
        shadowOf(editor).receiveResult(request, shadowOf(users).resultCode, shadowOf(users).resultIntent)
        // The picked user is stored by id, and their name is shown on the editor's row.
        waitFor("her row") { (storedItem(editor, "inspector") as? SubmissionItemUser)?.value == listOf(101L) && findText(editor.window.decorView, "Alice Martin")?.isShown == true }
        val name = findText(editor.window.decorView, "Alice Martin") as android.widget.TextView
        // The ✕ is the second child of the name's parent.
        val clear = (name.parent as ViewGroup).getChildAt(1)
        screenshot(editor, "editor-user-row-editable")
        // The name is measured in its own colour and the ✕ as white, each against the background
        // behind its end.
        assertTrue("the name or its ✕ unreadable", readable(behind(editor, name), name.currentTextColor) && clear.isShown && readable(behind(editor, clear), android.graphics.Color.WHITE))
        clear.performClick()
        waitFor("her removal") { (storedItem(editor, "inspector") as? SubmissionItemUser)?.value.isNullOrEmpty() && findText(editor.window.decorView, "Alice Martin") == null }
    }

    @Test
    fun theUserPickersCheckedRowShowsAReadableClearButtonThatClearsTheChoice() {
        val (editor, editors) = newInspectionEditors()
        nextPage(editor, "2")
        // The picker's result is passed directly through onActivityResult with the field's request
        // code, so the user is set without opening the picker.
        editors.getValue("inspector").onActivityResult(UserFieldItem.REQUEST_CODE, Activity.RESULT_OK, android.os.Bundle().apply { putLongArray("USER_IDS_EXTRA", longArrayOf(101L)) })
        waitFor("her row") { idle(100); findText(editor.window.decorView, "Alice Martin")?.isShown == true }
        (editors.getValue("inspector").binding as app.editor.databinding.FieldEditorBinding3).root.performClick()
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val users = Robolectric.buildActivity(UserPickerActivity::class.java, request).setup().visible().get()
        var clear: View? = null
        // On the checked row the ✕ is the second child of the name's parent.
        waitFor("her checked row's ✕") { (findText(users.window.decorView, "Alice Martin")?.parent as? ViewGroup)?.getChildAt(1)?.takeIf { it.isShown }?.also { clear = it } != null }
        screenshot(users, "editor-userpicker-checked")
        val at = IntArray(2).also { clear!!.getLocationInWindow(it) }
        // Here the ✕'s own colour is sampled at its centre pixel, not taken as white.
        assertTrue("its ✕ unreadable", readable(behind(users, clear!!), pixel(users, at[0] + clear!!.width / 2, at[1] + clear!!.height / 2)))
        clear!!.performClick()
        // The cleared choice comes back as the picker's result, and the editor drops the
        // inspector.
        shadowOf(editor).receiveResult(request, shadowOf(users).resultCode, shadowOf(users).resultIntent)
        waitFor("no inspector") { (storedItem(editor, "inspector") as? SubmissionItemUser)?.value.isNullOrEmpty() && findText(editor.window.decorView, "Alice Martin") == null }
    }

    @Test
    fun aChosenSiteTypesClearButtonReadsOnTheBlueItemAndRemovesIt() {
        val (editor, editors) = newInspectionEditors()
        (editors["site_type"] as app.editor.listitem.NoInlineListFieldItem).setSelectedIds(longArrayOf(5011L, 5012L))
        waitFor("the chosen items") { idle(100); findText(editor.window.decorView, "Warehouse")?.isShown == true }
        screenshot(editor, "editor-list-row")
        // The ✕ is the fourth child of the item's parent.
        val clear = (findText(editor.window.decorView, "Warehouse")!!.parent as ViewGroup).getChildAt(3)
        assertTrue("its ✕ unreadable", clear.isShown && readable(behind(editor, clear), android.graphics.Color.WHITE))
        clear.performClick()
        // Clearing removes 5011 from the stored list.
        waitFor("Warehouse removed") { idle(100); (storedItem(editor, "site_type") as? SubmissionItemList)?.value?.contains(5011L) == false }
    }

    /** The color the window draws at (x, y). */
    private fun pixel(a: Activity, x: Int, y: Int): Int {
        val root = a.window.decorView
        return android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }.getPixel(x, y)
    }

    /** The color the window draws behind [v]'s end, where no text or icon stands. */
    private fun behind(a: Activity, v: View): Int {
        // Samples 8 px in from the view's right edge at its vertical middle.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return pixel(a, at[0] + v.width - 8, at[1] + v.height / 2)
    }

    /** Whether [color] stands out from [background] (their lightness differs by a third). */
    private fun readable(background: Int, color: Int): Boolean {
        // This uses the BT.601 luma weights. For example, white is 255 and black is 0, a
        // difference of 255, which is readable.
        val luma = { c: Int -> 0.299 * android.graphics.Color.red(c) + 0.587 * android.graphics.Color.green(c) + 0.114 * android.graphics.Color.blue(c) }
        // A difference of over 80 is needed. For example, white against a grey of luma 200 differs
        // by 55, which is not readable.
        return Math.abs(luma(background) - luma(color)) > 80
    }

    @Test
    fun theCreationAutomatismFillsTheContactAndTheInformationTitleShowsTheSiteName() {
        val (editor, editors) = newInspectionEditors()
        // The structure's creation automatism fills contact_email without any user input.
        waitFor("the automatism's e-mail") { (storedItem(editor, "contact_email") as? SubmissionItemString)?.value == "site.manager@northwind.example" }
        (editors["site_name"] as TextField).textState.setValue("North yard")
        idle()
        waitFor("the title built from the site name") {
            // The derived title comes from the stored submission, so the check waits for the save.
            runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.getSubmission(draftId!!) }?.derivedInfo?.title == "North yard"
        }
        editor.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.editor_menu_show_information))
        waitFor("the information screen's title") {
            // The information screen shows the same derived title.
            editor.supportFragmentManager.fragments.firstOrNull { it is SubmissionInformationFragment }?.view?.let { findText(it, "North yard") } != null
        }
        screenshot(editor, "editor-information")
    }

    @Test
    fun aNewWorkOrderGetsItsEquipmentAndSendingItDropsTheEquipment() {
        syncedHome()
        val editor = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", null)).setup().visible().get()
        waitFor("the structure picker") { editor.supportFragmentManager.fragments.any { it is TelbeNexFragment } }
        editor.onStructureSelected(1003L)
        waitFor("the work order's fields") { editor.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        draftId = editor.currentEditorFragment!!.state!!.submission.submissionId
        val repository = GlobalContext.get().get<CachingSubmissionRepository>().delegate
        // AUTO-WO-EQUIPMENT: the creation adds an equipment "EQ-NEW" to the relation.
        var equipment: String? = null
        waitFor("the related equipment") {
            // The relation's single value is the equipment created at the work order's creation.
            equipment = (storedItem(editor, "equipment") as? SubmissionItemRelation)?.value?.singleOrNull()?.submissionId
            // The equipment's own items must include the string EQ-NEW, which shows it is the
            // automatism's equipment.
            equipment?.let { id -> runBlocking { repository.loadCompleteSubmission(id) }?.submissionItems?.any { (it.item as? SubmissionItemString)?.value == "EQ-NEW" } } == true
        }
        idle(1000)
        screenshot(editor, "editor-workorder")
        // AUTO-WO-DROP: sending the work order drops its equipment.
        (editor.currentEditorFragment!!.fieldMediator.structureFieldItems["title"] as TextField).textState.setValue("Pump check")
        idle()
        // No workflow: the validation row offers one Save button, which validates and sends.
        var save: View? = null
        // Scrolling to the last adapter position makes the validation row bind, so its Save text
        // can be found.
        editor.currentEditorFragment!!.binding!!.recyclerList.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitFor("the Save button") { findText(editor.window.decorView, "SAVE")?.also { save = it } != null }
        screenshot(editor, "editor-workorder-save")
        // Climbs from the label to the view that carries the click.
        while (save != null && !save!!.hasOnClickListeners()) save = save!!.parent as? View
        val uploads = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get() }
        val before = uploads().map { it.id }
        save!!.performClick()
        waitFor("the editor to close") { editor.isFinishing }
        // Sending removes the equipment from the repository.
        waitFor("the equipment dropped") { runBlocking { repository.getSubmission(equipment!!) } == null }
        waitFor("the upload queued") { uploads().any { it.id !in before } }
        val upload = uploads().first { it.id !in before }.id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(upload)
        waitFor("the work order sent") { uploads().first { it.id == upload }.state.isFinished }
        // After the upload finishes, the local status is SYNCHRONIZED.
        assertEquals(SubmissionStatus.SYNCHRONIZED, runBlocking { repository.getSubmission(draftId!!) }!!.status)
        // The server holds the typed title under the field's name.
        assertEquals("Pump check", serverSubmission(draftId!!)["items"]["title"].asText())
    }

    @Test
    fun theDensityFollowsItsFieldsOnceASiteTypeIsChosenAndTheInspectionReopensWithItsFields() {
        val (editor, editors) = newInspectionEditors()
        // The picker's result, as the editor hands it to the list field: Warehouse.
        (editors["site_type"] as app.editor.listitem.NoInlineListFieldItem).setSelectedIds(longArrayOf(5011L))
        // The site type is stored before floors and area are typed.
        waitFor("the stored site type") { (storedItem(editor, "site_type") as? SubmissionItemList)?.value == listOf(5011L) }
        (editors["floors"] as NumberField).textState.setValue("4")
        idle()
        (editors["area"] as NumberField).textState.setValue("200")
        idle()
        waitFor("the density") { (storedItem(editor, "density") as? SubmissionItemNumber)?.value?.stringValue?.toDouble() == 20.0 }
        editor.finish()

        val again = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.`createEditIntent$default`(4, draftId!!, false, false))
            .create().start().postCreate(null).resume().visible().get()
        waitFor("the reopened fields") { again.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        waitFor("the reopened site type") {
            findText(again.window.decorView, "Site type") != null &&
                (again.currentEditorFragment!!.fieldMediator.structureFieldItems["site_type"] as app.editor.listitem.NoInlineListFieldItem).itemList?.value == listOf(5011L)
        }
        screenshot(again, "editor-reopened")
    }

    @Test
    fun richTextTypedAndSavedWithOkShowsInItsRow() {
        val (editor, editors) = newInspectionEditors()
        val notes = editors.getValue("notes") as text.RichTextField
        // Index 2 is the notes' page.
        editor.currentEditorFragment!!.pageNavigationViewModel.selectPage(2)
        var box: View? = null
        waitFor("the notes' box") { (notes.binding as? app.editor.databinding.ViewFieldStringRichBinding)?.valueText?.takeIf { it.isShown }?.also { box = it } != null }
        // The box starts the rich text editor for a result.
        box!!.performClick()
        idle(0)
        val request = shadowOf(editor).nextStartedActivityForResult
        val rich = Robolectric.buildActivity(com.elvotia.air.editor.fields.data.string.RichTextEditorActivity::class.java, request.intent).setup().visible().get()
        // The text holds double-asterisk markers.
        rich.binding.richStringFieldEditText.setText("Roof **checked**")
        // OK stands in the screen's toolbar, as a user taps it.
        var ok: android.view.MenuItem? = null
        waitFor("OK in the screen's toolbar") {
            rich.findViewById<androidx.appcompat.widget.Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget)?.takeIf { it.isShown }
                ?.menu?.findItem(R.id.ok_button)?.takeIf { it.isVisible }?.also { ok = it } != null
        }
        screenshot(rich, "editor-richtext")
        // OK is dispatched through onOptionsItemSelected with the toolbar's own item.
        rich.onOptionsItemSelected(ok!!)
        waitFor("the rich text editor's result") { rich.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(rich).resultCode, shadowOf(rich).resultIntent)
        idle()
        // The markers are kept in the stored value.
        waitFor("the stored rich text") { (storedItem(editor, "notes") as? SubmissionItemString)?.value == "Roof **checked**" }
        // The row renders the markers away, leaving the plain words.
        waitFor("the rendered row") { (box as android.widget.TextView).text.toString() == "Roof checked" }
        screenshot(editor, "editor-richtext-row")
    }

    @Test
    fun theSiteTypePickersSearchWithNoMatchShowsNoRow() {
        val (editor, _) = newInspectionEditors()
        var add: View? = null
        waitFor("the site type's add row") { findText(editor.window.decorView, "Choose an item")?.also { add = it } != null }
        (add!!.parent as View).performClick()
        idle(0)
        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity::class.java, request.intent).setup().visible().get()
        val decor = picker.window.decorView
        // The picker lists the synced site types.
        waitFor("the synced site types") { findText(decor, "Warehouse") != null && findText(decor, "Office") != null }
        screenshot(picker, "editor-listpicker")
        // Its validate button (shown for a multiple choice) has its word.
        assertEquals(picker.getString(R.string.common_word_validate), picker.findViewById<android.widget.Button>(R.id.activity_list_picker_validate_button)!!.text.toString())
        // The test expects the lower-case "ware" to match "Warehouse" and to leave out "Office".
        com.elvotia.air.v2.TestScreens.searchPicker(picker, "ware")
        waitFor("the match") { findText(decor, "Warehouse") != null && findText(decor, "Office") == null }
        // A search with no match leaves no row at all.
        com.elvotia.air.v2.TestScreens.searchPicker(picker, "zzz")
        waitFor("no row") { findText(decor, "Warehouse") == null && findText(decor, "Office") == null }
        screenshot(picker, "editor-listpicker-nomatch")
    }

    @Test
    fun aSentInspectionOpensReadOnlyFromMyInspectionsShowingEachValueOnce() {
        val (editor, editors) = newInspectionEditors()
        (editors["site_name"] as TextField).textState.setValue("Harbour depot 7")
        (editors["site_type"] as app.editor.listitem.NoInlineListFieldItem).setSelectedIds(longArrayOf(5011L))
        (editors["floors"] as NumberField).textState.setValue("12")
        (editors["compliant"] as BooleanField).toggle(true)
        (editors["time_spent"] as DurationField).updateValue(8_100_000L, false)
        // The inspector is set by handing the field a picker result directly.
        editors.getValue("inspector").onActivityResult(UserFieldItem.REQUEST_CODE, Activity.RESULT_OK, android.os.Bundle().apply { putLongArray("USER_IDS_EXTRA", longArrayOf(101L)) })
        idle()
        // Shown counts of the values once the page is scrolled to its end.
        val atEnd = { a: EditorActivity, values: List<String> -> a.currentEditorFragment!!.binding!!.recyclerList.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }; idle(0)
            texts(a.window.decorView).filter { it.second.isShown }.map { it.first }.let { s -> values.map { v -> s.count { it == v } } } }
        // "Here" on the location row: its address once, in the input while editable, in the value line once read-only.
        val address = "Rue des Tanneurs\n67000 Strasbourg\nFrance"
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(GlobalContext.get().get<android.location.Geocoder>()).setFromLocation(listOf(android.location.Address(java.util.Locale.FRANCE).apply {
            thoroughfare = "Rue des Tanneurs"; postalCode = "67000"; locality = "Strasbourg"; countryName = "France" }))
        shadowOf(app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 48.5806; longitude = 7.7428; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() })
        // For each shown view holding the address, this yields whether it is an EditText;
        // listOf(true) means it shows once, in an input.
        val addressShownIn = { a: Activity -> texts(a.window.decorView).filter { it.first == address && it.second.isShown }.map { it.second is android.widget.EditText } }
        nextPage(editor, "2")
        val place = { (editors.getValue("site_location") as LocationFieldView).binding as? LocationFieldBinding }
        waitFor("the drawn location row") { place()?.inputView?.isShown == true }
        place()!!.checkView.performClick()   // "here"
        waitFor("the address in its input") { idle(300); (storedItem(editor, "site_location") as? SubmissionItemLocation)?.value == address && addressShownIn(editor).contains(true) }
        // Scrolls 200 px so the location row's lower part is on screen.
        val scrolled = { a: EditorActivity -> a.currentEditorFragment!!.binding!!.recyclerList.scrollBy(0, 200); idle(0) }
        scrolled(editor)
        screenshot(editor, "editor-location-editable")
        assertEquals(listOf(true), addressShownIn(editor))
        waitFor("the duration shown once") { atEnd(editor, listOf("02:15:00")) == listOf(1) }
        screenshot(editor, "rows3-editable-page2")
        // The date's current_date default (today) is stored and sent with the rest.
        val date = (editors["inspection_date"] as DateField).dateText.get()!!
        waitFor("the stored floors") { (storedItem(editor, "floors") as? SubmissionItemNumber)?.value?.stringValue == "12" }
        // Sent as a user does: the validation page's Close button.
        editor.currentEditorFragment!!.pageNavigationViewModel.selectPage(3)
        var close: View? = null
        // Matches "Close" in any letter case.
        waitFor("the Close button") { views(editor.window.decorView).firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString().equals("Close", true) }?.also { close = it } != null }
        while (!close!!.hasOnClickListeners()) close = close!!.parent as View
        val uploads = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get() }
        val before = uploads().map { it.id }
        close!!.performClick()
        // Both must hold: the editor closed and a new upload is queued.
        waitFor("the upload queued") { editor.isFinishing && uploads().any { it.id !in before } }
        val upload = uploads().first { it.id !in before }.id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(upload)
        waitFor("the inspection sent") { uploads().first { it.id == upload }.state.isFinished }
        // The server received the date as a number.
        assertTrue(serverSubmission(draftId!!)["items"]["inspection_date"].isNumber)
        // Opened again from home's My inspections: read-only, each value shown once.
        var widget: View? = texts(lastHome!!.findViewById<View>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid)!!).first { it.first.startsWith("My inspections") }.second
        while (!widget!!.hasOnClickListeners()) widget = widget.parent as View
        widget.performClick()
        // The tile starts the listing from the application context.
        val listing = Robolectric.buildActivity(SubmissionListingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = { listing.supportFragmentManager.findFragmentByTag("LIST") as? app.bindings.SubmissionListFragment }
        var row: View? = null
        // Finds the adapter position whose item holds this draft, then that position's bound row;
        // the result stays null until the row is bound.
        waitFor("the sent inspection's row") { list()?.let { l -> (0 until l.adapter.itemCount).firstOrNull { (l.adapter.getItem(it) as? app.submission.ui.SubmissionItemBindItem)?.submission?.submissionId == draftId }
            ?.let { (l.requireView() as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(it)?.itemView } }?.also { row = it } != null }
        // Clicks the first clickable view in the row, in depth-first order.
        views(row!!).first { it.hasOnClickListeners() }.performClick()
        val again = Robolectric.buildActivity(EditorActivity::class.java, shadowOf(listing).nextStartedActivity).setup().visible().get()
        waitFor("the reopened fields") { again.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
        idle(1000)
        assertTrue(again.currentEditorFragment!!.fieldMediator.structureFieldItems.values.none { it.editable.get() })
        val shown = texts(again.window.decorView).filter { it.second.isShown }.map { it.first }
        // Each value shows exactly once. The failure message lists every shown text.
        assertEquals(shown.toString(), listOf(1, 1, 1, 1), listOf("Harbour depot 7", "Warehouse", "12", date).map { v -> shown.count { it == v } })
        screenshot(again, "rows2-sent-readonly")
        // Compliant shows its Yes once, with no No button.
        waitFor("Compliant's Yes once, no buttons") { atEnd(again, listOf("Yes", "No")) == listOf(1, 0) }
        screenshot(again, "rows3-sent-readonly-page1-end")
        // Index 1 is the second page.
        again.currentEditorFragment!!.pageNavigationViewModel.selectPage(1)
        idle()
        // The inspector's name reads dark on the grey of a read-only chosen value.
        val inspector = findText(again.window.decorView, "Alice Martin") as android.widget.TextView
        assertTrue(inspector.isShown && readable(behind(again, inspector), inspector.currentTextColor))
        // The background behind the name is exactly the table header colour.
        assertEquals(again.getColor(R.color.table_header_background_color), behind(again, inspector))
        // The send button beside the address starts the e-mail chooser.
        findText(again.window.decorView, again.getString(R.string.send_mail_to))!!.also { assertTrue(it.isShown) }.performClick()
        screenshot(again, "rows3-sent-readonly-page2")
        // The chooser wraps an ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, shadowOf(again).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        scrolled(again)
        screenshot(again, "editor-location-readonly")
        // Read-only, the address shows once and not in an EditText.
        assertEquals(listOf(false), addressShownIn(again))
        // The duration shows exactly once in the read-only view as well.
        waitFor("the duration shown once") { atEnd(again, listOf("02:15:00")) == listOf(1) }
        screenshot(again, "rows3-sent-readonly-page2-end")
    }
}
