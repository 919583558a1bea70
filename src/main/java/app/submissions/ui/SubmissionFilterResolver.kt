/*
 * Turns each kind of SubmissionListingParams into the SubmissionFilter that a listing starts from.
 * Search, notification and submissions-view params are built from their own data alone. Relation
 * and app target params may consult repositories, which are resolved from Koin lazily on first
 * use, so one that is never reached is never resolved. Any params subclass not matched here ends
 * in error, which throws IllegalStateException.
 */
package app.submissions.ui

import app.data.contract.ApiConfig
import app.navigation.SubmissionListingParams
import app.repository.PageFieldResolver
import app.submission.ui.TaskStructureIdLoader
import app.data.repository.SubmissionsViewRepository
import com.elvotia.air.core.entities.SubmissionFilter
import org.koin.core.component.KoinComponent

class SubmissionFilterResolver : KoinComponent {

    private val viewRepository by lazy { getKoin().get<SubmissionsViewRepository>() }

    private val fieldRepository by lazy { getKoin().get<TaskStructureIdLoader>() }

    private val valueRepository by lazy { getKoin().get<PageFieldResolver>() }

    private val submissionRepository by lazy { getKoin().get<ApiConfig>() }

    suspend fun buildSubmissionFilter(params: SubmissionListingParams): SubmissionFilter = when (params) {
        is SubmissionListingParams.WithSearch -> {
            // Only searchId (also the filter's name) comes from the params; the other fields are
            // fixed.
            SubmissionFilter(
                viewId = "",
                structureVisible = emptyList(),
                name = params.searchId,
                appTargetId = "",
                searchId = params.searchId
            )
        }
        is SubmissionListingParams.WithNotification -> {
            // Starts from the empty filter; only a non-null displayOption changes it, and
            // isTaskFilter is copied in only then, so a null displayOption keeps the empty
            // filter's own isTaskFilter.
            var filter = SubmissionFilter.createEmpty()

            params.displayOption?.let {
                filter = filter.copy(displayConfiguration = filter.displayConfiguration.copy(displayOption = it), isTaskFilter = params.isTaskFilter)
            }
            filter
        }
        is SubmissionListingParams.WithSubmissionsView -> {
            params.appTarget.toSubmissionFilter(viewName = params.view.name, submissionsView = params.view)
        }
        is SubmissionListingParams.WithRelation -> {
            val filter = params.relationConfig.filter
            // The relation filter keeps its own name unless a default view id is found for the
            // master structure and the item's field name, in which case that id becomes the name.
            filter.copy(name = valueRepository.findDefaultViewId(params.relationConfig.masterStructure.structureId, params.relationConfig.submissionItem.fieldName) ?: filter.name)
        }
        is SubmissionListingParams.WithAppTarget -> {
            // Four cases: task targets with parameters build their own task filter; task targets
            // without parameters use the default task filter, limited to the loaded task structure
            // ids; other targets with parameters use their stored view; the rest get the default
            // filter.
            if (params.appTarget.isTaskView) {
                if (params.appTarget.hasParameters) {
                    params.appTarget.toSubmissionFilter(viewName = params.label, isTask = true)
                } else {
                    submissionRepository.getDefaultTaskFilter().copy(
                        structureVisible = fieldRepository.loadTaskStructureIds(),
                        isTaskFilter = true
                    )
                }
            } else {
                if (params.appTarget.hasParameters) {
                    val viewId = params.appTarget.viewId
                    // A null viewId skips the repository lookup and passes a null view into the
                    // conversion.
                    val view = if (viewId != null) viewRepository.getViewById(viewId) else null
                    params.appTarget.toSubmissionFilter(viewName = params.label, submissionsView = view)
                } else {
                    submissionRepository.getDefaultFilter()
                }
            }
        }
        else -> error("Unknown listing params $params")
    }
}
