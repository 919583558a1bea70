package search

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureField

class SearchFieldKeysUseCase(
    private val submissionRepository: CachingSubmissionRepository
) {

    /**
     * Only items of "SEARCH_" submissions are kept, each keyed as its submission id, underscore,
     * field name.
     */
    suspend fun getSubmissionKeys(submissionId: String, field: StructureField): List<String> {
        return listOfNotNull(submissionRepository.findItem(submissionId, field.name, field.storageFieldType))
            .filter {
                it.submissionId.startsWith("SEARCH_")
            }.map {
                "${it.submissionId}_${it.fieldName}"
            }
    }
}
