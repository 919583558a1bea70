package com.elvotia.air.editor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.structure.CachingSubmissionRepository
import app.sync.SyncStage
import kotlinx.coroutines.runBlocking
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
import editor.PagePickerFragment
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
import replacement.server.ReplacementServer

/** The server's site inspection (every field type, pages split by separators) opened from home's "New inspection" after the first sync. */
@RunWith(AppTestRunner::class)
class SyncedEditorPagesTest {
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication()

    private var draftId: String? = null

    @After
    fun stop() {
        // The sandbox keeps the databases for later classes: the draft would count in home's "My inspections".
        draftId?.let { id -> runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.deleteSubmissions(listOf(id)) } }
        stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    private fun texts(view: View): List<Pair<String, View>> = when (view) {
        is TextView -> listOf(view.text.toString() to view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openNewInspection(): EditorActivity {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        signInOn(server)
        sync.SyncProgress.progressLiveData.value = SyncStage.CUSTOM_APP
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get() }
        waitFor("the queued sync") { work().isNotEmpty() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        val grid = { home.findViewById<GridLayout>(com.elvotia.air.v2.base.R.id.fragment_customapp_grid) }
        waitFor("the synced grid") { (grid()?.childCount ?: 0) > 0 && texts(grid()!!).any { it.first == "New inspection" } }
        var widget: View? = texts(grid()!!).first { it.first == "New inspection" }.second
        while (widget != null && !widget.hasOnClickListeners()) widget = widget.parent as? View
        widget!!.performClick()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.dataString?.contains("editor") == true }
        val editor = Robolectric.buildActivity(EditorActivity::class.java, intent).create().start().postCreate(null).resume().visible().get()
        waitFor("the editor's fields") { editor.currentEditorFragment?.let { it.oldSubmissionCreatedState != null && it.relatedItems.isNotEmpty() } == true }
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
        assertEquals(setOf("logo", "site_name", "site_type", "inspection_date", "floors", "area", "compliant", "contact_email",
            "contact_phone", "inspector", "site_location", "time_spent", "notes", "photos", "report", "signature", "density",
            "disclaimer", "end_label", "site_type_code"), fragment.fieldMediator.structureFieldItems.keys)

        val counter = { fragment.binding!!.subtitleText.text.toString() }
        // Two separators split the fields into three pages; the validation row's page is the fourth.
        waitFor("the page counter") { counter() == "1 / 4" }
        fragment.binding!!.emptyText.performClick()   // the main button: next page
        waitFor("page 2") { counter() == "2 / 4" }
        fragment.binding!!.titleText.performClick()   // the previous button
        waitFor("page 1 again") { counter() == "1 / 4" }
        fragment.binding!!.subtitleText.performClick()   // the page counter opens the picker
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<PagePickerFragment>().last()
        val list = picker.binding.firstList
        waitFor("the picker's pages") { list.adapter?.count == 4 }
        list.performItemClick(list, 2, 2L)
        waitFor("page 3") { counter() == "3 / 4" }
        // The sync that ended before the editor opened reloads nothing: the first load and its one page picker stay.
        assertTrue("the editor reloaded its form", loaded === fragment.state)
        assertEquals(listOf(picker), fragment.childFragmentManager.fragments.filterIsInstance<PagePickerFragment>())
    }
}
