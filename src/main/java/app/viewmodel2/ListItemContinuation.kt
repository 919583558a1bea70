/*
 * Fetches list items by application and submission id from the repository and passes them to
 * resultHandler.
 */
package app.viewmodel2

import app.submission.local.ActionHandler

suspend fun listItemContinuation(resultHandler: ActionHandler, viewModel: LoginViewModel, applicationId: String, submissionId: Long) {
  val result = viewModel.repository.getListItemsByName(applicationId, submissionId)
  resultHandler(result)
}
