/*
 * Duplicates stored submissions as new local drafts, together with their items and file data, and
 * saves the copies. copySubmissionBatch fetches the originals and then either resets each one to
 * its workflow's start state or stops if any has a current state that is not a start state.
 * copySubmissionIds builds every copy through copySubmission, saves submissions, then items, then
 * file data, and only then refreshes derived info. A relation item either keeps its targets, or,
 * through copyRelation, has each related submission copied and saved as well, which can repeat
 * down the chain of relations.
 */
package app.submission.relation

import app.concurrent.IdGenerator
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import com.elvotia.air.core.entities.StructureFieldIdentifier
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.SubmissionStatus

class SubmissionCopier(
    val structureRepository: StructureRepository,
    val submissionRepository: CachingSubmissionRepository,
    val derivedInfoBuilder: DerivedInfoBuilder,
    val idGenerator: IdGenerator,
) {
    suspend fun copySubmissionBatch(
        submissionIds: List<String>,
        withStartState: Boolean,
    ): RepositoryResult {
        val originals = submissionRepository.fetchSubmissions(submissionIds)

        val toCopy = if (withStartState) {
            originals.map { copyWithStartState(it) }
        } else {
            // When start states are not forced, a single stale submission makes the whole batch
            // return Stale and nothing is copied.
            collectStaleSubmissions(originals)?.let { return it }
            originals
        }
        return try {
            RepositoryResult.Success(copySubmissionIds(toCopy))
        } catch (e: java.lang.IllegalStateException) {
            RepositoryResult.Ids(toCopy.map { it.submissionId })
        }
    }

    suspend fun copySubmissionIds(submissions: List<Submission>): List<String> {
        val copied = submissions.map { copySubmission(it) }
        // Derived info is refreshed for each new id only after all three saves have finished.
        submissionRepository.saveSubmissions(copied.map { it.first })
        submissionRepository.saveItems(copied.flatMap { it.second })
        submissionRepository.saveFileData(copied.flatMap { it.third })
        copied.forEach { derivedInfoBuilder.refreshDerivedInfo(it.first.submissionId, true) }
        return copied.map { it.first.submissionId }
    }

    // Submissions whose current state is not a start state of their workflow
    suspend fun collectStaleSubmissions(
        submissions: List<Submission>,
    ): RepositoryResult.Stale? {
        // Collects the start states of the distinct workflows used by submissions that have a
        // current state. A structure or workflow that is not found adds nothing.
        val startStates = submissions.filter { it.currentState != null }.mapNotNull { submission ->
            structureRepository.dataSource.findStructure(submission.structureId, submission.structureVersion)
                ?.workflowId
        }.distinct().mapNotNull { workflowId ->
            structureRepository.dataSource.getWorkflow(workflowId, false)?.startState
        }

        val stale = submissions.filter {
            // The check is against the start states of every workflow in the batch. For example, A
            // in workflow W1 (start "new") is in state "review", and B in W2 (start "open") is in
            // state "open", so A is stale. A null state is never stale.
            it.currentState != null && !startStates.contains(it.currentState)
        }
        return stale.takeIf { it.isNotEmpty() }
            ?.let { RepositoryResult.Stale(it) }
    }

    suspend fun copyWithStartState(submission: Submission): Submission {
        // If the structure or its workflowId is missing, the submission comes back unchanged. If
        // the workflow is not found, currentState becomes null.
        val structure = structureRepository.dataSource.findStructure(
            submission.structureId,
            submission.structureVersion,
        ) ?: return submission
        val workflowId = structure.workflowId ?: return submission
        val workflow = structureRepository.dataSource.getWorkflow(workflowId, false)
        return submission.copy(
            currentState = workflow?.startState,
        )
    }

    suspend fun copySubmission(original: Submission): Triple<
        Submission,
        List<SubmissionItem>,
        List<SubmissionItemFileData>,
        > {
        val newSubmissionId = idGenerator.generateId()
        // Fields that are not listed, including currentState, carry over from the original.
        val copy = original.copy(
            dbId = 0L,
            createdAt = ZonedMoment.now(),
            updatedAt = ZonedMoment.now(),
            serverCreatedAt = null,
            latitude = null,
            longitude = null,
            submissionId = newSubmissionId,
            submissionNumber = null,
            status = SubmissionStatus.DRAFT,
            source = SubmissionSource.LOCAL,
        )
        // Items are read under the original id and rebound to newSubmissionId.
        val items = submissionRepository.getSubmissionItems(original.submissionId)
        val copiedItems = items.map { item ->
            when (item) {
                is SubmissionItemRelation -> duplicateRelationItem(newSubmissionId, original, item)
                else -> item.duplicate(newSubmissionId)
            }
        }
        // getFileData returns a list per file item. Each entry is rebound to the new submission
        // with its row id reset to 0 and marked modified (to upload).
        val copiedFiles = items.filterIsInstance<SubmissionItemFile>()
            .map { submissionRepository.getFileData(it) }
            .map { file ->
                file.map {
                    it.copy(
                        dbId = 0L,
                        submissionId = newSubmissionId,
                        modified = true,
                    )
                }
            }
            .flatten()

        return Triple(copy, copiedItems, copiedFiles)
    }

    // Relations that can only be selected, or not both added and edited, keep their targets
    suspend fun duplicateRelationItem(
        newSubmissionId: String,
        original: Submission,
        item: SubmissionItemRelation,
    ): SubmissionItem {
        val identifier = StructureFieldIdentifier(
            original.structureId,
            original.structureVersion,
            item.fieldName,
        )
        val structureField = structureRepository.dataSource.findFieldByName(
            identifier.structureId,
            identifier.structureVersion,
            identifier.name,
        ) ?: error("Should have a Structure field")
        // The named field must be a relation field, because this cast throws otherwise.
        val relationField = structureField.typedField as StructureFieldType.RelationField
        return when {
            // Only select=false with add=true and edit=true reaches copyRelation. Every other
            // combination keeps the original targets.
            relationField.select || !relationField.add || !relationField.edit -> {
                item.duplicate(newSubmissionId)
            }

            else -> copyRelation(item, newSubmissionId)
        }
    }

    suspend fun copyRelation(
        item: SubmissionItemRelation,
        newSubmissionId: String,
    ): SubmissionItemRelation = SubmissionItemRelation(
        submissionId = newSubmissionId,
        fieldName = item.fieldName,
        value = item.value.map { relationValue ->
            val originalSubmission = submissionRepository.getSubmission(relationValue.submissionId)
                ?: error("Should have a Submission to copy")

            // copySubmission may call copyRelation again for the related submission's own
            // relations. Each copy is saved here at once, apart from the batch saves, and its
            // derived info is not refreshed.
            val (newSubmission, items, files) = copySubmission(originalSubmission)
            // The start state is applied only when the copy has a current state.
            val submissionMaybeWithStartState = if (newSubmission.currentState != null) {
                copyWithStartState(newSubmission)
            } else {
                newSubmission
            }
            submissionRepository.saveSubmissions(listOf(submissionMaybeWithStartState))
            submissionRepository.saveItems(items)
            submissionRepository.saveFileData(files)
            // count and annotationIds are kept but now point to the new copy.
            SubmissionItemRelationValue(
                submissionId = newSubmission.submissionId,
                count = relationValue.count,
                annotationIds = relationValue.annotationIds,
            )
        },
    )
}
