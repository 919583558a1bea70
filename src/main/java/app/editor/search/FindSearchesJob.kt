/*
 * Decides which search screen to open for a form structure. It loads the saved searches for that
 * structure, maps them on the IO dispatcher, and takes their first emitted list. With no searches
 * it opens the editor with only the structure id. Otherwise it opens the picker with the structure
 * id and the ids of every search found.
 */
package app.editor.search

import androidx.core.os.bundleOf
import com.elvotia.air.editor.R
import com.elvotia.air.editor.search.SubmissionSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import search.MappedSearchFlow

class FindSearchesJob(private val structureId: Long, private val activity: SubmissionSearchActivity) {

    suspend fun run() {
        val flow = activity.viewModel.searchSettings
        val submissionSearches = flow.searchRepository.loadByStructure(structureId)
        val mapped = MappedSearchFlow(submissionSearches, flow).flowOn(Dispatchers.IO)
        // first() suspends until the mapped flow emits once and then cancels it, so later changes
        // to the searches are not seen here.
        val rows = mapped.first().map { it.search }
        val start = structureId
        val size = rows.size

        // A screen left (back or up on the form picker) while this ran opens nothing: no search stored behind it.
        if (activity.isFinishing) return
        val navController = activity.searchHost
        if (size == 0) {
            val bundle = bundleOf(
                "STRUCTURE_ID_EXTRA" to start,
            )
            navController.navigate(
                R.id.submissionSearchEditorFragment,
                bundle,
                null,
            )
        } else {
            val bundle = bundleOf(
                "STRUCTURE_ID_EXTRA" to start,
                "SUBMISSION_SEARCHES_ID_EXTRA" to rows.map { it.searchId }.toTypedArray(),
            )
            navController.navigate(
                R.id.submissionSearchPicker,
                bundle,
                null,
            )
        }
    }
}
