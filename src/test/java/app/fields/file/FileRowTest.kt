package app.fields.file

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.findText
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The editor draws the file row (view_field_file) with its add row; the add row opens the document picker for any type (structure 110). */
@RunWith(AppTestRunner::class)
class FileRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theAddRowOpensTheDocumentPicker() {
        val activity = tapTheAddRow(110)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("*/*", started.type)
    }

    @Test
    fun aPickedFileShowsItsSizeWithItsFraction() {
        val activity = tapTheAddRow(111)
        val picker = shadowOf(activity).nextStartedActivity
        // A document of one and a half megabytes.
        val report = java.io.File(activity.cacheDir, "plan.pdf").apply { writeBytes(ByteArray(1_572_864)) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, "com.elvotia.air.v2.provider", report)))
        var row: View? = null
        waitFor("the stored file's row") {
            row = activity.window.decorView.findViewWithTag<View>("doc")?.let { findText(it, "plan.pdf") }
            row != null
        }
        assertNotNull(findText(activity.window.decorView.findViewWithTag<View>("doc")!!, "1.5 MB"))
    }

    /** Signs in, opens a new editor of a one-file-field structure and taps its "Add a file" row. */
    private fun tapTheAddRow(structureId: Long): Activity {
        signIn()
        storeStructure(listOf(field("doc", 0, "file", StructureFieldType.FileField(filename = "doc"), structureId = structureId)), structureId)
        val activity = openNewEditor(structureId)
        var add: View? = null
        waitFor("the drawn file row") {
            add = activity.window.decorView.findViewWithTag<View>("doc")?.let { findText(it, "Add a file") }
            add != null
        }
        // The click listener sits on the add row's container, around the title.
        (add!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}
