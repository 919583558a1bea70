/*
 * Unit-tests the validation row without an editor screen. It runs under a plain Application and
 * builds the row directly with two triggers: "send" with a label and a colour, and "close" with
 * neither. It checks the label and colours each trigger ends up with, and the plural text for two
 * triggers. It also checks that a trigger's tap reaches the listener only when the row is
 * editable.
 */
package app.editor.fields

import android.app.Application
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.elvotia.air.v2.base.R as BaseR

/** The validation row: one button per workflow trigger, with its label and colours, and a tap that selects the trigger. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ValidationTriggerItemTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by every row built in a test; each accepted tap adds its trigger id.
     */
    private val selected = mutableListOf<String>()
    private val listener = NavigationContract { selected += it }

    /**
     * Builds a fresh row each call; only editable varies between calls.
     */
    private fun row(editable: Boolean) = ValidationTriggerItem(listener, true, true, context, editable).apply {
        setTriggers(listOf(WorkflowTriggerItem("send", "#000000", "Send", null), WorkflowTriggerItem("close", null, null, null)))
    }

    @Test
    fun eachTriggerGetsItsLabelAndColourOrTheDefaultsAndTheRowCountsThem() {
        val (send, close) = row(true).triggerState.get()!!
        assertEquals("Send", send.titleText.value)
        // The hex "#000000" given for "send" is expected back as Color.BLACK.
        assertEquals(Color.BLACK, send.backgroundColor.value)
        assertEquals(ResourcesCompat.getColor(context.resources, BaseR.color.defaultTextLight, null), send.textColorRes.value)
        // A trigger with a null label falls back to the editor's save text.
        assertEquals(context.getString(R.string.fragment_editor_save), close.titleText.value)
        // A null colour falls back to colorPrimary.
        assertEquals(ResourcesCompat.getColor(context.resources, BaseR.color.colorPrimary, null), close.backgroundColor.value)
        // The plural is asked for with quantity 2, one for each trigger set above.
        assertEquals(context.resources.getQuantityString(R.plurals.field_validation_description, 2), row(true).lazyState.value)
    }

    @Test
    fun aTapSelectsTheTriggerOnlyWhileTheFormIsEditable() {
        // Both rows record into the same list, so after both taps it must hold only the editable
        // row's "send".
        row(true).triggerState.get()!!.first().let { it.nfcHandler.handle(it.nfcItem.payload) }
        row(false).triggerState.get()!!.first().let { it.nfcHandler.handle(it.nfcItem.payload) }
        assertEquals(listOf("send"), selected)
    }
}
