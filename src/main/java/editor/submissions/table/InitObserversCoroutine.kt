/*
 * Collects the submissions for the current relation while the fragment's view is started, stores
 * each list in the view model and regroups the table. An empty list, before anything was edited or
 * loaded, may trigger a relation reload; otherwise a diff is dispatched to the list. Each emission
 * then updates the action bar's submissions, save state and per-status count chips on the main
 * thread.
 */
package editor.submissions.table

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.DiffUtil
import app.navigation.SubmissionListingParams
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitObserversCoroutine(private val fragment: TableFragment) {

    suspend operator fun invoke() {
        // The relation is used only when the relation view model reports one; otherwise null is
        // passed on.
        val relation: SubmissionItemRelation? =
            if (fragment.relationViewModel.hasRelation) fragment.relationViewModel.relation.value else null

        val submissionsFlow = fragment.tableViewModel.resolveRelationTable(relation)

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, restarting
        // collection after it stops.
        submissionsFlow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collect { submissions ->
            fragment.tableViewModel.submissions = submissions

            fragment.refreshGroups(submissions)

            // Once set, isEditing keeps later empty lists out of the retry branch unless other
            // code clears it.
            if (submissions.isNotEmpty()) fragment.isEditing = true

            if (submissions.isEmpty() && !fragment.isEditing && !fragment.isDataLoaded) {
                // empty state
                // Nothing has been loaded yet and the table is empty: reload the relation once
                if (fragment.isSelectionMode.not()) {
                    val shouldRetry = fragment.listingViewModel.params is SubmissionListingParams.WithRelation
                            && fragment.selectedIds.isEmpty()
                            && fragment.isDataLoaded.not()

                    if (shouldRetry) {
                        // Selection mode is switched on before reloading, so the isSelectionMode
                        // check above keeps a second empty emission from reloading again.
                        fragment.isSelectionMode = true
                        fragment.reloadRelation()
                    }

                    fragment.isRefreshing = shouldRetry
                }
            } else {
                // normal state
                // dispatch
                DiffUtil.calculateDiff(
                    SubmissionDiffCallback(oldList = fragment.emptyState, newList = fragment.selectedIds),
                    true
                ).dispatchUpdatesTo(SubmissionsListUpdateCallback(fragment))

                if (fragment.emptyState.isEmpty()) fragment.listingViewModel.reset()
                // emptyState keeps this emission's selectedIds as the old list for the next diff.
                fragment.emptyState = fragment.selectedIds
            }

            withContext(Dispatchers.Main) {
                val bar = fragment.tableActionBar

                with(bar) {
                    this.submissions = fragment.selectedIds

                    if (state != TableActionBar.State.EDITING) updateToSaveState()

                    val numbers = this.submissions
                        .groupingBy(Submission::status)
                        .eachCount()

                    // Every status has its chip updated: statuses with no submissions are hidden,
                    // and a status counted three times shows "3".
                    enumValues<SubmissionStatus>().forEach { status ->
                        chipFor(status).apply {
                            val num = numbers[status]

                            num?.let {
                                chipFor(status).text = it.toString()
                            }

                            visibility = if (num != null && num > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }
}
