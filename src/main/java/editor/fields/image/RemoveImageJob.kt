package editor.fields.image

import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns only after the deletion block completes on the IO dispatcher; the caller then resumes on
 * its own dispatcher.
 */
suspend fun ImageViewModel.removeImage(
    file: SubmissionItemFile,
    data: SubmissionItemFileData,
    callback: ItemUpdateCallback,
) {
    // The deletion runs as the uploader's suspend block on the IO dispatcher
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO) {
        uploader.execute(file, data.fileUuid) { callback.invoke(it) }
    }
}
