package editor

import app.auth.SessionUserConnectionState
import app.error.ErrorState
import app.error.NoUserConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.EditorConfigState

/** Loads all the existing structures if a user is connected, otherwise publishes an error state,
 * and passes whether a user is connected to onResult on the main dispatcher. */
internal suspend fun InitCoroutine(viewModel: EditorViewModel, onResult: (Boolean) -> Unit) {

    // Only USER_COMPLETE counts as connected; every other check result takes the error branch.
    val userConnected = viewModel.sessionUserStateUseCase.getSessionUserState() == SessionUserConnectionState.USER_COMPLETE

    if(userConnected) {
        // load all structures
        viewModel.structures = viewModel.lazyService.value.getAllStructures(true)
    } else {
        viewModel.mutableState.value = ErrorState(NoUserConnected.instance)
    }

    // The error state is set before this, so the callback sees it. Only the callback moves to
    // Main.
    withContext(Dispatchers.Main) {
        onResult(userConnected)
    }
}

/**
 * Checks the user and loads the structures, then picks the structure to create from: the one the
 * launch intent names, the only one of the offered structures (handed to onStructureSelected), or
 * the structure picker over them. Nothing is picked for an edition or without a connected user.
 */
suspend fun EditorViewModel.initEditor(onStructureSelected: (Long) -> Unit) {
    InitCoroutine(this) { userConnected ->
        if (!userConnected || savedStateHandle.contains("SUBMISSION_ID_EXTRA")) return@InitCoroutine
        val structureId = savedStateHandle.get<Long>("STRUCTURE_ID_EXTRA")
        if (structureId != null) {
            configState.value = EditorConfigState.Success(structureId)
            return@InitCoroutine
        }
        val offered = savedStateHandle.get<LongArray>("LIST_STRUCTURE_ID_EXTRA")?.toList()
            ?: structures.orEmpty().map { it.structureId }
        if (offered.size == 1) onStructureSelected(offered.first())
        else configState.value = EditorConfigState.ChooseStructure(offered)
    }
}
