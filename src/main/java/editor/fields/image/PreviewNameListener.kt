package editor.fields.image

import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity

class PreviewNameListener(
    private val adapter: ImagePreviewActivity.ItemAdapter,
    private val holder: ImagePreviewActivity.ItemViewHolder
) : (String) -> Unit {

    override fun invoke(name: String) {
        val viewModel = adapter.imageViewModel
        // First we get the affected field (Find in adapter)
        val fileData = adapter.fileData.get(holder.bindingAdapterPosition)
        val uiState = viewModel.lazyDelegate.value as app.threads.ThreadDebouncer
        // Every keystroke cancels the pending rename and posts a new one, so only the last name
        // typed within the delay is saved. Clearing with null removes everything queued on this
        // handler.
        val handler = uiState.handler.value
        // Clear old callbacks if exist
        handler.removeCallbacksAndMessages(null)
        // Post the new callback
        handler.postDelayed(NameChangeAction(fileData, name, viewModel), uiState.delayMillis)
        // Set the new name in adapter
        adapter.fileData[holder.bindingAdapterPosition] = adapter.fileData[holder.bindingAdapterPosition].copy(fileComment = name)
    }

}
