/*
 * Copies the editor's current submission, start state included, as a one-element batch. It hands
 * the first id in the returned items to the callback on either success or failure, and any other
 * result kind calls nothing.
 */
package app.editor

import app.submission.relation.RepositoryResult
import app.submission.relation.SubmissionCopier
import org.koin.core.component.get

suspend fun KoinViewModel.duplicateCurrentSubmission(
    editorConfig: EditorConfiguration,
    onCreated: (String) -> Unit
) {
    val duplicator = get<SubmissionCopier>()
    val copyResult = duplicator.copySubmissionBatch(
        submissionIds = listOf(editorConfig.submission.submissionId),
        withStartState = true
    )
    if (copyResult is RepositoryResult.Success) {
        val duplicatedSubmissionId = copyResult.items.first()
        onCreated(duplicatedSubmissionId)
    } else if (copyResult is RepositoryResult.Failure) {
        val failedSubmissionId = copyResult.items.first()
        onCreated(failedSubmissionId)
    }
}
