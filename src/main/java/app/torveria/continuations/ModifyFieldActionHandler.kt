/*
 * Applies field-modification actions to one stored submission. It resolves the target field name
 * in the submission's structure and version, finds the matching stored item, builds its new value
 * and saves it. The sealed subtypes choose where the value comes from: a literal value goes to
 * applyWithValue and another field's name goes to applyFromField. Any lookup that returns null
 * ends the method without saving and without telling the caller.
 */
package app.torveria.continuations

import com.elvotia.air.core.entities.Submission
import app.data.repository.StructureRepository
import app.submission.filter.SubmissionItemValues
import repository.SubmissionRepository

/**
 * Applique les actions de modification de champs.
 */
class ModifyFieldActionHandler(
    private val structureFields: StructureRepository,
    private val submissionRepository: SubmissionRepository,
    private val submissionMapper: SubmissionItemValues
) {

    /**
     * Neither method dispatches on this type, so the caller must pass each subtype to its matching
     * method.
     */
    sealed class ModifyFieldAction {
        data class ModifyFieldActionWithValue(val value: Any?) : ModifyFieldAction()
        data class ModifyFieldActionFromField(val fromField: String) : ModifyFieldAction()
    }

    suspend fun applyWithValue(
        modifyFieldValue: ModifyFieldAction.ModifyFieldActionWithValue,
        submission: Submission,
        field: String
    ) {
        val submissionValue: Any? = modifyFieldValue.value
        val structureField = structureFields.findFieldByName(
            submission.structureId,
            submission.structureVersion,
            field
        ) ?: return
        // A stored item must match the submission id, the field name and the storage field type;
        // if none does, nothing is saved.
        val submissionField = submissionRepository.findItem(submission.submissionId, structureField.name, structureField.storageFieldType) ?: return
        val item = submissionMapper.withValue(submissionField, submissionValue)
        submissionRepository.saveItems(listOf(item))
    }

    suspend fun applyFromField(
        modifyFieldValue: ModifyFieldAction.ModifyFieldActionFromField,
        submission: Submission,
        field: String
    ) {
        // The target and the source fields are both resolved in the same structure version before
        // any item is read, so if either is missing the copy is dropped.
        val toStructureField = structureFields.findFieldByName(
            submission.structureId,
            submission.structureVersion,
            field
        ) ?: return
        val fromStructureField = structureFields.findFieldByName(
            submission.structureId,
            submission.structureVersion,
            modifyFieldValue.fromField
        ) ?: return
        val toSubmissionField = submissionRepository.findItem(submission.submissionId, toStructureField.name, toStructureField.storageFieldType) ?: return
        val fromSubmissionField = submissionRepository.findItem(submission.submissionId, fromStructureField.name, fromStructureField.storageFieldType) ?: return
        // vérifier que les types de champs sont les mêmes
        if (toStructureField.typedField?.fieldType != fromStructureField.typedField?.fieldType) {
            return
        }
        // Types are compared through typedField, so two fields that both lack typedField compare
        // equal and the copy still goes ahead.
        val updated = toSubmissionField.copyValueFrom(fromSubmissionField)
        submissionRepository.saveItems(listOf(updated))
    }
}
