package editor

import app.editor.EditorConfiguration
import app.sync.SyncStage

/**
 * Reloads the open submission when a sync that may have changed it (assignment, tasks) ends, so
 * the editor shows the stored version.
 */
class TaskListActionCallback(private val config: EditorConfiguration, private val fragment: EditorFragment) {
    /** The stage held when the editor loaded: a sync that had already ended then changes nothing. */
    private var last: SyncStage? = sync.SyncProgress.progressLiveData.value

    fun syncStateChanged(state: SyncStage?) {
        val ended = state == SyncStage.DONE && last != SyncStage.DONE
        last = state
        if (ended && fragment.isAdded && config.submission.submissionId.isNotEmpty()) {
            fragment.reloadSubmission()
        }
    }
}
