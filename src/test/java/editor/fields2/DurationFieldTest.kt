/*
 * Drives the duration field's stopwatch and checks how the measured time adds to the stored value.
 * A helper builds the editor with an item of 60,000 ms and a listener that records every submitted
 * item. The test advances Robolectric's system clock between start and stop or discard. It then
 * checks the stored value, the submitted item and the "hh:mm:ss" text.
 */
package editor.fields2

import android.app.Application
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemDuration
import evaluator.AccessRightsValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The duration field's stopwatch adds the measured time (milliseconds) to the stored value; discard keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DurationFieldTest {
    /**
     * Collects every item the editor passes to submitItem, which shows how often stop submits.
     */
    private val submitted = mutableListOf<SubmissionItem>()

    private fun field(): DurationField {
        val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
        val structureField = StructureField(structureId = 7L, structureVersion = 1, name = "spent", label = "Time spent", position = 0,
            preFillable = false, accessRights = rights, type = "duration", typedField = StructureFieldType.DurationField("hh:mm:ss"))
        return DurationField(RuntimeEnvironment.getApplication(), structureField, false, true).apply {
            itemListener = object : SubmissionFieldEditor.ItemListener {
                override fun submitItem(item: SubmissionItem) { submitted += item }
                override fun refreshPages() {}
            }
            // 60,000 ms is one minute, which shows as "00:01:00".
            setItem(SubmissionItemDuration(submissionId = "s1", fieldName = "spent", value = 60_000L), false)
            applyState(AccessRightsValues(true, true, false))
        }
    }

    @Test
    fun theStopwatchAddsTheMeasuredTimeToTheStoredDuration() {
        val editor = field()
        assertEquals("00:01:00", editor.valueText.get())

        editor.start()
        // 3,665 s is 1 h 1 min 5 s, or 3,665,000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3665))
        // 3,665,000 plus the stored 60,000 gives 3,725,000 ms, shown as "01:02:05", and exactly
        // one item is submitted.
        editor.stop(true)
        assertEquals(3_725_000L, editor.item?.value)
        assertEquals(3_725_000L, (submitted.single() as SubmissionItemDuration).value)
        assertEquals("01:02:05", editor.valueText.get())

        editor.start()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        // The 30 seconds measured before discard are dropped, and the stored value stays
        // 3,725,000.
        editor.discard()
        assertEquals(3_725_000L, editor.item?.value)

        // Clearing the value also resets durationSet to false.
        editor.updateValue(null, false)
        assertEquals(null, editor.item?.value)
        assertFalse(editor.durationSet.get())
    }
}
