/*
 * Runs the app's SubmissionAdapter inside a bare host activity, with the table and cell view
 * models taken from Koin, to check how table rows are laid out, drawn and edited. Each test signs
 * in, stores a structure and its submissions through the caching repository's delegate, and lets
 * TableViewModel validate a filter naming that structure so it knows the columns and
 * cellsPerSubmission. The adapter is then put in a grid with that many spans. Cells are found by
 * adapter position: a submission takes one title cell followed by one cell per field, so with n
 * fields row k starts at position k times (n + 1). Cell values load in their own jobs, so reads
 * sit behind waitFor.
 */
package editor.submissions.table

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cells.CellContent
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.groups.SubmissionGroup
import app.editor.location2.LocationFieldData
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.submission.ui.SubmissionRelationViewModel
import app.submissions.ui2.DurationLambda
import app.userpicker.UserPickerExtra
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import com.elvotia.air.editor.common.components.CheckableTextView
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The table's rows through the app's SubmissionAdapter: one row per stored submission, a cell per field, cell edits stored. */
@RunWith(AppTestRunner::class)
class SubmissionAdapterTest {
    /**
     * A minimal activity whose whole content is one RecyclerView, so the adapter's cells get laid
     * out and can be found by position; the AppCompat theme is set before super.onCreate, as
     * AppCompat activities need it.
     */
    class Host : AppCompatActivity() {
        lateinit var recycler: RecyclerView
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            recycler = RecyclerView(this)
            setContentView(recycler)
        }
    }

    /** Stands where TableFragment will: records the cells handed over for editing in the action bar. */
    private class Recorder : TableEventListener {
        /**
         * Cells in the order they were handed over; the first test expects exactly one after a
         * single tap.
         */
        val edits = mutableListOf<CellContent>()
        override fun onCellMenuRequested(cellContent: CellContent, view: View, cellViewHolder: CellViewHolder<SubmissionItem>) { edits += cellContent }
        override fun onAddImageClicked(cellContent: CellContent) {}
        override fun onCellEdited(cellContent: CellContent) {}
        override fun onDatePickerRequested(zonedMoment: ZonedMoment, z: Boolean, zonedMoment2: ZonedMoment?, zonedMoment3: ZonedMoment?, dispatchLambda: (ZonedMoment) -> Unit) {}
        override fun onFieldScreenRequested(str: String, structureFieldIdentifier: StructureFieldIdentifier) {}
        override fun onImageClicked(cellContent: CellContent, imageView: ImageView, i: Int) {}
        override fun onListPickerRequested(str: String, listField: StructureFieldType.ListField, str2: String, str3: String?, submissionItemList: SubmissionItemList) {}
        override fun onLocationPickerRequested(str: String, str2: String, str3: String?, submissionItemLocation: SubmissionItemLocation) {}
        override fun onSubmissionOpenRequested(str: String) {}
        override fun onCurrentLocationRequested(locationCallback: (LocationFieldData) -> Unit) {}
        override fun onDurationPickerRequested(j: Long, durationLambda: DurationLambda, viewSupplier: () -> Unit) {}
        override fun onUserPickerRequested(userPickerExtra: UserPickerExtra?, str: String, str2: String?) {}
    }

    /**
     * A getter, so each use reads the Koin context current at that moment rather than one captured
     * when the test instance was built.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = stopKoin()

    @Test
    fun storedSubmissionsShowAsRowsAndCellEditsAreStored() {
        signIn()
        // Three columns under structure 71: a string, a number with format "0" bounded 0 to 10,
        // and a boolean.
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField()),
            field("count", 1, "number", StructureFieldType.NumberField(format = "0", min = 0, max = 10)),
            field("done", 2, "boolean", StructureFieldType.BooleanField())).map { it.copy(structureId = 71L) }, structureId = 71L)
        val repository = koin.get<CachingSubmissionRepository>().delegate
        val submissions = runBlocking {
            // A gets count 3 and done false, B count 4 and done true, so the expected cells are
            // known: positions 2 and 6 show 3 and 4, and 3 and 7 hold the booleans.
            listOf("A" to false, "B" to true).mapIndexed { index, (id, done) ->
                repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 71, structureVersion = 1, userId = 1))
                repository.saveItems(listOf(SubmissionItemString(submissionId = id, fieldName = "name", value = "Pump $id"),
                    SubmissionItemNumber(submissionId = id, fieldName = "count", value = SubmissionItemNumberValue("${3 + index}")),
                    SubmissionItemBoolean(submissionId = id, fieldName = "done", value = done)))
                // The submissions given to the adapter are read back from the repository after
                // their items are saved.
                repository.getSubmission(id)!!
            }
        }
        // As the table starts: the view model checks the filter's structure and keeps its fields as columns.
        val tableViewModel = koin.get<TableViewModel>().apply { attachRelationViewModel(koin.get<SubmissionRelationViewModel>()) }
        // Run on IO and awaited, so the columns and cellsPerSubmission are set before the grid is
        // built from them.
        runBlocking(Dispatchers.IO) { tableViewModel.validateView(SubmissionFilter(name = "table", appTargetId = "t", structureVisible = listOf(71L)), emptyMap()) }
        val cells = koin.get<TableCellsViewModel>()
        val host = Robolectric.buildActivity(Host::class.java).setup().visible().get()
        val recorder = Recorder()
        // The host's lifecycle scope runs the cells' loading jobs, and one TableCellsViewModel
        // fills two constructor slots.
        val adapter = SubmissionAdapter(host.lifecycleScope, recorder, cells, cells, { null }, SubmissionGroup(null, submissions), tableViewModel, 100)
        // One grid row per submission: the span count equals the cells a submission takes, here a
        // title plus three fields, 4.
        host.recycler.layoutManager = GridLayoutManager(host, tableViewModel.cellsPerSubmission)
        host.recycler.adapter = adapter

        // One row per submission: its title cell, then one cell per field showing the stored value.
        assertEquals(8, adapter.itemCount)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the !! turns that into a test failure.
        fun cell(position: Int) = host.recycler.findViewHolderForAdapterPosition(position)!!.itemView
        fun <T : View> view(position: Int, id: Int): T = cell(position).findViewById<T>(id)!!
        // Each cell loads its value in its own job: wait for every cell read below.
        waitFor("the stored values") { (cell(5) as TextView).text.toString() == "Pump B" && view<TextView>(6, R.id.cell_number_value).text.isNotEmpty() &&
            (cell(1) as TextView).text.toString() == "Pump A" && view<TextView>(2, R.id.cell_number_value).text.isNotEmpty() &&
            view<CheckableTextView>(3, R.id.cell_item_boolean_false).isChecked && view<CheckableTextView>(7, R.id.cell_item_boolean_true).isChecked }
        assertEquals("Pump A", (cell(1) as TextView).text.toString())
        // The count cells of A and B sit at positions 2 and 6.
        assertEquals(listOf("3", "4"), listOf(2, 6).map { view<TextView>(it, R.id.cell_number_value).text.toString() })
        // The false toggle is checked for A, which stored false, and not for B, which stored true.
        assertEquals(listOf(true, false), listOf(3, 7).map { view<CheckableTextView>(it, R.id.cell_item_boolean_false).isChecked })

        // A tap on a text cell hands the cell, with its stored item, to the table for editing.
        cell(1).performClick()
        // The cell content carries its stored item, so the recorded edit holds A's name.
        assertEquals("Pump A", (recorder.edits.single().submissionItem as SubmissionItemString).value)

        // "Yes" and "+" store the new values, and the cells show them.
        view<View>(3, R.id.cell_item_boolean_true).performClick()
        view<View>(2, R.id.cell_number_plus).performClick()
        // Reads straight from the delegate on IO, so the wait checks what was stored rather than
        // what the cells display.
        fun stored(name: String, type: FieldType) = runBlocking(Dispatchers.IO) { repository.findItem("A", name, type) }
        waitFor("the stored edits") { (stored("done", FieldType.boolean) as SubmissionItemBoolean).value == true &&
            (stored("count", FieldType.number) as SubmissionItemNumber).value?.stringValue?.toDouble() == 4.0 }
        // Checked last: the redrawn toggle is awaited separately from the stored value.
        waitFor("the redrawn cells") { view<CheckableTextView>(3, R.id.cell_item_boolean_true).isChecked }
    }

    @Test
    fun draftRowsDrawEditableCellsAndOtherRowsReadOnlyCells() {
        signIn()
        // Every field is given these rights, yet the draft's row is still expected to draw
        // editable cells, so the row's status rather than these rights decides editable against
        // read-only in this test.
        val readOnly = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(false), AccessRightsItemConstant(false))
        // Ten fields, one per cell kind; with the title cell each row takes 11 positions, C at 0
        // to 10 and D at 11 to 21.
        storeStructure(listOf(field("due", 0, "date", StructureFieldType.DateField("date")),
            field("spent", 1, "duration", StructureFieldType.DurationField("hh:mm:ss")),
            field("site", 2, "location", StructureFieldType.LocationField()),
            field("owner", 3, "user", StructureFieldType.UserField("username", false)),
            field("kind", 4, "list", StructureFieldType.ListField(position = 4)),
            field("note", 5, "string", StructureFieldType.StringField()), field("qty", 6, "number", StructureFieldType.NumberField()),
            field("ok", 7, "boolean", StructureFieldType.BooleanField()), field("size", 8, "list", StructureFieldType.ListField(displayMobile = "inline", position = 8)),
            field("photo", 9, "image", StructureFieldType.ImageField("photo", format = "jpg", max = 3))).map { it.copy(structureId = 72L, accessRights = readOnly) }, structureId = 72L)
        val repository = koin.get<CachingSubmissionRepository>().delegate
        val submissions = runBlocking {
            // C is a draft and D is synchronized, and both get identical items, so their rows
            // differ only in the kind of cell drawn.
            listOf("C" to SubmissionStatus.DRAFT, "D" to SubmissionStatus.SYNCHRONIZED).map { (id, status) ->
                repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 72, structureVersion = 1, userId = 1, status = status))
                repository.saveItems(listOf(SubmissionItemDate(submissionId = id, fieldName = "due", value = now),
                    SubmissionItemDuration(submissionId = id, fieldName = "spent", value = 3_723_000L),
                    SubmissionItemLocation(submissionId = id, fieldName = "site", value = "Quay 4"),
                    SubmissionItemUser(submissionId = id, fieldName = "owner"), SubmissionItemList(submissionId = id, fieldName = "kind"),
                    SubmissionItemString(submissionId = id, fieldName = "note", value = "Oil"), SubmissionItemBoolean(submissionId = id, fieldName = "ok", value = true),
                    SubmissionItemNumber(submissionId = id, fieldName = "qty", value = SubmissionItemNumberValue("7")),
                    SubmissionItemList(submissionId = id, fieldName = "size"), SubmissionItemFile(submissionId = id, fieldName = "photo")))
                repository.getSubmission(id)!!
            }
        }
        val tableViewModel = koin.get<TableViewModel>().apply { attachRelationViewModel(koin.get<SubmissionRelationViewModel>()) }
        runBlocking(Dispatchers.IO) { tableViewModel.validateView(SubmissionFilter(name = "table", appTargetId = "t", structureVisible = listOf(72L)), emptyMap()) }
        val cells = koin.get<TableCellsViewModel>()
        val host = Robolectric.buildActivity(Host::class.java).setup().visible().get()
        host.recycler.layoutManager = GridLayoutManager(host, tableViewModel.cellsPerSubmission)
        host.recycler.adapter = SubmissionAdapter(host.lifecycleScope, Recorder(), cells, cells, { null }, SubmissionGroup(null, submissions), tableViewModel, 100)

        fun text(position: Int, id: Int) = host.recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        // The date cells of both rows are expected to show now in this pattern.
        val date = now.format("d MMMM yyyy", null)
        // Waits on one cell of each loading kind in both rows before any of them is read.
        waitFor("the stored values") { text(14, R.id.cell_item_location_ro_text) == "Quay 4" && text(3, R.id.cell_location_text) == "Quay 4" &&
            text(1, R.id.cell_date_field_edit_text) == date && text(2, R.id.cell_duration_text) == "01:02:03" }
        // The draft's row: editable cells of every type.
        assertEquals(listOf(date, "01:02:03", ""), listOf(text(1, R.id.cell_date_field_edit_text), text(2, R.id.cell_duration_text), text(4, R.id.cell_user_text)))
        // These reads only prove each cell drew the expected view: findViewById followed by !!
        // fails if the id is absent at that position.
        listOf(5 to R.id.cell_list_external_text, 9 to R.id.cell_list_inline_1, 10 to R.id.cell_item_image_text).forEach { (position, id) -> text(position, id) }
        // The sent submission's row: the same values, read only.
        waitFor("the read-only values") { text(19, R.id.cell_item_boolean_ro_text).isNotEmpty() && text(18, R.id.cell_item_number_ro_value).isNotEmpty() &&
            text(12, R.id.cell_item_date_ro_text) == date && text(13, R.id.cell_item_duration_ro_text) == "01:02:03" && text(17, R.id.cell_item_string_ro_value) == "Oil" }
        // D's read-only cells repeat C's values at positions 12, 13, 17, 18 and 19, the boolean
        // drawn as Yes.
        assertEquals(listOf(date, "01:02:03", "Oil", "7", "Yes"), listOf(text(12, R.id.cell_item_date_ro_text), text(13, R.id.cell_item_duration_ro_text),
            text(17, R.id.cell_item_string_ro_value), text(18, R.id.cell_item_number_ro_value), text(19, R.id.cell_item_boolean_ro_text)))
        // As for the draft row, these reads check only that each read-only view exists at its
        // position.
        listOf(15 to R.id.cell_item_user_ro_text, 16 to R.id.cell_list_external_text, 20 to R.id.cell_item_list_inline_ro_text, 21 to R.id.cell_item_image_ro_count)
            .forEach { (position, id) -> text(position, id) }
    }

    @Test
    fun anInlineListOfFourItemsShowsTheColumnError() {
        signIn()
        // One inline list field linked to list 10, so the row is a title at 0 and the list cell at
        // 1.
        storeStructure(listOf(field("size", 0, "list", StructureFieldType.ListField(linkedList = 10, displayMobile = "inline", position = 0)).copy(structureId = 73L)), structureId = 73L)
        val repository = koin.get<CachingSubmissionRepository>().delegate
        val submissions = runBlocking {
            val lists = koin.get<app.data.repository.ListItemRepository>()
            // Four items under root 10, with ids 11 to 14 and positions 0 to 3.
            listOf("S", "M", "L", "XL").forEachIndexed { i, name -> lists.saveListItem(ListItem(listId = 11L + i, name = name, rootId = 10, parentId = 10, level = 1, hasImage = false, position = i)) }
            repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "E", structureId = 73, structureVersion = 1, userId = 1))
            // The item holds no chosen value, so the error comes from the size of the list alone.
            repository.saveItems(listOf(SubmissionItemList(submissionId = "E", fieldName = "size")))
            listOf(repository.getSubmission("E")!!)
        }
        val tableViewModel = koin.get<TableViewModel>().apply { attachRelationViewModel(koin.get<SubmissionRelationViewModel>()) }
        runBlocking(Dispatchers.IO) { tableViewModel.validateView(SubmissionFilter(name = "table", appTargetId = "t", structureVisible = listOf(73L)), emptyMap()) }
        val cells = koin.get<TableCellsViewModel>()
        val host = Robolectric.buildActivity(Host::class.java).setup().visible().get()
        host.recycler.layoutManager = GridLayoutManager(host, tableViewModel.cellsPerSubmission)
        host.recycler.adapter = SubmissionAdapter(host.lifecycleScope, Recorder(), cells, cells, { null }, SubmissionGroup(null, submissions), tableViewModel, 100)

        // Three places for four items: the cell says it cannot show them rather than drop the fourth.
        fun first() = host.recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.cell_list_inline_1)!!.text.toString()
        waitFor("the list cell drawn") { first().isNotEmpty() }
        // The first inline place shows the column error text instead of an item name.
        assertEquals(host.getString(R.string.table_error_cannot_show_column), first())
    }

    @Test
    fun showingAndHidingTheOnlyGroupOfAnUngroupedTableKeepsItsRows() {
        signIn()
        // One string field, so the single row is F's title cell and its name cell.
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField()).copy(structureId = 74L)), structureId = 74L)
        val repository = koin.get<CachingSubmissionRepository>().delegate
        val submissions = runBlocking {
            repository.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "F", structureId = 74, structureVersion = 1, userId = 1))
            repository.saveItems(listOf(SubmissionItemString(submissionId = "F", fieldName = "name", value = "Pump F")))
            listOf(repository.getSubmission("F")!!)
        }
        val tableViewModel = koin.get<TableViewModel>().apply { attachRelationViewModel(koin.get<SubmissionRelationViewModel>()) }
        runBlocking(Dispatchers.IO) { tableViewModel.validateView(SubmissionFilter(name = "table", appTargetId = "t", structureVisible = listOf(74L)), emptyMap()) }
        val cells = koin.get<TableCellsViewModel>()
        val host = Robolectric.buildActivity(Host::class.java).setup().visible().get()
        // Kept so the test can flip its visible flag before calling refreshGroup.
        val group = SubmissionGroup(null, submissions)
        val adapter = SubmissionAdapter(host.lifecycleScope, Recorder(), cells, cells, { null }, group, tableViewModel, 100)
        // As in the table, the rows sit in a ConcatAdapter, which counts them by the adapter's notifications.
        val rows = ConcatAdapter(ConcatAdapter.Config.Builder().setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build(), adapter)
        host.recycler.layoutManager = GridLayoutManager(host, tableViewModel.cellsPerSubmission)
        host.recycler.adapter = rows

        // The corner's tap shows, then hides, the only group, which has no group item: its title and cell stay.
        listOf(true, false).forEach { visible ->
            group.visible = visible
            adapter.refreshGroup()
            // F's title and name cell are the 2 items expected after each toggle.
            assertEquals(2, rows.itemCount)
        }
    }
}
