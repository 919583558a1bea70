/*
 * Syncs the editor's submission, using "submission_assigned" when it has no task and
 * "tasks_changed" otherwise, then reloads it in the fragment.
 */
package editor

class SubmissionUpdater(private val fragment: EditorFragment) {
    suspend fun run() {
        val submissionViewModel = fragment.submissionViewModel()
        submissionViewModel.syncManager.sync(
            if(submissionViewModel.editorConfiguration.submission.task == null) "submission_assigned" else "tasks_changed",
            submissionViewModel.editorConfiguration.submission.submissionId
        )
        fragment.reloadSubmission()
    }
}
