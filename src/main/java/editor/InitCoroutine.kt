package editor

import app.auth.ItemUpdater
import app.error.ErrorState
import app.error.NoUserConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads all the existing structures if a user is connected, otherwise publishes an error state,
 * and passes whether a user is connected to onResult on the main dispatcher. */
internal suspend fun InitCoroutine(viewModel: EditorViewModel, onResult: (Boolean) -> Unit) {

    // Only USER_COMPLETE counts as connected; every other check result takes the error branch.
    val userConnected = viewModel.repository.checkUser() == ItemUpdater.USER_COMPLETE

    if(userConnected) {
        // load all structures
        viewModel.structures = viewModel.lazyService.value.dataSource.getAllStructures(withCounters = true)
    } else {
        viewModel.mutableState.value = ErrorState(NoUserConnected.instance)
    }

    // The error state is set before this, so the callback sees it. Only the callback moves to
    // Main.
    withContext(Dispatchers.Main) {
        onResult(userConnected)
    }
}
