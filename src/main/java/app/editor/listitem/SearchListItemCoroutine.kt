package app.editor.listitem

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchListItemCoroutine(
    private val viewModel: ListItemPickerViewModel,
    private val searchText: String,
) {
    suspend fun run() {
        val viewModel = viewModel
        val searchText = searchText
        val repository = viewModel.listItemsRepository
        val listId = viewModel.rootItem.listId

        // With a pending selection the search is limited to the current parent; otherwise it
        // covers the whole list from its root.
        val parentId = if (viewModel.hasPendingSelection) {
            viewModel.parentId
        } else {
            viewModel.rootItem.listId
        }

        val maxSelections = viewModel.maxLevel
        val result = repository.queryListItems(
            query = searchText,
            listId = listId,
            rootId = parentId,
            maxLevel = maxSelections
        )

        // The search runs in the caller's context; only handing the result to itemsLiveData
        // switches to the main thread.
        withContext(Dispatchers.Main) {
            viewModel.itemsLiveData.postValue(result)
        }
    }
}
