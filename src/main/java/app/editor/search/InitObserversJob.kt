/*
 * Keeps the search activity's navigation in step with its view model's state. Each non-null value
 * is treated as a structure id and opens the search editor for it, while null values are skipped.
 * collect suspends for as long as the flow keeps emitting, so run only returns when the flow
 * completes or its coroutine is cancelled.
 */
package app.editor.search

import androidx.core.os.bundleOf
import com.elvotia.air.editor.R
import com.elvotia.air.editor.search.SubmissionSearchActivity
import kotlinx.coroutines.flow.FlowCollector

class InitObserversJob(private val activity: SubmissionSearchActivity) {

    suspend fun run() {
        val liveData = activity.viewModel.value.state
        liveData.collect(
            FlowCollector {
                if (it != null) {
                    val destination = it
                    // The nav controller is read again on every emission, not captured once before
                    // collecting.
                    val navController = activity.searchHost.value
                    val bundle = bundleOf(
                        "STRUCTURE_ID_EXTRA" to destination,
                    )
                    navController.navigate(
                        R.id.submissionSearchEditorFragment,
                        bundle,
                        null,
                    )
                }
            },
        )
    }
}
