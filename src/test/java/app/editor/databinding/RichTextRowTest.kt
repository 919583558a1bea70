/*
 * Checks the rich text row end to end. The test signs in and stores a structure with one rich text
 * field, then opens a new editor and taps the row's value. It answers the editor's request itself
 * with an edited copy of the item it was sent. Last, it checks that the raw markdown is stored and
 * that the row shows the rendered text.
 */
package app.editor.databinding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.elvotia.air.core.entities.*
import com.elvotia.air.editor.fields.data.string.RichTextEditorActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.openNewEditor
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The editor draws the rich text row through the data binding mapper: a tap opens the rich text editor, and the text it hands back is stored and shown rendered. */
@RunWith(AppTestRunner::class)
class RichTextRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theRichTextEditorsResultIsStoredAndShown() {
        signIn()
        storeStructure(listOf(field("notes", 0, "string", StructureFieldType.StringField(richText = true))))
        val activity = openNewEditor()
        // runCatching turns the null asserts and the failed cast into null while the fragment or
        // the "notes" item is not yet built, so waitFor can keep polling this lambda instead of
        // throwing.
        val row = { runCatching { activity.currentEditorFragment!!.fieldMediator.structureFieldItems["notes"]!!.binding as? ViewFieldStringRichBinding }.getOrNull() }
        // The row must be attached and its bound item set before the click below. Otherwise the
        // tap would reach a view with no data behind it.
        waitFor("the drawn rich text row") { row()?.root?.isAttachedToWindow == true && row()!!.item?.item != null }
        row()!!.valueText.performClick()
        // Robolectric only records startActivityForResult and never launches the target, so the
        // test plays the rich text editor's part from here on.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RichTextEditorActivity::class.java.name, request.intent.component!!.className)
        // The item the row sent under "SUBMISSION_ITEM_KEY"; copying it with only a new value
        // keeps every other field as the editor received it.
        val sent = request.intent.getParcelableExtra<SubmissionItemString>("SUBMISSION_ITEM_KEY")!!
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("SUBMISSION_ITEM_KEY", sent.copy(value = "**Check** the valve")))
        // Advances the main looper by 600 ms of virtual time so that posted and delayed work after
        // the result can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("the stored text") { (storedItem(activity, "notes") as? SubmissionItemString)?.value == "**Check** the valve" }
        // "**Check** the valve" is stored as typed but drawn as "Check the valve": rendering
        // consumes the asterisks.
        waitFor("the rendered text") { row()!!.valueText.text.toString() == "Check the valve" }
    }
}
