/*
 * Runs the listing of a saved search against a replacement server, which each test instance starts
 * for itself. openSearch signs in on that server and stores the Equipment structure with a
 * searchable serial field. It writes "EQ-00" as the search's criterion and opens the listing with
 * the search, waiting until the server's match appears. The tests then download that remote row by
 * a tap or through the action mode, name the search, and page through results. The server is
 * stopped and its URL property cleared after each test.
 */
package app.bindings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.auth2.ConnectedSessionManager
import app.navigation.NavigationIntentsKt
import app.navigation.SubmissionListingParams
import app.structure.CachingSubmissionRepository
import app.submission.ui.SubmissionItemBindItem
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.listedIds
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signInOn
import com.elvotia.air.v2.TestScreens.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import replacement.server.ReplacementServer
import search.CompleteSubmissionSearchLoader

/** A saved search's listing runs on the replacement server; its remote result is downloaded after a confirmation, the search is named and more results are asked, a second page merged into the listing (the server's structure 1002). */
@RunWith(AppTestRunner::class)
class SearchDownloadTest {
    /**
     * Started while the test object is built, on port 0 so any free port is taken; its URL is set
     * as a system property before any test method runs.
     */
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }
    private val koin get() = GlobalContext.get()
    private val repo get() = koin.get<CachingSubmissionRepository>()
    /**
     * The server's match for the criterion, which the tests wait for, download and expect as the
     * opened submission id.
     */
    private val remoteId = "6f1c2a10-0001-4000-8000-000000000003" // the server's EQ-0042

    @After
    fun stop() {
        server.stop()
        System.clearProperty("elvotia.server.url")
        stopKoin()
    }

    /** The server's Equipment structure with "EQ-00" typed into the serial criterion, opened as the search editor's confirm opens it. */
    private fun openSearch(before: () -> Unit = {}): Pair<SubmissionListingActivity, SubmissionListFragment> {
        signInOn(server)
        // Runs after sign-in, so a hook can use the session, and before the search and listing are
        // set up, so anything it posts is on the server when the search runs.
        before()
        val structure = Structure(createdAt = now, updatedAt = now, structureId = 1002, version = 1, name = "Equipment",
            usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings())
        val all = AccessRightsItemConstant(true)
        val searchId = runBlocking {
            koin.get<StructuresDatabase>().structureDao.insertOrUpdate(structure)
            koin.get<StructuresDatabase>().structureFieldDao.insertOrUpdate(listOf(StructureField(structureId = 1002, structureVersion = 1, name = "serial",
                label = "Serial", position = 0, preFillable = false, searchable = true, accessRights = AccessRights(all, all, AccessRightsItemConstant(false)),
                type = "string", typedField = StructureFieldType.StringField())))
            // Any local copy of the remote match is removed, so it is listed with REMOTE status
            // and the download has something to store.
            repo.delegate.deleteSubmissions(listOf(remoteId))
            // The search for structure 1002 is looked up and its submission created; the criterion
            // is then saved as an item of the submission named "SEARCH_" plus the search id.
            val search = koin.get<CompleteSubmissionSearchLoader>().findSearch(1002, null).search.searchId
            repo.getOrCreateSubmission(search, structure, null)
            repo.saveSubmissionItem(SubmissionItemString(submissionId = "SEARCH_$search", fieldName = "serial", value = "EQ-00"))
            search
        }
        val intent = NavigationIntentsKt.createViewIntent("exampleapp://submissions")
            .putExtra("SUBMISSION_QUERY_EXTRA", SubmissionListingParams.WithSearch(searchId, null, null))
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, intent).setup().visible().get()
        val fragment = { activity.supportFragmentManager.findFragmentByTag("LIST") as? SubmissionListFragment }
        // Index 0 of each group is its header, so rows are read from 1 to childCount.
        waitFor("the server's result") { fragment()?.items?.flatMap { g -> (1..g.childCount).map { g.getGroup(it) } }
            ?.any { (it as? SubmissionItemBindItem)?.submission?.submissionId == remoteId } == true }
        return activity to fragment()!!
    }

    /**
     * Lays the list out so view holders exist, then returns the item view at the remote match's
     * adapter position.
     */
    private fun row(fragment: SubmissionListFragment): android.view.View {
        val list = fragment.requireView() as RecyclerView
        list.layout(0, 0, 1000, 2000)
        val position = (0 until fragment.adapter.itemCount).first { (fragment.adapter.getItem(it) as? SubmissionItemBindItem)?.submission?.submissionId == remoteId }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A tap / long press on the row's first view that takes it, as a finger would. */
    private fun click(view: android.view.View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { click(g.getChildAt(it)) } } ?: false

    private fun longPress(view: android.view.View): Boolean = if (view.isLongClickable) view.performLongClick()
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).any { longPress(g.getChildAt(it)) } } ?: false

    /**
     * Unlike the listing tests' confirm, this does not check the message; it waits for the dialog
     * and presses its positive button.
     */
    private fun confirm() {
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Null until the remote match has been stored on the device.
     */
    private fun stored() = runBlocking { repo.delegate.getSubmission(remoteId) }

    @Test
    fun aTappedRemoteResultIsDownloadedThenOpened() {
        val (activity, fragment) = openSearch()
        // Before any download, the row holds the server's result with REMOTE status.
        assertEquals(SubmissionStatus.REMOTE, (fragment.adapter.let { a -> (0 until a.itemCount).map { a.getItem(it) } }
            .first { (it as? SubmissionItemBindItem)?.submission?.submissionId == remoteId } as SubmissionItemBindItem).submission.status)
        assertTrue(click(row(fragment)))
        confirm()
        // Waits both for the stored copy and for the started activity, since the download comes
        // before the editor is opened.
        waitFor("the download") { stored() != null && shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SubmissionStatus.SYNCHRONIZED, stored()!!.status)
        // nextStartedActivity takes the editor intent, opened for the downloaded id.
        assertEquals(remoteId, shadowOf(activity).nextStartedActivity.getStringExtra("SUBMISSION_ID_EXTRA"))
    }

    @Test
    fun theActionModeDownloadsTheSelectedRemoteResult() {
        val (_, fragment) = openSearch()
        assertTrue(longPress(row(fragment)))
        // The download item shows because the selection holds a remote row.
        waitFor("the download item") { fragment.downloadVisible && fragment.actionMode != null }
        fragment.actionMode!!.menu.performIdentifierAction(R.id.menu_submission_list_download, 0)
        confirm()
        // The stored copy becomes SYNCHRONIZED and the action mode ends with the download.
        waitFor("the download") { stored()?.status == SubmissionStatus.SYNCHRONIZED && fragment.actionMode == null }
    }

    @Test
    fun theSaveSearchButtonNamesTheSearch() {
        val (activity, _) = openSearch()
        activity.findViewById<android.view.View>(R.id.submission_listing_save_search)!!.performClick()
        waitFor("the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The name is typed into the dialog's field before its positive button saves it.
        dialog.findViewById<android.widget.EditText>(R.id.view_search_name_edit_text)!!.setText("Serials")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val search = activity.searchViewModel
        // Read back from the search repository by the current search's id.
        waitFor("the named search") { runBlocking { search.repository.getSearch(search.currentSearch.searchId) }?.name == "Serials" }
    }

    /** The server holds fewer than a page (25) of matches: the second page adds nothing, and the first is not fetched again. */
    @Test
    fun theMoreResultsButtonAsksTheServerForTheNextPage() {
        val (activity, _) = openSearch()
        val search = activity.searchViewModel
        // Keeps the current search state object and the selected ids from before the request for
        // more.
        val (firstPage, shown) = search.searchState.value to search.selectedSubmissionIds
        activity.findViewById<android.view.View>(R.id.submission_listing_more_search)!!.performClick()
        // Compared by identity: a new state object shows the page arrived even though it adds no
        // rows.
        waitFor("the second page") { search.searchState.value !== firstPage }
        assertEquals(1, search.lastLoadedPage)
        // With no new matches, the selected ids stay as they were.
        assertEquals(shown, search.selectedSubmissionIds)
    }

    /** Equipment submissions with these serials posted to the server as the signed-in user; their server ids. */
    private fun post(serials: List<String>): List<String> = serials.map { serial ->
        val http = java.net.URL(server.url() + "/fieldops/submissions").openConnection() as java.net.HttpURLConnection
        // Each serial is posted as its own request, and the returned id is read from the
        // response's id field.
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // Authorized with the signed-in user's access token, which is why post runs inside
        // openSearch's hook after sign-in.
        http.setRequestProperty("Authorization", "Bearer " + koin.get<ConnectedSessionManager>().requireSessionUser().token.accessToken)
        http.outputStream.use { it.write("""{"created_at":1,"updated_at":2,"id":"new","structure_id":1002,"structure_version":1,"user_id":101,"items":{"serial":"$serial"}}""".toByteArray()) }
        com.fasterxml.jackson.databind.ObjectMapper().readTree(http.inputStream)["id"].asText()
    }

    /** 30 matches on the server, asked 25 a page: "more results" shows; its tap merges the second page's 5 rows into the listing, then hides. */
    @Test
    fun theSecondServerPageIsMergedIntoTheListing() {
        var posted = emptyList<String>()
        // 50..78 is 29 serials, EQ-0050 to EQ-0078, all matching "EQ-00"; with the server's own
        // match that makes 30.
        val (activity, _) = openSearch { posted = post((50..78).map { "EQ-00$it" }) }
        val more = activity.findViewById<android.view.View>(R.id.submission_listing_more_search)!!
        // The first page shows 25 of the 30.
        waitFor("the first page") { listedIds(activity).size == 25 }
        assertTrue(more.isShown)
        more.performClick()
        // The second page adds the remaining 5.
        waitFor("the second page") { listedIds(activity).size == 30 }
        // Every posted id and the original match are listed, in ascending id order.
        assertEquals((posted + remoteId).sorted(), listedIds(activity))
        // With all 30 shown, the more button is hidden.
        assertFalse(more.isShown)
    }
}
