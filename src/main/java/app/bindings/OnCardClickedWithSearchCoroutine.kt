/*
 * Opens a tapped search result: a check on the IO dispatcher tells whether the submission is
 * already stored locally, and if so the editor opens at once. Otherwise a download dialog for that
 * one submission is shown, and its completion refreshes the list and opens the same editor.
 */
package app.bindings

import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.Submission
import editor.search.result.SubmissionInDatabaseCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onCardClickedWithSearch(owner: SubmissionListFragment, submission: Submission) {
    // The check runs off the main thread, and the when covers both Boolean results.
    when (withContext(Dispatchers.IO, SubmissionInDatabaseCoroutine(owner.filterViewModel.value, submission))) {
        true -> owner.navigateTo(NavigationIntentsKt.createEditIntent(6, submission.submissionId, false, false))
        false -> owner.showDownloadDialog(
            listOf(submission),
            0,
            false,
            openSubmission(owner, submission)
        )
    }
}

// What the download of a tapped search result ends with.
fun openSubmission(mSubmissionListFragment: SubmissionListFragment, mSubmission: Submission): (Int) -> Unit = { _ ->
    mSubmissionListFragment.callbacks.refresh()
    mSubmissionListFragment.openEditor(
        NavigationIntentsKt.createEditIntent(
            6,
            mSubmission.submissionId, false, false
        )
    )
}
