/*
 * Shows a list-type table cell as up to three checkable text entries, one per item of the field's
 * linked list, each checked when the submission's stored value contains that item's listId. bind
 * stores the content and selection state, then launches a binding job that loads the items off the
 * main thread and switches to Main to call onContentUpdated, which lays out the entries or an
 * error state, and then onCellUpdated, which attaches click listeners. listItems is shared state
 * written by bind and read by both render methods, so rendering is only meaningful once it has
 * been loaded.
 */
package app.editor.list

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.cells.CellContent
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.MultiRootHolder
import app.editor.groups.SubmissionGroup
import androidx.core.content.ContextCompat
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.R
import com.elvotia.air.editor.common.components.CheckableTextView
import editor.submissions.table.TableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class TableCellListInlineViewHolder(
    private val binding: MultiRootHolder,
    lifecycleOwner: LifecycleCoroutineScope,
    val cellListener: TableCellsViewModel,
    viewModel: TableViewModel
) : CellViewHolder<SubmissionItemList>(
    binding.root,
    lifecycleOwner,
    cellListener,
    viewModel
),
    KoinComponent {

    /**
     * Group index matches the checkableViews index: group 0 holds only firstView, while groups 1
     * and 2 each add an extra view that is shown or hidden together with secondView or thirdView.
     */
    private val cellViewGroups =
        listOf(
            listOf(binding.firstView),
            listOf(
                binding.fourthView,
                binding.secondView
            ),
            listOf(
                binding.fifthView,
                binding.thirdView
            )
        ).map { group -> group.map { it as View } }

    private val checkableViews = listOf(
        binding.firstView,
        binding.secondView,
        binding.thirdView
    ).map { it as CheckableTextView }

    /**
     * Equals 3, the number of groups, so at most three list items can be shown.
     */
    private val maxColumnCount = cellViewGroups.size
    var listItems: List<ListItem> = listOf()

    /**
     * Read from firstView at construction, before any error styling, so the normal branch can undo
     * the error text color, line limit and background; only firstView is restyled in error mode.
     */
    private val defaultTextColors = checkableViews[0].textColors
    private val defaultMaxLines = checkableViews[0].maxLines
    private val defaultBackground = checkableViews[0].background

    override fun onContentUpdated() {
        // For example, four list items exceed the three columns, so every view is hidden and
        // firstView alone is reshown with the two-line error message.
        if (listItems.size > maxColumnCount) {
            //ERROR
            cellViewGroups.map {
                it.toMutableList()
            }.flatten()
                .forEach {
                    it.visibility = View.GONE
                }

            binding.rootView.apply {
                setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.errorRedBackground))
            }
            with(binding.firstView as CheckableTextView) {
                visibility = View.VISIBLE
                text = binding.root.context.getString(R.string.table_error_cannot_show_column)
                maxLines = 2

                setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorErrorText))
                setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.errorRedBackground))
            }
        } else {
            binding.rootView.apply {
                updateBackground(this, true)
                visibility = View.VISIBLE
            }
            with(checkableViews[0]) {
                setTextColor(defaultTextColors)
                maxLines = defaultMaxLines
                background = defaultBackground
            }

            // A missing or non-list submission item gives an empty selection, so no entry is
            // checked.
            val selectedListIds = (content.submissionItem as? SubmissionItemList)?.value ?: listOf()

            cellViewGroups.onEachIndexed { index, verticalAndHorizontalViews ->
                verticalAndHorizontalViews.forEach {
                    // With two items, groups 0 and 1 are visible and group 2 is gone; its
                    // checkable view still receives empty text.
                    it.visibility = if (index < listItems.size) View.VISIBLE else View.GONE
                }

                checkableViews[index].apply {
                    text = listItems.getOrNull(index)?.name.orEmpty()
                    isChecked = selectedListIds.contains(listItems.getOrNull(index)?.listId)
                }
            }
        }
    }

    override fun bind(content: CellContent, group: SubmissionGroup) {
        this.content = content
        selected = group.selection.contains(this.content.submission.submissionId)

        // This cast throws unless the field is a StructureField whose typed field is a ListField.
        val listField = (content.structureField as StructureField).typedField as StructureFieldType.ListField
        cellJob = launchBinding(cellListener, content) {
            this.content = it

            // getLists runs on the IO dispatcher; with no linked list the items are empty and
            // every column is hidden.
            withContext(Dispatchers.IO) {
                listItems =
                    listField.linkedList?.let {
                        cellListener.getLists(it)
                    } ?: listOf()

                // View changes are made on Main, with content laid out before listeners are
                // attached.
                withContext(Dispatchers.Main) {
                    onContentUpdated()
                    onCellUpdated()
                }
            }
        }
    }

    override fun onCellUpdated() {
        // Listeners are set on all three views, including hidden ones; each receives its column
        // index, which matches the position in listItems.
        checkableViews.onEachIndexed { index, view ->
            view.setOnClickListener(
                ListItemClickListener(
                    this,
                    index
                )
            )
        }
    }

}
