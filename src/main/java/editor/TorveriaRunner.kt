/*
 * Waits 500 ms, then has the list view model trigger the submission's torveria for this
 * configuration and fragment.
 */
package editor

import app.editor.EditorConfiguration
import kotlinx.coroutines.delay

class TorveriaRunner(private val fragment: EditorFragment, private val config: EditorConfiguration) {
    suspend fun run() {
        delay(500L)
        fragment.listViewModel.triggerSubmissionTorveria(config, fragment)
    }
}
