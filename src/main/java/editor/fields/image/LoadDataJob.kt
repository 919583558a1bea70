/*
 * Fetches a file's data records on the IO dispatcher, then passes them to onLoaded on the caller's
 * coroutine context.
 */
package editor.fields.image

import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageViewModel.loadData(
    file: SubmissionItemFile,
    onLoaded: (List<SubmissionItemFileData>) -> Unit,
) {
    val data = withContext(Dispatchers.IO) {
        val fileData = repository.delegate.getFileData(file)
        // Result follows the order of file.value; UUIDs without a matching record are dropped.
        file.value.mapNotNull { uuid -> fileData.find { it.fileUuid == uuid } }
    }
    onLoaded(data)
}
