/*
 * Checks the duration picker in a bare host activity: a duration in milliseconds is split into
 * hours, minutes and seconds that seed the dialog. The dialog's title is then read twice, once
 * after show and once after a seconds-wheel step. The listener appends each callback to one list,
 * so the final list shows which callbacks fired and in what order.
 */
package com.elvotia.air.base.common.components

import android.app.Application
import android.content.DialogInterface
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import app.concurrent.TimeFormatter
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The duration picker: it opens on the split duration, each wheel step retitles it, OK hands on the wheels, Clear clears. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class TimePickerDialog2Test {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // AppCompat views need an AppCompat theme, so it is set before super.onCreate inflates
            // anything.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun opensOnTheDurationAndHandsOnTheWheels() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val picked = mutableListOf<String>()
        val listener = object : TimePickerDialog2.OnTimeSetListener {
            override fun onClear() { picked += "clear" }
            override fun onTimeSet(hours: Int, minutes: Int, seconds: Int) { picked += "$hours:$minutes:$seconds" }
        }
        // 3,723,000 ms is 3,600,000 + 120,000 + 3,000, so h, m, s are 1, 2, 3, which the title
        // shows as 01:02:03.
        val (h, m, s) = TimeFormatter.split(3_723_000).map { it.toInt() }
        val dialog = TimePickerDialog2(host, R.style.AppTheme_Dialog, listener, h, m, s)
        dialog.show()
        // Runs the posted main-looper work from show before the title is read.
        ShadowLooper.idleMainLooper()
        assertEquals(host.getString(R.string.dialog_time_picker_title, "01:02:03"), org.robolectric.Shadows.shadowOf(dialog).title)

        // A step of the seconds wheel (its third NumberPicker) updates the time and the title.
        val seconds = dialog.timePicker.getChildAt(2) as NumberPicker
        seconds.value = 30
        // Setting value does not fire the wheel's change listener, so the private notifyChange(old
        // 3, new 30) is called to make the dialog react as if the wheel had turned.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(NumberPicker::class.java, seconds, "notifyChange",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 3),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, 30))
        assertEquals(host.getString(R.string.dialog_time_picker_title, "01:02:30"), org.robolectric.Shadows.shadowOf(dialog).title)

        // OK reports the wheels' current values (1, 2, 30), which the listener records unpadded as
        // 1:2:30.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The neutral button is Clear: it adds "clear" after the OK entry.
        dialog.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
        assertEquals(listOf("1:2:30", "clear"), picked)
        // 12,345 ms is 12 s plus 345 ms, padded to hours, minutes and seconds with milliseconds.
        assertEquals("00:00:12.345", TimeFormatter.format(12_345))
    }
}
