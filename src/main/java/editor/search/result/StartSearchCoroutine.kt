/*
 * Loads the stored search for a query, then resets the view model's results and page counter. It
 * launches the first page load on the IO dispatcher without waiting for it.
 */
package editor.search.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartSearchCoroutine(
    private val viewModel: SearchResultViewModel,
    private val query: String,
    private val filter: String,
    private val scope: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A missing search throws IllegalStateException.
        val currentSearch = checkNotNull(viewModel.repository.getSearch(query)) { "Should have a search" }
        viewModel.currentSearch = currentSearch
        viewModel.isSearching = viewModel.currentSearch.isTemporary
        viewModel.submissions.clear()
        // The page counter is incremented before each search, so the first search loads page 0
        viewModel.lastLoadedPage = -1
        // The filter, not the query, is passed on as the search text.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RunSearchCoroutine(viewModel, filter, scope))
    }
}
