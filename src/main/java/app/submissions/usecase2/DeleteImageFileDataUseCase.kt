/*
 * Removes one file uuid from a file submission item. It deletes the matching stored file data and,
 * once no record still uses that uuid, the cached file. The updated item is passed to
 * SubmissionItemFetcher and handed to onResult.
 */
package app.submissions.usecase2

import app.auth2.FileStorage
import app.structure.CachingSubmissionRepository
import app.submission.filter.SubmissionItemFetcher
import com.elvotia.air.core.entities.SubmissionItemFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteImageFileDataUseCase(
    private val repository: CachingSubmissionRepository,
    private val itemRepository: SubmissionItemFetcher,
    private val fileStore: FileStorage
) {

    suspend fun execute(file: SubmissionItemFile, fileUuid: String, onResult: (SubmissionItemFile) -> Unit) {
        val fileDataList = repository.delegate.getFileData(file)

        // With no file data stored at all, only the uuid is dropped from the value list; remove
        // drops the first match only.
        if (fileDataList.isEmpty()) {
            val updatedItem = file.copy(
                value = file.value.toMutableList()
                    .also { it.remove(fileUuid) }
            )
            itemRepository.fetchSubmission(updatedItem)
            onResult(updatedItem)
            return
        }

        // If data exists but none matches fileUuid, nothing is changed and onResult is never
        // called.
        val fileData = fileDataList.firstOrNull { it.fileUuid == fileUuid }
        if (fileData != null) {
            withContext(Dispatchers.IO) {
                val updatedItem = file.copy(
                    value = file.value.toMutableList()
                        .also { it.remove(fileData.fileUuid) }
                )
                repository.delegate.deleteFileData(fileData)
                itemRepository.fetchSubmission(updatedItem)
                // The cached file is kept while other file data still references the same uuid.
                if (repository.delegate.getFileDataByUuid(fileData.fileUuid).isEmpty()) {
                    fileStore.getCacheFile(fileData.fileUuid)?.delete()
                }
                onResult(updatedItem)
            }
        }
    }
}
