/*
 * Builds ListItemPickerActivity under Robolectric, with its view model bound to a ListRepository
 * over a test structures database. Each test drives the picker through intent extras, back
 * presses, the scan menu item, the search view and clicks on rows and breadcrumbs. The fragment
 * shown in the picker container carries the id of the opened root or item as its tag. Tests wait
 * on that tag, or on row texts, to know which level is shown. Items are written to the same
 * database before the activity is built, and Koin is stopped after each test.
 */
package com.elvotia.air.editor.fields.data.lists

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.v2.TestScreens.findText
import app.data.local.ListRepository
import app.lists.ListItemImageLoader
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startScreenHostKoin
import testsupport.unused
import com.elvotia.air.v2.TestScreens.waitFor
import com.elvotia.air.v2.TestScreens.searchPicker
import com.elvotia.air.v2.TestScreens.storeList

/** The list field's picker: it opens on the field's level and returns the selection, with the field it belongs to. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ListItemPickerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One database serves both the view model and the tests' writes, so items saved in a test are
     * what the picker lists.
     */
    private val lists = ListRepository(StructuresDatabase.createDbForTest(app))

    @Before
    fun host() {
        startScreenHostKoin(app)
        loadKoinModules(module {
            // The view model is registered with viewModel so the activity obtains it through Koin.
            // The image loader is given the same repository.
            viewModel { ListItemPickerViewModel(lists, ListItemImageLoader(unused(), lists, unused(), unused()), tracing.NoOpLogSink()) }
            // Picasso is added to the graph because the picker's rows load their images through
            // it.
            single { com.squareup.picasso.Picasso.Builder(app).build() } // the rows' image loader
        })
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun backAtTheRootReturnsTheSelection() {
        // ListRoot.defaultRoot(40) gives the picker a root with id 40 to open. No items are stored
        // under it in this test.
        kotlinx.coroutines.runBlocking { lists.saveListRoots(listOf(ListRoot.defaultRoot(40))) }
        // The selected ids 41 and 42 name no stored items, yet they come back unchanged. fieldName
        // and the submission id are echoed so the caller can match the answer to its field.
        val intent = Intent(app, ListItemPickerActivity::class.java).putExtra("parentId", 40L).putExtra("isMultipleSelection", true)
            .putExtra("selectedItems", longArrayOf(41, 42)).putExtra("fieldName", "site").putExtra("EXTRA_LIST_ITEM_SUBMISSION_ID", "s1")
        val activity = Robolectric.buildActivity(ListItemPickerActivity::class.java, intent).setup().get()
        waitFor("the root level") { activity.supportFragmentManager.findFragmentById(R.id.activity_list_item_picker_container)?.tag == "40" }
        // The root level is shown in the container, its crumb is in the bar.
        assertEquals("40", activity.supportFragmentManager.findFragmentById(R.id.activity_list_item_picker_container)!!.tag)

        // At the root level there is no parent level to go back to, so back finishes the picker
        // with the current selection.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The ids come back in the order they were passed, 41 then 42.
        assertArrayEquals(longArrayOf(41, 42), result.getLongArrayExtra("resultIds"))
        assertEquals("site", result.getStringExtra("fieldName"))
        assertEquals("s1", result.getStringExtra("EXTRA_LIST_ITEM_SUBMISSION_ID"))
    }

    @Test
    fun aScannedCodeOpensTheItemOfThatName() {
        kotlinx.coroutines.runBlocking {
            lists.saveListRoots(listOf(ListRoot.defaultRoot(60)))
            // Root 60 holds one item, listId 61, named Pump room at level 2, under parent id 62.
            lists.saveListItem(ListItem(listId = 61, name = "Pump room", rootId = 60, parentId = 62, level = 2, hasImage = false, position = 0))
        }
        // Camera permission is granted up front, so the scan action goes on to start the scanner.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // HAS_QR_CODE is set for the scan menu item clicked below.
        val intent = Intent(app, ListItemPickerActivity::class.java).putExtra("parentId", 60L).putExtra("HAS_QR_CODE", true)
            .putExtra("selectedItems", longArrayOf())
        val activity = Robolectric.buildActivity(ListItemPickerActivity::class.java, intent).setup().get()
        waitFor("the root level") { activity.supportFragmentManager.findFragmentById(R.id.activity_list_item_picker_container)?.tag == "60" }
        shadowOf(activity).clickMenuItem(R.id.listitem_qr_code)
        // The granted permission's answer is posted to the main looper; the scanner starts from it.
        var scanner: Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is kept in scanner on the poll
        // that sees it.
        waitFor("the scanner started") { shadowOf(activity).nextStartedActivity?.also { scanner = it } != null }
        assertEquals(com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity::class.java.name, scanner!!.component?.className)
        // The scanner's answer is built by hand with the name Pump room in the scanner's string
        // list extra. The picker then finds the item by that name.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putStringArrayListExtra("CODE_SCANNER_EXTRA", arrayListOf("Pump room")))
        // Tag 61 is the listId of the item named Pump room, so the picker opened the level under
        // that item.
        waitFor("the scanned item's level") { activity.supportFragmentManager.findFragmentById(R.id.activity_list_item_picker_container)?.tag == "61" }
    }

    @Test
    fun leavingTheSearchShowsTheLevelAgain() {
        // storeList writes root 228, named Port, with Dock at level 1 and Crane under Dock at
        // level 2.
        storeList(228, "Port", ListItem(listId = 2281, name = "Dock", rootId = 228, parentId = 228, level = 1, hasImage = false, position = 0),
            ListItem(listId = 2282, name = "Crane", rootId = 228, parentId = 2281, level = 2, hasImage = false, position = 0), lists = lists)
        val intent = Intent(app, ListItemPickerActivity::class.java).putExtra("parentId", 228L).putExtra("selectedItems", longArrayOf())
        // visible() attaches the window so text lookups in the decor view find the rows.
        val activity = Robolectric.buildActivity(ListItemPickerActivity::class.java, intent).setup().visible().get()
        val decor = activity.window.decorView
        waitFor("the root level") { findText(decor, "Dock") != null }
        // The query is lower case while the item is Crane, so the match ignores case. The returned
        // search item is kept so it can be collapsed later.
        val search = searchPicker(activity, "crane")
        // Dock disappearing shows that the rows are the search results alone, not the level with
        // matches added.
        waitFor("the match, in any case") { findText(decor, "Crane") != null && findText(decor, "Dock") == null }
        // A search with no match leaves no row of the previous result.
        searchPicker(activity, "zzz")
        // zzz matches nothing, so the list must empty rather than keep showing Crane from the
        // previous query.
        waitFor("no match") { findText(decor, "Crane") == null && findText(decor, "Dock") == null }
        // Collapsing the search action ends the search; the root level, with Dock and without
        // Crane, must come back.
        search.collapseActionView()
        waitFor("the root level again") { findText(decor, "Dock") != null && findText(decor, "Crane") == null }
    }

    /** A breadcrumb opens the level it names, the root's too; a row with children opens its level. */
    @Test
    fun aBreadcrumbOpensItsLevel() {
        // Three levels under root 230: Dock, Crane under Dock, and Hook under Crane.
        storeList(230, "Port", ListItem(listId = 2301, name = "Dock", rootId = 230, parentId = 230, level = 1, hasImage = false, position = 0),
            ListItem(listId = 2302, name = "Crane", rootId = 230, parentId = 2301, level = 2, hasImage = false, position = 0),
            ListItem(listId = 2303, name = "Hook", rootId = 230, parentId = 2302, level = 3, hasImage = false, position = 0), lists = lists)
        val intent = Intent(app, ListItemPickerActivity::class.java).putExtra("parentId", 230L).putExtra("selectedItems", longArrayOf())
        val activity = Robolectric.buildActivity(ListItemPickerActivity::class.java, intent).setup().visible().get()
        val decor = activity.window.decorView
        // Breadcrumb texts are searched only inside this bar, so a row with the same name cannot
        // be matched.
        val crumbs = activity.findViewById<android.view.View>(R.id.activity_list_item_picker_breadcrumbs)!!
        waitFor("the root level") { findText(decor, "Dock") != null }
        (findText(decor, "Dock")!!.parent as android.view.View).performClick()
        // Crane appearing means the click on Dock's row opened Dock's level. The click goes to the
        // text's parent, which is the row itself.
        waitFor("Dock's level") { findText(decor, "Crane") != null }
        (findText(decor, "Crane")!!.parent as android.view.View).performClick()
        // Each opened level adds a crumb prefixed with " › " after the root's name, so Crane's
        // level shows a " › Crane" crumb.
        waitFor("Crane's level") { findText(decor, "Hook") != null && findText(crumbs, " › Crane") != null }
        // Tapping the middle crumb goes back to Dock's level, and the crumb after it must
        // disappear.
        findText(crumbs, " › Dock")!!.performClick()
        waitFor("Dock's level again") { findText(decor, "Crane") != null && findText(decor, "Hook") == null && findText(crumbs, " › Crane") == null }
        // The root crumb is the list's name, Port, written without the separator.
        findText(crumbs, "Port")!!.performClick()
        waitFor("the root level again") { findText(decor, "Dock") != null && findText(decor, "Crane") == null && findText(crumbs, " › Dock") == null }
    }

    /** A partial entry opens under the item the parent field chose (its id names no root: the root is found from the item). */
    @Test
    fun aPartialEntryOpensUnderTheChosenItem() {
        // Barn, id 2291, is a level-1 item of root 229, with Stall under it.
        storeList(229, "Farm", ListItem(listId = 2291, name = "Barn", rootId = 229, parentId = 229, level = 1, hasImage = false, position = 0),
            ListItem(listId = 2292, name = "Stall", rootId = 229, parentId = 2291, level = 2, hasImage = false, position = 0), lists = lists)
        // parentId here is Barn's item id, 2291, not a root id.
        val intent = Intent(app, ListItemPickerActivity::class.java).putExtra("parentId", 2291L).putExtra("IS_PARTIAL_ENTRY", true)
            .putExtra("selectedItems", longArrayOf())
        val activity = Robolectric.buildActivity(ListItemPickerActivity::class.java, intent).setup().visible().get()
        // Stall is Barn's only child. Seeing it shows the level under the chosen item was opened,
        // not the root level, which would list Barn.
        waitFor("the chosen item's level") { findText(activity.window.decorView, "Stall") != null }
    }
}
