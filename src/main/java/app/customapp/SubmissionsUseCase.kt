/*
 * Builds a LiveData count for an app target, taken either from the target's saved view or from the
 * stored filter for that target. The view path is tried first, and the filter path is used only
 * when the view path yields null. The filter path fills in enabled structures when the filter
 * names none. It then counts either task submissions plus not-planned ones, or the filtered
 * submissions.
 */
package app.customapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.auth2.SessionManager
import app.data.contract.ApiConfig
import repository.SubmissionRepository
import app.data.repository.StructureRepository
import app.data.repository.SubmissionsViewRepository
import app.submissions.usecase.SubmissionLiveDataLoader
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.TimeStatus

class SubmissionsUseCase(
        private val submissionSource: SubmissionRepository,
        private val submissionRepository: ApiConfig,
        private val userRepository: SessionManager,
        private val structureRepository: StructureRepository,
        private val viewRepository: SubmissionsViewRepository,
        private val submissionLoader: SubmissionLiveDataLoader
) {

    suspend fun getSubmissionsLiveData(target: AppTarget): LiveData<*>? =
            target.getVIewSubmissions() ?: target.getFilterSubmission()

    /**
     * Emits the count of loaded submissions, not the submissions themselves: those with no task,
     * as the view's list shows them (SubmissionListBuilder).
     */
    suspend fun AppTarget?.getVIewSubmissions(): LiveData<*>? =
            this?.viewId?.let { viewRepository.getViewById(it) }?.let { view ->
                submissionLoader.loadSubmissionLiveData(
                        toSubmissionFilter("", submissionsView = view), null, null
                )
                        ?.map { list -> list.count { it.task == null } }
            }

    private suspend fun AppTarget.getFilterSubmission(): LiveData<*>? {
        // A filter whose appTargetId is the literal "default_uuid" is treated as missing, and the
        // method returns null.
        val filter = submissionRepository.loadByAppTargetId(uuid)
                ?.takeIf { it.appTargetId != "default_uuid" }
                ?: return null
        // A session user without elvotiaId is queried as user 0.
        val userId = userRepository.requireSessionUser().elvotiaId ?: 0L
        val filterWithValidStructure = filter.withStructureFilter()
        // Task filters take the task count plus the not-planned total, while other filters use the
        // plain filtered count.
        return if (filter.isTaskFilter) {
            filterWithValidStructure.countNotPlanned(userId)
        } else {
            submissionSource.countFilteredSubmissions(filterWithValidStructure, userId)
        }
    }

    // Without a structure restriction, every enabled structure is used
    suspend fun SubmissionFilter.withStructureFilter(): SubmissionFilter {
        // An existing non-empty restriction is kept as it is.
        if(structureVisible.isNotEmpty()) return this

        val structures = structureRepository.getAllStructures(true)
        // If no structure is enabled, the copy gets an empty list.
        return copy(structureVisible = structures.filter { it.enabled }.map { it.structureId })
    }

    suspend fun SubmissionFilter.countNotPlanned(userId: Long): LiveData<Int> {
        // The not-planned total is taken once, at call time, over all submissions regardless of
        // the filter, and later emissions change only the task count; for example, 4 not-planned
        // and a task count of 10 emit 14.
        val notPlannedCount = submissionSource.getAllSubmissions()
                .filter { it.task?.timeStatus == TimeStatus.NOT_PLANNED }.size
        return submissionSource.countTaskSubmissions(targetFilter = this, userId = userId)
                .map { it + notPlannedCount }
    }
}
