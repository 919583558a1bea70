package imagecell

import android.net.Uri
import app.fields.file.SubmissionFileProxy
import app.fields.file.SubmissionFileState
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemFile
import timber.log.Timber

/**
 * Handles processing and saving of image field items.
 * Delegates file operations to [SubmissionFileProxy] and the submission refresh to [CachingSubmissionRepository].
 */
class ImageItemSaver(
    private val service: CachingSubmissionRepository,
    private val fileImporter: SubmissionFileProxy
) {

    /**
     * Saves the selected image item from the specified URI and field.
     * Imports the file, saves the item and refreshes its submission.
     */
    suspend fun saveImageItem(item: SubmissionItemFile, itemUri: Uri, field: StructureFieldType.ImageField) {
        // Only a FileDataState result is saved and refreshed; an ErrorState saves nothing and
        // leaves the submission as it was.
        val loadedState = fileImporter.uploadFile(itemUri, item, field.format, true)
        when (loadedState) {
            is SubmissionFileState.FileDataState -> {
                val newItem = loadedState.run { fileImporter.saveFile(loadedState, item) }
                Timber.d("newItem = $newItem")

                // Runs after saveFile returns, so the refreshed submission can include the newly
                // saved item.
                service.delegate.refreshSubmission(item.submissionId)
            }
            is SubmissionFileState.ErrorState -> { }
        }
    }
}
