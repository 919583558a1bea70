/*
 * Loads the field and the submission a field screen needs, then publishes a description of the
 * field as the ViewModel's state. Each lookup calls error() on null and stops at the first value
 * that is missing.
 */
package app.fieldscreen

import app.editor.fields.StructureFieldDesc
import com.elvotia.air.core.entities.StructureFieldIdentifier

internal suspend fun FieldDedicatedScreenViewModel.initFieldScreen(fieldIdentifier: StructureFieldIdentifier, submissionId: String) {
    val field =
        structureRepository
            .findFieldByName(fieldIdentifier.structureId, fieldIdentifier.structureVersion, fieldIdentifier.name)
            ?: error("Should have a valid StructureField")

    structureField = field

    val submission = submissionRepository.getSubmission(submissionId)
        ?: error("Should have a valid Submission")

    this.submission = submission
    val item = submissionRepository.delegate.findItem(submissionId, structureField.name, structureField.storageFieldType) ?: error("Should have a valid SubmissionItem")

    // Setting value directly only works on the main thread; LiveData throws if this runs on
    // another thread.
    stateLiveData.value = StructureFieldDesc(
        structureField
    )
}
