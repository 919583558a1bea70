/*
 * Base for read-only cell holders. bind starts a background load of the cell's submission item and
 * hands it, on the main thread, to the subclass's onItemLoaded along with the cell's structure
 * field. Each new load cancels the previous one, so a recycled holder only shows data for its
 * latest binding.
 */
package app.cells

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.editor.groups.SubmissionGroup
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
* Regroupe les méthode commune au viewholders contenant une cellule en lecture seul
* */
abstract class CellRoViewHolder<T : SubmissionItem>(
    view: View,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val cellListener: TableCellsViewModel
) : RecyclerView.ViewHolder(view) {

    private var loadJob: Job? = null


    open fun bind(content: CellContent, group: SubmissionGroup) {
        loadSubmissionItem(content) { item ->
            onItemLoaded(item, content.structureField as StructureField)
        }
    }

    fun loadSubmissionItem(content: CellContent, onItemLoaded: suspend (SubmissionItem) -> Unit) {
        // structureField must be a non-null StructureField here, or the cast throws before any job
        // starts.
        val field = content.structureField as StructureField
        val submissionId = content.submission.submissionId
        // Cancelling first stops a slow earlier load from overwriting a holder that has since been
        // rebound.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val submissionItem = cellListener.loadSubmissionItem(submissionId, field)
            // A null item ends the job without calling onItemLoaded, so the cell keeps what it
            // showed.
            submissionItem ?: return@launch
            withContext(Dispatchers.Main) { onItemLoaded(submissionItem) }
        }
    }

    abstract fun onItemLoaded(content: SubmissionItem, field: StructureField)
}
