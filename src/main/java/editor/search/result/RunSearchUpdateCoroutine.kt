/*
 * Posts a loaded search page to the view model's search state so observers receive it, run on the
 * main dispatcher.
 */
package editor.search.result

import kotlinx.coroutines.CoroutineScope
import search.SearchSubmissionUseCaseResult

class RunSearchUpdateCoroutine(
    private val viewModel: SearchResultViewModel,
    private val searchPage: SearchSubmissionUseCaseResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchState.postValue(searchPage)
    }
}
