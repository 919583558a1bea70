package editor

import app.error.ErrorState
import app.error.DataFormMismatch
import app.error.StructureDisabled
import app.error.StructureNotPrimary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Validates if the given structure exists, is enabled and is a primary structure,
 * publishing an error state if it doesn't. */
internal suspend fun ValidateStructureCoroutine(viewModel: EditorViewModel, structureId: Long): Boolean {
    val found = withContext(Dispatchers.IO) {
        viewModel.lazyService.value.getLastVersionStructure(structureId)
    }

    // Checks run in order and only the first failure is reported: missing, then disabled, then not
    // first-level.
    val errorContent = if (found == null)
        DataFormMismatch.instance else if (!found.enabled)
            StructureDisabled(structureId) else if (!found.settings.firstLevel)
                StructureNotPrimary(found.name) else null

    errorContent?.let {
        viewModel.mutableState.value = ErrorState(it)
    }

    // True only when the structure was found, enabled and first-level, so no error state was
    // published.
    return errorContent == null
}

/** True when the structure exists, is enabled and is first-level; otherwise its error is published. */
suspend fun EditorViewModel.validateStructure(structureId: Long): Boolean = ValidateStructureCoroutine(this, structureId)
