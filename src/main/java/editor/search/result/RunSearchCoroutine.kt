/*
 * Loads the next page of search results on whatever dispatcher launches it, which
 * StartSearchCoroutine sets to IO. It appends the page's submissions on the main thread, updates
 * the paging flags, then posts the page through RunSearchUpdateCoroutine.
 */
package editor.search.result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import search.SearchService

class RunSearchCoroutine(
    private val viewModel: SearchResultViewModel,
    private val query: String,
    private val scope: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lastLoadedPage++
        val searchService = viewModel.get<SearchService>()
        // The scope string must be qualified here, because invoke's CoroutineScope parameter
        // shadows it.
        val searchPage = searchService.search(
            viewModel.currentSearch.searchId,
            viewModel.lastLoadedPage,
            query,
            this@RunSearchCoroutine.scope
        )
        viewModel.syncSubmissions(searchPage)
        withContext(Dispatchers.Main) { viewModel.submissions.addAll(searchPage.submissions) }
        // For example, with 20 loaded out of 45 total, there are more results.
        viewModel.hasMoreResults = viewModel.submissions.size < searchPage.totalSubmissionsCount
        viewModel.isLoadingPage = false
        withContext(Dispatchers.Main, RunSearchUpdateCoroutine(viewModel, searchPage))
    }
}
