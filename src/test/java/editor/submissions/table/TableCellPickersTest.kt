package editor.submissions.table

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openListing
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeList
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** TABLE cells edited through the pickers they start: the picked value comes back to the listing and is stored in the submission's item. */
@RunWith(AppTestRunner::class)
class TableCellPickersTest {
    private val repo get() = GlobalContext.get().get<CachingSubmissionRepository>()

    @After
    fun stop() = stopKoin()

    /** The table of a structure with a title and the extra field, its submission's item of that field stored as given. */
    private fun openTable(structureId: Long, extra: StructureField, item: (String) -> SubmissionItem): SubmissionListingActivity {
        signIn()
        // openListing stores the title field again; the extra field stays stored beside it.
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField(), structureId = structureId), extra), structureId)
        val activity = openListing(structureId, "T$structureId", "Table", { DisplayConfiguration(DisplayOption.TABLE, GroupOption.NONE) })
        runBlocking { repo.delegate.saveSubmissionItem(item("T$structureId")) }
        return activity
    }

    @Test
    fun aListCellPickedInTheListPickerIsStored() {
        signIn()
        storeList(243, "Parts", ListItem(listId = 2431, name = "Valve", rootId = 243, parentId = 243, level = 1, hasImage = false, position = 0),
            ListItem(listId = 2432, name = "Gauge", rootId = 243, parentId = 243, level = 1, hasImage = false, position = 1))
        val activity = openTable(243, field("part", 1, "list", StructureFieldType.ListField(linkedList = 243, position = 1), structureId = 243)) {
            SubmissionItemList(submissionId = it, fieldName = "part", value = listOf(2431L))
        }
        var open: View? = null
        // The cell's listeners are set once its content is bound.
        waitFor("the list cell") { activity.findViewById<View>(R.id.cell_list_external_open)?.takeIf { it.hasOnClickListeners() }?.also { open = it } != null }
        open!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker the cell started, with the cell's chosen ids: a tap on Gauge closes it with that choice.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ListItemPickerActivity::class.java, request.intent).setup().visible().get()
        var row: View? = null
        waitFor("the picker's Gauge row") { findText(picker.window.decorView, "Gauge")?.also { row = it } != null }
        (row!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor("the stored pick") { runBlocking { (repo.findItem("T243", "part", FieldType.list) as? SubmissionItemList)?.value } == listOf(2432L) }
    }

    @Test
    fun aLocationCellPickedOnTheMapIsStored() {
        val activity = openTable(244, field("spot", 1, "location", StructureFieldType.LocationField(), structureId = 244)) {
            SubmissionItemLocation(submissionId = it, fieldName = "spot", latitude = 48.8, longitude = 2.3, value = "Old yard")
        }
        var cell: View? = null
        waitFor("the location cell") { (activity.findViewById<View>(R.id.cell_location_text)?.parent as? View)?.takeIf { it.hasOnClickListeners() }?.also { cell = it } != null }
        cell!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The map picker the cell started: a tap on the map moves the point, validate sends it back.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.moveCamera(LatLng(45.5, 6.1))
        picker.binding.validateButton.performClick()
        waitFor("the picker's result") { picker.isFinishing }
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor("the stored point") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            runBlocking { repo.findItem("T244", "spot", FieldType.location) as? SubmissionItemLocation }?.let { it.latitude == 45.5 && it.longitude == 6.1 } == true
        }
    }

    @Test
    fun aDateCellPickedInTheDatePickerIsStored() {
        val activity = openTable(245, field("due", 1, "date", StructureFieldType.DateField(format = "date"), structureId = 245)) {
            SubmissionItemDate(submissionId = it, fieldName = "due", value = ZonedMoment.parse("2024-05-02T10:00:00Z"))
        }
        var text: View? = null
        waitFor("the date cell") { activity.findViewById<View>(R.id.cell_date_field_edit_text)?.takeIf { it.hasOnClickListeners() }?.also { text = it } != null }
        text!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The date dialog the cell opened: June 20 (months count from 0 there), then OK.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2024, 5, 20)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the stored date") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            runBlocking { (repo.findItem("T245", "due", FieldType.date) as? SubmissionItemDate)?.value }?.let { it.month.value == 6 && it.dayOfMonth == 20 } == true
        }
    }

    /** The image cell's camera/gallery dialog: the picker it ends in answers, and the picture becomes the cell's file. */
    private fun pickImage(structureId: Long, mode: Int, answer: (SubmissionListingActivity, Intent) -> Intent?) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openTable(structureId, field("photo", 1, "image", StructureFieldType.ImageField(filename = "photo", format = "jpg", max = 3), structureId = structureId)) {
            SubmissionItemFile(submissionId = it, fieldName = "photo")
        }
        var plus: View? = null
        waitFor("the image cell") { activity.findViewById<View>(R.id.cell_item_image_placeholder)?.takeIf { it.hasOnClickListeners() }?.also { plus = it } != null }
        plus!!.performClick()
        var button: View? = null
        waitFor("the picker dialog") { activity.supportFragmentManager.findFragmentByTag("DialogFragment")?.view?.findViewById<View>(mode)?.also { button = it } != null }
        button!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, answer(activity, chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!))
        waitFor("the picture stored in the cell's item") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            runBlocking { (repo.findItem("T$structureId", "photo", FieldType.image) as? SubmissionItemFile)?.value?.size } == 1
        }
    }

    @Test
    fun anImageCellPickedFromTheGalleryIsStored() = pickImage(246, R.id.gallery_view) { activity, _ ->
        // The gallery answers with a picture the app's own provider serves.
        val picture = java.io.File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        Intent().setData(FileProvider.getUriForFile(activity, "com.elvotia.air.v2.provider", picture))
    }

    @Test
    fun anImageCellTakenWithTheCameraIsStored() = pickImage(247, R.id.camera_view) { activity, capture ->
        // The camera app writes its picture through the Uri it was given, and answers with no data.
        activity.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(1, 2, 3, 4)) }
        null
    }

    /** A relation field of [parent] over [child] (add row on), opened as a relation listing in TABLE: its add row tapped, the editor intent it started. */
    private fun tapAddRow(parent: Long, child: Long, multiple: Boolean): Pair<SubmissionListingActivity, Intent> {
        signIn()
        val relationField = StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true, multiple = multiple, countable = false,
            structureIds = listOf(child), positioningSupport = false, scan = emptyList())
        val parts = field("parts", 0, "relation", relationField, structureId = parent)
        storeStructure(listOf(parts), parent)
        storeStructure(listOf(field("name", 0, "string", StructureFieldType.StringField(), structureId = child)), child, "Part")
        val config = RelationConfig.create(parts, relationField, SubmissionItemRelation(submissionId = "M$parent", fieldName = "parts"), readonly = true)
        val intent = app.navigation.NavigationIntentsKt.createViewIntent("fieldapp://submissions")
            .putExtra("SUBMISSION_QUERY_EXTRA", app.navigation.SubmissionListingParams.WithRelation(config, null))
        val filter = config.filter.copy(displayConfiguration = DisplayConfiguration(DisplayOption.TABLE))
        val activity = Robolectric.buildActivity(SubmissionListingActivity::class.java, intent)
            .setup(android.os.Bundle().apply { putParcelable("currentFilter", filter) }).visible().get()
        var add: View? = null
        waitFor("the add row") { findText(activity.window.decorView, "+")?.takeIf { it.hasOnClickListeners() }?.also { add = it } != null }
        add!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertTrue(request.intent.hasExtra("PARENT_SUBMISSION_INFO"))
        return activity to request.intent
    }

    /**
     * A relation's table adds a child through its add row: the editor it starts sends back an error (as EditorFragment
     * does when it can't create the child), and the listing shows it (structures 248, 249).
     */
    @Test
    fun anAddRowsEditorErrorShowsOnTheRelationsTable() {
        val (activity, started) = tapAddRow(248L, 249L, multiple = true)
        val message = activity.getString(R.string.submission_creation_forbidden)
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, Intent().putExtra("SUBMISSION_ERROR_EXTRA", R.string.submission_creation_forbidden))
        waitFor("the error") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(activity.window.decorView, message) != null }
    }

    /**
     * The add row's editor answers with the child it saved: a single relation selects it, copies it and closes the
     * listing with RESULT_OK (structures 250, 251).
     */
    @Test
    fun anAddRowsNewChildEndsInTheSingleRelation() {
        val (activity, started) = tapAddRow(250L, 251L, multiple = false)
        val yesterday = ZonedMoment.now().minusDays(1)
        // The parent the relation's item is stored under, and the child the editor saved.
        runBlocking {
            listOf("M250" to 250L, "C251" to 251L).forEach { (id, structure) ->
                repo.delegate.saveSubmission(Submission(createdAt = yesterday, updatedAt = yesterday, submissionId = id, structureId = structure,
                    structureVersion = 1, userId = 1, status = SubmissionStatus.DRAFT, derivedInfo = SubmissionDerivedInfo(title = id, calendarValues = null)))
            }
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("EDITOR_CHILD_ID_EXTRA", "C251"))
        waitFor("the listing's result") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        waitFor("the child stored in the parent's relation") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            runBlocking { (repo.findItem("M250", "parts", FieldType.relation) as? SubmissionItemRelation)?.value?.map { it.submissionId } } == listOf("C251")
        }
    }
}
