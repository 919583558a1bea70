/*
 * Chooses which repository query supplies the submission list LiveData. It checks, in order,
 * selected submissions, then the filter's view, and finally all enabled structures for the session
 * user.
 */
package app.submissions.usecase

import androidx.lifecycle.LiveData
import app.auth2.SessionManager
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import app.data.repository.StructureRepository
import repository.SubmissionRepository

// ─── SubmissionLiveDataLoader ─────────────────────────────────────────────────

/** Loads the submission list data, branching on selected-only mode, the filter's view and the structures. */
class SubmissionLiveDataLoader(
    private val submissionRepository: SubmissionRepository,
    private val structureRepository: StructureRepository,
    private val sessionProvider: SessionManager
) {
    suspend fun loadSubmissionLiveData(
        filter: SubmissionFilter,
        search: String?,
        relationConfig: RelationConfig?
    ): LiveData<List<Submission>>? {
        // A see-more action or a selected-only filter takes priority; with no relation items the
        // id list is empty.
        if ((relationConfig?.fromSeeMoreAction == true) || filter.selectedOnly) {
            val ids = relationConfig?.submissionItem?.value?.map { it.submissionId } ?: emptyList()
            return submissionRepository.loadSelectedSubmissions(ids, filter, search)
        }
        // A view query that returns null falls through to the structure query.
        if (filter.viewId != null) {
            val viewLiveData = submissionRepository.loadViewSubmissions(filter, search)
            if (viewLiveData != null) return viewLiveData
        }
        // requireSessionUser is reached only on this last path.
        val structureIds = structureRepository.getStructureIds(true)
        return submissionRepository.loadSubmissionLiveDataForStructures(
            filter, structureIds, search,
            sessionProvider.requireSessionUser().elvotiaId
        )
    }
}
