/*
 * Paints each workflow state row, closed or in the dropdown, with the colour at the same position,
 * or transparent when there is none.
 */
package app.search.fields

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/** The workflow state spinner of the search editor: each state name on its state's colour. */
class SearchSpinnerAdapter(
    context: Context,
    names: List<String?>,
    private val colors: List<Int?>,
) : ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, names) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * A null colour or a position past the end of colors gives transparent, so the two lists may
     * differ in length.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply { setBackgroundColor(colors.getOrNull(position) ?: Color.TRANSPARENT) }

    /**
     * The colour is set on every call, so a recycled convertView loses the previous state's
     * colour.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).apply { setBackgroundColor(colors.getOrNull(position) ?: Color.TRANSPARENT) }
}
