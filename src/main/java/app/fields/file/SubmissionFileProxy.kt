package app.fields.file

import android.net.Uri
import app.concurrent.Result
import app.moment.ZonedMoment
import serialization.SessionStore
import app.structure.CachingSubmissionRepository
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmissionFileProxy(
    val repository: CachingSubmissionRepository,
    val fileStore: SessionStore,
    private val uploader: SignatureUploader
) {
    /**
     * Uploads the file at [uri] for [item]
     */
    fun uploadFile(
        uri: Uri,
        item: SubmissionItemFile,
        fileName: String? = null,
        overwrite: Boolean = false
    ): SubmissionFileState {
        return uploader.uploadFile(uri, fileName, overwrite, item, null)
    }

    /**
     * Create a new uri for a new .jpg file
     */
    val createCameraImageUri: Uri get() {
        // Named from the current epoch seconds, e.g. 1700000000.jpg; each read of this property
        // builds a new name and uri.
        val fileName = "${ZonedMoment.now().epochSeconds()}.jpg"
        return repository.createUri(fileName)
    }

    /**
     * Remove the file data attached to [file], only those of [fieldName] when it is given, with their cached files
     */
    suspend fun removeFileData(file: SubmissionItemFile, fieldName: String?) {
        // A null fieldName keeps every entry; each cached file is removed before its data row.
        repository.delegate.getFileData(file).filter { data ->
            fieldName?.let { data.fieldName == it } ?: true
        }.forEach { data ->
            deleteFile(data)
            repository.delegate.deleteFileData(data)
        }
    }

    private fun deleteFile(fileData: SubmissionItemFileData) {
        // Entries without a fileName have no cache entry to drop.
        fileData.fileName?.let { repository.primaryResourceCache.getCacheFile(it).delete() }
    }

    /**
     * Load the list of [SubmissionItemFileData] associated with [file] or return emptyList if [file] has no value
     */
    suspend fun loadFileData(file: SubmissionItemFile): List<SubmissionItemFileData> =
        withContext(Dispatchers.IO) {
            // The DAO query runs on the IO dispatcher, off the caller's thread.
            loadFileDataCoroutine(file, this@SubmissionFileProxy)
        }

    /**
     * Load image [Uri]
     * @param imageUuid can be the [SubmissionItemFileData.fileUuid]
     */
    fun loadImageUri(imageUuid: String): Result<Uri> = repository.getResourceUri(imageUuid)

    /**
     * Saves the uploaded file data, adds its uuid to [file] and refreshes the submission
     */
    suspend fun saveFile(fileState: SubmissionFileState.FileDataState, file: SubmissionItemFile): SubmissionItemFile {
        // Steps run in order: data row, then the file item holding the new uuid, then the
        // submission refresh.
        repository.delegate.saveFileData(listOf(fileState.data))
        //insert the new file uuid into file
        val mFile = file.copy(value = file.value + listOf(fileState.data.fileUuid))
        repository.delegate.saveSubmissionItem(mFile)
        repository.delegate.refreshSubmission(file.submissionId)
        // The caller's file is left unchanged; only the returned copy holds the new uuid.
        return mFile
    }
}
