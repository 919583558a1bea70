/*
 * Runs a load on the view model's syncManager preference store.
 */
package app.editor

class ResetNotificationSubmission(private val viewModel: EditorUpdaterViewModel) {

    suspend fun execute() {
        viewModel.run {
            syncManager.load()
        }
    }
}
