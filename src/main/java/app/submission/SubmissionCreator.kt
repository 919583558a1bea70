/*
 * Creates a new draft submission tied to the latest version of a structure. buildSubmission fills
 * in the id, the current user, the timestamps and the workflow start state. createSubmission can
 * then save it and hand it to the loader together with the initial form values.
 */
package app.submission

import app.concurrent.IdGenerator
import app.data.repository.AppUserRepository
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionStatus

class SubmissionCreator(
    private val submissionRepository: CachingSubmissionRepository,
    private val structureStore: StructureRepository,
    private val idGenerator: IdGenerator,
    private val userProvider: AppUserRepository,
    private val submissionLoader: SubmissionLoader,
) {
    suspend fun createSubmission(
        structureId: Long,
        values: Map<String, Any?> = mapOf(),
        isDraft: Boolean = false,
        save: Boolean = true,
        label: String? = null,
    ): Submission? {
        // Returns null when the structure has no latest version, so nothing is built or saved.
        val structureFull = structureStore.dataSource.getLastVersionStructure(structureId)
            ?: return null
        val newSubmission = buildSubmission(structureFull)
        // With save false the caller gets an unsaved submission, and the loader never sees the
        // values, isDraft or label.
        if (!save) {
            return newSubmission
        }
        // The submission is saved before prepareSubmission runs.
        submissionRepository.saveSubmission(newSubmission)
        submissionLoader.prepareSubmission(
            submission = newSubmission,
            getMainContentValues = isDraft,
            sourceSubmissionId = label,
            formValuesMap = values.mapValues { it.value.toString() }
        )
        return newSubmission
    }

    suspend fun buildSubmission(structure: Structure): Submission {
        val created = ZonedMoment.now()
        // Each timestamp comes from its own now() call, so updatedAt can be slightly later than
        // createdAt.
        val updated = ZonedMoment.now()
        return Submission(
            submissionId = idGenerator.generateId(),
            structureId = structure.structureId,
            structureVersion = structure.version,
            userId = userProvider.getCurrentUser()?.appUserId ?: 0L,
            createdAt = created,
            updatedAt = updated,
            status = SubmissionStatus.DRAFT,
            currentState = structure.workflowId?.let { structureStore.dataSource.getWorkflow(it, true)?.startState }
        )
    }

}
