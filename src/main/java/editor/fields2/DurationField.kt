package editor.fields2

import android.content.Context
import android.os.SystemClock
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.editor.R
import androidx.lifecycle.lifecycleScope
import app.concurrent.TimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A duration field (value in milliseconds, as the table's duration cells store it) that is typed through a time picker or measured with a
 * stopwatch: start, then stop adds the time elapsed since start to the stored value. The members
 * are those view_field_duration's binding (SubmissionFieldBinding) reads.
 */
class DurationField(
    context: Context,
    item: StructureField,
    readOnly: Boolean,
    withLabel: Boolean
) : SubmissionFieldEditor<SubmissionItemDuration>(item, readOnly, context) {

    enum class RunState { STOPPED, RUNNING }

    @JvmField val title: ObservableField<String> = ObservableField(if (withLabel) item.label else null)
    @JvmField val valueText: ObservableField<String> = ObservableField()
    @JvmField val hint: ObservableField<String> = ObservableField(formatDuration(0L))
    @JvmField val error: ObservableField<String> = errorText
    @JvmField val iconName: ObservableField<String> = ObservableField(PLAY_ICON)
    @JvmField val defaultIconName: String = STOP_ICON
    @JvmField val enabled: ObservableBoolean = editable
    @JvmField val editing: ObservableBoolean = ObservableBoolean(false)
    @JvmField val durationSet: ObservableBoolean = ObservableBoolean(false)
    @JvmField var runState: RunState = RunState.STOPPED
    @JvmField var startTime: Long = 0L
    @JvmField var previousStartTime: Long = 0L

    override fun getLayoutRes(): Int = R.layout.view_field_duration

    /** Starts the stopwatch from the monotonic clock; the stored value is kept until stop. */
    fun start() {
        if (runState == RunState.RUNNING || !enabled.get()) return
        editing.set(false)
        previousStartTime = startTime
        iconName.set(defaultIconName)
        startTime = SystemClock.elapsedRealtime()
        runState = RunState.RUNNING
    }

    /** Milliseconds measured since start, 0 when the stopwatch is stopped. */
    fun elapsedMillis(): Long =
        if (runState == RunState.RUNNING) SystemClock.elapsedRealtime() - startTime else 0L

    /** The stored milliseconds plus those measured by a running stopwatch. */
    val currentDuration: Long get() = (item?.value ?: 0L) + elapsedMillis()

    /** While the stopwatch runs, the shown duration follows it every second (the row's timer button starts it). */
    fun launchTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            while (runState == RunState.RUNNING) {
                hint.set(formatDuration(currentDuration))
                delay(1000L)
            }
        }
    }

    /** Stops the stopwatch; with [save] the elapsed time is added to the stored value. */
    fun stop(save: Boolean) {
        if (runState != RunState.RUNNING) return
        val total = currentDuration
        runState = RunState.STOPPED
        iconName.set(PLAY_ICON)
        if (save) updateValue(total, false)
    }

    /** Stops the stopwatch without keeping the measured time. */
    fun discard() {
        runState = RunState.STOPPED
        startTime = previousStartTime
        iconName.set(PLAY_ICON)
        showValue(item?.value)
    }

    /** Stores [value] milliseconds (null clears the field), e.g. from the time picker. */
    fun updateValue(value: Long?, silently: Boolean) {
        val current = item ?: return
        updateItem(current.copy(value = value), silently)
        showValue(value)
    }

    override fun onItemChanged(item: SubmissionItemDuration) {
        showValue(item.value)
        changeListener?.onFieldChanged(this)
    }

    private fun showValue(value: Long?) {
        valueText.set(value?.let { formatDuration(it) })
        // The row shows its hint as the duration text.
        hint.set(formatDuration(value ?: 0L))
        durationSet.set(value != null)
    }

    companion object {
        const val PLAY_ICON = "faw_play"
        const val STOP_ICON = "faw_stop"

        /** Milliseconds as hours:minutes:seconds, e.g. 3_725_000 -> "01:02:05". */
        @JvmStatic
        fun formatDuration(millis: Long): String = TimeFormatter.format(TimeFormatter.split(millis))
    }
}
