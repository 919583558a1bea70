/*
 * Runs a "delete submissions" automatism. It parses the automatism's action params into a delete
 * context and a deep filter, finds the matching submissions, and deletes the ones that are
 * allowed, either across all matches or only within the current submission's tree. For each
 * deleted submission it removes the file data and cached files before the records, then refreshes
 * the derived info and updates every parent of the deleted ids. Failures come back as
 * DeleteSubmissionsError values, which runAutomatism logs and forwards to the listener after the
 * start callback.
 */
package app.torveria.continuations

import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.derived.DerivedInfoBuilder
import repository.SubmissionRepository
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DeepSubmissionFilter
import com.elvotia.air.core.entities.DeleteSubmissionsActionContextType
import com.elvotia.air.core.entities.FillStatus
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.core.entities.torveria.context.DeleteSubmissionsActionContext
import com.elvotia.air.core.entities.torveria.errors.DeleteSubmissionsError
import timber.log.Timber
import serialization.LogSink
import submissions.derivedinfo.SubmissionSourceResolver

internal class DeleteSubmissionsAutomatismUseCase(
    private val submissionRepository: SubmissionRepository,
    private val submissionTreeRepository: DerivedInfoBuilder,
    private val structureRepository: StructureRepository,
    private val fileRepository: CachingSubmissionRepository,
    private val eventLogger: LogSink,
    private val submissionSourceResolver: SubmissionSourceResolver,
) {

    suspend fun runAutomatism(
        automatism: Automatism,
        submission: CompleteSubmission?,
        listener: AutomatismListener.DeleteSubmissionsListener?,
    ) {
        listener?.onAutomatismStart()

        // Empty when no submission is given, so the debug line then carries no suffix.
        val qualifier = submission?.submission?.submissionId?.let { " on submission $it" } ?: ""
        Timber.d("Run Automatism ${automatism.dbId}$qualifier")
        val error = executeDeleteAction(automatism, submission)
        if (error == null) {
            listener?.onAutomatismEnd()
        } else {
            val msg = "DeleteSubmissionsActionUseCase failed: $error"
            eventLogger.log("DAE_AUTOMATISM_ERROR", msg, null)
            Timber.e(msg)

            listener?.onDeleteSubmissionsError(error)
        }
    }

    private suspend fun executeDeleteAction(
        automatism: Automatism,
        submission: CompleteSubmission?,
    ): DeleteSubmissionsError? {
        // Checks run in order: missing params give NO_ACTION_PARAMS, then a context that fails to
        // parse gives INVALID_CONTEXT, then a filter that fails to parse or a null repository
        // result gives INVALID_FILTER. The same map feeds both parsers.
        val params = automatism.actionParams ?: return DeleteSubmissionsError.NO_ACTION_PARAMS
        val deleteParams = DeleteSubmissionsActionContext.fromMap(params)
            ?: return DeleteSubmissionsError.INVALID_CONTEXT

        val submissionFilter = DeepSubmissionFilter.fromMap(params)
            ?: return DeleteSubmissionsError.INVALID_FILTER
        val submissionsFound = submissionRepository.findSubmissions(submissionFilter)
            ?: return DeleteSubmissionsError.INVALID_FILTER

        Timber.d("ExecuteAction: delete params: $params")

        return when (deleteParams.context) {
            DeleteSubmissionsActionContextType.GLOBAL -> {
                // GLOBAL ignores the current submission and returns null whether or not anything
                // was deleted. The ids actually deleted drive the parent updates.
                if (submissionsFound.isEmpty()) null
                else {
                    filterDeletableSubmissions(submissionsFound.toSet())
                        .also { updateParentSubmissions(it) }
                    null
                }
            }

            DeleteSubmissionsActionContextType.CURRENT_SUBMISSION -> when {
                // CURRENT_SUBMISSION cannot run without a submission, so a null one is reported
                // rather than skipped.
                submission == null ->
                    DeleteSubmissionsError.NO_CURRENT_SUBMISSION

                else ->
                    deleteMatchingSubmissions(
                        submissionsFound,
                        submission,
                        automatism,
                        deleteParams.deleteSelf,
                    )
            }
        }
    }

    suspend fun deleteMatchingSubmissions(
        submissionsFound: List<Submission>,
        submission: CompleteSubmission,
        automatism: Automatism,
        deleteSelf: Boolean,
    ): DeleteSubmissionsError? {
        val currentStructureId = submission.submission.structureId
        // A null structureId on the automatism always counts as a mismatch, even when the
        // submission's own structureId is also null.
        if (automatism.structureId == null || currentStructureId != automatism.structureId) {
            return DeleteSubmissionsError.STRUCTURE_ID_MISMATCH
        }

        // With no matches and deleteSelf true, the tree intersection is empty, so the candidate
        // set becomes just the current submission. When deleteSelf is false the current submission
        // is removed from the set, so it is never deleted even when the filter matched it.
        if (submissionsFound.isEmpty() && !deleteSelf) return null

        // Filter found submissions and keep only those in the same tree
        val submissionsToDelete = findSubmissionsInSameTree(
            submissionsFound,
            submission,
        )
            .let { setOfSubmissions ->
                if (deleteSelf) setOfSubmissions + submission.submission
                else setOfSubmissions - submission.submission
            }
            .let { submissionsFiltered -> filterDeletableSubmissions(submissionsFiltered) }

        // Only the ids that passed filterDeletableSubmissions are passed on, so only their parents
        // get refreshed.
        updateParentSubmissions(submissionsToDelete)

        return null
    }

    /**
     * Each candidate is judged against the whole input set, including candidates that are
     * themselves rejected. Files of every deletable submission are removed inside the map, before
     * the single batch deleteSubmissions call on the collected ids.
     */
    private suspend fun filterDeletableSubmissions(submissionsFound: Set<Submission>): List<String> =
        submissionsFound
            .filter { isSubmissionDeletable(it, submissionsFound) }
            .map { deleteableSubmission ->
                deleteSubmissionFiles(deleteableSubmission)
                deleteableSubmission.submissionId
            }
            .also { submissionRepository.deleteSubmissions(it) }

    private suspend fun isSubmissionDeletable(
        submission: Submission,
        submissionsFound: Set<Submission>,
    ): Boolean {
        val hasParentInList = submissionRepository.hasParentInList(submission, submissionsFound)
        val source = submissionSourceResolver.resolveSource(submission)
        // Only LOCAL and RESEARCH sources are always allowed. TASK is allowed only with no task or
        // a FILLED one, so a TASK submission whose task has any other fill status is kept, and
        // every other source is kept.
        val isDeletable = source in listOf(SubmissionSource.LOCAL, SubmissionSource.RESEARCH) ||
            (source == SubmissionSource.TASK &&
                (submission.task == null || submission.task?.fillStatus == FillStatus.FILLED))

        // Both outcomes are written to the event log and to Timber at error level, so every
        // decision is traced.
        val msg = if (hasParentInList && isDeletable) {
            "Submission ${submission.submissionId} is deletable, delete it!!"
        } else {
            "Submission ${submission.submissionId} is not deletable: hasParentInList=$hasParentInList && isDeletable=$isDeletable"
        }
        eventLogger.log("DAE_AUTOMATISM_ACTION_DELETE_SUBMISSIONS", msg, null)
        Timber.e(msg)

        // Deletion needs both the repository's hasParentInList check and an allowed source.
        return hasParentInList && isDeletable
    }

    suspend fun deleteSubmissionFiles(submission: Submission) {
        val structureLinks =
            structureRepository.getStructureFields(submission.structureId, submission.structureVersion)
        // Only structure fields marked as considerable-as-file are used to load items, so the
        // submission's other items are left untouched.
        val fileItems = structureLinks.filter { it.isConsiderableAsFile }
        fileRepository.delegate.loadSubmissionItems(submission.submissionId, fileItems).forEach { item ->
            val fileDataList = fileRepository.delegate.getFileData(item as SubmissionItemFile)
            fileDataList.forEach { fileData ->
                fileRepository.primaryResourceCache.getCacheFile(fileData.fileUuid)?.delete()
                fileRepository.delegate.deleteFileData(fileData)
            }
        }
    }

    private suspend fun findSubmissionsInSameTree(
        submissionsFound: List<Submission>,
        submission: CompleteSubmission,
    ): Set<Submission> {
        val subTree = submissionRepository.getSubmissionTree(submission.submission)
        // Collects the ids of every key in the tree's children map plus every submission in its
        // value lists.
        val allSubmissionsInTree =
            (subTree.children.keys + subTree.children.entries.flatMap { it.value }).map { it.submissionId }
        // For example, found ids [A, B, C] and tree ids {A, C, X} give {A, C}. The result keeps
        // the found Submission objects, not the tree entries.
        val involvedSubmissions =
            submissionsFound.map { it.submissionId } intersect allSubmissionsInTree.toSet()
        return submissionsFound
            .filter { it.submissionId in involvedSubmissions }
            .toSet()
    }

    private suspend fun updateParentSubmissions(deletedSubmissions: List<String>) {
        // This is also called with an empty list when GLOBAL finds matches but none are deletable.
        // For each parent, derived info is refreshed before updateParent is called.
        val parentIds = submissionRepository.getParentIds(deletedSubmissions)
        parentIds.forEach { parentId ->
            val msg = "Update parent: $parentId"
            eventLogger.log("DAE_AUTOMATISM_ACTION_DELETE_SUBMISSIONS", msg, null)
            Timber.e(msg)
            submissionTreeRepository.refreshDerivedInfo(parentId, true)
            submissionRepository.updateParent(parentId)
        }
    }
}
