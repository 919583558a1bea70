package editor

import app.editor.EditorConfiguration
import app.sync.SyncStage

/**
 * Reloads the open submission when a sync that may have changed it (assignment, tasks) ends, so
 * the editor shows the stored version.
 */
class TaskListActionCallback(private val config: EditorConfiguration, private val fragment: EditorFragment) {
    fun syncStateChanged(state: SyncStage?) {
        if (state == SyncStage.DONE && fragment.isAdded && config.submission.submissionId.isNotEmpty()) {
            fragment.reloadSubmission()
        }
    }
}
