/*
 * Shows a list field's value in a read-only table cell. bind loads the submission item, then
 * resolves its list items on the IO dispatcher only when the field has a linked list. It then
 * switches to Main so that onItemLoaded can render them. How the cell looks depends on the count:
 * no items gives no text, one item shows its name, coloured when it has a non-blank colour, and
 * more items show an italic plural count. The items field is the state shared between the
 * background step and the render step.
 */
package app.editor.list

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.appcompat.widget.AppCompatTextView
import app.cells.CellContent
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.RootViewHolder
import app.editor.groups.SubmissionGroup
import app.ui.ColoredLabelFormatter
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TableCellListViewHolder(
    private val binding: RootViewHolder,
    lifecycleOwner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel
) : CellRoViewHolder<SubmissionItemList>(binding.rootGroup as ConstraintLayout, lifecycleOwner, cellListener), KoinComponent {

    /**
     * Written on the IO dispatcher in bind and read on the main thread in onItemLoaded, so it
     * holds the result of the latest load.
     */
    private var items: List<ListItem> = emptyList()

    override fun bind(content: CellContent, group: SubmissionGroup) {
        val structureField = content.structureField as StructureField
        val listField = structureField.typedField as StructureFieldType.ListField

        loadSubmissionItem(content) { submissionItem ->
            withContext(Dispatchers.IO) {
                val listValue = (submissionItem as SubmissionItemList).value
                // Without a linked list, and also when loadListItems returns null, items is empty
                // and the cell shows no text.
                items = if (listField.linkedList == null) {
                    emptyList()
                } else {
                    cellListener.loadListItems(listValue) ?: emptyList()
                }

                // View changes must run on the main thread, so rendering is switched back there.
                withContext(Dispatchers.Main) {
                    onItemLoaded(submissionItem, structureField)
                }
            }
        }
    }

    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        val textView = binding.rootView as AppCompatTextView
        var text: CharSequence? = when {
            items.isEmpty() -> {
                null
            }
            items.size == 1 -> {
                // Clears any italic style that an earlier multi-item render set on this same text
                // view.
                textView.setTypeface(null, Typeface.NORMAL)
                val item = items.first()

                val colorAsHex = item.functionalStatusColor
                // For example, "#FF0000" is parsed by Color.parseColor and passed to
                // ColoredLabelFormatter with the name. A string that Color.parseColor cannot read
                // throws IllegalArgumentException.
                if (colorAsHex != null) {
                    // A blank color falls back to the plain name
                    val color = colorAsHex.takeIf { it.isNotBlank() }
                    if (color != null) {
                        ColoredLabelFormatter.format(Color.parseColor(color), item.name)
                    } else {
                        item.name
                    }
                } else {
                    item.name
                }
            }
            else -> {
                textView.setTypeface(textView.typeface, Typeface.ITALIC)
                // With 3 items, quantity 3 picks the plural form and 3 is also passed as the
                // format argument.
                itemView.resources.getQuantityString(R.plurals.table_cell_elements, items.size, items.size)
            }
        }

        textView.apply {
            setText(text)
            // The view is made visible even when text is null.
            visibility = View.VISIBLE
        }
    }
}
