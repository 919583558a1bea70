/*
 * Shows a user field as a read-only table cell. `bind` gets the stored item through
 * `loadSubmissionItem`, then looks up its users on the IO dispatcher. It keeps them in `users` and
 * switches to the main thread to call `onItemLoaded`. `onItemLoaded` reads only that cached list,
 * so `users` must be assigned before it runs.
 */
package dalrolio

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.appcompat.widget.AppCompatTextView
import app.cells.CellContent
import app.cells.CellRoViewHolder
import app.cells.TableCellsViewModel
import app.editor.databinding.RootViewHolder
import app.editor.groups.SubmissionGroup
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class DalroLioRoViewHolder(
    private val binding: RootViewHolder,
    lifecycleOwner: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel,
) : CellRoViewHolder<SubmissionItemUser>(binding.root, lifecycleOwner, cellListener),
    KoinComponent {

    private var users: List<AppUser> = emptyList()

    override fun bind(content: CellContent, group: SubmissionGroup) {
        // Both casts throw a ClassCastException if the cell's field is not a user field.
        val field = content.structureField as StructureField
        val type = field.typedField as StructureFieldType.UserField
        loadSubmissionItem(content) { newItem ->
            // Users are resolved off the main thread, the cell is then refreshed on the main thread
            withContext(Dispatchers.IO) {
                // The list is written on the IO thread and read on the main thread only after this
                // assignment completes, because the inner context switch waits for it.
                users = cellListener.loadUsers((newItem as SubmissionItemUser).value)
                withContext(Dispatchers.Main) {
                    onItemLoaded(newItem, field)
                }
            }
        }
    }

    override fun onItemLoaded(submissionItem: SubmissionItem, field: StructureField) {
        // The root view of the binding must be an AppCompatTextView, or this cast throws.
        val textContent = binding.rootView as AppCompatTextView
        val type = field.typedField as StructureFieldType.UserField
        textContent.text = when (users.size) {
            0 -> null
            // A single user is shown by username when the format is exactly "username", and by
            // email for any other format.
            1 -> {
                // A null family with NORMAL undoes the italic style that an earlier multi-user
                // bind may have left on a recycled view.
                textContent.setTypeface(null, Typeface.NORMAL)
                users.first().run { if (type.format == "username") username else email }
            }
            else -> {
                // Passing the current typeface keeps its family and only adds italic. For three
                // users, the count 3 picks the plural form and also fills the format argument.
                textContent.setTypeface(textContent.typeface, Typeface.ITALIC)
                itemView.resources.getQuantityString(R.plurals.table_cell_elements, users.size, users.size)
            }
        }

        // The view is made visible in every case, including the empty one, where its text is null.
        textContent.isVisible = true
    }
}
