/*
 * Function object that sets a new comment on one file entry and saves it through the image view
 * model's updateComment in viewModelScope.
 */
package editor.fields.image

import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.launch

class NameChangeAction(
    private val data: SubmissionItemFileData,
    private val newName: String,
    private val owner: ImageViewModel
) : () -> Unit {
    override fun invoke() {
        // The original entry is kept unchanged, so updateComment receives both the old and the new
        // entry.
        val newItem = data.copy(fileComment = newName)
        // Start in the view model scope to update properly
        owner.viewModelScope.launch {
            owner.updateComment(data, newItem)
        }
    }
}
