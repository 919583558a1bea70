/*
 * Builds an updated relation item for a parent submission. It resolves the relation's field from
 * the structure repository, loads the existing relation, and then replaces or extends its values
 * with one new submission id, saving the result when asked.
 */
package app.submission

import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository

class RelationLoader(
    private val structureSource: StructureRepository,
    private val dataSource: CachingSubmissionRepository
) {
    suspend fun loadRelation(valueId: String, config: RelationConfig, save: Boolean): SubmissionItemRelation {
        val structureId = config.masterStructure.structureId
        val structureVersion = config.masterStructure.structureVersion
        val fieldName = config.submissionItem.fieldName
        // This lookup and the relation lookup below both throw IllegalStateException through
        // error() when nothing is found, so the field and the relation must already exist.
        val field = structureSource.dataSource.findFieldByName(structureId, structureVersion, fieldName)
            ?: error("Cannot find structureField using parent info : $config")
        val parentId = config.submissionItem.submissionId

        val relation = dataSource.delegate.findRelationItem(parentId, field) as? SubmissionItemRelation
            ?: error("There should be a SubmissionItemRelation at this point (parentId: $parentId, field: $field)")

        val value = mutableListOf(SubmissionItemRelationValue(submissionId = valueId))
        if (config.isMultiple) {
            // For multiple relations the existing values are placed first, so the new id ends up
            // last; a single relation keeps only the new id.
            value.addAll(0, relation.value)
        }
        val newItem = relation.copy(value = value)
        return if (save) {
            dataSource.delegate.saveSubmissionItem(newItem)
            // The relation cache for the parent is cleared only on the save path, after the item
            // is stored.
            dataSource.delegate.clearRelationCache(parentId)
            newItem
        } else {
            newItem
        }
    }
}
