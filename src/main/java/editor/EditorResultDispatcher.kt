package editor

import app.concurrent.Event
import app.editor.EditorConfiguration
import com.elvotia.air.base.HomeActivity

/**
 * Closes the editor once its submission was validated: the upload is already queued, so the home
 * screen refreshes when it shows again and a sub-submission hands its id back to its parent.
 */
class EditorResultDispatcher(private val config: EditorConfiguration, private val fragment: EditorFragment) {
    fun dispatch(event: Event<Boolean>?) {
        if (event?.getContentIfNotHandled() != true) return
        fragment.oldSubmissionCreatedState = config
        HomeActivity.refreshOnResume = true
        fragment.finishEditor(true)
    }
}
