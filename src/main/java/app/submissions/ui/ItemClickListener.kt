/*
 * Handles two kinds of item removal, picking the branch by type and casting viewHolder, value and
 * extra to what that branch expects. Type 0 drops a structure chip from the filter fragment and
 * removes that structure from both the view model's structure list and the filter's visible ids.
 * Any other type takes an image out of a preview adapter and then deletes its file data in a
 * coroutine, with ItemUpdateCallback receiving the removed position.
 */
package app.submissions.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity
import com.google.android.material.chip.ChipGroup
import editor.fields.image.ItemUpdateCallback
import kotlinx.coroutines.launch

class ItemClickListener(private val viewHolder: Any, private val value: Any, private val extra: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (viewHolder as ChipGroup).removeView(v)
                val fragment = value as SubmissionFilterFragment
                val viewModel = fragment.viewModel
                val structure = extra as Structure

                // When the structure list is null it stays null; otherwise minus returns a new
                // list without the first element equal to structure.
                viewModel.mutableStructures.value = viewModel.mutableStructures.value?.minus(structure)

                // The visible ids are copied before editing, so currentFilter's own list is left
                // untouched until updateFilter gets the copy; remove drops only the first matching
                // id.
                val structureVisible = viewModel.currentFilter.structureVisible.toMutableList().apply {
                    remove(structure.structureId)
                }

                viewModel.updateFilter(
                    viewModel.currentFilter.copy(structureVisible = structureVisible)
                )
            }
            else -> {
                val itemPosition = (viewHolder as ImagePreviewActivity.ItemViewHolder).bindingAdapterPosition
                val adapter = value as ImagePreviewActivity.ItemAdapter
                // The entry leaves the adapter's list before deletion starts; a holder with no
                // bound position gives -1 here, and removeAt then throws.
                val fileData: SubmissionItemFileData = adapter.items.removeAt(itemPosition)
                val activity = extra as ImagePreviewActivity
                activity.showProgress()

                val itemFile = adapter.itemFile
                val updateCallback = ItemUpdateCallback(adapter, activity, itemPosition)
                val imageViewModel = adapter.viewModel
                // The delete runs in the image view model's scope, so it is tied to that view
                // model's lifetime rather than to the clicked view.
                imageViewModel.viewModelScope.launch {
                    imageViewModel.deleteFileData(itemFile, fileData, updateCallback)
                }
            }
        }
    }
}
