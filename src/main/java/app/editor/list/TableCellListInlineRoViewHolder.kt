/*
 * Shows a read-only table cell for a list field, displaying either the chosen entry's name or a
 * count of chosen entries. bind asks loadSubmissionItem for the item and fetches the linked list's
 * entries via getLists on the IO dispatcher into items. It then calls onItemLoaded on the main
 * dispatcher to fill in the title.
 */
package app.editor.list

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellContent
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.SwitchableContainer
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
import androidx.lifecycle.lifecycleScope

class TableCellListInlineRoViewHolder(
    private val binding: SwitchableContainer,
    owner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel
) : CellRoViewHolder<SubmissionItemList>(
    binding.root, owner, cellListener
), KoinComponent {

    /**
     * Entries of the field's linked list, not just the chosen ones; the single-value branch
     * searches them by listId.
     */
    private var items: List<ListItem> = emptyList()

    override fun bind(content: CellContent, group: SubmissionGroup) {
        val structureField = content.structureField as StructureField
        val field = structureField
            .typedField as StructureFieldType.ListField

        loadSubmissionItem(content) { item ->
            withContext(Dispatchers.IO) {
                val listId: Long? = field.linkedList
                // Without a linked list id the entries stay empty.
                items = listId?.let { cellListener.getLists(it) } ?: emptyList()
                withContext(Dispatchers.Main) {
                    onItemLoaded(item, structureField)
                }
            }
        }
    }

    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        val value = (submissionItem as SubmissionItemList).value
        // The branch is chosen by how many ids are stored, not by how many entries were loaded.
        binding.titleView.text = when (value.size) {
            0 -> null
            1 -> {
                binding.titleView.setTypeface(null, Typeface.NORMAL)
                // first throws NoSuchElementException when no loaded entry has the stored id, so
                // this case needs that id to be present in items.
                items
                    .first { it.listId == value.single() }
                    .let { item ->
                        item.functionalStatusColor
                            ?.takeIf { it.isNotBlank() }
                            ?.let { ColoredLabelFormatter.format(Color.parseColor(it), item.name) }
                            ?: item.name
                    }
            }

            else -> {
                // Keeps the existing family and adds italic. For example, two ids show the plural
                // string for quantity 2.
                binding.titleView.setTypeface(binding.titleView.typeface, Typeface.ITALIC)
                binding.root.context.resources.getQuantityString(
                    R.plurals.table_cell_elements, value.size, value.size
                )
            }
        }
        // The title is shown in every case, including zero ids, where its text is null.
        binding.titleView.isGone = false
    }
}
