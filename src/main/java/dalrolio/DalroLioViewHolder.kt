/*
 * Shows an editable user field in a table cell and opens a user picker when tapped. `bind` stores
 * the content and marks selection. It then starts `launchBinding`, whose callback swaps in the
 * loaded content and looks up the item's users on the IO dispatcher. Back on the main thread it
 * calls `onContentUpdated`, which draws the label and the chevron button from the cached `users`.
 * It then calls `onCellUpdated`, which wires the click handlers. Both rely on `content` and
 * `users` already holding the loaded values.
 */
package dalrolio

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import android.view.View
import app.cells.CellContent
import app.cells.CellIcons
import app.cells.CellViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.ConstraintBinding
import app.editor.groups.SubmissionGroup
import app.userpicker.UserPickerExtra
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import editor.submissions.table.TableViewModel
import editor.submissions.table.TableEventListener

class DalroLioViewHolder(
    private val binding: ConstraintBinding,
    lifecycleOwner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel,
    val actionListener: TableEventListener,
    viewModel: TableViewModel,
) : CellViewHolder<SubmissionItemUser>(binding.root, lifecycleOwner, cellListener, viewModel), KoinComponent {

    private var users: List<AppUser> = emptyList()

    override fun bind(content: CellContent, group: SubmissionGroup) {
        this.content = content
        // The cell counts as selected when the group's selection contains this row's submission
        // id.
        selected = group.selection.contains(content.submission.submissionId)

        val field = content.structureField as StructureField
        val fieldType = field.typedField as StructureFieldType.UserField

        // The returned job is kept in `cellJob`, so the coroutine can be reached later through
        // that field.
        cellJob = launchBinding(cellListener, content) { newContent ->
            this.content = newContent
            // Users are resolved off the main thread, the views are then refreshed on the main thread
            withContext(Dispatchers.IO) {
                // The loaded content holds the stored item (bind's own content parameter has none).
                val item = newContent.submissionItem as SubmissionItemUser
                users = cellListener.loadUsers(item.value)
                withContext(Dispatchers.Main) {
                    // The label must be drawn before the listeners are set, and both must come
                    // after `users` and `content` are replaced above.
                    onContentUpdated()
                    onCellUpdated()
                }
            }
        }
    }

    override fun onContentUpdated() {
        val field = content.structureField as StructureField
        val fieldType = field.typedField as StructureFieldType.UserField

        val binding = this.binding
        // The background is refreshed on every content update, before the label and button change.
        updateBackground(binding.contentLayout, true)

        binding.labelView.apply {
            when (users.size) {
                // With no users only the text is cleared, and the label keeps whatever visibility
                // it had before.
                0 -> text = null
                1 -> {
                    setTypeface(null, Typeface.NORMAL)
                    text = users.first().run {
                        if (fieldType.format == "username") username else email
                    }
                    isVisible = true
                }
                else -> {
                    // The current typeface keeps its family and gains italic. The single-user
                    // branch resets it to plain, so a reused holder does not stay italic.
                    setTypeface(typeface, Typeface.ITALIC)
                    text = itemView.resources.getQuantityString(
                        R.plurals.table_cell_elements, users.size, users.size
                    )
                    isVisible = true
                }
            }
        }

        binding.actionButton.apply {
            // The button always shows the chevron-down icon, whatever the number of users.
            setImageDrawable(CellIcons.buildIconButton(this, "faw_chevron_down"))
            isVisible = true
        }
    }

    override fun onCellUpdated() {
        val field = content.structureField as StructureField
        val type = field.typedField as StructureFieldType.UserField

        val fieldName = field.name
        val filter = type.groupFilter
        val multiple = type.multiple
        val format = type.format
        val item = content.submissionItem
        // The cast needs the loaded item, which the `launchBinding` callback put into `content`
        // before this method runs.
        val extra = UserPickerExtra(filter, multiple, format, item as SubmissionItemUser)

        // All three views get the same action, so a tap on the label, the button or the background
        // opens the same picker with the filter, multiple flag, format and current item captured
        // here.
        listOf(binding.labelView, binding.actionButton, binding.contentLayout).forEach { view ->
            val listener = View.OnClickListener { actionListener.onUserPickerRequested(extra, fieldName, field.label) }
            view.setOnClickListener(listener)
        }
    }
}
