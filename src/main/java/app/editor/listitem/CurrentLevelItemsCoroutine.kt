/*
 * Loads one level's items from the view model's repository in the caller's context, then switches
 * to the main thread to pass them to itemsLiveData and store them as currentItems.
 */
package app.editor.listitem

import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CurrentLevelItemsCoroutine(
    private val viewModel: ListItemPickerViewModel,
    private val levelId: Long,
) {
    suspend fun run() {
        val viewModel = viewModel
        val levelId = levelId

        val repository = viewModel.repository

        val result = repository.loadLevelItems(levelId)
        // Both writes happen together on the main thread, so currentItems matches what the live
        // data was just given.
        withContext(Dispatchers.Main) {
            viewModel.itemsLiveData.l(result)
            viewModel.currentItems = result
        }
    }
}
