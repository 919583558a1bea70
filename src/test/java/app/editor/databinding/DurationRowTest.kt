package app.editor.databinding

import android.content.DialogInterface
import android.os.Looper
import com.elvotia.air.base.common.components.TimePickerDialog2
import com.elvotia.air.core.entities.*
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The editor draws the duration row through the data binding mapper: the time picker's value is stored in milliseconds and shown, and the stopwatch adds the time it ran. */
@RunWith(AppTestRunner::class)
class DurationRowTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun thePickedAndTheTimedDurationsAreStored() {
        signIn()
        storeStructure(listOf(field("spent", 0, "duration", StructureFieldType.DurationField("hh:mm:ss"))))
        val activity = openNewEditor()
        val row = { runCatching { activity.currentEditorFragment!!.fieldMediator.structureFieldItems["spent"]!!.binding as? SubmissionFieldBinding }.getOrNull() }
        val stored = { (storedItem(activity, "spent") as? SubmissionItemDuration)?.value }
        waitFor("the drawn duration row") { row()?.root?.isAttachedToWindow == true && stored() == null && row()!!.viewModel?.item != null }
        val loaded = activity.currentEditorFragment!!.submissionViewModel.submission.value
        row()!!.durationText.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog2
        picker.timePicker.apply { setCurrentHour(1); setCurrentMinute(2); setCurrentSecond(3) }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pick's save ends by handing the editor its submission again: the stopwatch starts after it, as that save's database work advances the (test) clock it reads.
        waitFor("the picked duration") { stored() == 3_723_000L && activity.currentEditorFragment!!.submissionViewModel.submission.value !== loaded }
        assertEquals("01:02:03", row()!!.durationText.text.toString())
        // The stopwatch: start, five seconds, stop.
        row()!!.timerButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        row()!!.timerButton.performClick()
        waitFor("the timed duration") { stored() == 3_728_000L }
    }
}
