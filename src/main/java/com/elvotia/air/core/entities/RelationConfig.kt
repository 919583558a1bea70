package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a relation field lets the user do when its submissions list is opened: the parent
 * structure and relation item, the structures that may be linked and the add/select/edit flags
 * of the field.
 */
@Parcelize
data class RelationConfig(
    val masterStructure: MasterStructure,
    var submissionItem: SubmissionItemRelation,
    val title: String?,
    val allowedStructuresId: List<Long>,
    val isMultiple: Boolean,
    val isCountable: Boolean,
    val isGrid: Boolean,
    val isScannable: Boolean,
    val allowSelection: Boolean,
    val allowCreation: Boolean,
    val allowContentEdition: Boolean,
    val insert: Boolean = false,
    val editable: Boolean = true,
    val fromSeeMoreAction: Boolean = false,
    val fromPlan: Boolean = false,
    val conditionValues: String? = null,
) : Parcelable {

    /** The plan annotation the listing was opened from, if any. */
    val annotationId: String? get() = conditionValues

    /** Filter of the relation listing: the allowed structures, named after the field. */
    val filter: SubmissionFilter
        get() = SubmissionFilter(
            name = title ?: submissionItem.fieldName,
            appTargetId = "RELATION_${submissionItem.submissionId}_${submissionItem.fieldName}",
            structureVisible = allowedStructuresId,
        )

    companion object {
        /**
         * Builds the config of [field]; without a stored item an empty relation of the field is
         * used. [readonly] receives the field's editable state from its callers.
         */
        fun create(
            field: StructureField,
            relationField: StructureFieldType.RelationField,
            item: SubmissionItemRelation?,
            insert: Boolean = false,
            readonly: Boolean = true,
        ): RelationConfig = RelationConfig(
            masterStructure = MasterStructure(field.structureId, field.structureVersion),
            submissionItem = item ?: SubmissionItemRelation(submissionId = "", fieldName = field.name),
            title = field.label,
            allowedStructuresId = relationField.structureIds,
            isMultiple = relationField.multiple,
            isCountable = relationField.countable,
            isGrid = relationField.grid,
            isScannable = relationField.scan.isNotEmpty(),
            allowSelection = relationField.select,
            allowCreation = relationField.add,
            allowContentEdition = relationField.edit,
            insert = insert,
            editable = readonly,
        )
    }
}
