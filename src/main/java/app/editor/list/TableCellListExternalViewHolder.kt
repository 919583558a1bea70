/*
 * Renders a table cell for a list field whose choices come from a linked list, and opens a list
 * picker when the cell is tapped. bind records the content and the selection state, then through
 * launchBinding reads the submission's chosen ids and resolves them to list items on the IO
 * dispatcher. It then switches to the main dispatcher to run onContentUpdated, which draws the
 * title and icon, and onCellUpdated, which attaches the click handlers. The items field is written
 * on the IO thread and read afterwards on the main thread.
 */
package app.editor.list

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleCoroutineScope
import android.view.View
import android.widget.ImageButton
import app.cells.CellContent
import app.cells.CellIcons
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.SearchResultItemBinding
import app.editor.groups.SubmissionGroup
import app.ui.ColoredLabelFormatter
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.R
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TableCellListExternalViewHolder(
    private val binding: SearchResultItemBinding,
    owner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel,
    private val actionListener: TableEventListener,
    viewModel: TableViewModel
) : CellViewHolder<SubmissionItemList>(
    binding.root,
    owner,
    cellListener,
    viewModel
), KoinComponent {

    /**
     * Resolved entries for the current cell. They stay empty until the load in bind finishes, and
     * also when the field has no linked list.
     */
    private var items: List<ListItem> = emptyList()

    override fun bind(content: CellContent, group: SubmissionGroup) {
        this.content = content
        // Selection is keyed by submission id, so a cell is selected when its row's submission is
        // in the group's selection.
        selected = group.selection.contains(content.submission.submissionId)

        val field =
            (content.structureField as StructureField).typedField as StructureFieldType.ListField

        // Loads the linked list items off the main thread, then refreshes the cell on the main thread.
        cellJob = launchBinding(cellListener, content) {
            // The callback's content replaces the one set above, so the id list read below and the
            // later click handlers both use the refreshed item.
            this.content = it
            withContext(Dispatchers.IO) {
                val value: List<Long> =
                    (this@TableCellListExternalViewHolder.content.submissionItem as SubmissionItemList).value
                // A null linkedList skips the lookup entirely, so the cell renders through the
                // zero-item branch.
                items = field.linkedList?.let { cellListener.loadListItems(value) } ?: emptyList()
                withContext(Dispatchers.Main) {
                    onContentUpdated()
                    onCellUpdated()
                }
            }
        }
    }

    override fun onContentUpdated() {
        when (items.size) {
            1 -> {
                // Passing null resets the font family to the default, which clears any italic left
                // on a recycled holder by an earlier multi-item binding.
                binding.titleView.setTypeface(null, Typeface.NORMAL)

                val item: ListItem = items.single()
                // A non-blank status color tints the name through ColoredLabelFormatter; a null or
                // blank color leaves the plain name.
                binding.titleView.text =
                    item.functionalStatusColor
                        ?.takeIf { it.isNotBlank() }
                        ?.let { ColoredLabelFormatter.format(Color.parseColor(it), item.name) }
                        ?: item.name

                binding.titleView.isGone = false
            }

            0 -> {
                // Only the text is cleared here; the typeface and visibility keep whatever state
                // they had before.
                binding.titleView.text = null
            }

            else -> {
                // Keeps the current family and adds italic. For example, three items show the
                // plural string for quantity 3.
                binding.titleView.setTypeface(binding.titleView.typeface, Typeface.ITALIC)

                binding.titleView.text =
                    itemView.resources.getQuantityString(
                        R.plurals.table_cell_elements,
                        items.size,
                        items.size
                    )
                binding.titleView.isGone = false
            }
        }

        updateBackground(binding.cardContainer, true)
        (binding.informationView as ImageButton).setImageDrawable(binding.informationView.let {
            CellIcons.buildIconButton(it, "faw_chevron_down")
        })
    }

    override fun onCellUpdated() {
        val submissionId: String = (content.submissionItem as SubmissionItemList).submissionId
        val structureField = content.structureField as StructureField
        val field = structureField.typedField as StructureFieldType.ListField
        val fieldName: String = structureField.name

        // All four views get the same handler, so a tap anywhere on the card opens the picker.
        listOf(
            binding.titleView,
            binding.dateView,
            binding.informationView,
            binding.cardContainer
        ).forEach { view ->
            view.setOnClickListener {
                // The submission item is read at click time, so the picker gets the latest value,
                // while the id and field are the ones captured when onCellUpdated ran.
                val submissionList = content.submissionItem as SubmissionItemList
                actionListener.onListPickerRequested(submissionId, field, fieldName, structureField.label, submissionList)
            }
        }
    }
}
