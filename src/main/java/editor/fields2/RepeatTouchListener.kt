package editor.fields2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Ends the long-press repeat of a number field's step button when the finger is lifted or the
 * gesture is cancelled, and gives the button back its normal touch handling.
 */
class RepeatTouchListener(private val field: NumberField, private val view: View) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            field.repeating = false
            field.repeatCount = 0L
            view.setOnTouchListener(null)
        }
        return false
    }
}
