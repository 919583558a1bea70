/*
 * Looks up a structure by id through the repository and passes its name to the callback, or an
 * empty name when no structure is found.
 */
package app.submission.ui

import com.elvotia.air.core.entities.Structure

internal suspend fun SubmissionListingViewModel.loadStructureName(
    structureId: Long,
    onNameLoaded: (String) -> Unit
) {
    val structure: Structure? = repositories.structureRepository.getStructureById(structureId)
    onNameLoaded(structure?.name ?: "")
}
