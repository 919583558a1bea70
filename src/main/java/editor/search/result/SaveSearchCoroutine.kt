package editor.search.result

import app.moment.ZonedMoment
import kotlinx.coroutines.CoroutineScope

class SaveSearchCoroutine(
    private val viewModel: SearchResultViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val search = viewModel.currentSearch
        // The renamed copy must be assigned before saving, because the save reads it back through
        // currentSearch.
        viewModel.currentSearch = search.copy(name = name, updatedAt = ZonedMoment.now())
        viewModel.repository.saveSearch(viewModel.currentSearch)
    }
}
