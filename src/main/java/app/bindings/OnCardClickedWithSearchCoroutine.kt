package app.bindings

import app.navigation.createEditIntent
import com.elvotia.air.core.entities.Submission
import editor.search.result.SubmissionInDatabaseCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import air.ui.actions.UiCallbacks

suspend fun onCardClickedWithSearch(owner: SubmissionListFragment, submission: Submission) {
    // The database check runs on the IO dispatcher; true opens the editor directly, false shows
    // the download dialog first.
    when (withContext(Dispatchers.IO, SubmissionInDatabaseCoroutine(owner.filterViewModel.value, submission, null))) {
        true -> owner.navigateTo(createEditIntent(6, submission.submissionId, isLocal = false, disableCache = false))
        false -> owner.showDownloadDialog(
            listOf(submission),
            0,
            false,
            UiCallbacks(owner, 2, submission)
        )
    }
}
