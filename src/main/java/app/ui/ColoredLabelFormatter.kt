package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

/** View helpers of the list and table cells: colored labels, cell widths, visibility. */
object ColoredLabelFormatter {
    /** The text drawn in the given color (a list item's functional-status color). */
    @JvmStatic
    fun format(color: Int, text: String): CharSequence =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** Gives the cell the width of its column: its weight times the width step, in dp (the table's column width). */
    @JvmStatic
    fun setIndentation(view: View, width: Int) {
        val params = view.layoutParams ?: return
        params.width = (width * view.resources.displayMetrics.density).toInt()
        view.layoutParams = params
    }

    /** Shows the view, or removes it from the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
