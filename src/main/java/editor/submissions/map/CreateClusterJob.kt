/*
 * Resolves locations for the given submissions in the caller's coroutine context, then publishes
 * the resulting cluster items and any positive missing-position count to the view model.
 */
package editor.submissions.map

import com.elvotia.air.core.entities.Submission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateClusterJob(
    private val viewModel: SubmissionMapViewModel,
    private val submissions: List<Submission>,
) {

    suspend fun createCluster() {
        val clusterInfo = viewModel.locationResolver.resolveLocations(submissions)
        // Only the live-value writes run on Dispatchers.Main; resolveLocations runs on whichever
        // dispatcher called createCluster.
        withContext(Dispatchers.Main) {
            viewModel.submissionsLive.value = clusterInfo.clusterItems
            // A zero count leaves the previous missingPositionCountLive value untouched.
            if (clusterInfo.missingPositionCount > 0) {
                viewModel.missingPositionCountLive.value = clusterInfo.missingPositionCount
            }
        }
    }
}
