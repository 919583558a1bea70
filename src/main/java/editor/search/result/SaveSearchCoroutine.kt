package editor.search.result

import app.moment.ZonedMoment
import kotlinx.coroutines.CoroutineScope

class SaveSearchCoroutine(
    private val viewModel: SearchResultViewModel,
    private val name: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val search = viewModel.getCurrentSearch()
        // The renamed copy must be assigned before saving, because the save reads it back through
        // getCurrentSearch().
        viewModel.currentSearch = search.copy(name = name, modified = ZonedMoment.now())
        viewModel.repository.saveSearch(viewModel.getCurrentSearch())
    }
}
