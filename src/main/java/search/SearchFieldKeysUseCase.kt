package search

import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem

/**
 * A search field keeps several values (a RANGE's two bounds, the values of IN) in its one "SEARCH_" submission,
 * whose store holds one row per submission and field name: the first value under the field's name, the n-th
 * under "name#n". The value editors' keys ("<submissionId>_<item's field name>") tell them apart.
 */
fun searchValueName(fieldName: String, index: Int) = if (index == 0) fieldName else "$fieldName#$index"

fun SubmissionItem.isSearchValueOf(name: String) = fieldName == name || fieldName.startsWith("$name#")

val SubmissionItem.searchValueIndex get() = fieldName.substringAfterLast('#', "0").toIntOrNull() ?: 0

class SearchFieldKeysUseCase(
    private val submissionRepository: CachingSubmissionRepository
) {

    /**
     * Only items of "SEARCH_" submissions are kept, each keyed as its submission id, underscore,
     * field name.
     */
    suspend fun getSubmissionKeys(submissionId: String, field: StructureField): List<String> {
        return submissionRepository.getSubmissionItems(submissionId).filter { it.isSearchValueOf(field.name) }.sortedBy { it.searchValueIndex }
            .filter {
                it.submissionId.startsWith("SEARCH_")
            }.map {
                "${it.submissionId}_${it.fieldName}"
            }
    }
}
