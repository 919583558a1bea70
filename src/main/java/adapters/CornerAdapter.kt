package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.cells.CellIcons
import app.ui.ColoredLabelFormatter
import com.elvotia.air.editor.R
import editor.submissions.table.TableViewModel

/**
 * The table's top-left cell, above the title column. It shows whether most groups are expanded;
 * a tap on it (TableTouchListener) expands or collapses them all. Without groups it stays empty.
 */
class CornerAdapter(
    private val viewModel: TableViewModel,
    private val columnWidth: Int
) : RecyclerView.Adapter<CornerAdapter.CornerHolder>() {
    /** Whether most groups are expanded; null when there is no group. */
    var allExpanded: Boolean? = null
    /** Set when the submissions are not grouped. */
    var isSingleGroup = false

    init { setHasStableIds(true) } // the table's ConcatAdapter shares stable ids (its id: RecyclerView.NO_ID)

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CornerHolder = createHolder(parent)

    override fun onBindViewHolder(holder: CornerHolder, position: Int) = refresh(holder)

    fun createHolder(parent: ViewGroup): CornerHolder =
        CornerHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_corner, parent, false))

    fun refresh(holder: CornerHolder) {
        // The corner is as wide as the title column below it.
        ColoredLabelFormatter.setIndentation(holder.itemView, viewModel.computeColumnWeights().first() * columnWidth)
        val expanded = allExpanded
        ColoredLabelFormatter.setVisible(holder.toggle, expanded != null && !isSingleGroup)
        if (expanded != null) {
            holder.toggle.setImageDrawable(
                CellIcons.buildIconButton(holder.toggle, if (expanded) "faw_chevron_up" else "faw_chevron_down")
            )
        }
    }

    class CornerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val toggle: ImageButton = view.findViewById<ImageButton>(R.id.cell_corner_toggle)!!
    }
}
