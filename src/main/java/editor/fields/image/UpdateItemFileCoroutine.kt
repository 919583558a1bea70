package editor.fields.image

import app.fields.file.SubmissionFileState
import com.elvotia.air.editor.fields.data.image.ImagePreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateItemFileCoroutine(
    private val request: CopyableUri,
    private val newItem: SubmissionFileState.FileDataState,
    private val screenActivity: ImagePreviewActivity
) {

    suspend fun run() {
        // This stays newItem unless the file is only relinked, in which case its uuid is replaced.
        var currentItem = newItem

        // In this case if the only thing we want is to copy the item to upper field
        // we just have change what is the image name to load
        if (!request.copyOrNot) {
            // Set the new file as the current uri to call
            screenActivity.imageLoaderLazy.value.invalidate(request.uri)
            // The last path segment of the uri becomes the file uuid. With no segment, newItem is
            // kept unchanged.
            val lastPathSegment = request.uri.lastPathSegment
            if (lastPathSegment != null) {
                currentItem = SubmissionFileState.FileDataState(newItem.data.copy(fileUuid = lastPathSegment))
            }
        }

        // Save in database if not present
        val fileData = currentItem.data
        // The contains check avoids saving the same uuid twice. saveFile returns the updated item
        // file, which replaces the activity's copy.
        if (!screenActivity.itemFile.value.contains(fileData.fileUuid)) {
            // Try to save the file (And change locally item file without reloading it from database)
            screenActivity.itemFile = screenActivity.fileProxy.saveFile(currentItem, screenActivity.itemFile)
        }

        // The save above runs on the caller's dispatcher; only showing the file is switched to
        // Main.
        withContext(Dispatchers.Main) { UpdateItemFileUiCoroutine(screenActivity, currentItem).run() }

    }

    private inner class UpdateItemFileUiCoroutine(
        private val activity: ImagePreviewActivity,
        private val item: SubmissionFileState.FileDataState
    ) {

        suspend fun run() {
            // Show the file with this fileUuid
            activity.loadImage(item.data.fileUuid)
        }
    }
}
